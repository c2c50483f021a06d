/*
 * Shows a compact preview of one product passed in through an Intent: its image, name, rating and
 * price, with a struck-through regular price when a discount applies. The static factory stores
 * the Product as a serializable extra, and onCreate reads it back before binding the views. The
 * back button closes the screen, while the details button logs a product-click event and opens
 * ProductDetailsPageActivity for the same product id. The language label is read from shared
 * preferences both at creation and on each details click.
 */
package com.ixtara.jarirapp.activities.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

public class ViewProductActivity extends BaseActivity {


    /**
     * Extra key shared by the factory and onCreate, so the product written into the intent is the
     * one read back.
     */
    private static final String EXTRA_LIST = "extra_list";
    Product mProduct;
    /**
     * Language label sent with tracking events, either "Arabic" or "English" depending on the
     * preference.
     */
    String languageCD = "English";

    /**
     * Use this to launch the screen so the product sits under the key onCreate expects.
     */
    public static Intent getProductViewActivityIntent(Context context, Product product) {
        Intent intent = new Intent(context, ViewProductActivity.class);
        intent.putExtra(EXTRA_LIST, product);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "View Product Screen");
        mProduct = (Product) getIntent().getSerializableExtra(EXTRA_LIST);
        ImageView imageView = findViewById(R.id.product_image);
        TextView productName = findViewById(R.id.product_name);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        TextView newPriceHolder = findViewById(R.id.new_price);
        TextView oldPriceHolder = findViewById(R.id.old_price);
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        // With no product in the intent the views stay unbound and neither the back nor the
        // details button gets a listener.
        if (mProduct == null) return;

        GlideHelper.provideGlideSettings(this, DensityHelper.getInstance(this).
                getBestDensityProductImgUrl(mProduct.getImages(), false)).into(imageView);
        productName.setText(mProduct.getName());
        ratingBar.setRating(mProduct.getRatingSummary());

        // Both prices are looked up by id. For example, regular 100 and special 80 shows 100
        // struck through beside 80, while equal values such as 100 and 100 show only the special
        // price.
        Price regularPrice = PriceHelper.getProductPriceById(mProduct.getPrices(), Price.PRODUCT_PRICE_REGULAR);
        Price specialPrice = PriceHelper.getProductPriceById(mProduct.getPrices(), Price.PRODUCT_PRICE_SPECIAL);
        // no regular price or no discount: show only the special price
        if (regularPrice.getFormattedValue().isEmpty() || regularPrice.getValue().equals(specialPrice.getValue())) {
            oldPriceHolder.setVisibility(View.GONE);
            newPriceHolder.setVisibility(View.VISIBLE);
            newPriceHolder.setText(specialPrice.getFormattedValue());
        } else {
            newPriceHolder.setVisibility(View.VISIBLE);
            oldPriceHolder.setVisibility(View.VISIBLE);
            // OR-ing keeps the view's existing paint flags and only adds the strikethrough.
            oldPriceHolder.setPaintFlags(oldPriceHolder.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceHolder.setText(regularPrice.getFormattedValue());
            newPriceHolder.setText(specialPrice.getFormattedValue());
        }
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.details_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElasticProduct eProduct = new ElasticProduct();
                // The product id is a string that must parse as an int, otherwise Integer.parseInt
                // throws here.
                eProduct.setProductId(Integer.parseInt(mProduct.getId()));
                // Re-reading the preference at click time picks up a language change made after
                // onCreate.
                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                EventTrackHelper.getSkuDetailsFromProduct(getContext(), EventTrackHelper.Product_Clicks,
                        mProduct, EventTrackHelper.Product_List, "plp", languageCD);
                startActivity(ProductDetailsPageActivity.getMainDetailsIntent(ViewProductActivity.this,
                        eProduct, ContextCompat.getColor(ViewProductActivity.this, R.color.textPrimary), "view_activity"));
            }
        });

    }

    @Override
    protected int getContentView() {
        // A window feature only takes effect if it is requested before content is added, so it is
        // requested here, alongside choosing the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_view_product;
    }

    @Override
    protected String getToolBarTitle() {
        return null;
    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }

    /**
     * Any exception thrown while dispatching a touch is swallowed and the event is reported as
     * consumed, so a failing touch handler does not crash the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception ex) {
            return true;
        }
    }
}
