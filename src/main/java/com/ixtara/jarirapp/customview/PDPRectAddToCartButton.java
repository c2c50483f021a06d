/*
 * A LinearLayout-based button that shows a product's add-to-cart state and runs the add-to-cart
 * flow when tapped. init ties it to the hosting activity's ProductViewModel and CartViewModel,
 * requests the translation labels used by the renewal dialog, reads XML flags and inflates the
 * layout; setProduct then stores the product, and bind picks a look from the product's
 * display-button value. A tap hides the label, shows the spinner and detaches the click listener,
 * then fetches the product again by SKU, opens the renewal dialog, opens the protection-service or
 * CMS popup, or posts the add to CartViewModel. Each branch ends by showing the label again and
 * reattaching the listener, either at once or in an async callback. A successful add marks the
 * button as added, clears the checkout cache, updates the cart badge and may open the confirmation
 * sheet.
 */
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

/**
 * The host context must be an activity that is a ViewModelStoreOwner, a LifecycleOwner and a
 * FragmentActivity, because init, every observer and every dialog cast mContext to those types.
 */
public class PDPRectAddToCartButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = "ElasticAddToCartButton";
    /**
     * When true, onAttachedToWindow switches to the added look if the product's SKU is among
     * AddToCartManger's last-added items.
     */
    protected boolean isFromOrderConfirmation;
    /**
     * Typed as the interface nested in PDPCircleAddToCartButton. It gets the product id as text
     * after a successful add, and a Message after an add the server rejects.
     */
    protected PDPCircleAddToCartButton.OnProductAddedToCart mOnProductAddedToCart;
    /**
     * Set true when the user agrees to a protection service in the dialog, and false when the user
     * cancels it.
     */
    protected boolean isAddingProtectionService;
    /**
     * When true, the button skips the master-tag renewal check, skips the protection-service
     * lookup, and does not open the confirmation sheet after an add.
     */
    protected boolean mIsWishList;
    /**
     * Defaults to true. In that state AddProductToCart sends the product's minimum sale quantity,
     * falling back to 1, and the value is also handed to the confirmation sheet.
     */
    protected boolean isFromListing = true;
    private CartViewModel cartViewModel;
    /**
     * Starts empty and is replaced when the label request made in init answers. A renewal dialog
     * opened before that answer builds its list and title from the empty list.
     */
    ArrayList<TransitionLabel> resultRenewals = new ArrayList<>();
    /**
     * True only after the user agrees to a protection service. The confirmation sheet receives it
     * through setPsAdded.
     */
    protected boolean mPsAdded;

    /**
     * Call this before the view is attached to a window, because onAttachedToWindow reads the flag
     * only once, at attach time.
     */
    public void setFromOrderConfirmation(boolean fromOrderConfirmation) {
        isFromOrderConfirmation = fromOrderConfirmation;
    }

    public void setIsWishList(boolean isWishList) {
        mIsWishList = isWishList;
    }

    public void setFromListing(boolean fromListing) {
        isFromListing = fromListing;
    }


    protected boolean mIsRounded;
    /**
     * Read from the XML attribute at styleable index 4. When true, addToCart draws white text and
     * icon on a red_text card instead of slate text and icon on a white card.
     */
    protected boolean mIsAddToCartWishlist;
    protected boolean mIsSmallFontSize;
    protected ImageView mImage;
    protected TextView mText;
    protected View mAddToCartButtonContainer;
    protected CardView cardView;
    protected float fontSize;
    /**
     * When true, onClick restores the label and listener and returns without any request.
     */
    protected boolean isAddedToCart;
    protected ProgressDialog mProgress;
    protected Context mContext;
    /**
     * The key that bind and onClick switch on, for example "ADD_TO_CART", "SOLD_OUT" or
     * "NOT_ONLINE". setProduct and getProductDetails overwrite it from the product.
     */
    protected String mDisplayValue;
    /**
     * product_add_to_cart is the label row and progressAddCart is the spinner. The class always
     * toggles them as a pair, so one is visible while the other is gone.
     */
    protected LinearLayout product_add_to_cart;
    protected ProgressBar progressAddCart;
    /**
     * Cart response from the last successful add. goToOrderConfirmation uses it for the sheet's
     * content and its full-screen mode.
     */
    private CartResponse mCartResponse;
    private ProductViewModel productViewModel;
    private CardView card_add_to_cart;
    /**
     * Null until setProduct is called. getProductDetails replaces it with the first hit of a fresh
     * lookup by SKU.
     */
    private ElasticProduct mProduct;

    {
        // Runs before any constructor body, so the bind call at the end of init, made before any
        // product is set, draws the plain add-to-cart look.
        mDisplayValue = "ADD_TO_CART";
    }

    /**
     * The callback is only invoked on add results and is checked for null before each call, so
     * leaving it unset is allowed.
     */
    public void setOnProductAddedToCart(PDPCircleAddToCartButton.OnProductAddedToCart onProductAddedToCart) {
        mOnProductAddedToCart = onProductAddedToCart;
    }

    /**
     * All three constructors call init after super, so the inflated children attach to this
     * already constructed layout.
     */
    public PDPRectAddToCartButton(Context context) {
        super(context);
        init(context, null);
    }

    public PDPRectAddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PDPRectAddToCartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * The order of steps matters. The view models and attribute flags are set first, the layout is
     * inflated, and every child view is looked up before bind runs, because bind writes to them.
     */
    protected void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // ViewModelProvider scopes both view models to the host activity, so every button in the
        // same activity shares one ProductViewModel and one CartViewModel. The casts throw
        // ClassCastException for a context that is not such an activity.
        productViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(ProductViewModel.class);
        productViewModel.setActivity((Activity) mContext);

        cartViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(CartViewModel.class);
        cartViewModel.setActivity((Activity) mContext);


        // The fetch is asynchronous, and its result overwrites resultRenewals whenever it arrives.
        // Each button makes this call in its own init.
        WebServiceManger.getInstance().getTranslationLabels((FragmentActivity)mContext, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> result) {
                resultRenewals = result;
            }
        });

        if (attrs != null) {
            // The styleable is read with no default style attribute or resource. The finally block
            // recycles the TypedArray even if a read throws.
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.AddToCartButton,
                    0, 0);

            try {
                // The index 4 is a position in R.styleable.AddToCartButton and must follow the
                // attribute order declared there. The defaults are rounded true, the other two
                // flags false, and a font size of 12 in pixels.
                mIsRounded = a.getBoolean(R.styleable.AddToCartButton_isRounded, true);
                mIsAddToCartWishlist = a.getBoolean(4, false);
                mIsSmallFontSize = a.getBoolean(R.styleable.AddToCartButton_isSmall, false);
                fontSize = a.getDimension(R.styleable.AddToCartButton_fontSize, 12);
            } finally {
                a.recycle();
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, which is this view itself.
        // mAddToCartButtonContainer is therefore this button, and hiding it hides the whole
        // widget.
        mAddToCartButtonContainer = inflater.inflate(getLayoutId(), this, true);

        // These ids must exist in the layout from getLayoutId. If a subclass layout lacks one,
        // bind hits a null view, and its catch hides the button.
        cardView = findViewById(R.id.card);
        mImage = findViewById(R.id.image);
        mText = findViewById(R.id.mText);

        product_add_to_cart = findViewById(R.id.product_add_to_cart);
        progressAddCart = findViewById(R.id.progressAddCart);
        card_add_to_cart = findViewById(R.id.card_add_to_cart);
        // The container listens for its own clicks. bind sets the listener again for clickable
        // states, and onClick removes and restores it around each request.
        mAddToCartButtonContainer.setOnClickListener(this);
        bind();
    }

    /**
     * product must be non-null, because getDisplayButtonValue is called on it before any check.
     * The method returns this for chaining.
     */
    public PDPRectAddToCartButton setProduct(ElasticProduct product) {
        mProduct = product;
        this.mDisplayValue = product.getDisplayButtonValue();
        bind();
        return this;
    }

    /**
     * Only ADD_TO_CART, PREORDER, RESERVE and OX_ADD_TO_CART set the click listener again; other
     * values leave whichever listener is already set. A value matching no case leaves the previous
     * look, and a null value makes the string switch throw, which the catch turns into noButton.
     */
    protected void bind() {
        try {
            switch (mDisplayValue) {
                case "NO_BUTTON":
                    noButton();
                    break;
                case "ADD_TO_CART":
                    mAddToCartButtonContainer.setOnClickListener(this);
                    addToCart();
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
                    oxSoldOut();
                    break;
                case "SOLD_OUT":
                    soldOut();
                    break;
                case "NOT_ONLINE":
                    notOnlineAvailability();
                    break;
            }

            // After the state is drawn, a SKU found by CheckoutCacheManger's added-product check
            // overrides it with the added look. Passing false keeps a plain rebind from opening
            // the confirmation sheet.
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku()) && CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku())) {
                addedToCart(false);
            }
        } catch (Exception c) {
            noButton();
            c.printStackTrace();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the parent layout. soldOut,
     * outOfStock, oxSoldOut and reserve hide the button the same way.
     */
    protected void noButton() {
        mAddToCartButtonContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Shows the pre-order icon and black text on a white card. Unlike addToCart, this method does
     * not set a colour filter on the icon.
     */
    protected void preOrder() {
        mAddToCartButtonContainer.setVisibility(VISIBLE);

        mImage.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_pre_order);
        mText.setText(mContext.getResources().getString(R.string.pre_order_now));
        mText.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    protected void soldOut() {
        mAddToCartButtonContainer.setVisibility(INVISIBLE);
    }

    /**
     * The parameter shadows the field isFromListing. Here it only decides whether the confirmation
     * sheet opens, while goToOrderConfirmation reads the field.
     */
    public void addedToCart(boolean isFromListing) {
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.status_delivered), PorterDuff.Mode.SRC_IN);
        mText.setText(R.string.btnaddtocart_added);

        // getLineCount reports the last completed layout and returns 0 before the first one. A
        // button not yet laid out keeps its size, while one already wrapping onto two lines drops
        // to 11sp.
        if (mText.getLineCount() > 1) {
            mText.setTextSize(11f);
        }

        mText.setTextColor(ContextCompat.getColor(mContext, R.color.status_delivered));
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));

        mAddToCartButtonContainer.setVisibility(VISIBLE);
        // Only callers reporting a user-driven add pass true, so the sheet opens after a
        // successful add outside a wishlist and never during bind or attach.
        if(!mIsWishList && isFromListing){
            goToOrderConfirmation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isFromOrderConfirmation) {
            for (CartResponse.LastAddedItems item : AddToCartManger.getInstance().getProductList()) {
                if (item.getSku().equals(mProduct.getSku())) {
                    addedToCart(false);
                }
            }
        }
    }

    /**
     * Called from init during construction. A subclass overriding it supplies its own layout,
     * which must keep the child ids init looks up.
     */
    protected int getLayoutId() {
        return R.layout.pdp_rect_add_to_cart_button;
    }

    /**
     * Both branches show the same icon and label and make the button visible. Only the colours
     * differ: white on a red_text card in the wishlist style, slate_dark on a white card
     * otherwise.
     */
    protected void addToCart() {
        if (mIsAddToCartWishlist) {
            mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            mImage.setImageResource(R.drawable.ic_add_to_cart);
            mText.setText(R.string.btnaddtocart);
            mText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mAddToCartButtonContainer.setVisibility(VISIBLE);
            card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.red_text));
        } else {
            mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.slate_dark), PorterDuff.Mode.SRC_IN);
            mImage.setImageResource(R.drawable.ic_add_to_cart);
            mText.setText(R.string.btnaddtocart);
            mText.setTextColor(ContextCompat.getColor(mContext, R.color.slate_dark));
            mAddToCartButtonContainer.setVisibility(VISIBLE);
            card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    protected void outOfStock() {
        mAddToCartButtonContainer.setVisibility(INVISIBLE);
    }

    /**
     * Always draws the non-wishlist add-to-cart look, whatever mIsAddToCartWishlist holds.
     */
    protected void oxAddToCart() {
        mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.slate_dark), PorterDuff.Mode.SRC_IN);
        mImage.setImageResource(R.drawable.ic_add_to_cart);
        mText.setText(R.string.btnaddtocart);
        mText.setTextColor(ContextCompat.getColor(mContext, R.color.slate_dark));
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * setImageResource(0) clears the drawable, so the icon is empty if a later state shows the
     * button without setting its own image.
     */
    protected void oxSoldOut() {
        mAddToCartButtonContainer.setVisibility(INVISIBLE);
        mImage.setImageResource(0);
    }

    protected void reserve() {
        mAddToCartButtonContainer.setVisibility(INVISIBLE);
        mImage.setImageResource(0);
    }

    /**
     * White text and the store icon on a blue_button card. For NOT_ONLINE, bind leaves the
     * listener as it was, and onClick only restores the button and redraws this look.
     */
    protected void notOnlineAvailability() {
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mText.setText(getResources().getString(R.string.check_in_store));
        mText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mImage.setVisibility(VISIBLE);
        card_add_to_cart.setCardBackgroundColor(mContext.getResources().getColor(R.color.blue_button));
        mImage.setImageResource(R.drawable.ic_store_blue);
    }

    /**
     * Every exit from this method must bring back the label and the listener, either directly or
     * later in an async callback. If an exit did not, the button would stay stuck on the spinner
     * with no way to tap it again.
     */
    @Override
    public void onClick(View v) {
        try {
            // Showing the spinner and dropping the listener first keeps a second tap from starting
            // another request while one is pending.
            progressAddCart.setVisibility(VISIBLE);
            product_add_to_cart.setVisibility(GONE);
            mAddToCartButtonContainer.setOnClickListener(null);

            // A missing product or a product id of 0 or less ends the tap at once. For example, a
            // product with id 0 gets its label and listener back and no request is made.
            if (mProduct == null || mProduct.getProductId() <= 0 || isAddedToCart){
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(this::onClick);
                return;
            }

            // A product with no valid master tag is treated as incomplete. The display value is
            // reset to ADD_TO_CART and the full product is fetched by SKU, and the spinner stays
            // until that lookup's observer answers.
            if(!AppConfigHelper.isValid(mProduct.getJarirMasterTag())){
                this.mDisplayValue = "ADD_TO_CART";
                getProductDetails(mProduct.getSku());
                return;
            }

            // A master tag equal to 31 outside a wishlist routes to the renewal dialog instead of
            // adding. parseInt throws for a non-numeric tag, and the catch at the end of onClick
            // logs it and restores the button.
            if (mIsWishList ==false && Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                showListDialog();
                // The listener comes back right away while the renewal dialog is open. The spinner
                // stays visible until one of the dialog's callbacks swaps it back.
                mAddToCartButtonContainer.setOnClickListener(this::onClick);
                return;
            }

            // In browsing mode, read from the cached website config, the add is replaced by
            // opening the store-availability page.
            boolean isOnlyBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();

            // This second guard covers a display value that is invalid even though the master tag
            // passed, and fetches the product again by SKU.
            if(!AppConfigHelper.isValid(mDisplayValue)){
                getProductDetails(mProduct.getSku());
                return;
            }
            switch (mDisplayValue) {
                case "ADD_TO_CART":
                case "OX_ADD_TO_CART":
                case "PREORDER":
                    if (isOnlyBrowsingMode) {
                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                        progressAddCart.setVisibility(View.GONE);
                        product_add_to_cart.setVisibility(View.VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(this::onClick);
                    } else {
                        // A valid protection SKU outside a wishlist starts the protection lookup,
                        // and break leaves the spinner up and the listener detached until that
                        // path ends. In a wishlist with a valid protection SKU, the else-if is
                        // skipped, so no CMS popup is checked and the product is added directly.
                        if(AppConfigHelper.isValid(mProduct.getProtectionServiceSku())){
                            if (!mIsWishList) {
                                if (mProduct.getProtectionServiceSku() != null) {
                                    getProtectionData(mProduct.getProtectionServiceSku(), mProduct);
                                    break;
                                }
                            }
                        }
                        else if(AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())){
                            // The CMS popup is checked only when there is no valid protection SKU.
                            // The popup performs the add itself and reports back through its
                            // listener.
                            showCmsPop();
                            break;
                        }

                        mAddToCartButtonContainer.setOnClickListener(null);
                        AddProductToCart();
                    }
                    break;
                case "NOT_ONLINE":
                    progressAddCart.setVisibility(View.GONE);
                    product_add_to_cart.setVisibility(View.VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(this::onClick);
                    notOnlineAvailability();
                    break;
                // Any other value, such as SOLD_OUT or RESERVE, only restores the label and
                // listener. This includes RESERVE, which bind made clickable.
                default:
                    progressAddCart.setVisibility(GONE);
                    product_add_to_cart.setVisibility(VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(this::onClick);
                    break;
            }
        } catch (Exception e) {
            progressAddCart.setVisibility(View.GONE);
            product_add_to_cart.setVisibility(View.VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(this::onClick);
            e.printStackTrace();
        }
    }

    /**
     * Shows the product's before-add-to-cart CMS block with "plp" as the source. The success
     * callback follows the same order as AddProductToCart's success path, including tracking,
     * while cancel only restores the button.
     */
    private void showCmsPop() {
        new DialogCmsPopup((Activity) mContext, mProduct.getBefore_addtocart_popup_block(),
                mProduct, true, "plp",
                new DialogCmsPopup.OnCmcPopupListener() {
                    @Override
                    public void onAddedToCart(ObjectBaseResponse<CartResponse> result) {
                        mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                        // mCartResponse must be stored before addedToCart(true), because the
                        // confirmation sheet it may open reads this response.
                        mCartResponse = result.getResponse();
                        progressAddCart.setVisibility(View.GONE);
                        product_add_to_cart.setVisibility(View.VISIBLE);

                        if (mOnProductAddedToCart != null) {
                            mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                        }

                        CheckoutCacheManger.getInstance().clearCache();
                        addedToCart(true);
                        PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext,result.getResponse());
                   tracking();
                    }

                    @Override
                    public void onCancel() {
                        mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                        progressAddCart.setVisibility(View.GONE);
                        product_add_to_cart.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The observer is bound to the activity's lifecycle, not to this view. The surrounding try
     * only covers registering the observer.
     */
    private void getProductDetails(String sku){
        try {
            productViewModel.getProductsBySku(sku).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse productsResponse) {
                    // When the response is null or has no hits, the button is restored and
                    // mProduct keeps its old value.
                    if (productsResponse != null && !productsResponse.getOuterHits().getInnerHits().isEmpty()) {
                        // The first hit replaces mProduct. From here on, the add and the
                        // confirmation sheet use the fetched data, not the object passed to
                        // setProduct.
                        mProduct = productsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                        if(mProduct !=null){
                            // This is the same renewal check as in onClick, but isValid runs
                            // first, so a missing tag skips the check instead of throwing in
                            // parseInt.
                            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) && mIsWishList ==false && Integer.parseInt(mProduct.getJarirMasterTag()) == 31) {
                                showListDialog();
                                mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                                return;
                            }

                            boolean isOnlyBrowsingMode = SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode();

                            // The fetched display value overrides the ADD_TO_CART that onClick
                            // set. The spinner is hidden before the switch and is shown again only
                            // when the add goes ahead.
                            mDisplayValue = mProduct.getDisplayButtonValue();
                            progressAddCart.setVisibility(View.GONE);
                            product_add_to_cart.setVisibility(View.VISIBLE);
                            switch (mDisplayValue) {
                                case "ADD_TO_CART":
                                case "OX_ADD_TO_CART":
                                case "PREORDER":
                                    if (isOnlyBrowsingMode) {
                                        mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, mProduct.getSku()));
                                        mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                                    } else {
                                        // The protection and CMS branches match onClick. On the
                                        // protection path, the listener is still detached from the
                                        // original tap.
                                        if(AppConfigHelper.isValid(mProduct.getProtectionServiceSku())){
                                            if (!mIsWishList) {
                                                if (mProduct.getProtectionServiceSku() != null) {
                                                    getProtectionData(mProduct.getProtectionServiceSku(),mProduct);
                                                    break;
                                                }
                                            }
                                        }
                                        else if(AppConfigHelper.isValid(mProduct.getBefore_addtocart_popup_block())){
                                            showCmsPop();
                                            break;
                                        }
                                        progressAddCart.setVisibility(VISIBLE);
                                        product_add_to_cart.setVisibility(GONE);
                                        mAddToCartButtonContainer.setOnClickListener(null);
                                        AddProductToCart();
                                    }
                                    break;
                                case "NOT_ONLINE":
                                    progressAddCart.setVisibility(View.GONE);
                                    product_add_to_cart.setVisibility(View.VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                                    notOnlineAvailability();
                                    break;
                                default:
                                    progressAddCart.setVisibility(View.GONE);
                                    product_add_to_cart.setVisibility(View.VISIBLE);
                                    mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                                    break;
                            }
                        }
                    } else {
                        progressAddCart.setVisibility(View.GONE);
                        product_add_to_cart.setVisibility(View.VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                    }
                }
            });
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////Protection Service//////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    protected void showProtectionServiceDialog() {
        // Opens the protection-service dialog for mProduct's protection SKU and minimum sale
        // quantity. Each callback either continues the add or restores the button, and any
        // exception while building or showing the dialog restores the button here.
        try {
            DialogFragmentProtectionService dialogFragment = new DialogFragmentProtectionService().setProduct(mProduct).setProductSku(mProduct.getProtectionServiceSku()).setQty(mProduct.getMinSaleQty());
            // "renewal_dialog" is also the tag used by the renewal dialogs. The listener is
            // attached after show, which is fine because show commits the fragment transaction
            // later, before the user can interact.
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
            dialogFragment.setOnDialogInteraction(new DialogFragmentProtectionService.OnInteractionListener() {
                @Override
                public void onCancelClicked() {
                    // Declining protection clears both protection flags and calls
                    // AddProtectionToCart with false, keeping the spinner up.
                    mPsAdded = false;
                    isAddingProtectionService = false;
                    progressAddCart.setVisibility(VISIBLE);
                    product_add_to_cart.setVisibility(GONE);
                    AddProtectionToCart(false);
                }

                @Override
                public void onAgreeClicked(ElasticProduct elasticProduct) {
                    // A null product from the dialog leaves both flags unchanged, but
                    // AddProtectionToCart(true) is still called.
                    if (elasticProduct != null) {
                        progressAddCart.setVisibility(VISIBLE);
                        product_add_to_cart.setVisibility(GONE);
                        mPsAdded = true;
                        isAddingProtectionService = true;
                        mProduct.setProtectionService(elasticProduct);
                    }
                    AddProtectionToCart(true);
                }

                @Override
                public void onAgreeClickedWithCmsBlock(ElasticProduct elasticProduct) {
                    // In the CMS-block variant, the plain product is added through
                    // AddProductToCart.
                    progressAddCart.setVisibility(VISIBLE);
                    product_add_to_cart.setVisibility(GONE);
                    AddProductToCart();
                }

                @Override
                public void onDismiss() {
                    progressAddCart.setVisibility(View.GONE);
                    product_add_to_cart.setVisibility(View.VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                }

                @Override
                public void onAddedProductClicked(ObjectBaseResponse<CartResponse> result) {
                    progressAddCart.setVisibility(View.GONE);
                    product_add_to_cart.setVisibility(View.VISIBLE);
                    mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                    mCartResponse = result.getResponse();

                    if (mOnProductAddedToCart != null) {
                        mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                    }

                    CheckoutCacheManger.getInstance().clearCache();
                    addedToCart(true);
                    PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext,mCartResponse);
                }
            });
            // With setCancelable(false), a back press or a tap outside does not dismiss the
            // dialog, so one of its own buttons must end it.
            dialogFragment.setCancelable(false);
        } catch (Exception c) {
            progressAddCart.setVisibility(View.GONE);
            product_add_to_cart.setVisibility(View.VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
            c.printStackTrace();
        }
    }

    /**
     * The parameter mProduct shadows the field. A found protection product opens the dialog, which
     * reads the field's protection SKU rather than the fetched product. A null response, empty
     * hits or a null first product fall back to a plain add with the spinner shown.
     */
    private void getProtectionData(String sku,ElasticProduct mProduct) {
        productViewModel.getProductsBySku(sku,true).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse productsResponse) {
                if (productsResponse != null) {
                    if (!productsResponse.getOuterHits().getInnerHits().isEmpty()) {
                        ElasticProduct product = productsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                        if (product != null) {
                            showProtectionServiceDialog();
                        } else {
                            progressAddCart.setVisibility(View.VISIBLE);
                            product_add_to_cart.setVisibility(View.GONE);
                            AddProductToCart();
                        }
                    }
                    else {
                        progressAddCart.setVisibility(View.VISIBLE);
                        product_add_to_cart.setVisibility(View.GONE);
                        AddProductToCart();
                    }
                } else {
                    progressAddCart.setVisibility(View.VISIBLE);
                    product_add_to_cart.setVisibility(View.GONE);
                    AddProductToCart();
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////////////Renewal List//////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    protected void showListDialog() {
        // The list and title are rebuilt from resultRenewals each time the dialog opens. Picking
        // an item or cancelling only swaps the spinner back, since onClick already restored the
        // listener, and agreeing adds the product.
        DialogFragmentRenewal dialogFragment = new DialogFragmentRenewal();
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setRenewal(true);
        dialogFragment.setDialogList(WebServiceManger.buildRenewalList(resultRenewals));
        dialogFragment.setTitle(WebServiceManger.buildRenewalTitle(resultRenewals));

        dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
        dialogFragment.setOnSelectListener(new DialogFragmentRenewal.onDialogInteraction() {
            @Override
            public void onListItemClicked(String item, int pos) {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelClicked() {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(View.VISIBLE);
                product_add_to_cart.setVisibility(View.GONE);
                AddProductToCart();
            }
        });
    }

    /**
     * Builds the same renewal dialog, with the same callbacks, as showListDialog.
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
            public void onListItemClicked(String item, int pos) {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelClicked() {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAgreeClicked() {
                progressAddCart.setVisibility(View.VISIBLE);
                product_add_to_cart.setVisibility(View.GONE);
                AddProductToCart();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////////////Analytics//////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    private void tracking() {
        // Logs the add through FacebookEventsHelper using mProduct's SKU and special price, so
        // mProduct must be non-null here.
        ElasticProduct eventsProduct = new ElasticProduct();
        eventsProduct.setProductId(mProduct.getProductId());
        eventsProduct.setSku(mProduct.getSku());
        eventsProduct.setName(mProduct.getName());

        FacebookEventsHelper.logAddedToCartEvent(mContext,mProduct.getSku(),mProduct.getSpecialPrice());
    }

    protected void goToOrderConfirmation() {
        // The sheet's full-screen mode comes from
        // ElasticConfirmationPageFragment.getFullScreenMode applied to the cart response and
        // product. The cast requires an AppCompatActivity host.
        new ElasticConfirmationPageFragment().setProduct(mProduct).setFromListing(isFromListing).setPsAdded(mPsAdded).setFullScreen(ElasticConfirmationPageFragment.getFullScreenMode(mCartResponse,mProduct)).setAddToCart(mCartResponse).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "confirmation");
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////Add product//////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    private void AddProductToCart() {
        // The quantity rule: from a listing, a minimum sale quantity of 3 sends "3", while 0 or
        // less sends "1"; otherwise the quantity is always "1". With no network, the button is
        // restored without a request or message.
        try {
            String productSKU = "", productQty = "";
            if (isFromListing) {
                if (mProduct != null) {
                    if (mProduct.getMinSaleQty() > 0)
                        productQty = String.valueOf(mProduct.getMinSaleQty());
                    else productQty = "1";
                    productSKU = mProduct.getSku();
                }
            } else {
                productSKU = mProduct.getSku();
                productQty = "1";
            }

            if (ResourceUtil.isNetworkAvailable(mContext)) {
                // The add is tagged with the "plp" source, and its observer is bound to the
                // activity's lifecycle.
                cartViewModel.addToCart(mContext, productSKU, mProduct, null, productQty, "plp").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> objectBaseResponse) {

                        // The button is restored before the response is inspected, so every
                        // answer, including a null one, makes it tappable again.
                        progressAddCart.setVisibility(View.GONE);
                        product_add_to_cart.setVisibility(View.VISIBLE);
                        mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
                        if (objectBaseResponse != null) {
                            if (objectBaseResponse.getResponse() != null) {
                                mCartResponse = objectBaseResponse.getResponse();
                                // Only the two success types count. Any other type with a non-null
                                // response goes to the error path, while a null response or null
                                // body changes nothing beyond the restore above.
                                if (objectBaseResponse.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS") || objectBaseResponse.getType().equals("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS")) {

                                    if (mOnProductAddedToCart != null) {
                                        mOnProductAddedToCart.onProductAdded(String.valueOf(mProduct.getProductId()));
                                    }

                                    CheckoutCacheManger.getInstance().clearCache();
                                    addedToCart(true);
                                    PDPCircleAddToCartButton.updateCartBadgeNotifier(mContext,objectBaseResponse.getResponse());
                                    tracking();
                                } else {
                                    if (mOnProductAddedToCart != null) {
                                        Message message = new Message();
                                        message.setMessage(objectBaseResponse.getMessage());
                                        mOnProductAddedToCart.onProductAddedError(message);
                                    }
                                    ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", objectBaseResponse.getMessage());
                                    // After the error is reported, bind redraws the look from the
                                    // current display value and the cached added state.
                                    bind();
                                }
                            }

                        }
                    }
                });
            }
            else {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
            }
        } catch (Exception c) {
            // Any exception restores the button and shows the exception's message through
            // ErrorMessagesManger.
            progressAddCart.setVisibility(View.GONE);
            product_add_to_cart.setVisibility(View.VISIBLE);
            mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", c.getMessage());
        }
    }

    /**
     * Derives the SKU and quantity with the same rule as AddProductToCart. When no network is
     * available, it restores the label and listener.
     */
    private void AddProtectionToCart(boolean isAgree) {
        try {

            String productSKU = "", productQty = "";
            if (isFromListing) {
                if (mProduct != null) {
                    if (mProduct.getMinSaleQty() > 0)
                        productQty = String.valueOf(mProduct.getMinSaleQty());
                    else productQty = "1";
                    productSKU = mProduct.getSku();
                }
            } else {
                productSKU = mProduct.getSku();
                productQty = "1";
            }


            if (!ResourceUtil.isNetworkAvailable(mContext)) {
                progressAddCart.setVisibility(View.GONE);
                product_add_to_cart.setVisibility(View.VISIBLE);
                mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
            }
        } catch (Exception c) {
            progressAddCart.setVisibility(View.VISIBLE);
            product_add_to_cart.setVisibility(View.GONE);
            mAddToCartButtonContainer.setOnClickListener(PDPRectAddToCartButton.this::onClick);
            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", c.getMessage());
        }
    }

    /**
     * The shape of the add-result callback: the product id as text on success, and a Message
     * carrying the server's message on failure.
     */
    public interface OnProductAddedToCart {
        void onProductAdded(String productId);

        void onProductAddedError(Message message);
    }

}
