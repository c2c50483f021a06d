/*
 * Draws a checkout progress header with a stage icon and title, three stage markers for cart,
 * delivery and payment, a product count, a grand total and a back arrow that finishes the host
 * Activity. A caller picks the stage with one of the render methods, which falls back to a string
 * resource when the title is null. Every render method and setter then calls bind, which refreshes
 * the price and count text before the stage binder sets the colours, icons and visibility. The
 * current stage's marker is yellow, earlier stages are green, and later stages use the darker
 * background with inactive icons. The views are looked up once in init, after the layout has been
 * inflated into this view, and each constructor runs init.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtara.jarirapp.R;

/**
 * This Custom Class is used to Render Checkout Stages.
 */
public class CheckoutStageView extends LinearLayout {

    /* Static Values */
    private static final int STAGE_CART = 1;
    private static final int STAGE_DELIVERY = 2;
    private static final int STAGE_PAYMENT = 3;
    private static final int STAGE_VISA_CHECKOUT = 4;

    /* Views */
    private ImageView mStageIcon;
    private ImageView mCartIcon;
    private ImageView mDeliveryIcon;
    private ImageView mPaymentIcon;
    private TextView mStageTitleTv;
    private View mBeforeCartView;
    private View mBeforeDeliveryView;
    private View mBeforePaymentView;
    private TextView mProductCountsTv;
    private TextView mGrandPriceTv;

    /* Default Values */
    private int mStageValue;
    /**
     * Title shown by every stage binder. Only the render methods set it, each choosing its own
     * default resource when given null.
     */
    private String mStageTitle;
    private String mGrandPriceText;
    /**
     * Count for the products line. Bind handles only 1 and values above 1, so zero (the start
     * value) or a negative count leaves the count view's text as it was.
     */
    private int mProductCountsText = 0;

    /* Variable to hide or show back arrow */
    private boolean isHideBackArrow;

    public boolean isHideBackArrow() {
        return isHideBackArrow;
    }

    public void setHideBackArrow(boolean isHideBackArrow) {
        this.isHideBackArrow = isHideBackArrow;
        // Looks up the arrow on each call instead of caching it, which works once init has
        // inflated the layout into this view. GONE frees the arrow's space in the header and
        // VISIBLE restores it.
        if (isHideBackArrow) findViewById(R.id.back_arrow).setVisibility(View.GONE);
        else findViewById(R.id.back_arrow).setVisibility(View.VISIBLE);
    }

    /* Set Delivery View */
    public void renderDelivery(String title) {
        mStageValue = STAGE_DELIVERY;
        // Only a null title gets the default label; an empty string is kept as given.
        mStageTitle = title == null ? getResources().getString(R.string.checkout_lblchoosedelivery) : title;
        bind();
    }

    /* Set Payment View */
    public void renderPayment(String title) {
        mStageValue = STAGE_PAYMENT;
        mStageTitle = title == null ? getResources().getString(R.string.checkout_lblpayment) : title;
        bind();
    }

    /* Set Visa Checkout View */
    public void renderVisaCheckout(String title) {
        mStageValue = STAGE_VISA_CHECKOUT;
        // Visa checkout uses the payment label as its default title. It differs from the payment
        // stage only in that bindVisaCheckout hides the price and count.
        mStageTitle = title == null ? getResources().getString(R.string.checkout_lblpayment) : title;
        bind();
    }

    /* Set Cart View */
    public void renderCart(String title) {
        mStageValue = STAGE_CART;
        mStageTitle = title == null ? getResources().getString(R.string.shopping_cart) : title;
        bind();
    }

    /* Grand Price Text */
    public void setGrandPriceText(String grandPriceTv) {
        // Stored, then rebound at once, so the new text appears immediately, even before any stage
        // has been chosen.
        this.mGrandPriceText = grandPriceTv;
        bind();
    }

    /* Set Cart Product Count */
    public void setProductCountsText(int productCounts) {
        this.mProductCountsText = productCounts;
        bind();
    }

    public CheckoutStageView(Context context) {
        super(context);
        init(context);
    }

    public CheckoutStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckoutStageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates the layout with this view as the attached parent, so the IDs looked up here and in
     * setHideBackArrow resolve inside this header.
     */
    private void init(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.checkout_stage_view, this, true);

        mStageIcon = view.findViewById(R.id.stage_icon);
        mStageTitleTv = view.findViewById(R.id.stage_title);
        mBeforeCartView = view.findViewById(R.id.before_cart_view);
        mBeforeDeliveryView = view.findViewById(R.id.before_delivery_view);
        mBeforePaymentView = view.findViewById(R.id.before_payment_view);
        mCartIcon = view.findViewById(R.id.cart_stage_icon);
        mDeliveryIcon = view.findViewById(R.id.delivery_stage_icon);
        mPaymentIcon = view.findViewById(R.id.payment_stage_icon);
        mProductCountsTv = view.findViewById(R.id.products_count);
        mGrandPriceTv = view.findViewById(R.id.grand_price);

        /* Back Button */
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    private void bind() {
        // Price is made visible before the stage binders run. Cart and visa checkout then hide it
        // again, while delivery and payment keep it shown.
        mGrandPriceTv.setVisibility(VISIBLE);
        mGrandPriceTv.setText(mGrandPriceText);

        // Example: a count of 3 gives "3 " followed by the products string, and a count of 1 gives
        // the one_product string alone.
        if (mProductCountsText > 1) {
            mProductCountsTv.setText(String.valueOf(mProductCountsText));
            mProductCountsTv.append(" ");
            mProductCountsTv.append(mProductCountsTv.getContext().getString(R.string.products));
        } else if (mProductCountsText == 1) {
            mProductCountsTv.setText(mProductCountsTv.getContext().getString(R.string.one_product));
        }

        switch (mStageValue) {
            case STAGE_CART:
                bindCart();
                break;

            case STAGE_DELIVERY:
                bindDelivery();
                break;

            case STAGE_PAYMENT:
                bindPayment();
                break;

            case STAGE_VISA_CHECKOUT:
                bindVisaCheckout();
                break;
        }
    }

    /**
     * Cart is the current stage: its marker is yellow, the later delivery and payment markers use
     * darker_bg with inactive icons, and the price and count are hidden.
     */
    private void bindCart() {
        mStageIcon.setImageDrawable(getResources().getDrawable(R.drawable.cart_icon));
        mStageTitleTv.setText(mStageTitle);

        mBeforeCartView.setBackgroundColor(getResources().getColor(R.color.yellow_icon));
        mCartIcon.setImageDrawable(getResources().getDrawable(R.drawable.cart_yellow_icon));

        mBeforeDeliveryView.setBackgroundColor(getResources().getColor(R.color.darker_bg));
        mDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_location_iactive));

        mBeforePaymentView.setBackgroundColor(getResources().getColor(R.color.darker_bg));
        mPaymentIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_payment_inactive));

        mGrandPriceTv.setVisibility(GONE);
        mProductCountsTv.setVisibility(GONE);
    }

    /**
     * Delivery is the current stage: the cart marker turns green as done, delivery turns yellow,
     * payment stays inactive, and the price and count are shown.
     */
    private void bindDelivery() {
        mStageIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_delivery));
        mStageTitleTv.setText(mStageTitle);

        mBeforeCartView.setBackgroundColor(getResources().getColor(R.color.green_added_to_cart));
        mCartIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_cart_icon));

        mBeforeDeliveryView.setBackgroundColor(getResources().getColor(R.color.yellow_icon));
        mDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.yellow_location_icon));

        mBeforePaymentView.setBackgroundColor(getResources().getColor(R.color.darker_bg));
        mPaymentIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_payment_inactive));

        mGrandPriceTv.setVisibility(VISIBLE);
        mProductCountsTv.setVisibility(VISIBLE);
    }

    /**
     * Payment is the current stage: the cart and delivery markers are green, payment is yellow,
     * and the price and count are shown.
     */
    private void bindPayment() {
        mGrandPriceTv.setVisibility(VISIBLE);
        mProductCountsTv.setVisibility(VISIBLE);
        mStageIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_payment));
        mStageTitleTv.setText(mStageTitle);

        mBeforeCartView.setBackgroundColor(getResources().getColor(R.color.green_added_to_cart));
        mCartIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_cart_icon));

        mBeforeDeliveryView.setBackgroundColor(getResources().getColor(R.color.green_added_to_cart));
        mDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_location_icon));

        mBeforePaymentView.setBackgroundColor(getResources().getColor(R.color.yellow_icon));
        mPaymentIcon.setImageDrawable(getResources().getDrawable(R.drawable.yellow_payment_icon));
    }

    /**
     * Uses the same marker colours and icons as bindPayment, but hides the price and count.
     */
    private void bindVisaCheckout() {
        mGrandPriceTv.setVisibility(GONE);
        mProductCountsTv.setVisibility(GONE);
        mStageIcon.setImageDrawable(getResources().getDrawable(R.drawable.checkout_payment));
        mStageTitleTv.setText(mStageTitle);

        mBeforeCartView.setBackgroundColor(getResources().getColor(R.color.green_added_to_cart));
        mCartIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_cart_icon));

        mBeforeDeliveryView.setBackgroundColor(getResources().getColor(R.color.green_added_to_cart));
        mDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_location_icon));

        mBeforePaymentView.setBackgroundColor(getResources().getColor(R.color.yellow_icon));
        mPaymentIcon.setImageDrawable(getResources().getDrawable(R.drawable.yellow_payment_icon));
    }
}
