/*
 * Lets the user add a product to a compare list stored through SharedPreferencesManger, and shows
 * whether that product is already in the list. setCompareButton supplies the product and calls
 * bind, which reads the stored list and switches between the add look and the added look. A tap
 * runs onClick, which checks the list size cap, family code agreement and duplicates, then appends
 * and saves the product, switches to the added look, notifies the activity's CompareViewModel,
 * shows a message and logs a Firebase event. The container's click handling is removed at the
 * start of a tap and restored by enableClick on every exit. The constructor context must be a
 * FragmentActivity, since init casts it to get the view model.
 */
package com.ixtara.jarirapp.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompareButton extends LinearLayout implements View.OnClickListener {
    protected static final String TAG = "ElasticAddToCartButton";

    /*
     *
     * XML attributes
     *
     */
    protected boolean mIsRounded;
    protected boolean mIsSmallFontSize;
    protected View mCompareButtonContainer;

    /*
     *
     * Members
     *
     */
    protected float fontSize;
    protected Context mContext;
    protected ProgressDialog mProgress;
    protected String btn_displayText;
    private float cornerRadius = 5;
    private int btn_background;
    private float btn_card_elevation;
    protected ImageView mImage;
    protected CardView cardView;
    /**
     * Cap on stored compare products. Once the list holds this many, onClick rejects any tap.
     */
    protected static final int NUMBER_OF_PRODUCT = 5;
    private ElasticProduct mProduct;
    private CompareViewModel compareViewModel;
    private TextView title;
    private ProgressBar progressCompare;
    private LinearLayout lyCompareButton;

    public CompareButton(final Context context) {
        super(context);
        init(context, null);
    }

    public CompareButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CompareButton(final Context context, final AttributeSet attrs,
                               final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     *
     * Setter
     *
     */

    public CompareButton setCompareButton(ElasticProduct product) {
        // Stores the product and rebinds at once, so the look matches the stored list. Returns
        // this so calls can be chained.
        this.mProduct = product;
        bind();
        return this;
    }

    /**
     *
     * onFocusChanged
     *
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     *
     * Initialize
     *
     * @param context
     * @param attrs
     */
    protected void init(final Context context, final AttributeSet attrs) {
        mContext = context;
        // Gets the activity-scoped CompareViewModel, which onClick notifies after a successful
        // add.
        compareViewModel = ViewModelProviders.of((FragmentActivity) context).get(CompareViewModel.class);

        if (attrs != null) {
            // Reads attributes by raw index from the AddToWishListButton styleable, and any
            // attribute not set takes the default passed here. The finally block recycles the
            // array even if a read throws. Without attrs, the elevation stays 0 and cornerRadius
            // stays 5.
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.AddToWishListButton, 0, 0);

            try {
                mIsRounded = a.getBoolean(8, true);
                mIsSmallFontSize = a.getBoolean(10,
                        false);
                fontSize = a.getDimension(5, 14);
                cornerRadius = a.getDimension(3, 5);
                btn_displayText = a.getString(4);
                // Only non-zero values are applied below. Zero leaves the card background
                // untouched.
                btn_background = a.getInt(0, 0);
                btn_card_elevation = a.getDimension(1, 5);
            } finally {
                a.recycle();
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the attached parent, so the lookups below search the inflated
        // layout. getLayoutId is protected, so a subclass can supply another layout that has the
        // same IDs.
        mCompareButtonContainer = inflater.inflate(getLayoutId(), this, true);
        cardView = (CardView) findViewById(R.id.card_compare_container);
        mImage = (ImageView) findViewById(R.id.iv_compare);
        title = (TextView) findViewById(R.id.title_compare);
        progressCompare = (ProgressBar) findViewById(R.id.progressCompare);
        lyCompareButton = (LinearLayout) findViewById(R.id.lyCompareButton);

        // The title is fixed at 12sp and one line, whatever fontSize the attributes gave.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setMaxLines(1);
        title.setText(btn_displayText);

        // The title is shown only when AppConfigHelper.isValid accepts the attribute text.
        // Otherwise it is GONE, and the state methods also leave its text alone because they test
        // the same check on the current text.
        if (AppConfigHelper.isValid(btn_displayText)) {
            title.setVisibility(View.VISIBLE);
            Typeface face = FontCache.getTypeface("tajwal_bold.ttf", mContext);
            title.setTypeface(face);
        } else {
            title.setVisibility(View.GONE);
        }

        if (btn_background != 0)
            cardView.setCardBackgroundColor(btn_background);

        cardView.setCardElevation(btn_card_elevation);
        mImage.setImageResource(R.drawable.ic_compare);
        mCompareButtonContainer.setOnClickListener(this);

        // Binds once here while mProduct is still null, which gives the add look until
        // setCompareButton supplies a product.
        bind();

    }

    /**
     *
     * Bind
     *
     */
    protected void bind() {
        // If the stored list holds a SKU equal to mProduct's, ignoring case, the button shows the
        // added state. A null product or an empty list gives the add state. A non-empty list with
        // no match also gives the add state. Any exception, such as a stored item with a null SKU, makes
        // the button INVISIBLE while it keeps its space.
        try {
            // Read fresh on each bind, so the look follows whatever list is stored at that moment,
            // including products added through other buttons.
            List<ElasticProduct> productsList = SharedPreferencesManger.getInstance(mContext).getCompareProducts();

            if (mProduct == null) {
                addToProductCompareList();
            } else {
                if (productsList != null && !productsList.isEmpty()) {
                    if (productsList != null && !productsList.isEmpty()) {
                        for (int i = 0; i < productsList.size(); i++) {
                            if (mProduct != null && productsList.get(i).getSku().equalsIgnoreCase(mProduct.getSku())) {
                                addedProductCompareList();
                                return;
                            }
                        }
                    }
                    addToProductCompareList();
                } else {
                    addToProductCompareList();
                }
            }
        } catch (Exception e) {
            noButton();
            e.printStackTrace();
        }
    }

    protected void noButton() {
        // Only the two state methods make the container visible again, so a later bind that
        // succeeds brings the button back.
        mCompareButtonContainer.setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Added look: re-attaches the click listener, sets the title to the compare string in
     * status_delivered colour when a title is shown, and uses the added icon.
     */
    protected void addedProductCompareList() {
        mCompareButtonContainer.setOnClickListener(this);

        if (AppConfigHelper.isValid(title.getText().toString())) {
            title.setText(mContext.getResources().getString(R.string.compare));
            title.setTextColor(mContext.getResources().getColor(R.color.status_delivered));
            Typeface face = FontCache.getTypeface("tajwal_bold.ttf", mContext);
            title.setTypeface(face);
        }
        mCompareButtonContainer.setVisibility(View.VISIBLE);
        mImage.setImageResource(R.drawable.ic_added_compare);
    }

    /**
     * Add look: the same steps as addedProductCompareList, but with text_gray_bold colour and the
     * plain compare icon.
     */
    protected void addToProductCompareList() {
        mCompareButtonContainer.setOnClickListener(this);
        if (AppConfigHelper.isValid(title.getText().toString())) {
            title.setText(mContext.getResources().getString(R.string.compare));
            title.setTextColor(mContext.getResources().getColor(R.color.text_gray_bold));
            Typeface face = FontCache.getTypeface("tajwal_bold.ttf", mContext);
            title.setTypeface(face);
        }
        mCompareButtonContainer.setVisibility(View.VISIBLE);
        mImage.setImageResource(R.drawable.ic_compare);
    }

    @Override
    public void onClick(final View v) {
        try {
            // Removes the listener and disables the container first, so repeated taps cannot add
            // the product twice while this runs. Every exit, including the catch, calls
            // enableClick to restore both.
            mCompareButtonContainer.setOnClickListener(null);
            mCompareButtonContainer.setEnabled(false);
            // Language label sent only with the tracking event.
            final String lang = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

            List<ElasticProduct> productsList = SharedPreferencesManger.getInstance(mContext).getCompareProducts();
            boolean isFound = false;
            if (productsList != null && !productsList.isEmpty()) {

                // The cap is checked before anything else, so with 5 products stored any tap gets
                // the max message, even for a product already in the list.
                if (productsList.size() >= NUMBER_OF_PRODUCT) {
                    ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", getResources().getString(R.string.pdp_lblmaxnumbercompareproduct));
                    enableClick();
                    return;
                }
                // Walks every stored item. A SKU match, ignoring case, marks a duplicate. Any item
                // whose family code and the product's are both valid but differ stops the add with
                // an error, and items without a valid code are skipped. A family mismatch is
                // reported before a duplicate because it returns inside the loop.
                for (int i = 0; i < productsList.size(); i++) {
                    if (productsList.get(i).getSku().equalsIgnoreCase(mProduct.getSku())) {
                        isFound = true;
                    }
                    if (AppConfigHelper.isValid(productsList.get(i).getFamily_code()) && AppConfigHelper.isValid(mProduct.getFamily_code())) {
                        if (productsList.get(i).getFamily_code().equalsIgnoreCase(mProduct.getFamily_code())) {
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", getResources().getString(R.string.pdp_lblerroraddcompareproduct));
                            enableClick();
                            return;
                        }
                    }
                }
                // A duplicate gets the exists message and leaves the stored list unchanged.
                if (isFound) {
                    ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", getResources().getString(R.string.pdp_lblexisitcompareproduct));
                } else {
                    // A product without a valid family code is rejected even when every stored
                    // item passed the loop.
                    if (AppConfigHelper.isValid(mProduct.getFamily_code())) {
                        // Appends to the list read above and writes the whole list back. It then
                        // switches to the added look, posts to the view model, shows a success
                        // message with the product name and logs the event.
                        productsList.add(mProduct);
                        SharedPreferencesManger.getInstance(mContext).setCompareProducts(productsList);
                        addedProductCompareList();
                        compareViewModel.setData("showOrHideCompareView");
                        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "success", mProduct.getName() + " " + getResources().getString(R.string.pdp_lbladdcompareproduct));
                        //Send Tracking Event
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("add product compare", mProduct.getSku(), lang, FirebaseEventHelper.Product_Compare_Add);
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", getResources().getString(R.string.pdp_lblerroraddcompareproduct));
                    }
                }
            } else {
                // Empty or missing list: a null product does nothing beyond re-enabling the
                // button. Otherwise the product starts a new list, still only when its family code
                // is valid.
                if (mProduct != null) {
                    if (AppConfigHelper.isValid(mProduct.getFamily_code())) {
                        // No stored list yet: start a new one
                        if (productsList == null) {
                            productsList = new ArrayList<>();
                        }
                        productsList.add(mProduct);
                        SharedPreferencesManger.getInstance(mContext).setCompareProducts(productsList);
                        addedProductCompareList();
                        compareViewModel.setData("showOrHideCompareView");
                        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "success", mProduct.getName() + " " + getResources().getString(R.string.pdp_lbladdcompareproduct));
                        //Send Tracking Event
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("add product compare", mProduct.getSku(), lang, FirebaseEventHelper.Product_Compare_Add);
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) mContext, "error", getResources().getString(R.string.pdp_lblerroraddcompareproduct));
                    }
                }
            }
            enableClick();
        } catch (Exception e) {
            // Any exception still restores the click handling, so the button never stays disabled.
            // The list is saved only if setCompareProducts was reached before the failure.
            enableClick();
            e.printStackTrace();
        }
    }

    /**
     * Restores the enabled state and listener that onClick removed, hides progressCompare and
     * shows lyCompareButton. Its own catch prints failures instead of throwing back into onClick.
     */
    protected void enableClick() {
        try {
            mCompareButtonContainer.setEnabled(true);
            mCompareButtonContainer.setOnClickListener(this);
            progressCompare.setVisibility(View.GONE);
            lyCompareButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * Internal use only
     */
    protected int getLayoutId() {
        // The layout inflated by init, which must contain every ID that init looks up.
        return R.layout.compare_button_layout;
    }

}
