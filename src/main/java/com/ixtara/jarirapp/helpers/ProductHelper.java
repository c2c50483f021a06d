/*
 * Binds ElasticProduct data onto product list, grid and card row layouts and the cart, wishlist
 * and compare widgets inside them. Each bindProductData overload runs the same fixed order of
 * helpers: click handling, image gallery, brand, title, tags, rating, options, type icons, promo
 * countdown, shipping tag, wishlist, cart, compare, price. The two grid overloads then apply the
 * add/remove-cart and gift-item variants, which hide or replace views shown earlier, so those
 * steps must stay last. Optional modes arrive in trailing Object varargs: index 1 is a Boolean
 * gift flag, index 2 a boolean that turns on the circle page indicator when false, and index 3 a
 * boolean for add/remove-cart mode. Shared static state is a weak map of promo countdown timers
 * keyed by view, plus the most recently loaded shopping preference.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.adapters.product.MasterTagAdapter;
import com.ixtara.jarirapp.adapters.product.ProductTagAdapter;
import com.ixtara.jarirapp.customview.AddOrRemoveCartButton;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.databinding.ProductCardItemBinding;
import com.ixtara.jarirapp.databinding.ProductGridListItemBinding;
import com.ixtara.jarirapp.databinding.ProductGridListItemMainLayoutBinding;
import com.ixtara.jarirapp.databinding.ProductListItemBinding;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds no instance state; both fields are static, so every caller and every bound row shares
 * them.
 */
public class ProductHelper {

    /**
     * Overwritten at the start of each showVatLabelAndShipTag call and read only inside that call,
     * so its value between calls is just whatever preference was loaded last.
     */
    private static ShoppingPreference shoppingPreference;

    /**
     * Keyed by the promo container view, so when a recycled row is bound again its earlier
     * countdown can be found and cancelled. Weak keys let an entry drop out once its view is no
     * longer referenced elsewhere.
     */
    private static final WeakHashMap<View, CountDownTimer> promoTimers = new WeakHashMap<>();

    /**
     * Shows only the part of the name before the first comma. mContext and mProduct are not read
     * here.
     */
    public static void getNameProduct(Context mContext, ElasticProduct mProduct, String productName, TextView tvTitle){
        // The regex matches either the Arabic comma or the Latin comma, so "Pen, Blue" gives
        // "Pen". A leading comma yields an empty first segment and therefore an empty title.
        String[] names = productName.split("،|,");

        if(names != null){
            tvTitle.setText(names[0]);
        }
    }

    /**
     * Lays out the product's tag chips in a wrapping row. The optional isPdp flag picks the
     * details-page style; when no flag is passed, the listing style is used instead.
     */
    public static void showDescriptionTag(Activity mContext, ElasticProduct mProduct, RecyclerView rvTag, boolean ...isPdp){
        try {
            // Row direction with wrap makes the tags flow left to right and start a new line when
            // the width runs out, instead of scrolling sideways.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);

            ProductTagAdapter adapter = new ProductTagAdapter(mContext, mProduct);
            // With no flag passed, Java hands in an empty array rather than null, so the listing
            // path normally comes from the length check. The null branch below covers an explicit
            // null argument.
            if (isPdp != null) {
                if (isPdp.length > 0) {
                    adapter.setPDP(isPdp[0]);
                } else {
                    // Listings cap the tags at two lines and attach a touch listener, so tapping
                    // the tag area opens the product just like tapping the card.
                    layoutManager.setMaxLine(2);
                    tagOnTouchListener(mContext, mProduct, rvTag);
                }
            } else {
                layoutManager.setMaxLine(2);
                tagOnTouchListener(mContext, mProduct, rvTag);
            }
            rvTag.setLayoutManager(layoutManager);
            rvTag.setAdapter(adapter);
        } catch (Exception e){
            // A failure here is only logged; the RecyclerView keeps whatever layout manager and
            // adapter it had before.
            e.printStackTrace();
        }
    }

    /**
     * Prefers the rating summary, a value out of 100 divided down to a five-point score, and falls
     * back to the star rating used unscaled. With neither valid, the rating view is made
     * INVISIBLE, so it still takes up its space.
     */
    public static void showRateViewProduct(Activity mContext, ElasticProduct mProduct, TextView tvRate, View viewLayout, boolean ...isPdp){
        if (AppConfigHelper.isValid(mProduct.getRatingSummary())) {
            float mRateValue = 0;
            if (mProduct.getRatingSummary() == null)
                mRateValue = 0;
            else
                mRateValue = (Float.parseFloat(mProduct.getRatingSummary()) / 20);

            // A summary that works out to exactly zero hides the badge instead of showing "0.0".
            if (mRateValue != 0) {
                // Formatting with an English locale keeps a period as the decimal mark and Latin
                // digits even when the app runs in Arabic.
                tvRate.setText(String.format(new Locale("en"), "%.1f", mRateValue));
                viewLayout.setVisibility(View.VISIBLE);
            } else {
                viewLayout.setVisibility(View.INVISIBLE);
            }
        } else if (AppConfigHelper.isValid(mProduct.getStarRatings())) {
            // Star ratings are formatted to one decimal as-is, so "4" shows as "4.0".
            tvRate.setText(String.format(new Locale("en"), "%.1f", Float.parseFloat(mProduct.getStarRatings())));
            viewLayout.setVisibility(View.VISIBLE);
        } else {
            viewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same source priority and scaling as showRateViewProduct, but returns the text instead of
     * binding it, and gives "0.0" when neither rating is valid.
     */
    public static String getRateViewProduct(ElasticProduct mProduct){
        String finalRate;
        if (AppConfigHelper.isValid(mProduct.getRatingSummary())) {
            float mRateValue = 0;
            if (mProduct.getRatingSummary() == null)
                mRateValue = 0;
            else
                mRateValue = (Float.parseFloat(mProduct.getRatingSummary()) / 20);

            finalRate = String.format(new Locale("en"), "%.1f", mRateValue);
        } else if (AppConfigHelper.isValid(mProduct.getStarRatings())) {
            finalRate = String.format(new Locale("en"), "%.1f", Float.parseFloat(mProduct.getStarRatings()));
        } else {
            finalRate = "0.0";
        }
        return finalRate;
    }


    /**
     * Shows a live countdown until the promo ends, or hides viewLayout. The countdown needs a
     * positive final price and both an end date and an end time. Every path, including any
     * exception, leaves the view either counting down or GONE.
     */
    public static void bindPromoTag(ElasticProduct mProduct, Context mContext, View viewLayout, TextView tvPromoTag) throws ParseException {
        try {
            // Removing and cancelling first means a rebound recycled row never ends up with two
            // timers writing into the same TextView.
            CountDownTimer oldTimer = promoTimers.remove(viewLayout);
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            // A final price of zero or less means there is no promo to count down to, so the tag
            // is hidden.
            if (mProduct.getOxFinalPrice() > 0) {
                if (AppConfigHelper.isValid(mProduct.getOx_promo_enddata()) && AppConfigHelper.isValid(mProduct.getOxPromoEndTime())) {

                    String[] dateString = mProduct.getOx_promo_enddata().split(" ");
                    // Keeps only the date part when the end-date field holds "date time" separated
                    // by a space; a value with no space is used whole.
                    String mDate = dateString != null ? dateString.length > 1 ? dateString[0] : mProduct.getOx_promo_enddata() : mProduct.getOx_promo_enddata();
                    // The date is joined with the end-time value, which the next pattern reads as
                    // an hour of the day.
                    String dateFormat = mDate + " " + mProduct.getOxPromoEndTime();

                    // The pattern reads year-month-day plus hour only, so the promo is treated as
                    // ending on the hour, in the device's default time zone.
                    SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
                    Date endDate = dateFormater.parse(dateFormat);
                    Date nowDate = new Date();

                    // A promo ending exactly now, or already ended, gets no timer and is hidden.
                    if (nowDate.compareTo(endDate) != 0) {
                        if (nowDate.before(endDate)) {
                            long diff = endDate.getTime() - nowDate.getTime();
                            diff = Math.abs(diff);

                            viewLayout.setVisibility(View.VISIBLE);
                            // Ticks once a second for the whole remaining time; start() runs
                            // before put(), so the map stores the timer that is already running.
                            promoTimers.put(viewLayout, new CountDownTimer(diff, TimeUnit.SECONDS.toMillis(1)) {
                                public void onTick(long millisUntilFinished) {
                                    long secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                                    // Example: 90061 seconds remaining gives 1 day, (90061 %
                                    // 86400) / 3600 = 1 hour, (90061 % 3600) / 60 = 1 minute and 1
                                    // second, shown as "1D:1H:1M:1S". The day part is left out
                                    // when days is 0.
                                    int days = (int) (secondsRemaining / 86400);
                                    int hours = (int) ((secondsRemaining % 86400) / 3600);
                                    int minutes = (int) ((secondsRemaining % 3600) / 60);
                                    int seconds = (int) (secondsRemaining % 60);

                                    // Set visible again on every tick so the tag stays shown even
                                    // if another binding step hid the layout after the timer
                                    // started.
                                    viewLayout.setVisibility(View.VISIBLE);
                                    // The language is read on each tick, so the Arabic unit
                                    // suffixes in place of D, H, M, S follow a language change
                                    // without a rebind.
                                    if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
                                        if (days > 0)
                                            tvPromoTag.setText(days + "ي:" + hours + "س:" + minutes + "د:" + seconds + "ث");
                                        else
                                            tvPromoTag.setText(hours + "س:" + minutes + "د:" + seconds + "ث");
                                    } else {
                                        if (days > 0)
                                            tvPromoTag.setText(days + "D:" + hours + "H:" + minutes + "M:" + seconds + "S");
                                        else
                                            tvPromoTag.setText(hours + "H:" + minutes + "M:" + seconds + "S");

                                    }
                                }

                                public void onFinish() {
                                    // Only removes the entry if it still points to this timer, so
                                    // a newer timer stored for the same view by a later bind is
                                    // not thrown away.
                                    if (promoTimers.get(viewLayout) == this) {
                                        promoTimers.remove(viewLayout);
                                    }
                                    viewLayout.setVisibility(View.GONE);
                                }
                            }.start());
                        } else {
                            viewLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewLayout.setVisibility(View.GONE);
                    }
                } else {
                    viewLayout.setVisibility(View.GONE);
                }
            } else {
                viewLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any parse or data error hides the tag instead of leaving an old countdown text on
            // screen.
            viewLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Shows cardAdd only when the stored selling option equals "Selling" (case-insensitive) and
     * the display-button value is none of the four sold-out or no-button states. Otherwise it is
     * GONE.
     */
    public static void toggleAddToCartButton(Context context, View cardAdd, String displayButtonValue){
        try {
            String selling = SharedPreferencesManger.getInstance(context).getSellingOption();

            // A null selling option or display value throws inside the try. The exception is only
            // logged, and cardAdd keeps its current visibility.
            if (selling.equalsIgnoreCase("Selling")) {
                if (!displayButtonValue.equals("SOLD_OUT") && !displayButtonValue.equals("NO_BUTTON")
                        && !displayButtonValue.equals("NOT_ONLINE")&& !displayButtonValue.equals("OX_SOLD_OUT")) {
                    cardAdd.setVisibility(View.VISIBLE);
                } else {
                    cardAdd.setVisibility(View.GONE);
                }
            } else {
                cardAdd.setVisibility(View.GONE);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true for the same four display-button values that hide the add-to-cart card in
     * toggleAddToCartButton. Keep the two lists in step.
     */
    public static boolean isOutOfStockProduct(String displayButtonValue){
        boolean outOfStock = false ;
        try {
            if (!displayButtonValue.equals("SOLD_OUT") && !displayButtonValue.equals("NO_BUTTON")
                    && !displayButtonValue.equals("NOT_ONLINE")&& !displayButtonValue.equals("OX_SOLD_OUT")) {
                outOfStock = false;
            } else {
                outOfStock = true;
            }

            return outOfStock;
        } catch (Exception e){
            // A null value throws NullPointerException here and falls through to return false.
            e.printStackTrace();
        }
        return outOfStock;
    }

    /**
     * Style 1 shows the list icon, 2 the photo-view icon, and any other value the grid icon.
     */
    public static void changeListViewIcon(int ListViewStyle, ImageView changeType){
        try {
            switch (ListViewStyle){
                case 1:
                    changeType.setImageResource(R.drawable.ic_list);
                    break;
                case 2:
                    changeType.setImageResource(R.drawable.ic_photoview);
                    break;
                default:
                    changeType.setImageResource(R.drawable.ic_gridview);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the product's tag data as a vertical list, or hides the view when the tag data is null
     * or empty.
     */
    public static void addJarirMasterTag(Context context, ElasticProduct product, RecyclerView masterTagView) {
        if (product.getProducttag_data() != null) {
            if (!product.getProducttag_data().isEmpty()) {
                // The context must be an Activity; any other Context throws ClassCastException,
                // which this method does not catch.
                MasterTagAdapter masterTagAdapter = new MasterTagAdapter((Activity) context, product.getProducttag_data());
                masterTagView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                masterTagView.setAdapter(masterTagAdapter);
                masterTagView.setVisibility(View.VISIBLE);
            } else {
                masterTagView.setVisibility(View.GONE);
            }
        } else {
            masterTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a main grid-layout row. Later steps hide or overwrite views set by earlier ones, so
     * the order of calls matters. Any exception is caught at the end, so a failure partway through
     * leaves the remaining views of that row unbound.
     */
    public static void bindProductData(Activity mContext, ElasticProduct mProduct, ProductGridListItemMainLayoutBinding holder, Object... params){
        try {
            // The same product-details click is put on the container, the tag list and the root,
            // so a tap anywhere on the card opens the product.
            productClick(mContext, mProduct, holder.rlContainer, holder.rvDescription, holder.getRoot());
            // The gallery width for this layout is 200; params go on unchanged so index 2 can
            // control the page indicator.
            showImageGalley(mProduct, holder.ivImg, 200, params);
            addJarirMasterTag(mContext, mProduct, holder.masterTag);
            getBrandData(mContext, mProduct, holder.lyBrand, holder.tvBrand, holder.ivBrand);

            if (AppConfigHelper.isValid(mProduct.getName())) {
                getNameProduct(mContext, mProduct, mProduct.getName(), holder.tvTitle);
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            // Tag visibility is decided by whether the name is valid, not by whether there are any
            // tags.
            if (AppConfigHelper.isValid(mProduct.getName())) {
                showDescriptionTag(mContext, mProduct, holder.rvDescription);
                holder.rvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.rvDescription.setVisibility(View.INVISIBLE);
            }
            showRateViewProduct(mContext, mProduct, holder.tvRate, holder.lyRate);
            showOptions(mContext, mProduct, holder.tvOptions, holder.cardOptions);
            showItemTypeIcons(mContext, mProduct, holder.ivBookType, holder.ivPlane, holder.ivDigital);

            if (mProduct.isOxOffer())
                holder.lyOnlineExclusive.setVisibility(View.VISIBLE);
            else
                holder.lyOnlineExclusive.setVisibility(View.GONE);
            // Runs after the online-exclusive step and before the gift and add/remove steps, which
            // may hide lyOfferEnds again.
            bindPromoTag(mProduct, mContext, holder.lyOfferEnds, holder.tvOfferEnd);
            showVatLabelAndShipTag(mContext, mProduct, holder.shippingTagViewLayout.lyshippingTagView, holder.tvEncludeVat, holder.shippingTagViewLayout.tvShippingtag);
            // Display-unit and people-view sections are always hidden in this listing binding.
            holder.lyDisplayUnit.setVisibility(View.GONE);
            holder.lyPeopleView.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mProduct.getOxPromoTagLine())) {
                // The promo tagline is rendered as HTML, so markup in the value is styled rather
                // than shown as text.
                holder.tvExtraTitle.setText(Html.fromHtml(mProduct.getOxPromoTagLine()));
                holder.lyExtra.setVisibility(View.VISIBLE);
            } else {
                holder.lyExtra.setVisibility(View.GONE);
            }
            // The wishlist button is given the product before invalidate so it redraws for this
            // product; on a successful add, a snackbar anchored to the wishlist card is shown.
            holder.productAddToWishListButton.setVisibility(View.VISIBLE);
            holder.productAddToWishListButton.setAddToWishListProduct(mProduct);
            holder.productAddToWishListButton.invalidate();
            holder.productAddToWishListButton.setOnProductAddedToCart(new AddToWishListButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded() {
                    viewAddToWishlistListener(mContext, mProduct, holder.cardWishlist, params);
                }

                @Override
                public void onProductAddedError() {

                }
            });
            holder.addToCart.setProduct(mProduct);
            holder.addToCart.setFromListing(true);
            holder.addToCart.invalidate();

            // A SKU already in the cached checkout shows the added state. The empty click listener
            // replaces click handling on the button, so tapping it does nothing.
            if (CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                holder.addToCart.addedToCart(false);
                holder.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                // Otherwise the button switches to the added state only after the add succeeds;
                // errors leave it unchanged.
                holder.addToCart.setOnProductAddedToCart(new PDPCircleAddToCartButton.OnProductAddedToCart() {
                    @Override
                    public void onProductAdded(String message) {
                        holder.addToCart.addedToCart(false);
                    }

                    @Override
                    public void onProductAddedError(Message errorMessage) {

                    }
                });
            }

            AppConfigHelper.changeDirectionText(mContext, holder.tvBrand, holder.tvTitle);

            // Must run before bindAddOrRemoveCartButton, which hides cardAdd again in add/remove
            // mode.
            toggleAddToCartButton(mContext, holder.cardAdd, mProduct.getDisplayButtonValue());
            holder.compareButton.setCompareButton(mProduct);
            holder.compareButton.invalidate();

            // Runs before configViewsWithGiftItem, which copies the new-price text that this call
            // writes into the gift price field.
            showPrice(mContext, mProduct, holder.lyOldPrice, holder.tvCurrencyOld, holder.tvCurrency, holder.tvOldPrice, holder.tvNewPrice, holder.addToCart, holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity, holder.ivGift, params);
            bindAddOrRemoveCartButton(mContext, mProduct, holder.addOrRemoveCart, holder.cardAdd, holder.cardWishlist, holder.cardComapre, holder.pdpSaveLayout, holder.lyOfferEnds, holder.lyExtra, holder.separator, params);
            // Last step: in gift mode it hides many views set visible above and shows quantity 1
            // with the gift price; otherwise it only shows rlViews.
            configViewsWithGiftItem(mContext, mProduct, holder.lyRate, holder.masterTag, holder.lyOnlineExclusive, holder.pdpSaveLayout,
                    holder.lyOfferEnds, holder.lyExtra, holder.rlViews,
                    holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity,
                    holder.ivGift, holder.separator, holder.lyOldPrice, holder.lyNewPrice, holder.giftLayout, holder.tvFree, holder.giftCurrencyText, holder.tvNewPrice, holder.giftPrice, params);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same sequence and ordering rules as the main grid overload, for the plain grid-item binding.
     */
    public static void bindProductData(Activity mContext, ElasticProduct mProduct, ProductGridListItemBinding holder, Object... params){
        try {
            productClick(mContext, mProduct, holder.rlContainer, holder.rvDescription, holder.getRoot());
            showImageGalley(mProduct, holder.ivImg, 200, params);
            addJarirMasterTag(mContext, mProduct, holder.masterTag);
            getBrandData(mContext, mProduct, holder.lyBrand, holder.tvBrand, holder.ivBrand);

            if (AppConfigHelper.isValid(mProduct.getName())) {
                getNameProduct(mContext, mProduct, mProduct.getName(), holder.tvTitle);
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            if (AppConfigHelper.isValid(mProduct.getName())) {
                showDescriptionTag(mContext, mProduct, holder.rvDescription);
                holder.rvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.rvDescription.setVisibility(View.INVISIBLE);
            }
            showRateViewProduct(mContext, mProduct, holder.tvRate, holder.lyRate);
            showOptions(mContext, mProduct, holder.tvOptions, holder.cardOptions);
            showItemTypeIcons(mContext, mProduct, holder.ivBookType, holder.ivPlane, holder.ivDigital);

            if (mProduct.isOxOffer())
                holder.lyOnlineExclusive.setVisibility(View.VISIBLE);
            else
                holder.lyOnlineExclusive.setVisibility(View.GONE);
            bindPromoTag(mProduct, mContext, holder.lyOfferEnds, holder.tvOfferEnd);

            showVatLabelAndShipTag(mContext, mProduct, holder.shippingTagViewLayout.lyshippingTagView, holder.tvEncludeVat, holder.shippingTagViewLayout.tvShippingtag);
            holder.lyDisplayUnit.setVisibility(View.GONE);
            holder.lyPeopleView.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mProduct.getOxPromoTagLine())) {
                holder.tvExtraTitle.setText(Html.fromHtml(mProduct.getOxPromoTagLine()));
                holder.lyExtra.setVisibility(View.VISIBLE);
            } else {
                holder.lyExtra.setVisibility(View.GONE);
            }
            holder.productAddToWishListButton.setVisibility(View.VISIBLE);
            holder.productAddToWishListButton.setAddToWishListProduct(mProduct);
            holder.productAddToWishListButton.invalidate();
            holder.productAddToWishListButton.setOnProductAddedToCart(new AddToWishListButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded() {
                    viewAddToWishlistListener(mContext, mProduct, holder.cardWishlist, params);
                }

                @Override
                public void onProductAddedError() {
                }
            });
            holder.addToCart.setProduct(mProduct);
            holder.addToCart.setFromListing(true);
            holder.addToCart.invalidate();

            if (CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                holder.addToCart.addedToCart(false);
                holder.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.addToCart.setOnProductAddedToCart(new PDPCircleAddToCartButton.OnProductAddedToCart() {
                    @Override
                    public void onProductAdded(String message) {
                        holder.addToCart.addedToCart(false);
                    }

                    @Override
                    public void onProductAddedError(Message errorMessage) {
                    }
                });
            }

            AppConfigHelper.changeDirectionText(mContext, holder.tvBrand, holder.tvTitle);

            toggleAddToCartButton(mContext, holder.cardAdd, mProduct.getDisplayButtonValue());
            holder.compareButton.setCompareButton(mProduct);
            holder.compareButton.invalidate();

            showPrice(mContext, mProduct, holder.lyOldPrice, holder.tvCurrencyOld, holder.tvCurrency, holder.tvOldPrice, holder.tvNewPrice, holder.addToCart, holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity, holder.ivGift, params);
            bindAddOrRemoveCartButton(mContext, mProduct, holder.addOrRemoveCart, holder.cardAdd, holder.cardWishlist, holder.cardComapre, holder.pdpSaveLayout, holder.lyOfferEnds, holder.lyExtra, holder.separator, params);

            configViewsWithGiftItem(mContext, mProduct, holder.lyRate, holder.masterTag, holder.lyOnlineExclusive, holder.pdpSaveLayout,
                    holder.lyOfferEnds, holder.lyExtra, holder.rlViews,
                    holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity,
                    holder.ivGift, holder.separator, holder.lyOldPrice, holder.lyNewPrice, holder.giftLayout, holder.tvFree, holder.giftCurrencyText, holder.tvNewPrice, holder.giftPrice, params);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * List-row binding: the gallery is 150 wide and the cart, wishlist and compare buttons sit
     * under lyButtons. No add/remove-cart or gift-item step follows the price.
     */
    public static void bindProductData(Activity mContext, ElasticProduct mProduct, ProductListItemBinding holder, Object... params){
        try {
            productClick(mContext, mProduct, holder.rlContainer, holder.rvDescription, holder.getRoot());
            showImageGalley(mProduct, holder.ivImg, 150, params);
            addJarirMasterTag(mContext, mProduct, holder.masterTag);
            getBrandData(mContext, mProduct, holder.lyBrand, holder.tvBrand, holder.ivBrand);

            if (AppConfigHelper.isValid(mProduct.getName())) {
                getNameProduct(mContext, mProduct, mProduct.getName(), holder.tvTitle);
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            if (AppConfigHelper.isValid(mProduct.getName())) {
                showDescriptionTag(mContext, mProduct, holder.rvDescription);
                holder.rvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.rvDescription.setVisibility(View.INVISIBLE);
            }
            showRateViewProduct(mContext, mProduct, holder.tvRate, holder.lyRate);
            showOptions(mContext, mProduct, holder.tvOptions, holder.cardOptions);
            showItemTypeIcons(mContext, mProduct, holder.ivBookType, holder.ivPlane, holder.ivDigital);

            if (mProduct.isOxOffer())
                holder.lyOnlineExclusive.setVisibility(View.VISIBLE);
            else
                holder.lyOnlineExclusive.setVisibility(View.GONE);
            bindPromoTag(mProduct, mContext, holder.lyOfferEnds, holder.tvOfferEnd);

            showVatLabelAndShipTag(mContext, mProduct, holder.shippingTagViewLayout.lyshippingTagView, holder.tvEncludeVat, holder.shippingTagViewLayout.tvShippingtag);
            holder.lyDisplayUnit.setVisibility(View.GONE);
            holder.lyPeopleView.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mProduct.getOxPromoTagLine())) {
                holder.tvExtraTitle.setText(Html.fromHtml(mProduct.getOxPromoTagLine()));
                holder.lyExtra.setVisibility(View.VISIBLE);
            } else {
                holder.lyExtra.setVisibility(View.GONE);
            }
            holder.lyButtons.productAddToWishListButton.setVisibility(View.VISIBLE);
            holder.lyButtons.productAddToWishListButton.setAddToWishListProduct(mProduct);
            holder.lyButtons.productAddToWishListButton.invalidate();
            holder.lyButtons.productAddToWishListButton.setOnProductAddedToCart(new AddToWishListButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded() {
                    viewAddToWishlistListener(mContext, mProduct, holder.lyButtons.cardFav, params);
                }

                @Override
                public void onProductAddedError() {

                }
            });
            holder.lyButtons.addToCart.setProduct(mProduct);
            holder.lyButtons.addToCart.setFromListing(true);
            holder.lyButtons.addToCart.invalidate();

            if (CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                holder.lyButtons.addToCart.addedToCart(false);
                holder.lyButtons.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.lyButtons.addToCart.setOnProductAddedToCart(new PDPCircleAddToCartButton.OnProductAddedToCart() {
                    @Override
                    public void onProductAdded(String message) {
                        holder.lyButtons.addToCart.addedToCart(false);
                    }

                    @Override
                    public void onProductAddedError(Message errorMessage) {

                    }
                });
            }

            AppConfigHelper.changeDirectionText(mContext, holder.tvBrand, holder.tvTitle);

            // Here the add-to-cart button itself, not a surrounding card, is shown or hidden by
            // selling option and stock state.
            toggleAddToCartButton(mContext, holder.lyButtons.addToCart, mProduct.getDisplayButtonValue());
            holder.lyButtons.compareButton.setCompareButton(mProduct);
            holder.lyButtons.compareButton.invalidate();

            showPrice(mContext, mProduct, holder.lyOldPrice, holder.tvCurrencyOld, holder.tvCurrency, holder.tvOldPrice, holder.tvNewPrice, holder.lyButtons.addToCart, holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity, holder.ivGift, params);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Card binding: the same steps as the list row, with a gallery width of 300.
     */
    public static void bindProductData(Activity mContext, ElasticProduct mProduct, ProductCardItemBinding holder, Object... params) {
        try {
            productClick(mContext, mProduct, holder.rlContainer, holder.rvDescription, holder.getRoot());
            showImageGalley(mProduct, holder.ivImg, 300, params);
            addJarirMasterTag(mContext, mProduct, holder.masterTag);
            getBrandData(mContext, mProduct, holder.lyBrand, holder.tvBrand, holder.ivBrand);

            if (AppConfigHelper.isValid(mProduct.getName())) {
                getNameProduct(mContext, mProduct, mProduct.getName(), holder.tvTitle);
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            if (AppConfigHelper.isValid(mProduct.getName())) {
                showDescriptionTag(mContext, mProduct, holder.rvDescription);
                holder.rvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.rvDescription.setVisibility(View.INVISIBLE);
            }
            showRateViewProduct(mContext, mProduct, holder.tvRate, holder.lyRate);
            showOptions(mContext, mProduct, holder.tvOptions, holder.cardOptions);
            showItemTypeIcons(mContext, mProduct, holder.ivBookType, holder.ivPlane, holder.ivDigital);

            if (mProduct.isOxOffer())
                holder.lyOnlineExclusive.setVisibility(View.VISIBLE);
            else
                holder.lyOnlineExclusive.setVisibility(View.GONE);
            bindPromoTag(mProduct, mContext, holder.lyOfferEnds, holder.tvOfferEnd);

            showVatLabelAndShipTag(mContext, mProduct, holder.shippingTagViewLayout.lyshippingTagView, holder.tvEncludeVat, holder.shippingTagViewLayout.tvShippingtag);
            holder.lyDisplayUnit.setVisibility(View.GONE);
            holder.lyPeopleView.setVisibility(View.GONE);

            if (AppConfigHelper.isValid(mProduct.getOxPromoTagLine())) {
                holder.tvExtraTitle.setText(Html.fromHtml(mProduct.getOxPromoTagLine()));
                holder.lyExtra.setVisibility(View.VISIBLE);
            } else {
                holder.lyExtra.setVisibility(View.GONE);
            }
            holder.lyButtons.productAddToWishListButton.setVisibility(View.VISIBLE);
            holder.lyButtons.productAddToWishListButton.setAddToWishListProduct(mProduct);
            holder.lyButtons.productAddToWishListButton.invalidate();
            holder.lyButtons.productAddToWishListButton.setOnProductAddedToCart(new AddToWishListButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded() {
                    viewAddToWishlistListener(mContext, mProduct, holder.lyButtons.cardFav, params);
                }

                @Override
                public void onProductAddedError() {

                }
            });
            holder.lyButtons.addToCart.setProduct(mProduct);
            holder.lyButtons.addToCart.setFromListing(true);
            holder.lyButtons.addToCart.invalidate();

            if (CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                holder.lyButtons.addToCart.addedToCart(false);
                holder.lyButtons.addToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.lyButtons.addToCart.setOnProductAddedToCart(new PDPCircleAddToCartButton.OnProductAddedToCart() {
                    @Override
                    public void onProductAdded(String message) {
                        holder.lyButtons.addToCart.addedToCart(false);
                    }

                    @Override
                    public void onProductAddedError(Message errorMessage) {

                    }
                });
            }

            AppConfigHelper.changeDirectionText(mContext, holder.tvBrand, holder.tvTitle);

            toggleAddToCartButton(mContext, holder.lyButtons.addToCart, mProduct.getDisplayButtonValue());
            holder.lyButtons.compareButton.setCompareButton(mProduct);
            holder.lyButtons.compareButton.invalidate();

            showPrice(mContext, mProduct, holder.lyOldPrice, holder.tvCurrencyOld, holder.tvCurrency, holder.tvOldPrice, holder.tvNewPrice, holder.lyButtons.addToCart, holder.lyQuantity, holder.tvTitleQuantity, holder.tvQuantity, holder.ivGift, params);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * params is accepted but only the snackbar, anchored to the wishlist card, is shown. The
     * context must be an Activity.
     */
    public static void viewAddToWishlistListener(Context mContext, ElasticProduct mProduct, View cardWishlist, Object... params) {
        AppConfigHelper.showSnackBarWishList((Activity) mContext, cardWishlist);
    }

    /**
     * Prefers the brand image, showing only the ImageView; falls back to brand text, showing only
     * the TextView; hides the whole brand layout when neither is valid.
     */
    public static void getBrandData(Context mContext, ElasticProduct product, View lyImgBrand, TextView brandTitle, ImageView ivBrandImg){
        if (product.getBrands_data() != null && AppConfigHelper.isValid(product.getBrands_data().getImage())) {

            lyImgBrand.setVisibility(View.VISIBLE);
            brandTitle.setVisibility(View.GONE);
            ivBrandImg.setVisibility(View.VISIBLE);

            // The image URL is the stored brand base URL with the brand's image path appended
            // as-is, so the base must carry any needed trailing slash.
            GlideHelper.provideGlideSettings((Activity) mContext, SharedPreferencesManger.getInstance(mContext).getBrandBaseUrl() + product.getBrands_data().getImage())
                    .into(ivBrandImg);


        } else if (AppConfigHelper.isValid(product.getBrand())) {
            brandTitle.setText(product.getBrand());

            lyImgBrand.setVisibility(View.VISIBLE);
            brandTitle.setVisibility(View.VISIBLE);
            ivBrandImg.setVisibility(View.GONE);

        } else {
            lyImgBrand.setVisibility(View.GONE);
        }
    }

    /**
     * Uses gift pricing only when exactly three params are passed and index 1 is Boolean true;
     * every other case, including null params, uses the regular price setter.
     */
    public static void showPrice(Context mContext, ElasticProduct mProduct, View lyOldPrice, TextView tvCurrencyOld, TextView tvCurrency, TextView tvOldPrice, TextView tvNewPrice, Object... params){
        if (params != null) {
            if (params.length == 3) {
                if (params[1] instanceof Boolean) {
                    if ((Boolean) params[1]) {
                        PriceHelper.setPriceValuesGift(mContext, lyOldPrice, tvCurrencyOld, tvCurrency, tvOldPrice, tvNewPrice, mProduct);
                    } else {
                        PriceHelper.setPriceValues(mContext, lyOldPrice, tvCurrencyOld, tvCurrency, tvOldPrice, tvNewPrice, mProduct);
                    }
                } else {
                    PriceHelper.setPriceValues(mContext, lyOldPrice, tvCurrencyOld, tvCurrency, tvOldPrice, tvNewPrice, mProduct);
                }
            } else {
                PriceHelper.setPriceValues(mContext, lyOldPrice, tvCurrencyOld, tvCurrency, tvOldPrice, tvNewPrice, mProduct);
            }
        } else {
            PriceHelper.setPriceValues(mContext, lyOldPrice, tvCurrencyOld, tvCurrency, tvOldPrice, tvNewPrice, mProduct);
        }
    }

    /**
     * In gift mode (two or more params, index 1 Boolean true), hides rating, tags, promos and
     * extra sections, shows a fixed quantity of 1 with the gift icon and a "free" label, and moves
     * the price into the gift layout. Otherwise it only makes rlViews visible.
     */
    public static void configViewsWithGiftItem(Context mContext, ElasticProduct mProduct, CardView lyRate, RecyclerView masterTag, LinearLayout lyOnlineExclusive, LinearLayout pdpSaveLayout,
                                               LinearLayout lyOfferEnds, LinearLayout lyExtra, RelativeLayout rlViews,
                                               View lyQuantity, TextView tvTitleQuantity, TextView tvQuantity,
                                               ImageView ivGift, View separator, LinearLayout lyOldPrice, LinearLayout lyNewPrice, LinearLayout giftLayout, TextView tvFree, TextView giftCurrencyText, TextView tvNewPrice, TextView giftPrice, Object... params) {
        if (params != null) {
            if (params.length >=2) {
                if (params[1] instanceof Boolean) {
                    if ((Boolean) params[1]) {

                        lyRate.setVisibility(View.GONE);
                        masterTag.setVisibility(View.GONE);
                        lyOnlineExclusive.setVisibility(View.GONE);
                        pdpSaveLayout.setVisibility(View.GONE);
                        lyOfferEnds.setVisibility(View.GONE);
                        lyExtra.setVisibility(View.GONE);
                        rlViews.setVisibility(View.GONE);
                        separator.setVisibility(View.GONE);
                        lyQuantity.setVisibility(View.VISIBLE);

                        // The quantity label is the localized string plus ": ", and the quantity
                        // is always shown as "1".
                        tvTitleQuantity.setText(mContext.getResources().getString(R.string.lblquantity) + ": ");
                        tvQuantity.setText("1");
                        ivGift.setVisibility(View.VISIBLE);

                        lyOldPrice.setVisibility(View.GONE);
                        lyNewPrice.setVisibility(View.GONE);
                        tvFree.setVisibility(View.VISIBLE);
                        giftLayout.setVisibility(View.VISIBLE);
                        giftCurrencyText.setText(AppConfigHelper.getCurrency(mContext));
                        // Copies whatever text showPrice already put in tvNewPrice, so this must
                        // run after the price has been bound.
                        giftPrice.setText(tvNewPrice.getText());
                    } else {
                        // Outside gift mode, the views hidden by the gift branch are not restored
                        // here; the earlier binding steps set them for each bind.
                        rlViews.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlViews.setVisibility(View.VISIBLE);
                }
            } else {
                rlViews.setVisibility(View.VISIBLE);
            }
        } else {
            rlViews.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows the product images at the given width. For a configurable product, the first
     * configurable child is shown instead of the parent.
     */
    public static void showImageGalley(ElasticProduct product, ImageGalleryView mImageGallery, int width, Object ...isCircle){
        if(product.getEntityType().equalsIgnoreCase("configurable")){
            // Uses the first child only; an empty child list throws IndexOutOfBoundsException, and
            // a null entity type throws NullPointerException.
            mImageGallery.setProduct(product.getConfigurable_children().get(0));
        }else{
            mImageGallery.setProduct(product);
        }

        if (isCircle != null && isCircle.length > 0) {
            if (isCircle.length >= 3) {
                // Needs three or more params with a boolean at index 2; false turns the circle
                // indicator on, while true leaves the indicator setting as it was.
                if (!(boolean) isCircle[2]) {
                    mImageGallery.enableCirclePageIndicator(true);
                }
            }
        }

        mImageGallery.setWidth(width);
        mImageGallery.invalidate();
    }

    /**
     * Shows how many configurable options the product has. With several, the count is followed by
     * the generic options label; with one, by that option's own label. Null or empty lists hide
     * the card.
     */
    public static void showOptions(Context mContext, ElasticProduct product, TextView tvOptions, CardView cardOptions){
        if (product.getConfigurable_options() != null && !product.getConfigurable_options().isEmpty()) {
            if (product.getConfigurable_options().size() > 1) {
                cardOptions.setVisibility(View.VISIBLE);
                tvOptions.setText(product.getConfigurable_options().size() + " " + mContext.getResources().getString(R.string.pdp_lbloptions));
            } else if (product.getConfigurable_options().size() == 1) {
                cardOptions.setVisibility(View.VISIBLE);
                // Example: a single option labelled "Color" shows "1 Color".
                tvOptions.setText(product.getConfigurable_options().size() + " " + product.getConfigurable_options().get(0).getLabel());
            } else {
                cardOptions.setVisibility(View.GONE);
            }
        } else {
            cardOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a book-format icon from the lowercased, trimmed format value, and shows the digital
     * icon only for DIGITAL fulfilment when no book icon was shown. ivPlane is not changed here.
     */
    public static void showItemTypeIcons(Context mContext, ElasticProduct product, ImageView ivBookType, ImageView ivPlane, ImageView ivDigital){
        boolean isBook = false;
        if (AppConfigHelper.isValid(product.getJarir_bofo())) {
            // Matching is exact after lowercasing and trimming, so " Ebook " matches "ebook". The
            // Arabic-language cases must be listed word for word.
            switch (product.getJarir_bofo().toLowerCase().trim()) {
                case "audiobook":
                case "audio":
                case "audio book":
                case "كتاب صوتي":
                    isBook = true;
                    ivBookType.setVisibility(View.VISIBLE);
                    ivBookType.setImageResource(R.drawable.ic_audio_book);
                    break;

                case "print":
                case "paperback":
                case "printed":
                case "غلاف ورقي":
                case "غلاف مقوى":
                case "غلاف مقوي":
                case "غلاف مقوي فني":
                case "كتاب مقوي":
                    isBook = true;
                    ivBookType.setVisibility(View.VISIBLE);
                    ivBookType.setImageResource(R.drawable.ic_print_book);
                    break;

                case "ebook":
                case "كتاب الكتروني":
                    isBook = true;
                    ivBookType.setVisibility(View.VISIBLE);
                    ivBookType.setImageResource(R.drawable.ic_electronic_book);
                    break;

                default:
                    isBook = false;
                    ivBookType.setVisibility(View.GONE);
            }
        } else {
            isBook = false;
            ivBookType.setVisibility(View.GONE);
        }

        // Example: an ebook with DIGITAL fulfilment gets the ebook icon but no separate digital
        // icon, because isBook is already true.
        if (AppConfigHelper.isValid(product.getFulfilment_type())) {
            if (product.getFulfilment_type().equalsIgnoreCase("DIGITAL")) {
                if (!isBook) {
                    ivDigital.setVisibility(View.VISIBLE);
                    ivDigital.setImageResource(R.drawable.ic_digital_item);
                } else {
                    ivDigital.setVisibility(View.GONE);
                }
            } else {
                ivDigital.setVisibility(View.GONE);
            }
        } else {
            ivDigital.setVisibility(View.GONE);
        }
    }

    /**
     * Active only when exactly four params are passed and index 3 is true: it swaps the
     * add-to-cart card for the add/remove control and hides wishlist, compare, save, offer, extra
     * and separator views. Otherwise nothing is changed.
     */
    public static void bindAddOrRemoveCartButton(Context mContext, ElasticProduct product, AddOrRemoveCartButton mAddOrRemoveCartButton,
                                                 CardView cardAdd, CardView cardWishlist, CardView cardComapre,
                                                 View pdpSaveLayout, View lyOfferEnds, View lyExtra, View separator, Object... params){
        if (params != null && params.length == 4) {
            // Index 3 is cast straight to boolean, so a null or non-Boolean value there throws.
            if ((boolean) params[3]) {
                cardAdd.setVisibility(View.GONE);
                mAddOrRemoveCartButton.setIsVisible(true);
                mAddOrRemoveCartButton.setProduct(product, true);
                mAddOrRemoveCartButton.setFromListing(true);
                mAddOrRemoveCartButton.invalidate();
                cardWishlist.setVisibility(View.GONE);
                cardComapre.setVisibility(View.GONE);
                pdpSaveLayout.setVisibility(View.GONE);
                lyOfferEnds.setVisibility(View.GONE);
                lyExtra.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
                // The add/remove control then follows the same selling-option and stock rules as
                // the normal add-to-cart card.
                toggleAddToCartButton(mContext, mAddOrRemoveCartButton, product.getDisplayButtonValue());
            }
        }
    }

    /**
     * Shows the save amount with the currency in its title when the product has a valid save value
     * and the stored country code is not "qa" (case-insensitive); otherwise the layout is hidden.
     */
    public static void bindSaveTags(Context mContext, ElasticProduct mProduct, View pdpSaveLayout, TextView pdpSaveFinalTitle, TextView pdpSaveFinal){
        if(AppConfigHelper.isValid(mProduct.getProductSave()) && !SharedPreferencesManger.getInstance(mContext).getCountryCode().equalsIgnoreCase("qa")){
            pdpSaveLayout.setVisibility(View.VISIBLE);
            pdpSaveFinalTitle.setText(mContext.getResources().getString(R.string.save) + " " + AppConfigHelper.getCurrency(mContext));
            pdpSaveFinal.setText(mProduct.getProductSave());

        }else{
            pdpSaveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives every passed view the same listener: log a product-click event, then open the details
     * page from the tapped view.
     */
    public static void productClick(Context mContext, ElasticProduct mProduct, View... views){
        if(views != null) {
            // The language label is fixed when the listener is set, so a language change only
            // reaches the event after the row is bound again.
            String languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

            if(views.length > 0) {
                for (View view : views) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTrackHelper.getSkuDetailsFromElastic(mContext, EventTrackHelper.Product_Clicks, mProduct, EventTrackHelper.Elastic_Products_List, "plp",languageCD);
                            ProductDetailsPageActivity.getMainDetailsIntentAnimation(mContext, mProduct, ContextCompat.getColor(mContext, R.color.textPrimary), "PLP-listing", v);
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens the product from a tap on the tag list, logging the same click event as productClick.
     */
    public static void tagOnTouchListener(Context mContext, ElasticProduct mProduct, RecyclerView rvTag){
        String languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

        rvTag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only ACTION_UP opens the page and consumes the event; other actions return
                // false, so the RecyclerView still gets them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventTrackHelper.getSkuDetailsFromElastic(mContext, EventTrackHelper.Product_Clicks, mProduct, EventTrackHelper.Elastic_Products_List, "plp",languageCD);
                    ProductDetailsPageActivity.getMainDetailsIntentAnimation(mContext, mProduct, ContextCompat.getColor(mContext, R.color.textPrimary), "PLP-listing", v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the excluding-VAT label and a ship-to tag only for products with international
     * shipping equal to 1 and a saved preference that has a second country. Every other case hides
     * both.
     */
    public static void showVatLabelAndShipTag(Context mContext, ElasticProduct product, LinearLayout lyShippingTag, TextView tvEncludeVat, TextView tvShipTag){
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(mContext);
        // Hidden first so every early exit below leaves no stale tag from a recycled row.
        lyShippingTag.setVisibility(View.GONE);

        if(product.getInternational_shipping() == 1){
            if(shoppingPreference != null){
                if(shoppingPreference.getSecondCountry() != null){
                    tvEncludeVat.setVisibility(View.VISIBLE);
                    tvEncludeVat.setText(R.string.excluding_vat);

                    lyShippingTag.setVisibility(View.VISIBLE);

                    // With a valid state the tag reads country, state, city; without one it reads
                    // country, city. A null city leaves an empty last part, so country X with no
                    // state and no city shows "X, ".
                    if(ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())){
                        tvShipTag.setText(shoppingPreference.getSecondCountry().toString() + ", " +
                                shoppingPreference.getState() + ", " +
                                (shoppingPreference.getCity() != null ?
                                        shoppingPreference.getCity().toString() : ""));
                    }
                    else {
                        tvShipTag.setText(shoppingPreference.getSecondCountry().toString() + ", " +
                                (shoppingPreference.getCity() != null ?
                                        shoppingPreference.getCity().toString() : ""));

                    }

                }else{
                    tvEncludeVat.setVisibility(View.GONE);
                    lyShippingTag.setVisibility(View.GONE);
                }
            }else{
                tvEncludeVat.setVisibility(View.GONE);
                lyShippingTag.setVisibility(View.GONE);
            }
        }else{
            tvEncludeVat.setVisibility(View.GONE);
            lyShippingTag.setVisibility(View.GONE);
        }
    }
}
