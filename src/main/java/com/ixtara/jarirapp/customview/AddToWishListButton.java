/*
 * A LinearLayout-based toggle that shows whether a product is on the user's wishlist and adds it
 * on tap. init reads styled attributes, inflates the layout and gets a WishlistViewModel scoped to
 * the hosting activity. Either setAddToWishListProduct overload stores a product and calls bind,
 * which asks AddToWishListManger for membership and switches between the addedToWishList and
 * addToWishList visuals. onClick locks the button. A signed-in user then either opens the
 * favorites screen or goes through sendToWishList, whose view model response drives the final
 * state and enableClick. A signed-out user gets a login bottom sheet instead.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

public class AddToWishListButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = ElasticAddToCartButton.class.getSimpleName();

    /**
     * Read from the styled attributes in init; without attrs these keep Java defaults, except
     * cornerRadius, which starts at 5.
     */
    protected boolean mIsRounded;
    protected boolean mIsSmallFontSize;
    protected float fontSize;
    private float cornerRadius = 5f;
    protected String btn_displayText;
    private int btn_background;
    private int font_color;
    private Drawable icon;
    private int icon_color;
    /**
     * When true, bindAddToWishlistPDPStyle replaces the title text and colors after every state
     * change.
     */
    protected boolean mIsWishlistPDP;

    private float btn_card_elevation;

    protected ImageView mImage;
    protected CardView cardView;

    protected Context mContext;
    protected View mAddToCartButtonContainer;
    /**
     * mProduct and simpleProduct are alternative sources; bind, onClick and sendToWishList check
     * simpleProduct first, so it wins if both are set.
     */
    private ElasticProduct mProduct;
    private Product simpleProduct;
    protected ProgressDialog mProgress;
    private WishlistViewModel wishlistViewModel;

    protected OnProductAddedToCart mOnProductAddedToCart;
    private TextView title;
    private ProgressBar progressFav;
    private LinearLayout lyAddToCart;
    private String languageCD = "English";


    public AddToWishListButton(Context context) {
        super(context);
        init(context, null);
    }

    public AddToWishListButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public AddToWishListButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }


    /**
     * Returns this so calls can be chained; bind runs immediately, so the visual state reflects
     * the manager's current contents at the moment of the call.
     */
    public AddToWishListButton setAddToWishListProduct(ElasticProduct pProduct) {
        mProduct = pProduct;

        bind();

        return this;
    }

    public AddToWishListButton setAddToWishListProduct(Product pProduct) {

        simpleProduct = pProduct;
        bind();

        return this;
    }

    public void setOnProductAddedToCart(OnProductAddedToCart pOnProductAddedToCart) {
        mOnProductAddedToCart = pOnProductAddedToCart;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * The context is cast to FragmentActivity, Activity and later LifecycleOwner, so the view must
     * be inflated with an activity context or these casts throw ClassCastException.
     */
    protected void init(Context pContext, AttributeSet attrs) {
        mContext = pContext;
        wishlistViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(WishlistViewModel.class);
        wishlistViewModel.setActivity((Activity)mContext);
        if (attrs != null) {
            // Load attributes (indices within R.styleable.AddToWishListButton)
            final TypedArray typedArray = pContext.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.AddToWishListButton,
                    0, 0);

            try {
                // The numeric indices are fixed positions inside R.styleable.AddToWishListButton
                // and must match that styleable's attribute order; the second argument of each
                // getter is the fallback when the attribute is absent.
                mIsRounded = typedArray.getBoolean(8, true);
                mIsSmallFontSize = typedArray.getBoolean(10, false);
                fontSize = typedArray.getDimension(5, 14f);
                cornerRadius = typedArray.getDimension(3, 5f);

                btn_displayText = typedArray.getString(4);

                btn_background = typedArray.getColor(0, mContext.getResources().getColor(R.color.white));

                font_color = typedArray.getColor(6, 0);

                icon_color = typedArray.getColor(7, 0);

                icon = typedArray.getDrawable(2);

                btn_card_elevation = typedArray.getDimension(1, 5f);
                mIsWishlistPDP = typedArray.getBoolean(9, false);

            } finally {
                // Recycled in finally so the TypedArray is returned even if a getter throws.
                typedArray.recycle();
            }
        }

        // Inflate layout
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view; getLayoutId may be overridden, but the ids
        // looked up below must exist in it or the title calls right after throw
        // NullPointerException.
        mAddToCartButtonContainer = layoutInflater.inflate(getLayoutId(), this, true);

        cardView = findViewById(R.id.card_fav);
        mImage = (ImageView) findViewById(R.id.ivFav);
        title = (TextView) findViewById(R.id.title);
        progressFav = (ProgressBar) findViewById(R.id.progressFav);
        lyAddToCart = (LinearLayout) findViewById(R.id.product_add_to_wish_list_button);
        // Text size is fixed at 12sp here.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setMaxLines(1);
        title.setText(btn_displayText);
        // The title is shown only when the display text passes AppConfigHelper.isValid;
        // addedToWishList and addToWishList apply the same check before restyling it.
        if (AppConfigHelper.isValid(btn_displayText)) {
            title.setVisibility(VISIBLE);
            Typeface addToCartTypeface = FontCache.getTypeface("tajwal_regular.ttf", mContext);
            title.setTypeface(addToCartTypeface);
        } else {
            title.setVisibility(GONE);
        }
        // Sets the not-in-wishlist PDP look before any product is known.
        bindAddToWishlistPDPStyle(false);

        mAddToCartButtonContainer.setOnClickListener(this);

        // No product is set yet during construction, so this bind returns without changing the
        // view; the real state is applied by setAddToWishListProduct.
        bind();
    }

    /**
     * Called last by addedToWishList and addToWishList, so in PDP mode its text and color override
     * theirs. In both states it shows ic_added_wishlist tinted white on a white card.
     */
    private void bindAddToWishlistPDPStyle(boolean inWishlist) {
        if (mIsWishlistPDP) {
            if (inWishlist) {
                title.setText(mContext.getResources().getString(R.string.added_to_wish_list));
                title.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.status_delivered)));
            } else {
                title.setText(mContext.getResources().getString(R.string.add_to_wish_list));
                title.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.text_gray_bold)));
            }
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            mImage.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            mImage.setImageResource(R.drawable.ic_added_wishlist);

        }
    }

    /**
     * Any exception from the membership lookup hides the button with noButton instead of
     * propagating out of a setter.
     */
    protected void bind() {
        try {
            if (simpleProduct != null) {
                    if (AddToWishListManger.getInstance().containsProduct(simpleProduct)) {
                        addedToWishList();
                    } else {
                        addToWishList();
                    }
            } else if (mProduct != null) {
                    if (AddToWishListManger.getInstance().containsProduct(mProduct)) {
                        addedToWishList();
                    } else {
                        addToWishList();
                    }
            } else {
                return;
            }
        } catch (Exception e) {
            noButton();
            e.printStackTrace();
        }
    }

    protected void noButton() {
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        mAddToCartButtonContainer.setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    //change button view to added to wishlist view
    protected void addedToWishList() {
        // Keeps whatever text the title already has and only switches it to the bold font and
        // green color.
        if (AppConfigHelper.isValid(title.getText().toString())) {
            Typeface typeface = FontCache.getTypeface("tajwal_bold.ttf", mContext);
            title.setTypeface(typeface);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        }
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_added_wishlist);
        bindAddToWishlistPDPStyle(true);
    }

    //change button view to add to wishlist view
    protected void addToWishList() {
        if (AppConfigHelper.isValid(title.getText().toString())) {
            // Unlike addedToWishList, this resets the title text to the add-to-wishlist string.
            title.setText(mContext.getResources().getString(R.string.btnaddtowishlist));
            Typeface typeface = FontCache.getTypeface("tajwal_regular.ttf", mContext);
            title.setTypeface(typeface);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
        }
        mAddToCartButtonContainer.setVisibility(VISIBLE);
        mImage.setImageResource(R.drawable.ic_outline_fav);
        bindAddToWishlistPDPStyle(false);
    }

    @Override
    public void onClick(View v) {
        try
        {
            // Removing the listener and disabling the container blocks repeated taps while a
            // request or dialog is pending.
            mAddToCartButtonContainer.setOnClickListener(null);
            mAddToCartButtonContainer.setEnabled(false);
            if (simpleProduct != null) {
                if (SharedPreferencesManger.getInstance(mContext).isLogin()) {
                    // A product already on the wishlist is not sent again; the tap opens the
                    // favorites screen instead.
                    if (AddToWishListManger.getInstance().containsProduct(simpleProduct)) {
                        mContext.startActivity(UserAccountActivity.getMyFavoritesIntent(mContext));
                        GtmHelper.trackingMyAccount(mContext, "Wishlist");
                    } else {
                        // The spinner replaces the button content until enableClick reverses it.
                        progressFav.setVisibility(View.VISIBLE);
                        lyAddToCart.setVisibility(View.GONE);
                        sendToWishList();
                    }
                } else {
                    showLoginDialog();
                }
            } else {
                if (SharedPreferencesManger.getInstance(mContext).isLogin()) {
                    if (AddToWishListManger.getInstance().containsProduct(mProduct)) {
                        mContext.startActivity(UserAccountActivity.getMyFavoritesIntent(mContext));
                        GtmHelper.trackingMyAccount(mContext, "Wishlist");
                    } else {
                        progressFav.setVisibility(View.VISIBLE);
                        lyAddToCart.setVisibility(View.GONE);
                        sendToWishList();
                    }
                } else {
                    showLoginDialog();
                }
            }
            // Only the listener is reattached here; the enabled flag is set back only by
            // enableClick or showLoginDialog.
            mAddToCartButtonContainer.setOnClickListener(this);

        }
        catch (Exception e)
        {
            // Any failure restores the normal clickable state so the button is not left locked.
            enableClick();
            e.printStackTrace();
        }
    }

    private void showLoginDialog() {
        try {
            LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
            // Passes mProduct even when the button was bound with simpleProduct.
            loginBottomSheetDialog.setProduct(mProduct);

            loginBottomSheetDialog.setData(true, 0);
            loginBottomSheetDialog.setToWishList(true);

            if (!loginBottomSheetDialog.isVisible() && !loginBottomSheetDialog.isAdded()) {
                ((FragmentActivity) mContext).getSupportFragmentManager().executePendingTransactions();
                loginBottomSheetDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "loginBottomSheetDialog");
            }

            // Showing the dialog ends this tap, so the lock and spinner from onClick are undone
            // here.
            mAddToCartButtonContainer.setEnabled(true);
            progressFav.setVisibility(View.GONE);
            lyAddToCart.setVisibility(View.VISIBLE);
            enableClick();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Records the product in AddToWishListManger and logs the Firebase event before any network
     * check, then sends the request through the view model. A Product's id string is parsed to int
     * for the manager, while analytics use its getId value. A special price that does not parse as
     * a double throws into the catch below, which only restores the button.
     */
    protected void sendToWishList() {
        try
        {
            String product_Id = "";
            double price=0.0 ;
            if (simpleProduct != null) {
                if (AppConfigHelper.isValid(simpleProduct.getProductId())) {
                    AddToWishListManger.getInstance().addWishlistProducts(mContext, Integer.parseInt(simpleProduct.getProductId()), simpleProduct.getSku());
                    product_Id = simpleProduct.getId();
                    price=Double.parseDouble(simpleProduct.getSpecial_price());
                }
            } else if (mProduct != null) {
                // An ElasticProduct is added to the local manager only when its id is positive,
                // but its id and price are still used for analytics.
                if (mProduct.getProductId() > 0) {
                    AddToWishListManger.getInstance().addWishlistProducts(mContext, mProduct.getProductId(), mProduct.getSku());
                }
                product_Id = String.valueOf(mProduct.getProductId());
                price=Double.parseDouble(String.valueOf(mProduct.getSpecialPrice()));
            }
            // If neither product is set, mProduct.getSku throws NullPointerException, which the
            // catch below handles.
            String sku = simpleProduct != null ? simpleProduct.getSku() : mProduct.getSku();
            languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
            FirebaseEventHelper.FirebaseTrackingEventWithLang("add item", sku, languageCD, FirebaseEventHelper.Wishlist_Add_Item);
            // With no network no request is made and the button is just unlocked; the local
            // manager entry and the Firebase event from above remain.
            if (ResourceUtil.isNetworkAvailable(mContext)) {
                // Copies into effectively final locals so the anonymous Observer can capture them.
                String finalProduct_Id = product_Id;
                double finalPrice = price;
                // LiveData removes this observer when the activity's lifecycle is destroyed. A new
                // observer is registered on each call.
                wishlistViewModel.addToWishList(sku, null,mProduct,"plp").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse objectBaseResponse) {
                        // A null response leaves the visuals unchanged and only unlocks the
                        // button.
                        if (objectBaseResponse != null) {
                            if(objectBaseResponse.getStatus()){
                                InsiderHelper.sendEvent("item_added_to_wishlist");
                                FacebookEventsHelper.logAddedToWishlistEvent(mContext, finalProduct_Id, finalPrice);
                                GtmHelper.trackAddingToWishlist(mContext, finalProduct_Id);
                                addedToWishList();
                                if(mOnProductAddedToCart!=null){
                                    mOnProductAddedToCart.onProductAdded();
                                }
                            } else{
                                if(mOnProductAddedToCart!=null){
                                    mOnProductAddedToCart.onProductAddedError();
                                }
                                // A false status reverts to the not-added look and shows the
                                // server's message through ErrorMessagesManger.
                                addToWishList();
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", objectBaseResponse.getMessage());
                            }
                        }
                        enableClick();
                    }
                });
            }else{
                enableClick();
            }
        }
        catch (Exception e)
        {
            enableClick();
            e.printStackTrace();
        }
    }

    /**
     * Undoes the lock and spinner set in onClick; called on every exit path of sendToWishList and
     * from the onClick catch.
     */
    protected void enableClick() {
        try
        {
            mAddToCartButtonContainer.setEnabled(true);
            mAddToCartButtonContainer.setOnClickListener(this);
            progressFav.setVisibility(View.GONE);
            lyAddToCart.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Subclasses can override this to use another layout that has the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.add_to_wishlist_button_layout;
    }

    /**
     * onProductAdded fires after a response with a true status, onProductAddedError after one with
     * a false status; neither fires for a null response or when offline.
     */
    public interface OnProductAddedToCart {
        void onProductAdded();

        void onProductAddedError();
    }

}
