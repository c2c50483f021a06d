/*
 * Tracked fragment that fills a supplied add-to-cart header view with mProduct's name, price and
 * image.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

public class HeaderViewFragment extends GtmTrackableFragment {

    Product mProduct;

    /**
     * Required by the base class; does nothing here.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    public void addHeaderView(View mView ) {
        TextView header_title = (TextView) mView.findViewById(R.id.pdp_add_to_cart_product_name);
        TextView header_old_price = (TextView) mView.findViewById(R.id.pdp_add_to_cart_old_price);
        TextView header_new_price = (TextView) mView.findViewById(R.id.pdp_add_to_cart_new_price);
        ImageView header_img = (ImageView) mView.findViewById(R.id.pdp_add_to_cart_product_image);

        // With no product, the views found above are left unchanged.
        if (mProduct==null)
            return;

        header_title.setText(mProduct.getName());
        Price regularPrice = PriceHelper.getProductPriceById(mProduct.getPrices(), Price.PRODUCT_PRICE_REGULAR);
        Price specialPrice = PriceHelper.getProductPriceById(mProduct.getPrices(), Price.PRODUCT_PRICE_SPECIAL);
        // Shows a struck-through regular price beside the special price only when the regular
        // price has formatted text and its value differs from the special value; for example
        // regular 100 and special 80 show 100 crossed out next to 80, while equal values show only
        // the special price.
        if (!regularPrice.getFormattedValue().isEmpty() && !regularPrice.getValue().equals(specialPrice.getValue())) {
            header_new_price.setVisibility(View.VISIBLE);
            header_old_price.setVisibility(View.VISIBLE);
            // OR-ing in the strike flag keeps the view's other paint flags.
            header_old_price.setPaintFlags(header_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            header_old_price.setText(regularPrice.getFormattedValue());
            header_new_price.setText(specialPrice.getFormattedValue());
        } else {
            header_old_price.setVisibility(View.GONE);
            header_new_price.setVisibility(View.VISIBLE);
            header_new_price.setText(specialPrice.getFormattedValue());
        }

        // Loads the image URL chosen for the device density into the header image through Glide.
        GlideHelper.provideGlideSettings(getActivity(),
                DensityHelper.getInstance(getActivity()).getBestDensityProductImgUrl(mProduct.getImages(), true))
                .into(header_img);
    }
}
