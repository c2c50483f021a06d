/*
 * Renders a product's cart button in one of several looks chosen by a display-value string, and
 * runs the add-to-cart flow when it is tapped. setProduct stores the product and calls bind, which
 * picks the look and switches to the added look for SKUs already in the checkout cache. onClick
 * and the two getProductDetails overloads pass through the same checks: a renewal dialog for
 * master tag 31, a store-availability redirect in browsing mode, a protection-service lookup and
 * dialog, or a CMS popup. They end in AddProductToCart or in a dialog that adds the product
 * itself. Success stores the cart response, clears the checkout cache, shows the added look and
 * opens the confirmation fragment. The click listener is removed while a request or dialog is
 * pending and put back from its callbacks.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.app.ProgressDialog;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.ixtara.jarirapp.fragment.cart.ElasticConfirmationPageFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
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
 * The hosting Context is cast to FragmentActivity, Activity and LifecycleOwner in several places,
 * and to AppCompatActivity to show the confirmation, so the view must be inflated with an activity
 * context that satisfies these casts.
 */
public class ElasticAddToCartButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = "ElasticAddToCartButton";

    /**
     * Starts null until setProduct is called, and is replaced by the first search hit whenever
     * getProductDetails refreshes it; onClick ignores taps while it is null.
     */
    private ElasticProduct mProduct;

    /**
     * Set to true by addedToCart and to false by addToCart and oxAddToCart; onClick does nothing
     * while it is true, even though some paths put the listener back after adding.
     */
    protected boolean isAddedToCart;
    /**
     * Set only by the protection dialog callbacks: true after agreeing with a protection product,
     * false after cancelling.
     */
    protected boolean isAddingProtectionService;
    /**
     * inflate with attachToRoot true returns the root it was given, so this field refers to this
     * view itself; hiding it hides the whole button.
     */
    protected View mAddToCartButtonContainer;
    protected ImageView mImage;
    protected TextView mText;
    protected CardView cardView;
    protected boolean mIsRounded;
    protected float fontSize;
    protected boolean mIsSmallFontSize;
    protected Context mContext;
    protected ProgressDialog mProgress;
    protected boolean isFromListing = true;
    /**
     * Records whether protection was agreed to in the dialog, and is passed to the confirmation
     * fragment.
     */
    protected boolean mPsAdded;

    /**
     * Selects the look in bind and the branch in onClick; the values handled are ADD_TO_CART,
     * NOT_ONLINE, SOLD_OUT, PREORDER, RESERVE, OX_ADD_TO_CART, OX_SOLD_OUT and NO_BUTTON. The
     * default lets init's bind render the add look before any product is set.
     */
    protected String mDisplayValue = "ADD_TO_CART";
    /**
     * Optional; every call site checks it for null first.
     */
    protected OnProductAddedToCart mOnProductAddedToCart;
    protected boolean mIsWishList;
    private CartViewModel cartViewModel;
    private ProductViewModel productViewModel;
    private ProgressBar progressAddCart;
    private LinearLayout lyAddToCart;
    /**
     * The latest cart response from any successful add path, read by goToOrderConfirmation.
     */
    private CartResponse mCartResponse;
    protected boolean isFromOrderConfirmation;
    /**
     * Sent with the Firebase out-of-stock events; init sets it from the Arabic preference.
     */
    private String languageCD = "English";

    /**
     * When true, onAttachedToWindow marks the button as added if the product is among the last
     * added items.
     */
    public void setFromOrderConfirmation(boolean fromOrderConfirmation) {
        isFromOrderConfirmation = fromOrderConfirmation;
    }

    /**
     * In wishlist mode the renewal dialog and protection flow are skipped, and addedToCart does
     * not open the confirmation.
     */
    public void setIsWishList(boolean mIsWishList) {
        this.mIsWishList = mIsWishList;
    }

    /**
     * Forwarded to the confirmation fragment only.
     */
    public void setFromListing(boolean fromListing) {
        isFromListing = fromListing;
    }

    /**
     * The product must be non-null, because its display value is read before anything else.
     * Rebinding here repaints the button for the new product, and returning this allows chained
     * calls.
     */
    public ElasticAddToCartButton setProduct(ElasticProduct product) {
        this.mProduct = product;
        mDisplayValue = mProduct.getDisplayButtonValue();
        bind();
        return this;
    }
    /**
     * onProductAdded gets the product id as a string; onProductAddedError gets a Message holding
     * the text of a failed add response.
     */
    public interface OnProductAddedToCart{

        void onProductAdded(String productId);

        void onProductAddedError(Message message);

    }


    public void setOnProductAddedToCart(OnProductAddedToCart onProductAddedToCart) {
        mOnProductAddedToCart = onProductAddedToCart;
    }

    /**
     * Code-created instances pass no attributes, so the styleable values keep their field
     * defaults.
     */
    public ElasticAddToCartButton(Context context) {
        super(context);
        init(context, null);
    }

    public ElasticAddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ElasticAddToCartButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Order matters: the view models and the label request come first, then attributes, then
     * inflation and view lookups, and bind runs last because it touches the inflated views.
     * ViewModelProviders.of with an activity returns view models scoped to that activity, so every
     * button in the same activity shares one ProductViewModel and one CartViewModel, and each init
     * sets their activity again.
     */
    protected void init(Context context, AttributeSet attrs) {
        mContext = context;
        productViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
        productViewModel.setActivity((Activity) mContext);
        cartViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(CartViewModel.class);
        cartViewModel.setActivity((Activity) mContext);
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

        // The labels arrive asynchronously and replace resultRenewals; a renewal dialog opened
        // before this callback runs is built from the initial empty list.
        WebServiceManger.getInstance().getTranslationLabels((FragmentActivity) mContext, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> result) {
                resultRenewals = result;
            }
        });
        // Without attrs, as from the one-argument constructor, mIsRounded keeps its field default
        // of false. With attrs it defaults to true.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddToCartButton, 0, 0);
            try {
                mIsRounded = a.getBoolean(R.styleable.AddToCartButton_isRounded, true);
                mIsSmallFontSize = a.getBoolean(R.styleable.AddToCartButton_isSmall, false);
                fontSize = a.getDimension(R.styleable.AddToCartButton_fontSize, 14);
            } finally {
                a.recycle();
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All lookups below search the inflated layout, so getLayoutId must return a layout
        // containing these five ids.
        mAddToCartButtonContainer = inflater.inflate(getLayoutId(), this, true);

        cardView = findViewById(R.id.card);
        mImage = findViewById(R.id.image);
        mText = findViewById(R.id.text);
        progressAddCart = findViewById(R.id.progressAddCart);
        lyAddToCart = findViewById(R.id.lyAddToCart);


        mProgress = new ProgressDialog(mContext, 0);
        mProgress.setMessage(getContext().getString(R.string.adding_to_cart));
        mProgress.setCancelable(false);
        // The text size is fixed at 12sp here whatever fontSize the attributes supplied.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setMaxLines(1);

        mAddToCartButtonContainer.setOnClickListener(this);
        // With the default display value and a null product this shows the add look, and the cache
        // check after the switch is skipped.
        bind();
    }

    /**
     * Values that match no case leave the current look untouched. Any exception hides the button
     * through noButton; for example, a null display value makes the String switch throw a
     * NullPointerException, so the button disappears.
     */
    protected void bind() {
        try {
            switch (mDisplayValue) {
                case "ADD_TO_CART":
                    mAddToCartButtonContainer.setOnClickListener(this);
                    addToCart();
                    break;
                case "NOT_ONLINE":
                    // Each out-of-stock style state logs the same Firebase event with the
                    // product's SKU and the current language.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", mProduct.getSku(), languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
                    notOnlineAvailability();
                    break;
                case "SOLD_OUT":
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", mProduct.getSku(), languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
                    soldOut();
                    break;
                case "PREORDER":
                    mAddToCartButtonContainer.setOnClickListener(this);
                    preOrder();
                    break;
                case "RESERVE":
                    mAddToCartButtonContainer.setOnClickListener(this);
                    reserve();
                    break;
                case "OX_ADD_TO_CART":
                    mAddToCartButtonContainer.setOnClickListener(this);
                    oxAddToCart();
                    break;
                case "OX_SOLD_OUT":
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", mProduct.getSku(), languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
                    oxSoldOut();
                    break;

                case "NO_BUTTON":
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", mProduct.getSku(), languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
                    noButton();
                    break;
                default:
                    break;
            }

            // For example, a product whose display value is ADD_TO_CART and whose SKU is already
            // in the checkout cache first gets the add look, then is repainted as Added with its
            // listener removed and no navigation.
            if (mProduct != null) {
                if (AppConfigHelper.isValid(mProduct.getSku()) && CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                    addedToCart(false);
                }
            }
        } catch (Exception e) {
            noButton();
            e.printStackTrace();
        }

    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Compares each last added item's id with this product's id; a match calls addedToCart
        // with true, which also opens the confirmation unless mIsWishList is set.
        if (isFromOrderConfirmation){
            for (CartResponse.LastAddedItems lastAddedItems : AddToCartManger.getInstance().getProductList()){
                if (lastAddedItems.getItem_id().equals(mProduct.getProductId())){
                    addedToCart(true);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Because the container is this view, GONE removes the whole button from layout, and the card
     * styling is reset to flat and transparent.
     */
    protected void noButton() {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(GONE);
        cardView.setVisibility(GONE);
        mText.setText("");
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.red_text));
        mImage.setVisibility(GONE);
        mText.setVisibility(GONE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setBackgroundResource(0);
        cardView.setCardElevation(0);
        cardView.setRadius(0);
        cardView.setMaxCardElevation(0);
    }

    /**
     * A clickable accent card with elevation 5 and radius 4; in rounded mode the view's own
     * background is cleared so only the card shows.
     */
    protected void preOrder() {
        mAddToCartButtonContainer.setOnClickListener(this);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.pre_order_now);
        mText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        mImage.setVisibility(VISIBLE);
        mText.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_pre_order);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        cardView.setCardElevation(5f);
        cardView.setMaxCardElevation(5);
        cardView.setRadius(4);
        if (mIsRounded) {
            setBackgroundResource(0);
        }
    }

    /**
     * A non-clickable red label on a flat transparent card; oxSoldOut below renders the same look.
     */
    protected void soldOut() {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.pdp_lblsoldout);
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.red_text));
        mImage.setVisibility(GONE);
        mText.setVisibility(VISIBLE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setBackgroundResource(0);
        cardView.setCardElevation(0);
        cardView.setRadius(0);
        cardView.setMaxCardElevation(0);
    }
    protected void oxSoldOut() {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.pdp_lblsoldout);
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.red_text));
        mImage.setVisibility(GONE);
        mText.setVisibility(VISIBLE);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setBackgroundResource(0);
        cardView.setCardElevation(0);
        cardView.setRadius(0);
        cardView.setMaxCardElevation(0);
    }


    /**
     * Removing the listener together with setting isAddedToCart makes further taps do nothing.
     * bind passes false so a cached product only shows as added, while the success paths pass true
     * to open the confirmation, which wishlist mode never does.
     */
    public void addedToCart(boolean navigateToOrderConfirm) {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.btnaddtocart_added);
        mText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mImage.setVisibility(VISIBLE);
        mText.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_check_white_24dp);
        cardView.setCardElevation(5f);
        cardView.setMaxCardElevation(5);
        cardView.setRadius(4);
        cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.green_added_to_cart));
        setBackgroundResource(0);
        isAddedToCart = true;
        if (!mIsWishList && navigateToOrderConfirm) {
            goToOrderConfirmation();
        }
    }

    /**
     * The card is made flat and transparent so the view's own background shows: a red color,
     * replaced by the rounded drawable when mIsRounded is set. Clearing isAddedToCart is what lets
     * onClick act again after a rebind.
     */
    protected void addToCart() {
        mAddToCartButtonContainer.setOnClickListener(this);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.btnaddtocart);
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.white));
        mImage.setVisibility(VISIBLE);
        mText.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        cardView.setCardElevation(0f);
        cardView.setMaxCardElevation(0);
        cardView.setRadius(0);
        cardView.setUseCompatPadding(true);
        isAddedToCart = false;
        cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        setBackgroundResource(R.color.red_bottom_bar_selection);
        if (mIsRounded) {
            setBackgroundResource(R.drawable.add_to_cart_button);
        }
    }

    /**
     * Produces the same look as addToCart, under its own display value.
     */
    protected void oxAddToCart() {
        mAddToCartButtonContainer.setOnClickListener(this);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.btnaddtocart);
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.white));
        mImage.setVisibility(VISIBLE);
        mText.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        cardView.setCardElevation(0f);
        cardView.setMaxCardElevation(0);
        cardView.setRadius(0);
        cardView.setUseCompatPadding(true);
        isAddedToCart = false;
        cardView.setCardBackgroundColor(ContextCompat.getColor(mText.getContext(), R.color.transparent));
        setBackgroundResource(R.color.red_bottom_bar_selection);
        if (mIsRounded) {
            setBackgroundResource(R.drawable.add_to_cart_button);
        }
    }


    /**
     * Same styling as preOrder, with the reserve label.
     */
    protected void reserve() {
        mAddToCartButtonContainer.setOnClickListener(this);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.pdp_lblreserver);
        mText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        mImage.setVisibility(VISIBLE);
        mText.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_pre_order);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        cardView.setCardElevation(5f);
        cardView.setMaxCardElevation(5);
        cardView.setRadius(4);
        if (mIsRounded) {
            setBackgroundResource(0);
        }
    }

    /**
     * A non-clickable red label; the view's own background ends up cleared.
     */
    protected void notOnlineAvailability() {
        mAddToCartButtonContainer.setOnClickListener(null);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(R.string.pdp_lblnotavilableonline);
        mText.setTextColor(ContextCompat.getColor(mText.getContext(), R.color.red_text));
        mImage.setVisibility(GONE);
        mText.setVisibility(VISIBLE);
        setBackgroundResource(R.color.transparent);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setBackgroundResource(0);
        cardView.setCardElevation(0);
        cardView.setRadius(0);
        cardView.setMaxCardElevation(0);
    }

    /**
     * Acts only for a product with a valid SKU that is not yet added. A valid master tag uses the
     * current display value, or refreshes the product if that value is empty. A missing tag forces
     * ADD_TO_CART and refreshes. Exceptions are only printed: a non-numeric tag such as "A1"
     * throws in parseInt before the listener is touched, so the button stays tappable.
     */
    @Override
    public void onClick(View v) {
        try {
            if ((mProduct != null && AppConfigHelper.isValid(mProduct.getSku())) && !isAddedToCart) {
                if (AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                    // Products with master tag 31 go through the renewal dialog first
                    if (!mIsWishList) {
                        // The renewal dialog runs the add itself from its agree callback, so the
                        // method returns here with the listener still attached.
                        if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                            showListDialog();
                            mAddToCartButtonContainer.setOnClickListener(this);
                            return;
                        }
                    }
                    // Removed so repeated taps cannot start a second request while this one is
                    // pending; each branch below or its callbacks put it back.
                    mAddToCartButtonContainer.setOnClickListener(null);

                    // In browsing mode, add-type buttons open the store-availability page for the
                    // SKU instead of adding to the cart.
                    boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                    if (AppConfigHelper.isValid(mDisplayValue)) {
                        switch (mDisplayValue) {
                            case "ADD_TO_CART":
                            case "OX_ADD_TO_CART":
                            case "PREORDER":
                                if (isBrowsingMode) {
                                    mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                    mAddToCartButtonContainer.setOnClickListener(this);
                                    return;
                                } else if (AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                    if (!mIsWishList) {
                                        if (mProduct.getProtectionServiceSku() != null) {
                                            // The listener stays off here because the protection
                                            // fetch and its dialog decide whether the add goes
                                            // ahead, and they restore it.
                                            mAddToCartButtonContainer.setOnClickListener(null);
                                            getProtectionData(mProduct.getProtectionServiceSku());
                                            return;

                                        }
                                    }

                                } else if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                                    // The CMS popup performs the add and restores the listener
                                    // from its callbacks, so the listener stays removed until
                                    // then.
                                    showCmsPop();
                                    return;
                                }
                                // The spinner replaces the label until AddProductToCart's callback
                                // or offline branch swaps them back.
                                progressAddCart.setVisibility(View.VISIBLE);
                                lyAddToCart.setVisibility(View.GONE);
                                AddProductToCart();
                                break;
                            case "NOT_ONLINE":
                                progressAddCart.setVisibility(View.GONE);
                                mAddToCartButtonContainer.setOnClickListener(this::onClick);

                                // This runs after the listener is set, so the not-online look
                                // leaves the button without a listener.
                                notOnlineAvailability();
                                break;
                            default:
                                // Remaining values, such as RESERVE, only restore the idle label
                                // and listener without adding anything.
                                progressAddCart.setVisibility(View.GONE);
                                lyAddToCart.setVisibility(View.VISIBLE);
                                mAddToCartButtonContainer.setOnClickListener(this::onClick);
                                break;

                        }

                    } else {

                        // An empty display value triggers a refresh that reads the product's
                        // current display value before deciding what to do.
                        getProductDetails(mProduct, progressAddCart);

                    }

                } else {
                    // Forcing ADD_TO_CART before the lookup makes the refreshed product take the
                    // add path regardless of its own display value.
                    mDisplayValue = "ADD_TO_CART";
                    mAddToCartButtonContainer.setOnClickListener(null);
                    // false means the result is treated as a click to act on rather than a stock
                    // update to repaint.
                    getProductDetails(mProduct, progressAddCart, mDisplayValue, false);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DialogCmsPopup receives the block id, the product and the pdp source, and performs the add
     * itself; this button only reacts to its outcome.
     */
    private void showCmsPop() {
        new DialogCmsPopup((Activity) mContext, mProduct.getBefore_addtocart_popup_block(), mProduct, true, "pdp", new DialogCmsPopup.OnCmcPopupListener() {
            @Override
            public void onAddedToCart(ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {

                // Same success steps as AddProductToCart: store the response, notify, clear the
                // checkout cache, show Added with confirmation, update the cart badge, and record
                // tracking.
                mCartResponse = cartResponseObjectBaseResponse.getResponse();
                if (mOnProductAddedToCart != null)
                    mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                progressAddCart.setVisibility(View.GONE);
                lyAddToCart.setVisibility(View.VISIBLE);
                CheckoutCacheManger.getInstance().clearCache();
                addedToCart(true);
                PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, cartResponseObjectBaseResponse.getResponse());
                // The listener comes back, but isAddedToCart is now true, so further taps are
                // ignored.
                mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                tracking();
            }

            @Override
            public void onCancel() {
                // Cancelling restores the idle label and tappable state without changing the look.
                mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                progressAddCart.setVisibility(View.GONE);
                lyAddToCart.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Refreshes the product by SKU, then runs the same checks as onClick against oldMDisplayValue
     * rather than the fresh product's display value. With UpdateStock true it only rebinds. The
     * context doubles as the LifecycleOwner, so results arrive only while the activity is active.
     */
    private void getProductDetails(ElasticProduct product, ProgressBar progress, String oldMDisplayValue, boolean UpdateStock) {

        try {
            progress.setVisibility(View.VISIBLE);
            lyAddToCart.setVisibility(View.GONE);
            productViewModel.getProductsBySku(product.getSku()).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {

                    // The first hit is taken as the product, keeping the quantity chosen on the
                    // page. A null response or empty hits leaves mProduct as it was.
                    if (elasticProductsResponse != null && !elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                        ElasticProductsResponse.InnerHits productResponse_ = (elasticProductsResponse.getOuterHits().getInnerHits().get(0));
                        // Example: a chosen quantity of 3 over a fresh minimum of 1 sets the
                        // minimum to 3; with a fresh minimum of 5 the 5 is kept.
                        int chosenQty = mProduct.getMinSaleQty();
                        mProduct = productResponse_.getProduct();
                        if (mProduct != null && chosenQty > mProduct.getMinSaleQty()) mProduct.setMinSaleQty(chosenQty);


                        if (mProduct != null) {

                            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                                if (!mIsWishList) {
                                    if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                        showListDialog();
                                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                        return;
                                    }
                                }
                            }
                            // The stock-update mode skips all add logic and only repaints from the
                            // current display value.
                            if (!UpdateStock) {
                                boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                                switch (oldMDisplayValue) {
                                    case "ADD_TO_CART":
                                    case "OX_ADD_TO_CART":
                                    case "PREORDER":

                                        if (isBrowsingMode) {
                                            mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                            progressAddCart.setVisibility(View.GONE);
                                            lyAddToCart.setVisibility(View.VISIBLE);
                                            mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                            break;
                                        } else if (!AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                            // Without a protection SKU, a popup block routes to
                                            // the CMS popup; otherwise control falls through to
                                            // the direct add.
                                            if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                                                showCmsPop();
                                                break;
                                            }

                                        } else if (!mIsWishList && mProduct.getProtectionServiceSku() != null) {
                                            // In wishlist mode a product with a protection SKU
                                            // skips this branch and reaches the direct add below.
                                            getProtectionData(mProduct.getProtectionServiceSku());
                                            break;

                                        }
                                        // The spinner shown at the start of this method stays
                                        // visible until AddProductToCart's callback hides it.
                                        mAddToCartButtonContainer.setOnClickListener(null);

                                        AddProductToCart();
                                        break;
                                    case "NOT_ONLINE":
                                        progressAddCart.setVisibility(View.GONE);
                                        progressAddCart.setVisibility(View.VISIBLE);
                                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);

                                        notOnlineAvailability();
                                        break;
                                    default:
                                        progressAddCart.setVisibility(View.GONE);
                                        lyAddToCart.setVisibility(View.VISIBLE);
                                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                        break;

                                }
                            } else {
                                bind();
                            }
                        } else {
                            // A first hit with no product restores the idle look and leaves the
                            // button tappable.
                            progressAddCart.setVisibility(View.GONE);
                            lyAddToCart.setVisibility(View.VISIBLE);
                            mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                        }
                    } else {
                        progressAddCart.setVisibility(View.GONE);
                        lyAddToCart.setVisibility(View.VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                    }
                }
            });


        } catch (Exception e) {
            // For example, a product with a null SKU fails before any request, and the button is
            // put back to its idle, tappable state.
            progress.setVisibility(View.GONE);
            lyAddToCart.setVisibility(View.VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(this);
            e.printStackTrace();
        }
    }

    /**
     * Unlike the four-argument overload, it does not keep the chosen quantity, and it takes its
     * branch from the fresh product's display value. It also hides the spinner before branching,
     * so the direct add below runs without a spinner.
     */
    private void getProductDetails(ElasticProduct product, ProgressBar progressAddCart) {

        try {
            progressAddCart.setVisibility(View.VISIBLE);
            lyAddToCart.setVisibility(View.GONE);
            productViewModel.getProductsBySku(product.getSku()).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {

                    if (elasticProductsResponse != null && !elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                        ElasticProductsResponse.InnerHits productResponse_ = (elasticProductsResponse.getOuterHits().getInnerHits().get(0));
                        mProduct = productResponse_.getProduct();


                        if (mProduct != null) {

                            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                                if (!mIsWishList) {
                                    if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                        showListDialog();
                                        return;
                                    }
                                }
                            }
                            boolean isBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                            // Storing the fresh value means later bind calls and taps use it too.
                            mDisplayValue = mProduct.getDisplayButtonValue();
                            progressAddCart.setVisibility(View.GONE);
                            lyAddToCart.setVisibility(View.VISIBLE);
                            switch (mDisplayValue) {
                                case "ADD_TO_CART":
                                case "OX_ADD_TO_CART":
                                case "PREORDER":
                                    if (isBrowsingMode) {
                                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                        break;
                                    } else if (!AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                        if (AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())) {
                                            showCmsPop();
                                            break;
                                        }

                                    } else if (!mIsWishList && mProduct.getProtectionServiceSku() != null) {
                                        getProtectionData(mProduct.getProtectionServiceSku());
                                        break;

                                    }
                                    mAddToCartButtonContainer.setOnClickListener(null);
                                    AddProductToCart();
                                    break;
                                case "NOT_ONLINE":
                                    progressAddCart.setVisibility(View.GONE);
                                    lyAddToCart.setVisibility(View.VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                    notOnlineAvailability();
                                    break;
                                default:
                                    progressAddCart.setVisibility(View.GONE);
                                    lyAddToCart.setVisibility(View.VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                                    break;

                            }
                        } else {
                            // A first hit with no product falls back to repainting from the
                            // display value.
                            bind();
                        }


                    } else {
                        progressAddCart.setVisibility(View.GONE);
                        lyAddToCart.setVisibility(View.VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                    }
                }
            });


        } catch (Exception e) {
            progressAddCart.setVisibility(View.GONE);
            lyAddToCart.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }


    /**
     * The dialog gets the product, its protection SKU and the minimum sale quantity, and is shown
     * under the tag renewal_dialog. Each callback either continues the flow or restores the idle
     * button. The one that reports a finished add repeats the usual success steps except tracking.
     */
    protected void showProtectionServiceDialog() {
        try {
            DialogFragmentProtectionService dialogFragment = new DialogFragmentProtectionService().setProduct(mProduct).setProductSku(mProduct.getProtectionServiceSku()).setQty(mProduct.getMinSaleQty());
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
            dialogFragment.setOnDialogInteraction(new DialogFragmentProtectionService.OnInteractionListener() {
                @Override
                public void onCancelClicked() {
                    progressAddCart.setVisibility(View.VISIBLE);
                    lyAddToCart.setVisibility(View.GONE);

                    // Records a declined protection so the confirmation fragment later receives
                    // false.
                    mPsAdded = false;
                    isAddingProtectionService = false;
                    AddProtectionToCart(false);

                }

                @Override
                public void onAgreeClicked(ElasticProduct mProtection) {
                    // A null protection product leaves mPsAdded and the spinner as they were but
                    // still continues with true.
                    if (mProtection != null) {
                        progressAddCart.setVisibility(View.VISIBLE);
                        lyAddToCart.setVisibility(View.GONE);

                        mPsAdded = true;
                        isAddingProtectionService = true;

                        // Attaches the chosen protection product to the main product.
                        mProduct.setProtectionService(mProtection);

                    }
                    AddProtectionToCart(true);

                }

                @Override
                public void onAgreeClickedWithCmsBlock(ElasticProduct mProduct) {
                    progressAddCart.setVisibility(View.GONE);

                    lyAddToCart.setVisibility(View.VISIBLE);
                    // The CMS variant of agree goes straight to the plain product add.
                    AddProductToCart();

                }

                @Override
                public void onDismiss() {

                    progressAddCart.setVisibility(View.GONE);

                    lyAddToCart.setVisibility(View.VISIBLE);
                    // Dismissing only restores the label and listener; the look is unchanged.
                    mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);

                }

                @Override
                public void onAddedProductClicked(ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {
                    // The dialog itself performed the add, so only the success bookkeeping and the
                    // confirmation remain.
                    mCartResponse = cartResponseObjectBaseResponse.getResponse();
                    progressAddCart.setVisibility(View.GONE);
                    lyAddToCart.setVisibility(View.VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                    if (mOnProductAddedToCart != null)
                        mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                    CheckoutCacheManger.getInstance().clearCache();
                    addedToCart(true);
                    PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, mCartResponse);
                }

            });
            dialogFragment.setCancelable(false);
        } catch (Exception e) {
            // If building or showing the dialog throws, the listener comes back so the user can
            // tap again.
            mAddToCartButtonContainer.setOnClickListener(this);

            e.printStackTrace();
        }
    }

    /**
     * Looks up the protection SKU with the extra flag true. A first hit with a product opens the
     * protection dialog, which is built from mProduct rather than from this hit. A null response,
     * empty hits or a null product all fall back to adding the main product directly with the
     * spinner shown.
     */
    private void getProtectionData(String sku) {
        productViewModel.getProductsBySku(sku, true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {

                if (elasticProductsResponse != null) {
                    if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty() ) {
                        ElasticProductsResponse.InnerHits productResponse_ = (elasticProductsResponse.getOuterHits().getInnerHits().get(0));
                        ElasticProduct product = productResponse_.getProduct();
                        if (product != null) {

                            showProtectionServiceDialog();
                        } else {
                            progressAddCart.setVisibility(View.VISIBLE);
                            lyAddToCart.setVisibility(View.GONE);
                            AddProductToCart();
                        }
                    } else {
                        progressAddCart.setVisibility(View.VISIBLE);
                        lyAddToCart.setVisibility(View.GONE);
                        AddProductToCart();
                    }
                } else {
                    progressAddCart.setVisibility(View.VISIBLE);
                    lyAddToCart.setVisibility(View.GONE);
                    AddProductToCart();
                }

            }
        });
    }

    /**
     * Filled asynchronously by the translation-label request in init and read each time the
     * renewal dialog is built.
     */
    ArrayList<TransitionLabel> resultRenewals = new ArrayList<>();

    /**
     * Only the agree callback does anything, and it adds the product. Item clicks and cancel leave
     * the listener and labels as the caller left them.
     */
    protected void showListDialog() {

        DialogFragmentRenewal   renewDialogFragment = new DialogFragmentRenewal();
        renewDialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        renewDialogFragment.setRenewal(true);
        renewDialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        renewDialogFragment.setTitle(WebServiceManger.buildRenewalTitle(resultRenewals));


        renewDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");


        renewDialogFragment.setOnSelectListener(new DialogFragmentRenewal.onDialogInteraction() {
            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(View.VISIBLE);
                lyAddToCart.setVisibility(View.GONE);
                AddProductToCart();

            }

            @Override
            public void onListItemClicked(String itemId, int index) {

            }

            @Override
            public void onCancelClicked() {

            }

        });
    }

    /**
     * Logs a Facebook add-to-cart event with the current product's SKU and special price.
     */
    private void tracking() {
        ElasticProduct mProduct = new ElasticProduct();
        mProduct.setProductId(this.mProduct.getProductId());
        mProduct.setSku(this.mProduct.getSku());
        mProduct.setName(this.mProduct.getName());
        FacebookEventsHelper.logAddedToCartEvent(mContext, this.mProduct.getSku(), this.mProduct.getSpecialPrice());
    }

    protected void goToOrderConfirmation() {
        // Full-screen mode is derived from the stored cart response together with the product. The
        // fragment needs the AppCompatActivity's fragment manager.
        boolean isFullScreen = ElasticConfirmationPageFragment.getFullScreenMode(mCartResponse, mProduct);
        ElasticConfirmationPageFragment confirmationPageFragment = new ElasticConfirmationPageFragment().setProduct(mProduct).setFromListing(isFromListing).setPsAdded(mPsAdded).setFullScreen(isFullScreen).setAddToCart(mCartResponse);
        confirmationPageFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "confirmation");

    }


    /**
     * Sends the add request through the shared CartViewModel with source pdp. Offline, it only
     * restores the idle button with no message. A null response or payload just restores the
     * listener.
     */
    private void AddProductToCart() {
        try {
            // A non-positive minimum becomes "1": a minimum of 0 sends "1", a minimum of 4 sends
            // "4".
            String minQty = mProduct.getMinSaleQty() > 0 ? String.valueOf(mProduct.getMinSaleQty()) : "1";

            String sku = mProduct.getSku();
            if (ResourceUtil.isNetworkAvailable(mContext)) {

                cartViewModel.addToCart(mContext, sku, mProduct, null, minQty,  "pdp").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(@Nullable ObjectBaseResponse<CartResponse> responseObject) {
                        progressAddCart.setVisibility(View.GONE);
                        lyAddToCart.setVisibility(View.VISIBLE);
                        if (responseObject != null&&responseObject.getResponse()!=null) {
                            mCartResponse = responseObject.getResponse();
                            // Only these two response types count as success; any other type with
                            // a payload is reported as an error.
                            if (responseObject.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS") || responseObject.getType().equals("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS")) {
                                if (mOnProductAddedToCart != null) {
                                    mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                                }
                                CheckoutCacheManger.getInstance().clearCache();
                                addedToCart(true);
                                PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext, responseObject.getResponse());
                                // Tracking runs only when the add succeeds.
                                tracking();
                            } else {
                                if (mOnProductAddedToCart != null) {
                                    Message message = new Message();
                                    message.setMessage(responseObject.getMessage());
                                    mOnProductAddedToCart.onProductAddedError(message);

                                }
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", responseObject.getMessage());
                                // Repainting from the display value returns an add-type button to
                                // its tappable state, since addToCart clears isAddedToCart.
                                bind();
                            }
                        }
                        // Runs after every non-null callback; after a success isAddedToCart is
                        // true, so the restored listener ignores taps.
                        mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
                    }
                });

            } else {
                progressAddCart.setVisibility(View.GONE);
                lyAddToCart.setVisibility(View.VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(this::onClick);
            }


        } catch (Exception e) {

            // Puts the listener back and shows the exception message as a system error.
            mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
            e.printStackTrace();
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }

    }

    private void AddProtectionToCart ( boolean isAdd){
        try {

            int minQty = mProduct.getMinSaleQty();
            String qty = minQty > 0 ? String.valueOf(minQty) : "1";

            String sku = mProduct.getSku();
            if (!ResourceUtil.isNetworkAvailable(mContext)) {
                progressAddCart.setVisibility(View.GONE);
                lyAddToCart.setVisibility(View.VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
            }
        } catch (Exception e) {
            progressAddCart.setVisibility(View.GONE);
            lyAddToCart.setVisibility(View.VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(ElasticAddToCartButton.this::onClick);
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }

    }

    /**
     * Subclasses may return another layout, provided it holds the card, image, text,
     * progressAddCart and lyAddToCart ids that init looks up.
     */
    protected int getLayoutId () {
        return R.layout.add_to_cart_button;
    }

}
