package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

/**
 * Acts as its own OnClickListener, so the same instance can be detached with
 * setOnClickListener(null) while a request runs and reattached afterwards to block repeat taps.
 */
public class PDPCircleAddToCartButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = "ElasticAddToCartButton";
    /**
     * Checked in onClick: when true, a tap only restores the idle state and adds nothing.
     */
    protected boolean isAddedToCart;
    /**
     * Holds the value returned by inflate with attachToRoot true, which is this view itself, so
     * setting its visibility hides or shows the whole button, and its click listener is the
     * button's click listener.
     */
    protected View mAddToCartButtonContainer;
    protected ImageView mImage;
    /**
     * Read from the fontSize attribute; getDimension's fallback of 14 is a raw pixel value, not
     * sp.
     */
    protected float fontSize;
    protected boolean mIsRounded;
    protected Context mContext;
    /**
     * Icon row swapped with progressAddCart: GONE while a request is pending, VISIBLE when idle.
     */
    protected LinearLayout product_add_to_cart;
    private CardView card_add_to_cart;
    protected CardView cardView;
    protected ProgressBar progressAddCart;

    /**
     * True once the user agrees to a protection service in the dialog; handed to the confirmation
     * page.
     */
    protected boolean mPsAdded;
    /**
     * Optional; every use checks it for null first.
     */
    protected OnProductAddedToCart mOnProductAddedToCart;
    /**
     * Product being shown; getProductDetails can replace it with a freshly fetched copy, and later
     * taps then use that copy.
     */
    private ElasticProduct mProduct;
    protected ProgressDialog mProgress;

    protected boolean isAddingProtectionService;
    /**
     * When true, taps skip the master-tag-31 renewal dialog and the protection-service dialog, and
     * a successful add shows the check mark without opening the confirmation page.
     */
    protected boolean mIsWishList;
    /**
     * State code that bind maps to a look and onClick maps to a flow. The default lets init draw
     * the add-to-cart look before any product is set.
     */
    protected String mDisplayValue = "ADD_TO_CART";
    /**
     * Every constructor sets this to true; when true, AddProductToCart sends the product's minimum
     * sale quantity instead of 1.
     */
    protected boolean isFromListing;
    protected boolean mIsSmallFontSize;

    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;

    public PDPCircleAddToCartButton(Context context) {
        super(context);
        isFromListing = true;
        init(context, null);
    }

    /**
     * Used for XML inflation; attrs feed the styled attributes read in init.
     */
    public PDPCircleAddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        isFromListing = true;
        init(context, attrs);

    }

    public PDPCircleAddToCartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isFromListing = true;
        init(context, attrs);

    }

    /**
     * Passing false makes AddProductToCart always send quantity 1.
     */
    public void setFromListing(boolean fromListing) {
        isFromListing = fromListing;
    }

    protected boolean isFromOrderConfirmation = false;
    private ElasticConfirmationPageFragment fragment;


    /**
     * Stores the product and its display code, then rebinds so the look and the already-in-cart
     * check reflect it. Returns this for chaining; product must not be null.
     */
    public PDPCircleAddToCartButton setProduct(ElasticProduct product) {
        mProduct = product;
        mDisplayValue = product.getDisplayButtonValue();
        bind();
        return this;
    }

    /**
     * Translation labels for the renewal dialog. The list stays empty until the request started in
     * init answers, so a renewal dialog built before that gets an empty list to build from.
     */
    ArrayList<TransitionLabel> resultRenewals = new ArrayList<>();


    /**
     * Pass null to stop notifications; success and error callbacks are skipped when unset.
     */
    public void setOnProductAddedToCart(OnProductAddedToCart onProductAddedToCart) {
        mOnProductAddedToCart = onProductAddedToCart;
    }


    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * mContext must be a FragmentActivity and an Activity: the view model lookups, the translation
     * request and setActivity cast it, and a plain Context throws ClassCastException here during
     * construction.
     */
    protected void init(Context context, AttributeSet attrs) {
        mContext = context;

        // ViewModelProviders.of(activity) scopes both view models to the host activity, so every
        // button on the same screen shares the same instances.
        productViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
        productViewModel.setActivity((Activity) mContext);

        cartViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(CartViewModel.class);
        cartViewModel.setActivity((Activity) mContext);

        // Answered asynchronously; the callback only swaps the resultRenewals reference.
        WebServiceManger.getInstance().getTranslationLabels((FragmentActivity) mContext, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionResult) {
                PDPCircleAddToCartButton.this.resultRenewals = transitionResult;
            }
        });


        // With the one-argument constructor attrs is null, so mIsRounded, mIsSmallFontSize and
        // fontSize keep Java defaults (false, false, 0) instead of the attribute defaults (true,
        // false, 14).
        if (attrs != null) {

            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddToCartButton, 0, 0);
            try
            {
                mIsRounded = a.getBoolean(R.styleable.AddToCartButton_isRounded, true);
                mIsSmallFontSize = a.getBoolean(R.styleable.AddToCartButton_isSmall, false);
                fontSize = a.getDimension(R.styleable.AddToCartButton_fontSize, 14);
            }
            finally {
                // Recycling in finally returns the TypedArray even when one of the reads throws.
                a.recycle();
            }

        }



        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is added as children of this view; the returned root is this view.
        mAddToCartButtonContainer =mInflater.inflate(getLayoutId(), this, true);

        // These ids must exist in the layout from getLayoutId; a missing one leaves its field
        // null, and the first state change that touches it throws.
        cardView = findViewById(R.id.card);
        mImage = findViewById(R.id.image);
        product_add_to_cart = findViewById(R.id.product_add_to_cart);
        card_add_to_cart = findViewById(R.id.card_add_to_cart);
        progressAddCart = findViewById(R.id.progressAddCart);
        mAddToCartButtonContainer.setOnClickListener(this);
        // mDisplayValue still holds its default here and mProduct is null, so this draws the
        // add-to-cart look and skips the in-cart check.
        bind();


    }

    /**
     * Applies the look for mDisplayValue, then switches to the added look if the checkout cache
     * already lists the SKU. A null mDisplayValue makes the string switch throw
     * NullPointerException, which the catch turns into a hidden button; an unknown code matches no
     * case and leaves the previous look in place.
     */
    protected void bind() {
        try {
            switch (mDisplayValue) {
                case "RESERVE":
                    mAddToCartButtonContainer.setOnClickListener(this);

                    reserve();
                    break;
                case "PREORDER":
                    mAddToCartButtonContainer.setOnClickListener(this);

                    preOrder();
                    break;
                case "SOLD_OUT":
                    soldOut();
                    break;
                case "OX_ADD_TO_CART":
                    mAddToCartButtonContainer.setOnClickListener(this);

                    oxAddToCart();
                    break;
                case "OX_SOLD_OUT":
                    oxSoldOut();
                    break;
                case "ADD_TO_CART":
                    mAddToCartButtonContainer.setOnClickListener(this);

                    addToCart();
                    break;
                case "NOT_ONLINE":
                    notOnlineAvailability();
                    break;
                case "NO_BUTTON":
                    noButton();
                    break;
            }
            // Passing false draws the check mark without opening the confirmation page, so
            // rebinding a product that is already in the cart does not pop the page up again.
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku()))
                if (CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                    addedToCart(false);
                }
        } catch (Exception e) {
            noButton();
            e.printStackTrace();
        }
    }


    /**
     * Hides the whole button, since the container is this view.
     */
    protected void noButton() {
        mAddToCartButtonContainer.setVisibility(GONE);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void preOrder() {

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        // The SRC_IN tint replaces the icon's colors with slate_dark and keeps its alpha; the same
        // pattern sets the other icons.
        mImage.setImageResource(R.drawable.ic_pre_order);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.slate_dark), PorterDuff.Mode.SRC_IN);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
    }


    protected void soldOut() {

        mAddToCartButtonContainer.setVisibility(GONE);

    }

    /**
     * Draws the green check look. Callers pass true only after a completed add, and that opens the
     * confirmation page unless in a wish list.
     */
    public void addedToCart(boolean isInnerFrag) {

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_check_add_to_cart);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.status_delivered), PorterDuff.Mode.SRC_IN);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        if (!mIsWishList && isInnerFrag) {
            goToOrderConfirmation();
        }
    }

    protected void addToCart() {

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.slate_dark), PorterDuff.Mode.SRC_IN);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));

    }


    /**
     * Draws the same look as addToCart; onClick handles both codes in one branch.
     */
    protected void oxAddToCart() {

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.slate_dark), PorterDuff.Mode.SRC_IN);
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
    }


    protected void outOfStock() {
        mAddToCartButtonContainer.setVisibility(GONE);
        mImage.setImageResource(0);
    }


    /**
     * Hidden, and setImageResource(0) clears the icon.
     */
    protected void oxSoldOut() {

        mAddToCartButtonContainer.setVisibility(GONE);
        mImage.setImageResource(0);
    }

    protected void reserve() {
        mAddToCartButtonContainer.setVisibility(GONE);
        mImage.setImageResource(0);
    }

    /**
     * Blue card with the store icon. A tap in this state only redraws this look.
     */
    protected void notOnlineAvailability() {

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.blue_button));
        mImage.setImageResource(R.drawable.ic_store_blue);

    }


    /**
     * Entry point for every tap. It first shows the spinner and detaches the listener, so further
     * taps are ignored while work is pending. Branches that finish at once restore both, and
     * asynchronous branches leave that to their callbacks.
     */
    @Override
    public void onClick(View view) {
        try {
            progressAddCart.setVisibility(VISIBLE);
            product_add_to_cart.setVisibility(GONE);
            mAddToCartButtonContainer.setOnClickListener(null);

            // Nothing to add, so the idle state is restored right away.
            if (mProduct == null || !AppConfigHelper.isValid(mProduct.getSku()) || isAddedToCart) {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(this);
                return;
            }
            // Without a master tag the product data counts as incomplete: the full product is
            // fetched by SKU, and the rest of the decision runs in getProductDetails while the
            // spinner stays up.
            if (!AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                mDisplayValue = "ADD_TO_CART";
                getProductDetails(mProduct.getSku());
                return;
            }
            if (!mIsWishList) {
                // parseInt throws NumberFormatException on a non-numeric tag, and the outer catch
                // only prints it. Tag 31 routes to the renewal dialog, whose agree button performs
                // the add. The listener is reattached now, and the dialog callbacks hide the
                // spinner.
                if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                    showListDialog();
                    mAddToCartButtonContainer.setOnClickListener(this);
                    return;

                }
            }
            // In browsing mode the add states open the store-availability page instead of adding.
            boolean isBrowsing= SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
            // An empty or null display code also triggers a refetch, so the decision uses fresh
            // data.
            if (!AppConfigHelper.isValid(mDisplayValue)) {
                getProductDetails(mProduct.getSku());
                return;
            }

            // OX_ADD_TO_CART, ADD_TO_CART and PREORDER fall through to one branch. Example with
            // browsing off: a protection SKU outside a wish list runs getProtectionData; a
            // protection SKU in a wish list adds directly; no protection SKU but a CMS block shows
            // the popup; neither adds directly.
            switch (mDisplayValue) {

                case "OX_ADD_TO_CART":
                case "ADD_TO_CART":

                case "PREORDER":
                    if (isBrowsing){
                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                        progressAddCart.setVisibility(GONE);
                        product_add_to_cart.setVisibility(VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(this);
                    }
                    else{
                        if (AppConfigHelper.isValid((mProduct.getProtectionServiceSku()))) {
                            if (!mIsWishList) {
                                if (mProduct.getProtectionServiceSku() != null) {
                                    getProtectionData(mProduct.getProtectionServiceSku(), mProduct);
                                    break;
                                }
                            }
                            // Keeps the button unclickable until the add callback reattaches the
                            // listener.
                            mAddToCartButtonContainer.setOnClickListener(null);
                            AddProductToCart();
                        } else {
                            if (AppConfigHelper.isValid((mProduct.getBefore_addtocart_popup_block())))
                                showCmsPop();
                            else {
                                mAddToCartButtonContainer.setOnClickListener(null);
                                AddProductToCart();
                            }

                        }
                    }
                    break;
                // NOT_ONLINE adds nothing: the idle state is restored and the blue store look
                // redrawn.
                case "NOT_ONLINE":
                    progressAddCart.setVisibility(GONE);
                    product_add_to_cart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(this);

                    notOnlineAvailability();
                    break;
                // Any other code, such as SOLD_OUT or RESERVE, just restores the idle state.
                default:
                    progressAddCart.setVisibility(GONE);
                    product_add_to_cart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                    break;
            }
        } catch (Exception e) {
            // Exceptions are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Shows the CMS block set to appear before add-to-cart; the popup performs the add and reports
     * back. Success stores the cart, clears the checkout cache, draws the added look with the
     * confirmation page, updates the badge and logs tracking. Cancel reattaches the listener and
     * hides the spinner.
     */
    private void showCmsPop() {
        new DialogCmsPopup((Activity) mContext,mProduct.getBefore_addtocart_popup_block(),mProduct,true,"plp", new DialogCmsPopup.OnCmcPopupListener(){
            @Override
            public void onAddedToCart(ObjectBaseResponse<CartResponse> cartResponse) {
                mCartResponse = cartResponse.getResponse();
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                CheckoutCacheManger.getInstance().clearCache();
                addedToCart(true);
                updateCartBadgeNotifier(mContext,cartResponse.getResponse());
                tracking();

            }

            @Override
            public void onCancel() {
                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);

            }
        });
    }

    /**
     * Fetches the product by SKU, replaces mProduct with the first hit, and reruns onClick's
     * decisions on it using the display code from that copy. A null response or no hits restores
     * the idle state. The spinner is hidden before the switch, so the add paths below run without
     * it.
     */
    private void getProductDetails(String sku) {
        try {
            productViewModel.getProductsBySku(sku)
                    .observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                        @Override
                        public void onChanged(ElasticProductsResponse response) {
                            if (response != null) {
                                if (!response.getOuterHits().getInnerHits().isEmpty()) {

                                    mProduct = response.getOuterHits().getInnerHits().get(0).getProduct();
                                    if (mProduct != null) {

                                        // Unlike onClick, a missing master tag here skips the
                                        // renewal check instead of fetching again, so the refetch
                                        // does not repeat itself.
                                        if (AppConfigHelper.isValid(mProduct.getJarirMasterTag())) {
                                            if (!mIsWishList) {
                                                if (Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                                    showListDialog();
                                                    mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                                                    return;

                                                }
                                            }
                                        }

                                        boolean isBrowsing= SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();
                                        mDisplayValue = mProduct.getDisplayButtonValue();
                                        progressAddCart.setVisibility(GONE);
                                        product_add_to_cart.setVisibility(VISIBLE);

                                        // Same branching as onClick's switch; a null display code
                                        // here throws inside the observer, outside this method's
                                        // try.
                                        switch (mDisplayValue) {

                                            case "OX_ADD_TO_CART":
                                            case "ADD_TO_CART":
                                            case "PREORDER":
                                                if (isBrowsing){
                                                    mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                                    mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                                                    break;
                                                }
                                                else {
                                                    if (AppConfigHelper.isValid(mProduct.getProtectionServiceSku())) {
                                                        if (!mIsWishList) {
                                                            if (mProduct.getProtectionServiceSku() != null) {
                                                                getProtectionData(mProduct.getProtectionServiceSku(), mProduct);
                                                                break;
                                                            }
                                                        }
                                                        progressAddCart.setVisibility(GONE);
                                                        product_add_to_cart.setVisibility(VISIBLE);
                                                        mAddToCartButtonContainer.setOnClickListener(null);
                                                        AddProductToCart();
                                                    } else {
                                                        if (AppConfigHelper.isValid((mProduct.getBefore_addtocart_popup_block())))
                                                            showCmsPop();

                                                        else {
                                                            progressAddCart.setVisibility(GONE);
                                                            product_add_to_cart.setVisibility(VISIBLE);
                                                            mAddToCartButtonContainer.setOnClickListener(null);
                                                            AddProductToCart();
                                                        }
                                                    }


                                                    break;
                                                }


                                            case "NOT_ONLINE":
                                                progressAddCart.setVisibility(GONE);
                                                product_add_to_cart.setVisibility(VISIBLE);
                                                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);

                                                notOnlineAvailability();
                                                break;
                                            default:
                                                progressAddCart.setVisibility(GONE);
                                                product_add_to_cart.setVisibility(VISIBLE);
                                                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                                                break;
                                        }
                                    }

                                    // Returns once a hit was found. The idle restore below covers
                                    // only a null response or an empty hit list.
                                    return;
                                }
                            }
                            progressAddCart.setVisibility(GONE);
                            product_add_to_cart.setVisibility(VISIBLE);
                            mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a protection service for mProduct's protection SKU at the product's minimum sale
     * quantity. Agree records the chosen service on mProduct and sets mPsAdded for the
     * confirmation page. The dialog's own added callback runs the usual success steps, and dismiss
     * restores the idle state.
     */
    protected void showProtectionServiceDialog() {
        try {
            DialogFragmentProtectionService dialogFragment = new DialogFragmentProtectionService().setProduct(mProduct).setProductSku(mProduct.getProtectionServiceSku()).setQty(mProduct.getMinSaleQty());
            // Uses the tag renewal_dialog, the same tag the renewal dialogs use.
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
            dialogFragment.setOnDialogInteraction(new DialogFragmentProtectionService.OnInteractionListener() {
                @Override
                public void onCancelClicked() {
                    mPsAdded = false;
                    isAddingProtectionService = false;
                    progressAddCart.setVisibility(VISIBLE);
                    product_add_to_cart.setVisibility(GONE);
                    AddProtectionToCart(false);
                }

                @Override
                public void onAgreeClicked(ElasticProduct product) {
                    // A null product from agree is ignored, leaving the current spinner state as
                    // it is.
                    if (product != null) {
                        progressAddCart.setVisibility(VISIBLE);
                        product_add_to_cart.setVisibility(GONE);
                        mPsAdded = true;
                        isAddingProtectionService = true;
                        mProduct.setProtectionService(product);
                        AddProtectionToCart(true);
                    }

                }

                @Override
                public void onAgreeClickedWithCmsBlock(ElasticProduct product) {
                    // The CMS-block variant adds only the main product, through AddProductToCart.
                    progressAddCart.setVisibility(VISIBLE);
                    product_add_to_cart.setVisibility(GONE);
                    AddProductToCart();
                }

                @Override
                public void onDismiss() {
                    progressAddCart.setVisibility(GONE);
                    product_add_to_cart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                }

                @Override
                public void onAddedProductClicked(ObjectBaseResponse<CartResponse> cartResponse) {
                    progressAddCart.setVisibility(GONE);
                    product_add_to_cart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                    mCartResponse = cartResponse.getResponse();
                    if (mOnProductAddedToCart != null) {
                        mOnProductAddedToCart.onProductAdded("" + mProduct.getProductId());
                    }
                    CheckoutCacheManger.getInstance().clearCache();
                    addedToCart(true);
                    updateCartBadgeNotifier(mContext, mCartResponse);
                }
            });
            // Not cancelable, so back presses and outside taps do not dismiss it; the listener
            // callbacks are the only way out.
            dialogFragment.setCancelable(false);
            product_add_to_cart.setVisibility(VISIBLE);
        }catch (Exception e){
            // Any failure while building or showing the dialog restores the idle state.
            mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
            progressAddCart.setVisibility(GONE);
            product_add_to_cart.setVisibility(VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Looks up the protection-service product first. If it exists, the protection dialog is shown;
     * if the response is null or has no usable hit, the main product is added without it.
     */
    private void getProtectionData(String sku, ElasticProduct mParentProduct) {
        productViewModel.getProductsBySku(sku, true)
                .observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response != null) {
                            if (!response.getOuterHits().getInnerHits().isEmpty()) {
                                ElasticProduct pProduct = response.getOuterHits().getInnerHits().get(0).getProduct();
                                if (pProduct != null) {
                                    // The fetched product only shows that the service exists; the
                                    // dialog is built from mProduct's protection SKU.
                                    showProtectionServiceDialog();
                                    return;
                                }
                            }
                        }
                        progressAddCart.setVisibility(VISIBLE);
                        product_add_to_cart.setVisibility(GONE);
                        AddProductToCart();
                    }
                });

    }

    /**
     * Renewal confirmation for master tag 31. List and title are built by WebServiceManger from
     * resultRenewals. Only agree adds the product. List taps and cancel just hide the spinner,
     * because the caller has already reattached the listener.
     */
    protected void showListDialog() {

        DialogFragmentRenewal dialogFragment = new DialogFragmentRenewal();
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setRenewal(true);
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setTitle(WebServiceManger.buildRenewalTitle(resultRenewals));
        dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
        dialogFragment.setOnSelectListener(new DialogFragmentRenewal.onDialogInteraction() {



            @Override
            public void onListItemClicked(String title, int position) {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
            }

            @Override
            public void onCancelClicked() {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
            }

            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(VISIBLE);
                product_add_to_cart.setVisibility(GONE);

                AddProductToCart();
            }
        });

    }

    /**
     * Builds the same renewal dialog with the same callbacks as showListDialog.
     */
    protected void showListDialog2() {

        DialogFragmentRenewal dialogFragment = new DialogFragmentRenewal();
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setRenewal(true);
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setTitle(WebServiceManger.buildRenewalTitle(resultRenewals));
        dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
        dialogFragment.setOnSelectListener(new DialogFragmentRenewal.onDialogInteraction() {



            @Override
            public void onListItemClicked(String title, int position) {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
            }

            @Override
            public void onCancelClicked() {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);
            }

            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(VISIBLE);
                product_add_to_cart.setVisibility(GONE);

                AddProductToCart();
            }
        });

    }

    /**
     * Latest cart from a successful add. goToOrderConfirmation reads it, so each success path sets
     * it before calling addedToCart(true).
     */
    private CartResponse mCartResponse;

    private void tracking() {
        ElasticProduct product = new ElasticProduct();
        product.setProductId(mProduct.getProductId());
        product.setSku(mProduct.getSku());
        product.setName(mProduct.getName());

        // Logs the add-to-cart event to Facebook with the SKU and special price.
        FacebookEventsHelper.logAddedToCartEvent(mContext, mProduct.getSku(), mProduct.getSpecialPrice());

    }

    /**
     * Needs an AppCompatActivity host. Full-screen mode is derived from the cart response and
     * product by the fragment's helper, and mPsAdded tells the page whether a protection service
     * was accepted.
     */
    protected void goToOrderConfirmation() {
        new ElasticConfirmationPageFragment().setProduct(mProduct)
                .setFromListing(isFromListing).setPsAdded(mPsAdded)
                .setFullScreen(ElasticConfirmationPageFragment.getFullScreenMode(mCartResponse, mProduct))
                .setAddToCart(mCartResponse)
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "confirmation");
    }

    /**
     * Sends the add request for mProduct. Quantity from a listing is the minimum sale quantity
     * when above 0, else 1: minimum 3 sends "3", minimum 0 sends "1". Outside a listing it is
     * always 1. Without network it only restores the idle state.
     */
    private void AddProductToCart() {

        try {
            final String[] sku = new String[1];
            final String[] qty = new String[1];
            qty[0] = "1";

            if (isFromListing) {
                if (mProduct != null) {
                    if (mProduct.getMinSaleQty() > 0) {
                        qty[0] = "" + mProduct.getMinSaleQty();

                    }
                    sku[0] = mProduct.getSku();

                } else {
                    // A null mProduct gives an empty SKU and quantity on the listing path. On the
                    // other path getSku throws, and the catch shows the message.
                    sku[0] = "";
                    qty[0] = "";
                }
            } else {
                sku[0] = mProduct.getSku();

            }
            if (ResourceUtil.isNetworkAvailable(mContext)) {
                // The observer runs after this try has returned, so its exceptions are not caught
                // here. It restores the idle state on every emission before looking at the result.
                cartViewModel.addToCart(mContext, sku[0], mProduct, null, qty[0],"plp")
                        .observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse<CartResponse>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {
                                progressAddCart.setVisibility(GONE);
                                product_add_to_cart.setVisibility(VISIBLE);
                                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                                // A null wrapper or a null cart stops here with only the idle
                                // restore.
                                if (cartResponseObjectBaseResponse != null && cartResponseObjectBaseResponse.getResponse() != null) {
                                    mCartResponse = cartResponseObjectBaseResponse.getResponse();
                                    // Two success types, one for a single item and one for
                                    // several. Order: listener notified, checkout cache cleared,
                                    // added look and confirmation page, then the new cart is
                                    // stored and the badge updated, then tracking.
                                    if (cartResponseObjectBaseResponse.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")
                                            || cartResponseObjectBaseResponse.getType().equals("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS")
                                    ) {
                                        if (mOnProductAddedToCart != null) {
                                            mOnProductAddedToCart.onProductAdded("" + mProduct.getProductId());
                                        }

                                        CheckoutCacheManger.getInstance().clearCache();
                                        addedToCart(true);
                                        updateCartBadgeNotifier(mContext, cartResponseObjectBaseResponse.getResponse());
                                        tracking();
                                    } else {

                                        // Any other type counts as an error: the listener gets the
                                        // server message, the user sees it as a system message,
                                        // and bind redraws the look for the current display code.
                                        if (mOnProductAddedToCart != null) {
                                            Message message = new Message();
                                            message.setMessage(cartResponseObjectBaseResponse.getMessage());
                                            mOnProductAddedToCart.onProductAddedError(message);
                                        }
                                        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", cartResponseObjectBaseResponse.getMessage());
                                        bind();
                                    }
                                }
                            }
                        });
            } else {

                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);

            }
        } catch (Exception e) {
            // A failure while setting up the request restores the idle state and shows the
            // exception message.
            mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
            progressAddCart.setVisibility(GONE);
            product_add_to_cart.setVisibility(VISIBLE);
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }
    }

    private void AddProtectionToCart(boolean isAdded) {

        try {
            final String[] sku = new String[1];
            final String[] qty = new String[1];
            qty[0] = "1";

            if (isFromListing) {
                if (mProduct != null) {
                    if (mProduct.getMinSaleQty() > 0) {
                        qty[0] = "" + mProduct.getMinSaleQty();

                    }
                    sku[0] = mProduct.getSku();

                } else {
                    sku[0] = "";
                    qty[0] = "";
                }
            } else {
                sku[0] = mProduct.getSku();

            }
            // Without network, the spinner is hidden and the listener reattached so the user can
            // tap again.
            if (!ResourceUtil.isNetworkAvailable(mContext)) {
                progressAddCart.setVisibility(GONE);
                product_add_to_cart.setVisibility(VISIBLE);

                mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);
            }
        } catch (Exception e) {
            // On an exception the idle state is restored and the exception message shown.
            progressAddCart.setVisibility(GONE);
            product_add_to_cart.setVisibility(VISIBLE);

            mAddToCartButtonContainer.setOnClickListener(PDPCircleAddToCartButton.this);

            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", e.getMessage());
        }
    }

    /**
     * Static, so it needs no button instance. It stores the items and cart in AddToCartManger,
     * caches the cart in CheckoutCacheManger, and posts UpdateCartProductCount to the
     * activity-scoped HomeViewModel so its observers can refresh the count. A null cart changes
     * nothing; mContext must be a FragmentActivity.
     */
    public static void updateCartBadgeNotifier(Context mContext, CartResponse cartResponse) {
        if (cartResponse != null) {
            AddToCartManger.getInstance().setProductList(cartResponse.getItems());
            AddToCartManger.getInstance().setCart(cartResponse);
            CheckoutCacheManger.getInstance().setCachedCart(cartResponse);
            HomeViewModel homeViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(HomeViewModel.class);
            homeViewModel.setData("UpdateCartProductCount");
        }
    }

    /**
     * Subclasses may return another layout, but it must contain every id looked up in init.
     */
    protected int getLayoutId() {
        return R.layout.pdp_circle_add_to_cart_button;

    }

    /**
     * onProductAdded receives the product id as text; onProductAddedError receives a Message
     * carrying the server's text.
     */
    public interface OnProductAddedToCart {
        void onProductAdded(String productId);

        void onProductAddedError(Message mMessage);
    }

}
