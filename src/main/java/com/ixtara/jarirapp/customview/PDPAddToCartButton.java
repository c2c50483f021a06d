package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The add-to-cart button of the product page (quantity row and sticky bar). The product page
 * drives it through ElasticAddToCartButton's members (setProduct, setFromListing,
 * setOnProductAddedToCart, addedToCart), so it is that button under the name the layouts use.
 */
public class PDPAddToCartButton extends ElasticAddToCartButton {

    public PDPAddToCartButton(Context context) {
        super(context);
    }

    public PDPAddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDPAddToCartButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
