/*
 * Renders a one-product add/remove cart toggle and sends the add or remove request through the
 * activity-scoped CartViewModel and ProductViewModel. setProduct stores the product and its
 * display value and calls bind. bind paints the add state, switches to the remove state when the
 * checkout cache holds the SKU, then applies mIsVisible. A tap enters onClick, which may first
 * refetch product details, show a renewal list dialog, a protection-service dialog or a CMS popup,
 * or open store availability. After that, AddOrRemoveProductCart adds or removes depending on
 * isAddedToCart. While work is pending the click listener is usually cleared and the loader shown,
 * and result callbacks restore both.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentProtectionService;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentRenewal;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

/**
 * The host context must be a FragmentActivity, since init and later callbacks cast it to
 * FragmentActivity, Activity and LifecycleOwner; any other context fails with ClassCastException
 * during construction. The view is its own click listener.
 */
public class AddOrRemoveCartButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = "AddOrRemoveCartButton";
    protected LinearLayout cardView;
    /**
     * Holds the root returned by inflate with attachToRoot true, which is this layout itself, so
     * listener and visibility calls on it go to this view and through the setVisibility override
     * at the end.
     */
    protected View mAddToCartButtonContainer;
    protected Context mContext;
    protected TextView mText;
    protected ImageView mImage;
    protected ConstraintLayout lyContainer;
    /**
     * Text size used when the xml gives no fontSize; it is ignored when mIsSmallFontSize is set.
     */
    protected float fontSize = 14.0F;
    protected boolean mIsSmallFontSize;
    /**
     * The loader and lyAddToCart swap places: loader visible and content gone while a request or
     * fetch runs, and the reverse when it ends.
     */
    private ProgressBar progressAddCart;
    private LinearLayout lyAddToCart;
    /**
     * Chooses the request in AddOrRemoveProductCart: true removes the matching cart line, false
     * adds. Only addedToCart sets it true and only addToCart sets it false.
     */
    protected boolean isAddedToCart;
    protected boolean mIsWishList;
    protected boolean mIsVisible;
    protected boolean mPsAdded;
    /**
     * Last cart response seen; an add stores the server response here, while a removal overwrites
     * it with the cart held by AddToCartManger.
     */
    private CartResponse mCartResponse;
    /**
     * Replaced by the first search hit whenever product details are refetched, so later steps work
     * on the fetched copy.
     */
    private ElasticProduct mProduct;
    private CartViewModel cartViewModel;
    private ProductViewModel productViewModel;
    protected OnProductAddedToCart mOnProductAddedToCart;
    protected boolean isFromOrderConfirmation;
    protected boolean isFromListing = true;
    /**
     * Server-side button value; it defaults to ADD_TO_CART so the bind call made from init paints
     * the add state before any product is set.
     */
    protected String mDisplayValue = "ADD_TO_CART";
    protected boolean isAddingProtectionService;

    public void setFromOrderConfirmation(boolean mFromOrderConfirmation) {
        this.isFromOrderConfirmation = mFromOrderConfirmation;
    }

    public void setIsWishList(boolean mIsWishList) {
        this.mIsWishList = mIsWishList;
    }

    public void setIsVisible(boolean mIsVisible) {
        this.mIsVisible = mIsVisible;
    }

    public void setFromListing(boolean mfromListing) {
        this.isFromListing = mfromListing;
    }

    /**
     * product must not be null, since its display value is read at once. A null display value
     * makes the string switch in bind throw, so bind falls to noButton, but mIsVisible is still
     * applied after that. Returns this for chaining.
     */
    public AddOrRemoveCartButton setProduct(ElasticProduct mProduct, boolean mIsVisible) {
        this.mProduct = mProduct;
        this.mDisplayValue = mProduct.getDisplayButtonValue();
        this.mIsVisible = mIsVisible;
        bind();
        return this;
    }

    public void setOnProductAddedToCart(OnProductAddedToCart mOnProductAddedToCart) {
        this.mOnProductAddedToCart = mOnProductAddedToCart;
    }

    /**
     * Callbacks to the host screen; added and removed report an id as a string, and errors carry
     * the server message.
     */
    public interface OnProductAddedToCart {
        void onProductAdded(String productId);

        void onProductAddedError(Message message);

        void onProductRemoved(String productId);
    }

    /**
     * Each constructor defers to init, which needs the context to be a FragmentActivity.
     */
    public AddOrRemoveCartButton(Context context) {
        super(context);
        init(context, null);
    }

    public AddOrRemoveCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AddOrRemoveCartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Runs after the fields' initializers, which Java guarantees for calls made after super in a
     * constructor, so resultRenewals is already an empty list when the label callback may replace
     * it.
     */
    protected void init(Context context, AttributeSet attrs) {
        mContext = context;
        // ViewModelProviders.of with the activity returns activity-scoped instances, so every
        // button in the same activity shares one ProductViewModel and one CartViewModel, and
        // setActivity is called again for each new button.
        productViewModel = ViewModelProviders.of(((FragmentActivity) mContext)).get(ProductViewModel.class);
        productViewModel.setActivity((Activity) mContext);
        cartViewModel = ViewModelProviders.of(((FragmentActivity) mContext)).get(CartViewModel.class);
        cartViewModel.setActivity((Activity) mContext);

        // Labels arrive through a callback and replace resultRenewals; showListDialog builds its
        // list and title from whatever is stored when it runs, which is the empty list if the
        // callback has not fired yet.
        WebServiceManger.getInstance().getTranslationLabels((FragmentActivity) mContext, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                resultRenewals = transitionLabels;
            }
        });

        //Read attrs from xml
        if (attrs != null) {
            // Attributes come from the AddToCartButton styleable with no default style; the
            // TypedArray must be recycled, hence the finally.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddToCartButton, 0, 0);
            try {
                //Read the value from xml else false
                mIsSmallFontSize = ta.getBoolean(R.styleable.AddToCartButton_isSmall, false);
                //Read the value from xml else 14
                fontSize = ta.getDimension(R.styleable.AddToCartButton_fontSize, 14.0F);
            } finally {
                //We are done with our attrs return it back to pool
                ta.recycle();
            }
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Add view to the layout

        mAddToCartButtonContainer = inflater.inflate(getLayoutId(), this, true);
        // Every id looked up here must exist in the layout from getLayoutId, or the first call on
        // a missing view throws.
        cardView = findViewById(R.id.add_remove_cart_button);
        lyContainer = findViewById(R.id.lyContainer);

        mImage = findViewById(R.id.ivIcon);
        mText = findViewById(R.id.tvAddTitle);
        progressAddCart = findViewById(R.id.progress);
        lyAddToCart = findViewById(R.id.lyView);
        //Set the font size
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mIsSmallFontSize ? 12 : fontSize);
        mText.setMaxLines(1);
        //Observe click input
        mAddToCartButtonContainer.setOnClickListener(this);
        //Finally update ui
        bind();
    }

    /**
     * Repaints from mDisplayValue, the checkout cache and mIsVisible, in that order. Example:
     * PREORDER, SKU found in the cache, visible true: addToCart paints the blue add state, both
     * views are hidden, addedToCart repaints the remove state and sets isAddedToCart, then both
     * views are shown. Values outside the four listed leave text and icon as last painted. Any
     * exception goes to noButton before the visibility step.
     */
    protected void bind() {
        try {
            switch (mDisplayValue) {
                case "OX_ADD_TO_CART":
                case "ADD_TO_CART":
                case "PREORDER":
                case "RESERVE":
                    // Restores the listener, which the request paths clear, before painting the
                    // add state.
                    mAddToCartButtonContainer.setOnClickListener(this);
                    addToCart();
                    break;
                default:
                    break;
            }
            // Final visibility is decided by mIsVisible below
            mAddToCartButtonContainer.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            // Only a product with a valid SKU is looked up; the static cache check decides whether
            // the remove state replaces the add state.
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku()) && CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                addedToCart();
            }

        } catch (Exception e) {
            noButton();
            e.printStackTrace();
        }

        if (mIsVisible) {
            mAddToCartButtonContainer.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        } else {
            mAddToCartButtonContainer.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses may return another layout, which must contain every id looked up in init.
     */
    protected int getLayoutId() {
        return R.layout.add_or_remove_cart_button;
    }

    /**
     * On the order-confirmation screen, the button switches to the remove state when any
     * last-added item's id equals the product id. When that list is not empty, mProduct must be
     * set before the view is attached, or the comparison throws.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isFromOrderConfirmation) {
            for (CartResponse.LastAddedItems item : AddToCartManger.getInstance().getProductList()) {
                if (item.getItem_id().equals(mProduct.getProductId())) {
                    addedToCart();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Hides the whole control, blanks its label and icon, and clears the click listener so taps no
     * longer reach onClick. A later bind with one of the four add values restores the listener and
     * the add state.
     */
    protected void noButton() {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        mText.setText("");
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.red_text));
        mImage.setVisibility(View.GONE);
        mText.setVisibility(View.GONE);
        // Clears this layout's own background, not lyContainer's, which the two paint methods use.
        setBackgroundResource(0);
        mAddToCartButtonContainer.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
    }

    /**
     * Paints the remove state, gray label and icon on a white rounded background, and marks the
     * product as in the cart so the next request is a removal.
     */
    public void addedToCart() {
        mAddToCartButtonContainer.setOnClickListener(this);
        mAddToCartButtonContainer.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        mText.setText(R.string.lblremove);
        mText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_bold));
        mImage.setVisibility(View.VISIBLE);
        mText.setVisibility(View.VISIBLE);
        mImage.setImageResource(R.drawable.ic_remove_outline);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
        lyContainer.setBackgroundResource(R.drawable.white_rounded_corner_bg_style);
        isAddedToCart = true;
    }

    /**
     * Paints the add state, white on blue, and clears isAddedToCart so the next request is an add.
     */
    protected void addToCart() {
        try {
            mAddToCartButtonContainer.setOnClickListener(this);
            mAddToCartButtonContainer.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            mText.setText(R.string.lbladd);
            mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.white));
            mImage.setVisibility(View.VISIBLE);
            mText.setVisibility(View.VISIBLE);
            mImage.setImageResource(R.drawable.ic_filled_add);
            mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            lyContainer.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
            isAddedToCart = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Guards run in this order: a product with a valid SKU, then a master tag (missing means
     * refetch), tag 31 outside the wishlist (renewal dialog), browsing mode, an empty display
     * value (refetch), and finally the display-value switch. None of these read isAddedToCart, so
     * a tap in the remove state passes the same dialogs before the removal.
     */
    @Override
    public void onClick(View v) {
        try {
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku())) {

                if (AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                    // The tag is parsed as an int; a non-numeric tag throws NumberFormatException,
                    // caught at the end, which leaves the listener as it was. The listener is set
                    // again after the dialog opens.
                    if (!mIsWishList && Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                        showListDialog();
                        mAddToCartButtonContainer.setOnClickListener(this);
                        return;
                    }
                } else {
                    // get product details to get master tag
                    mDisplayValue = "ADD_TO_CART";
                    getProductDetails(mProduct, progressAddCart, mDisplayValue, false);
                    mAddToCartButtonContainer.setOnClickListener(this);
                    return;
                }

                // Cleared so repeated taps do not start a second request; the paths below or their
                // callbacks set it back.
                mAddToCartButtonContainer.setOnClickListener(null);
                // In browsing mode an add opens store availability instead of changing the cart.
                boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();

                // With no display value, the two-argument fetch reads a fresh one from the product
                // before choosing a path.
                if (!AppConfigHelper.isValid(mDisplayValue)) {
                    getProductDetails(mProduct, progressAddCart);
                    return;
                }

                switch (mDisplayValue) {
                    case "ADD_TO_CART":
                    case "OX_ADD_TO_CART":
                    case "PREORDER":

                        if (isBrowsingMode) {
                            mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                            mAddToCartButtonContainer.setOnClickListener(this);
                            return;
                        }

                        // A protection-service SKU is checked before the CMS popup, so a product
                        // with both shows only the protection flow. In the wishlist, a product
                        // with such a SKU skips both and goes straight to the request. The
                        // listener is restored before the protection fetch, so taps stay live
                        // during it.
                        if (AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                            if (!mIsWishList && mProduct.getProtectionServiceSku() != null) {
                                mAddToCartButtonContainer.setOnClickListener(this);
                                getProtectionData(mProduct.getProtectionServiceSku());
                                return;
                            }
                        } else if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                            // Returns with the listener still cleared; the popup's callbacks
                            // restore it.
                            showCmsPop();
                            return;
                        }
                        // The loader replaces the label while the request runs.
                        progressAddCart.setVisibility(VISIBLE);
                        lyAddToCart.setVisibility(GONE);
                        AddOrRemoveProductCart();

                        break;
                    // NOT_ONLINE opens store availability and keeps the button tappable.
                    case "NOT_ONLINE":
                        progressAddCart.setVisibility(GONE);
                        mAddToCartButtonContainer.setOnClickListener(this);
                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                        break;
                    // Any other value, including RESERVE, which bind paints as an add, only
                    // restores the label and listener here.
                    default:
                        progressAddCart.setVisibility(GONE);
                        lyAddToCart.setVisibility(VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(this::onClick);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * The popup reports an add through onAddedToCart with the cart response. This side mirrors it
     * as a success: it stores the response, notifies the host, clears the checkout cache, paints
     * the remove state, updates the cart badge, restores the listener and logs tracking. Cancel
     * only restores the label and listener.
     */
    private void showCmsPop() {
        new DialogCmsPopup((Activity) mContext, mProduct.getBefore_addtocart_popup_block(), mProduct, true, "plp", new DialogCmsPopup.OnCmcPopupListener() {
            @Override
            public void onAddedToCart(ObjectBaseResponse<CartResponse> data) {
                mCartResponse = data.getResponse();
                if (mOnProductAddedToCart != null) {
                     mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                }

                progressAddCart.setVisibility(GONE);
                lyAddToCart.setVisibility(VISIBLE);
                CheckoutCacheManger.getInstance().clearCache();
                addedToCart();
                PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, data.getResponse());
                mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                tracking();
            }

            @Override
            public void onCancel() {
                mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                progressAddCart.setVisibility(GONE);
                lyAddToCart.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Refetches the product by SKU and replaces mProduct with the first hit. It then follows the
     * same path as onClick, using the display value passed in rather than the fetched one. With
     * isUpdateStock true it only rebinds. An empty result restores the label and listener, and a
     * null first product does nothing further.
     */
    private void getProductDetails(ElasticProduct product, ProgressBar progressAddCart, String displayButtonValue, boolean isUpdateStock) {
        try {
            progressAddCart.setVisibility(VISIBLE);
            lyAddToCart.setVisibility(GONE);

            // The activity is the lifecycle owner, so the observer is tied to the activity's
            // lifecycle rather than to this view.
            productViewModel.getProductsBySku(product.getSku()).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse data) {

                    if (data != null && !data.getOuterHits().getInnerHits().isEmpty()) {
                        mProduct = data.getOuterHits().getInnerHits().get(0).getProduct();
                        if (mProduct != null) {
                            // The fetched tag is checked again, since onClick only reaches this
                            // fetch when the tag was not yet known.
                            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) && !mIsWishList) {
                                if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                    showListDialog();
                                    return;
                                }
                            }

                            if (!isUpdateStock) {
                                boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                                switch (displayButtonValue) {
                                    case "ADD_TO_CART":
                                    case "OX_ADD_TO_CART":
                                    case "PREORDER":
                                        if (isBrowsingMode) {
                                            mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                            progressAddCart.setVisibility(GONE);
                                            lyAddToCart.setVisibility(VISIBLE);
                                            return;
                                        }

                                        if (AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                            if (!mIsWishList && mProduct.getProtectionServiceSku() != null) {
                                                getProtectionData(mProduct.getProtectionServiceSku());
                                                return;
                                            }
                                        } else if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                                            showCmsPop();
                                            return;
                                        }

                                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);

                                        AddOrRemoveProductCart();
                                        break;
                                    case "NOT_ONLINE":
                                        progressAddCart.setVisibility(GONE);
                                        progressAddCart.setVisibility(VISIBLE);
                                        mAddToCartButtonContainer.setOnClickListener(null);
                                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                        break;
                                    default:
                                        progressAddCart.setVisibility(GONE);
                                        lyAddToCart.setVisibility(VISIBLE);
                                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                                }
                            } else {
                                bind();
                            }
                        }
                    } else {
                        progressAddCart.setVisibility(GONE);
                        lyAddToCart.setVisibility(VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                    }
                }
            });
        } catch (Exception e) {
            progressAddCart.setVisibility(GONE);
            lyAddToCart.setVisibility(VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Works like the four-argument form, but the display value comes from the fetched product and
     * is stored in mDisplayValue, and the loader is hidden before the switch. A null first product
     * rebinds instead of doing nothing.
     */
    private void getProductDetails(ElasticProduct product, ProgressBar progressAddCart) {
        try {
            // Show loader
            progressAddCart.setVisibility(VISIBLE);
            lyAddToCart.setVisibility(GONE);

            productViewModel.getProductsBySku(product.getSku()).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse data) {
                    if (data != null && !data.getOuterHits().getInnerHits().isEmpty()) {
                        mProduct = data.getOuterHits().getInnerHits().get(0).getProduct();

                        if (mProduct != null) {
                            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) && !mIsWishList) {
                                if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                    showListDialog();
                                    return;
                                }
                            }

                            boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                            // Stores the fetched value so later taps use it without another fetch.
                            mDisplayValue = mProduct.getDisplayButtonValue();

                            // Hide loader
                            progressAddCart.setVisibility(GONE);
                            lyAddToCart.setVisibility(VISIBLE);

                            switch (mDisplayValue) {
                                case "ADD_TO_CART":
                                case "OX_ADD_TO_CART":
                                case "PREORDER":
                                    if (isBrowsingMode) {
                                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                                        return;
                                    }

                                    if (AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                        if (!mIsWishList && mProduct.getProtectionServiceSku() != null) {
                                            getProtectionData(mProduct.getProtectionServiceSku());
                                            return;
                                        }
                                    } else if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                                        showCmsPop();
                                        return;
                                    }
                                    mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);

                                    AddOrRemoveProductCart();
                                    break;
                                case "NOT_ONLINE":
                                    progressAddCart.setVisibility(GONE);
                                    lyAddToCart.setVisibility(VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                                    mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                    break;
                                default:
                                    progressAddCart.setVisibility(GONE);
                                    lyAddToCart.setVisibility(VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                            }
                        } else {
                            bind();
                        }
                    } else {
                        progressAddCart.setVisibility(GONE);
                        lyAddToCart.setVisibility(VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                    }
                }
            });
        } catch (Exception e) {
            progressAddCart.setVisibility(GONE);
            lyAddToCart.setVisibility(VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Opens the protection-service dialog for the current product, its protection SKU and minimum
     * sale quantity. Cancel and agree record the choice in mPsAdded and isAddingProtectionService
     * and call AddProtectionToCart; agree also attaches the chosen service to mProduct when one is
     * given. Agree with a CMS block goes straight to the plain cart request, and dismiss restores
     * the label and listener. onAddedProductClicked receives a cart response and treats it as a
     * successful add.
     */
    protected void showProtectionServiceDialog() {
        try {
            DialogFragmentProtectionService dialog = new DialogFragmentProtectionService()
                    .setProduct(mProduct)
                    .setProductSku(mProduct.getProtectionServiceSku())
                    .setQty(mProduct.getMinSaleQty());
            dialog.show((((FragmentActivity) mContext).getSupportFragmentManager()), "renewal_dialog");
            dialog.setOnDialogInteraction(new DialogFragmentProtectionService.OnInteractionListener() {
                @Override
                public void onCancelClicked() {
                    progressAddCart.setVisibility(VISIBLE);
                    lyAddToCart.setVisibility(GONE);
                    mPsAdded = false;
                    isAddingProtectionService = false;
                    AddProtectionToCart(false);
                }

                @Override
                public void onAgreeClicked(ElasticProduct product) {
                    if (product != null) {
                        progressAddCart.setVisibility(VISIBLE);
                        lyAddToCart.setVisibility(GONE);
                        mPsAdded = true;
                        isAddingProtectionService = true;
                        mProduct.setProtectionService(product);
                    }
                    AddProtectionToCart(true);
                }

                @Override
                public void onAgreeClickedWithCmsBlock(ElasticProduct product) {
                    progressAddCart.setVisibility(GONE);
                    lyAddToCart.setVisibility(VISIBLE);
                    AddOrRemoveProductCart();
                }

                @Override
                public void onDismiss() {
                    progressAddCart.setVisibility(GONE);
                    lyAddToCart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                }

                @Override
                public void onAddedProductClicked(ObjectBaseResponse<CartResponse> data) {
                    mCartResponse = data.getResponse();
                    progressAddCart.setVisibility(GONE);
                    lyAddToCart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                    if (mOnProductAddedToCart != null) {
                        mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                    }

                    CheckoutCacheManger.getInstance().clearCache();
                    addedToCart();

                    PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, mCartResponse);
                }
            });
            // With cancelable off, back presses and outside taps do not close the dialog.
            dialog.setCancelable(false);
        } catch (Exception ignored) {
            // Failing to build or show the dialog restores the listener.
            mAddToCartButtonContainer.setOnClickListener(this);
            ignored.printStackTrace();
        }
    }

    /**
     * Fetches the protection product with the extra flag true and opens the dialog only when the
     * first hit has a product. Null data, no hits or a null product all fall back to the plain
     * cart request with the loader shown.
     */
    private void getProtectionData(String sku) {
        productViewModel.getProductsBySku(sku, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(@Nullable ElasticProductsResponse data) {
                if (data != null) {
                    if (!data.getOuterHits().getInnerHits().isEmpty()) {
                        if (data.getOuterHits().getInnerHits().get(0).getProduct() != null) {
                            showProtectionServiceDialog();
                        } else {
                            progressAddCart.setVisibility(VISIBLE);
                            lyAddToCart.setVisibility(GONE);
                            AddOrRemoveProductCart();
                        }
                    } else {
                        progressAddCart.setVisibility(VISIBLE);
                        lyAddToCart.setVisibility(GONE);
                        AddOrRemoveProductCart();
                    }
                } else {
                    progressAddCart.setVisibility(VISIBLE);
                    lyAddToCart.setVisibility(GONE);
                    AddOrRemoveProductCart();
                }
            }
        });
    }

    /**
     * Builds the renewal dialog's list and title from resultRenewals. Only agree acts: it shows
     * the loader and sends the cart request. Item clicks and cancel do nothing here.
     */
    protected void showListDialog() {
        DialogFragmentRenewal dialog = new DialogFragmentRenewal();
        dialog.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialog.setRenewal(true);
        dialog.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialog.setTitle(WebServiceManger.buildRenewalTitle(resultRenewals));
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
        dialog.setOnSelectListener(new DialogFragmentRenewal.onDialogInteraction() {
            @Override
            public void onListItemClicked(String item, int position) {

            }

            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(VISIBLE);
                lyAddToCart.setVisibility(GONE);
                AddOrRemoveProductCart();
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    /**
     * Starts empty and is replaced by the label callback registered in init.
     */
    ArrayList<TransitionLabel> resultRenewals = new ArrayList<>();

    /**
     * Logs a Facebook add-to-cart event with the product SKU and special price; called after a
     * successful add from the CMS popup or the direct request.
     */
    private void tracking() {
        ElasticProduct product = new ElasticProduct();
        product.setProductId(mProduct.getProductId());
        product.setSku(mProduct.getSku());
        product.setName(mProduct.getName());
        FacebookEventsHelper.logAddedToCartEvent(mContext, mProduct.getSku(), mProduct.getSpecialPrice());
    }

    /**
     * Sends the request that isAddedToCart selects. A removal needs the line in AddToCartManger's
     * cart whose SKU matches the product's case-insensitively, for example a line AB12 for a
     * product ab12; the first match is removed by its item id. An add sends the product's SKU and
     * quantity. Any exception while setting up either request restores the listener and shows the
     * exception message.
     */
    private void AddOrRemoveProductCart() {
        try {
            if (isAddedToCart) {
                mCartResponse = AddToCartManger.getInstance().getCart();
                CartResponse.LastAddedItems data = null;
                for (CartResponse.LastAddedItems item : mCartResponse.getItems()) {
                    if (AppConfigHelper.isValid(item.getSku()) && item.getSku().equalsIgnoreCase(mProduct.getSku())) {
                        data = item;
                        break;
                    }
                }

                // If no cart line matches, there is nothing to send. The loader is hidden and the
                // click is re-enabled.
                if (data == null) {
                    progressAddCart.setVisibility(GONE);
                    lyAddToCart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(this);
                    return;
                }

                cartViewModel.removeFromCart(data.getItem_id(), data, null, "plp").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(@Nullable ObjectBaseResponse<CartResponse> data) {
                        progressAddCart.setVisibility(GONE);
                        lyAddToCart.setVisibility(VISIBLE);
                        if (data != null) {
                            // On success the host, if set, gets the item id of the response's
                            // first last-added item. Then addToCart and bind repaint, and since
                            // bind reapplies the cache and mIsVisible, the final look follows
                            // them. A failed status shows the server message.
                            if (data.getStatus()) {
                                if (mOnProductAddedToCart != null) {
                                    mOnProductAddedToCart.onProductRemoved(String.valueOf(data.getResponse().getLast_added_items().get(0).getItem_id()));
                                }
                                addToCart();
                                bind();
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", data.getMessage());
                            }
                        } else {
                            // No response at all shows the generic retry text.
                            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", mContext.getResources().getString(R.string.error_try));
                        }
                        // Reached on every outcome of the removal, so the button is tappable
                        // again.
                        mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);

                    }
                });
            } else {
                // Quantity is the minimum sale quantity when positive, else 1; for example, a
                // minimum of 0 sends 1 and a minimum of 3 sends 3.
                String qty = (mProduct.getMinSaleQty() > 0) ? String.valueOf(mProduct.getMinSaleQty()) : "1";
                String sku = mProduct.getSku();
                // When offline, no request is sent. The loader is hidden and the click is re-enabled.
                if (ResourceUtil.isNetworkAvailable(mContext)) {
                    cartViewModel.addToCart(mContext, sku, mProduct, null, qty, "plp").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse<CartResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<CartResponse> data) {
                            progressAddCart.setVisibility(GONE);
                            lyAddToCart.setVisibility(VISIBLE);
                            // A null response or body skips all messages and only restores the
                            // label and listener.
                            if (data != null && data.getResponse() != null) {
                                mCartResponse = data.getResponse();
                                // Only this type counts as success. Any other type is reported to
                                // the host and the user, and bind repaints from the current
                                // display value and cache.
                                if (data.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                    if (mOnProductAddedToCart != null) {
                                        mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                                    }
                                    CheckoutCacheManger.getInstance().clearCache();
                                    addedToCart();
                                    PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, data.getResponse());
                                } else {
                                    if (mOnProductAddedToCart != null) {
                                        Message message = new Message();
                                        message.setMessage(data.getMessage());
                                        mOnProductAddedToCart.onProductAddedError(message);
                                    }
                                    ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", data.getMessage());
                                    bind();
                                }
                                // Tracking runs only when the type was the success type.
                                if (data.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                    tracking();
                                }
                            }
                            mAddToCartButtonContainer.setOnClickListener(AddOrRemoveCartButton.this::onClick);
                        }
                    });
                } else {
                    progressAddCart.setVisibility(GONE);
                    lyAddToCart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(this::onClick);
                }
            }
        } catch (Exception e) {
            mAddToCartButtonContainer.setOnClickListener(this::onClick);
            e.printStackTrace();
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }
    }

    /**
     * When offline it hides the loader and restores the listener; an exception does the same and
     * also shows its message.
     */
    private void AddProtectionToCart(boolean isAdded) {
        try {
            String qty = (mProduct.getMinSaleQty() > 0) ? String.valueOf(mProduct.getMinSaleQty()) : "1";
            String sku = mProduct.getSku();
            if (!ResourceUtil.isNetworkAvailable(mContext)) {
                progressAddCart.setVisibility(GONE);
                lyAddToCart.setVisibility(VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(this::onClick);
            }

        } catch (Exception e) {
            progressAddCart.setVisibility(GONE);
            lyAddToCart.setVisibility(VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(this::onClick);
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }
    }

    /**
     * Mirrors every visibility change onto cardView so both hide together; calls made through
     * mAddToCartButtonContainer land here because it is this view.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        cardView.setVisibility(visibility);
    }
}
