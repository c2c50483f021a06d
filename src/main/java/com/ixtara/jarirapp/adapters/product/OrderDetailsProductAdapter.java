/*
 * Binds each ordered product to a card showing its image, name, description tags, quantity, prices
 * and optional SKU and review actions. The order lines drive the list, and getCurrentProduct pairs
 * each line with the first elastic product whose SKU matches ignoring case. That match supplies
 * the gallery image and, on click, lets the details page open straight from it; otherwise the
 * details are fetched by SKU. The status set through setStatus is read on every bind to decide
 * whether review controls show, so it should be set before the rows bind.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.databinding.OrderDetailsProductItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.ViewHolder> {

    /**
     * Order lines drive position and count; the elastic list is only searched by SKU and may have
     * fewer entries or none.
     */
    private List<OrderProduct> itemArrayList;
    private List<ElasticProduct> itemElasticList;
    Activity context;
    /**
     * Seeded here and read again on each product click, so a language change after construction is
     * still reflected in the tracked event.
     */
    String languageCD="English";
    /**
     * Stays null until setStatus is called, and a null or invalid status hides the review card.
     */
    private String status;

    public OrderDetailsProductAdapter(List<OrderProduct> itemArrayList, List<ElasticProduct> itemElasticList, Activity context) {
        this.itemArrayList = itemArrayList;
        this.itemElasticList = itemElasticList;
        this.context = context;
        // The display language is read once from preferences here and again on each product click.
        languageCD=SharedPreferencesManger.getInstance(context).isArabic()? "Arabic":"English";

    }

    public String getStatus() {
        return status;
    }

    /**
     * Only takes effect for rows bound afterwards; rows already shown keep their review card
     * visibility until they are rebound.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        OrderDetailsProductItemBinding customItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.order_details_product_item,
                        parent, false);
        return new ViewHolder(customItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        OrderProduct model = itemArrayList.get(position);

        // The elastic match is looked up before the destroyed and null checks, so it needs a
        // non-null model.
        ElasticProduct currentElasticProduct=getCurrentProduct(model);

        // Binding stops once the activity is destroyed, so no image load or click setup runs
        // against a dead activity.
        if (context.isDestroyed()){
            return;
        }

        if (model == null) {
            return;
        }

        String imageUrl = "";

        // With no matching elastic product the URL stays empty. Otherwise the first gallery image
        // is used, falling back to the order line's image, or its thumbnail when that image is
        // invalid.
        if(currentElasticProduct!=null){
            if (!currentElasticProduct.getMediaGalleries().isEmpty()){
                imageUrl = SharedPreferencesManger.getInstance(context).getImageBaseUrl() +
                        currentElasticProduct.getMediaGalleries().get(0).getImage();
            }else {
                imageUrl = SharedPreferencesManger.getInstance(context).getImageBaseUrl() + (AppConfigHelper.isValid(model.getImage()) ? model.getImage() : model.getThumbnail());
            }
        }

        GlideHelper.provideGlideSettings(context, imageUrl).into(holder.customItemBinding.productImage);
        holder.customItemBinding.productName.setText(model.getName());

        // A throwaway product built only from name, SKU and short description, so the description
        // tags render from order data alone.
        ElasticProduct product = new ElasticProduct();
        product.setName(model.getName());
        product.setSku(model.getSku());
        product.setShortDescription(model.getShortDescription());
        ProductHelper.showDescriptionTag(context, product, holder.customItemBinding.rvDescription);

        holder.customItemBinding.specialCurrencyText.setText(AppConfigHelper.getCurrency(context));
        holder.customItemBinding.oldCurrencyText.setText(AppConfigHelper.getCurrency(context));

        String oldPrice = model.getPrice();
        String newPrice = model.getFinal_price();

        // Package-child prices come from the discount: with price "100" and discount amount "15"
        // the new price becomes "85.0". With no discount amount the row total with discount is
        // used, and when both are missing the discount is set to "0" on the model, so the new
        // price equals the price.
        if(SharedPreferencesManger.getInstance(context).ismIsPackageChild()){

            if(model.getDiscount_amount() != null){
                newPrice =String.valueOf( Float.valueOf(model.getPrice() ) -Float.valueOf(model.getDiscount_amount() ));
            }else if(model.getRow_total_with_discount() != null){
                newPrice = model.getRow_total_with_discount();
            }else{
                model.setDiscount_amount("0");
                newPrice =String.valueOf( Float.valueOf(model.getPrice() ) -Float.valueOf(model.getDiscount_amount() ));
            }


        }
        // An invalid new price falls back to the old one, so both price layouts are hidden only
        // when neither price is valid.
        if(!AppConfigHelper.isValid(newPrice)){
            newPrice = oldPrice;
        }
        if(!(AppConfigHelper.isValid(newPrice) || AppConfigHelper.isValid(oldPrice)))
        {
            holder.customItemBinding.oldPriceLayout.setVisibility(View.GONE);
            holder.customItemBinding.newPriceLayout.setVisibility(View.GONE);
        }
        else {

            // Both prices are compared after parsing as floats, so "100" and "100.00" both become
            // "100.0" and count as equal; the struck-through old price shows only when they really
            // differ.
            if (AppConfigHelper.isValid(oldPrice) && !String.valueOf(Float.valueOf(oldPrice)).equalsIgnoreCase(String.valueOf(Float.valueOf(newPrice)))) {
                holder.customItemBinding.oldPriceLayout.setVisibility(View.VISIBLE);
                holder.customItemBinding.oldPrice.setPaintFlags(holder.customItemBinding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.customItemBinding.oldCurrencyText.setPaintFlags(holder.customItemBinding.oldCurrencyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.customItemBinding.oldPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(oldPrice)));
            } else {
                holder.customItemBinding.oldPriceLayout.setVisibility(View.GONE);
            }

            holder.customItemBinding.newPriceLayout.setVisibility(View.VISIBLE);
            // When the formatted new price is exactly "0" the free label is shown in place of a
            // number.
            holder.customItemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(newPrice)).equals("0") ?
                    context.getResources().getString(R.string.lblfree) : AppConfigHelper.getPriceDecimalValue(String.valueOf(newPrice)));

        }

        // The review card and its separator are shown only when the status equals "delivered"
        // ignoring case; every other status, null included, hides them.
        if(AppConfigHelper.isValid(status)){
            if(status.equalsIgnoreCase("delivered")){

                holder.customItemBinding.cardShowReview.setVisibility(View.VISIBLE);
                holder.customItemBinding.viewSeparator.setVisibility(View.VISIBLE);

            }else{

                holder.customItemBinding.cardShowReview.setVisibility(View.GONE);
                holder.customItemBinding.viewSeparator.setVisibility(View.GONE);
            }
        }else{
            holder.customItemBinding.cardShowReview.setVisibility(View.GONE);
            holder.customItemBinding.viewSeparator.setVisibility(View.GONE);
        }

        holder.customItemBinding.review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(OrderDetailActivity.getWriteReviewIntentFromOrder(context, true, model));
            }
        });

        holder.customItemBinding.editNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserReview review = new UserReview();
                review.setTitle("Test");
                review.setText("Test Text Text Text");
                review.setUser_name("Sample User");
                review.setRating("3.5");
                context.startActivity(OrderDetailActivity.getEditReviewIntentFromOrder(context, true, model, review));
            }
        });

        // The ordered quantity goes through the same decimal formatter as prices.
        holder.customItemBinding.quantity.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(itemArrayList.get(position).getQty_ordered())));

        // When the saved shopping preference has a valid second country, or the user is a package
        // child, the VAT row is hidden and binding returns early. That also skips the SKU row and
        // the product click listener set below.
        ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(context);
        if (shoppingPreference != null
                && ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
            holder.customItemBinding.lyVatCode.setVisibility(View.GONE);
            return;
        }else if(SharedPreferencesManger.getInstance(context).ismIsPackageChild()){
            holder.customItemBinding.lyVatCode.setVisibility(View.GONE);
            return;
        }else{

            // The SKU row shows only when the order line has a valid SKU.
            if (AppConfigHelper.isValid(model.getSku())){
                holder.customItemBinding.skuLayout.setVisibility(View.VISIBLE);
                holder.customItemBinding.skuValue.setText(model.getSku());
            }else {
                holder.customItemBinding.skuLayout.setVisibility(View.GONE);
            }
        }

        // Product click
        holder.customItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no elastic match, or a match without a positive id or gallery, the progress
                // view is shown and details are requested by SKU, with the progress view and card
                // passed along.
                if(currentElasticProduct != null){
                    // A matched product with a positive id and at least one gallery image is
                    // treated as complete. The click is tracked and the details page opens
                    // straight from it, animated from the main card.
                    if (currentElasticProduct.getProductId()>0 && !currentElasticProduct.getMediaGalleries().isEmpty()){
                        languageCD=SharedPreferencesManger.getInstance(context).isArabic()? "Arabic":"English";
                        EventTrackHelper.getSkuDetailsFromElastic(context, EventTrackHelper.Product_Clicks
                                , currentElasticProduct,  EventTrackHelper.Order_Details_Products_List,"plp", languageCD);
                        ProductDetailsPageActivity.getMainDetailsIntentAnimation(
                                context,
                                currentElasticProduct,
                                ContextCompat.getColor(context, R.color.textPrimary),
                                "PLP-listing",
                                holder.customItemBinding.mainCard);

                    }else {
                        holder.customItemBinding.progress.setVisibility(View.VISIBLE);
                        ProductViewModel.getProductDetails(
                                context,
                                model.getSku(),
                                holder.customItemBinding.progress,
                                holder.customItemBinding.mainCard
                        );
                    }

                }else {
                    holder.customItemBinding.progress.setVisibility(View.VISIBLE);
                    ProductViewModel.getProductDetails(
                            context,
                            model.getSku(),
                            holder.customItemBinding.progress,
                            holder.customItemBinding.mainCard
                    );
                }
            }
        });
    }

    /**
     * Linear scan that returns the first elastic product whose SKU equals the order line's SKU
     * ignoring case, or null when none matches. Each element needs a non-null SKU.
     */
    private ElasticProduct getCurrentProduct(OrderProduct orderProduct) {
        ElasticProduct elasticProduct=null;
        for (ElasticProduct item:itemElasticList){
            if (item.getSku().equalsIgnoreCase(orderProduct.getSku()))
            {
                elasticProduct=item;
                break;
            }
        }
        return elasticProduct;
    }

    @Override
    public int getItemCount() {
        // Row count follows the order lines alone, not the elastic list.
        return itemArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once per holder in its constructor and reused for every later bind of that holder.
         */
        public OrderDetailsProductItemBinding customItemBinding;

        public ViewHolder(OrderDetailsProductItemBinding itemView) {
            super(itemView.getRoot());
            customItemBinding = itemView;
        }
    }
}
