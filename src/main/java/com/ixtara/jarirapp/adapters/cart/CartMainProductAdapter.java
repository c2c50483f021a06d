/*
 * Shows shopping-cart lines in a RecyclerView, one row per top-level product, with its linked gift
 * and protection-service items nested under it. The isFromCart constructors group the flat cart
 * list by linked parent item id and pick a row type. The other two constructors wrap each item as
 * its own row. Constructors that take a ProductViewModel also request stock availability; the
 * result goes into a static list shared by every instance and causes a rebind. Binding fills
 * prices, quantity controls, stock, shipping and custom-duty labels and a protection-service
 * offer. It reports user actions and payment-option and availability state to the CartInterface
 * given through setActionsListener.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.CartProductWithExtrasItemBinding;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.StoreCustomDutyHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.CartAdapterModel;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.Stock;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.shop.ProtectionService;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CartMainProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types written onto each main product with setViewType. The grouping constructors choose
     * among values 1 to 6.
     */
    public static final int TYPE_PRODUCT_ONLY = 1;
    public static final int TYPE_WITH_GIFTS = 2;
    public static final int TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION = 3;
    public static final int TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION = 4;
    public static final int TYPE_WITH_ADDED_PROTECTION = 5;
    public static final int TYPE_WITH_NOT_ADDED_PROTECTION = 6;
    /**
     * These constructors never assign TYPE_PRODUCT, TYPE_TPS or TYPE_GIFT. Of the three, only
     * TYPE_TPS is compared, in bind, where it gates the protection tag.
     */
    public static final int TYPE_PRODUCT = 7;
    public static final int TYPE_TPS = 8;
    public static final int TYPE_GIFT = 9;

    /**
     * One entry per displayed row: a main product plus the items linked to it, in input order. In
     * the grouping constructors, linked children appear only inside their parent's entry.
     */
    private List<CartAdapterModel> mCartProducts = new ArrayList<>();
    private Activity mActivity;
    private CartInterface mActionsListener;
    /**
     * The list exactly as passed to the constructor. Rows are read from mCartProducts, never from
     * this list.
     */
    private List<CartResponse.LastAddedItems> itemsList = new ArrayList<>();
    private boolean isFromCart = false;
    /**
     * These start true and bind only ever sets them to true, from the product's matching enable
     * flag. A product with a flag off neither clears the field nor notifies the listener.
     */
    private boolean isTamaraAllowed = true, isTamaraSixAllowed = true, isTabbyAllowed = true;
    /**
     * Static, so availability fetched by one adapter instance is seen by every instance, including
     * those built without a ProductViewModel. setStockArrayList replaces it whole; entries are
     * never merged.
     */
    private static ArrayList<Stock> stockArrayList = new ArrayList<>();
    /**
     * Adapter-wide, not per row. Once the grouping constructors give any product a gifts-only,
     * protection-added or gifts-and-protection type, every row's card gets the gray background in
     * bind.
     */
    private boolean isHideBackground = false;
    /**
     * Either "Arabic" or "English", taken from the saved language preference. Used as the language
     * argument of the product-click tracking event.
     */
    String languageCD = "English";
    /**
     * Translation labels delivered by getTranslationLabels. Until that callback runs, this is the
     * empty list from the initializer, and read-more lookups in bind find nothing.
     */
    private ArrayList<TransitionLabel> renewals = new ArrayList<>();
    private ProductViewModel productViewModel;

    /**
     * Returns the shared static list itself, so a caller that changes it changes what every
     * instance binds against.
     */
    public ArrayList<Stock> getStockArrayList() {
        return stockArrayList;
    }

    /**
     * Writes the static field for all instances but calls notifyDataSetChanged only on this
     * adapter. Other live adapters show the new stock only when they next bind.
     */
    public void setStockArrayList(ArrayList<Stock> stockArrayList) {
        CartMainProductAdapter.stockArrayList = stockArrayList;
        notifyDataSetChanged();
    }

    /**
     * Makes one TYPE_PRODUCT_ONLY row per item with no grouping, so linked gift or protection
     * items become rows of their own. It also starts the availability request, whose observer
     * needs the activity to be a LifecycleOwner.
     */
    public CartMainProductAdapter(Activity activity, ProductViewModel productViewModel, ArrayList<CartResponse.LastAddedItems> products) {
        mActivity = activity;
        itemsList = products;
        this.productViewModel = productViewModel;
        languageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
        // Each callback replaces renewals. Rows bound before it fires look up their read-more link
        // in whatever list was held then.
        WebServiceManger.getInstance().getTranslationLabels(mActivity, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                renewals=transitionLabels;
            }
        });
        // Each row gets an empty extras list, so the nested extras recycler is cleared for every
        // row of this adapter.
        for (CartResponse.LastAddedItems product : products) {
            product.setViewType(TYPE_PRODUCT_ONLY);
            ArrayList<CartResponse.LastAddedItems> mExtraProducts = new ArrayList<>();
            mCartProducts.add(new CartAdapterModel(product, mExtraProducts));

        }

        // Requires a non-null productViewModel to do anything, which this constructor receives
        // from its caller.
        getItemsAvailability(products);
    }

    /**
     * Groups the flat cart list. Each item without a valid linked parent id becomes a row, and
     * every item naming it as parent becomes one of its extras. Example: main A with item id "10",
     * gift G and protection P both linked to "10" gives one row A with extras [G, P] and type
     * TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION (3).
     */
    public CartMainProductAdapter(Activity activity, ProductViewModel productViewModel, ArrayList<CartResponse.LastAddedItems> products, boolean isFromCart) {
        mActivity = activity;
        this.isFromCart = isFromCart;
        itemsList = products;
        this.productViewModel = productViewModel;
        languageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
        WebServiceManger.getInstance().getTranslationLabels(mActivity, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                renewals=transitionLabels;
            }
        });
        if (products.size() > 0) {
            // Every product scans the whole list for its children, so construction is quadratic in
            // the number of cart items.
            for (int i = 0; i < products.size(); i++) {
                CartResponse.LastAddedItems product = products.get(i);
                ArrayList<CartResponse.LastAddedItems> mExtraProducts = new ArrayList<>();
                boolean isProtectedItem = false, isGiftItem = false;

                // Collect the gift and protection items linked to this product
                for (int y = 0; y < products.size(); y++) {
                    CartResponse.LastAddedItems item = products.get(y);
                    if (item.getExtension_attributes().getLinked_parent_item_id() != null) {
                        // Parent ids are matched against item_id ignoring case. A linked item that
                        // is neither a gift nor a protection service is still added as an extra,
                        // but it sets neither flag.
                        if (product.getItem_id().equalsIgnoreCase(item.getExtension_attributes().getLinked_parent_item_id())) {
                            if (item.getExtension_attributes().is_giftitem()) {
                                isGiftItem = true;
                            } else if (item.getExtension_attributes().is_protection_service()) {
                                isProtectedItem = true;
                            }
                            // Extras keep the order in which they occur in the input list.
                            mExtraProducts.add(item);
                        }
                    }
                }


                // Type table. With no gift or protection child, the type is
                // TYPE_WITH_NOT_ADDED_PROTECTION if the product offers a protection service, else
                // TYPE_PRODUCT_ONLY. With gifts only, the same test picks
                // TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION or TYPE_WITH_GIFTS. Gifts plus
                // protection gives TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION, and protection alone
                // gives TYPE_WITH_ADDED_PROTECTION.
                int type = TYPE_PRODUCT_ONLY;

                if (!isProtectedItem && !isGiftItem) {

                    if (product.getProtection_service_info() != null) {
                        type = TYPE_WITH_NOT_ADDED_PROTECTION;
                    } else {
                        type = TYPE_PRODUCT_ONLY;
                    }

                } else if (!isProtectedItem && isGiftItem) {

                    if (product.getProtection_service_info() != null) {
                        type = TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION;
                    } else {
                        // Three of the six outcomes switch the shared gray background on for the
                        // whole adapter, not just this row.
                        isHideBackground = true;
                        type = TYPE_WITH_GIFTS;
                    }

                } else if (isProtectedItem && isGiftItem) {
                    isHideBackground = true;
                    type = TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION;
                } else if (isProtectedItem) {
                    isHideBackground = true;
                    type = TYPE_WITH_ADDED_PROTECTION;
                }

                // A type is computed for children too, but only items without a valid parent id
                // are stored as rows. A child whose parent id matches no item in the list is
                // therefore not displayed at all.
                if (!AppConfigHelper.isValid(products.get(i).getExtension_attributes().getLinked_parent_item_id())) {
                    product.setViewType(type);
                    mCartProducts.add(new CartAdapterModel(product, mExtraProducts));
                }
            }
        }
        // Availability is requested for the full flat list, children included, not just the rows.
        getItemsAvailability(products);
    }

    /**
     * Same rows as the first constructor but with no ProductViewModel, so no availability request
     * is made. Stock labels then depend on the static list filled by another instance or on each
     * item's own stock information.
     */
    public CartMainProductAdapter(Activity activity, ArrayList<CartResponse.LastAddedItems> products) {
        mActivity = activity;
        itemsList = products;
        languageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
        WebServiceManger.getInstance().getTranslationLabels(mActivity, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                renewals=transitionLabels;
            }
        });
        // Each item becomes its own TYPE_PRODUCT_ONLY row with no extras.
        for (CartResponse.LastAddedItems product : products) {
            product.setViewType(TYPE_PRODUCT_ONLY);
            ArrayList<CartResponse.LastAddedItems> mExtraProducts = new ArrayList<>();
            mCartProducts.add(new CartAdapterModel(product, mExtraProducts));
        }
    }

    /**
     * Same grouping and typing as the other isFromCart constructor, but no availability request is
     * made.
     */
    public CartMainProductAdapter(Activity activity, ArrayList<CartResponse.LastAddedItems> products, boolean isFromCart) {
        mActivity = activity;
        this.isFromCart = isFromCart;
        itemsList = products;
        languageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
        WebServiceManger.getInstance().getTranslationLabels(mActivity, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                renewals=transitionLabels;
            }
        });
        // An empty list leaves mCartProducts empty and getItemCount at zero.
        if (products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                CartResponse.LastAddedItems product = products.get(i);
                ArrayList<CartResponse.LastAddedItems> mExtraProducts = new ArrayList<>();
                boolean isProtectedItem = false, isGiftItem = false;

                for (int y = 0; y < products.size(); y++) {
                    CartResponse.LastAddedItems item = products.get(y);
                    if (item.getExtension_attributes().getLinked_parent_item_id() != null) {
                        // Parent ids are compared ignoring case, and only items with a non-null
                        // parent id can be linked.
                        if (product.getItem_id().equalsIgnoreCase(item.getExtension_attributes().getLinked_parent_item_id())) {
                            if (item.getExtension_attributes().is_giftitem()) {
                                isGiftItem = true;
                            } else if (item.getExtension_attributes().is_protection_service()) {
                                isProtectedItem = true;
                            }
                            mExtraProducts.add(item);
                        }
                    }
                }


                int type = TYPE_PRODUCT_ONLY;

                if (!isProtectedItem && !isGiftItem) {

                    if (product.getProtection_service_info() != null) {
                        type = TYPE_WITH_NOT_ADDED_PROTECTION;
                    } else {
                        type = TYPE_PRODUCT_ONLY;
                    }

                } else if (!isProtectedItem && isGiftItem) {

                    if (product.getProtection_service_info() != null) {
                        type = TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION;
                    } else {
                        isHideBackground = true;
                        type = TYPE_WITH_GIFTS;
                    }

                } else if (isProtectedItem && isGiftItem) {
                    isHideBackground = true;
                    type = TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION;
                } else if (isProtectedItem) {
                    isHideBackground = true;
                    type = TYPE_WITH_ADDED_PROTECTION;
                }

                // Only parentless items become rows; children exist solely inside their parent's
                // extras.
                if (!AppConfigHelper.isValid(products.get(i).getExtension_attributes().getLinked_parent_item_id())) {
                    product.setViewType(type);
                    mCartProducts.add(new CartAdapterModel(product, mExtraProducts));
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction. Click handlers read the field
     * when clicked, so a listener set after binding still receives clicks. The payment-flag calls,
     * though, happen only during bind.
     */
    public CartMainProductAdapter setActionsListener(CartInterface actionsListener) {
        mActionsListener = actionsListener;
        return this;
    }

    /**
     * The viewType argument is not read: every row inflates the same layout. The type stored on
     * each product is consulted only inside bind, against TYPE_TPS.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.cart_product_with_extras_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null || getItemCount() > 0 || position < getItemCount())
            ((ProductViewHolder) holder).bind(mCartProducts.get(position), position);
    }


    @Override
    public int getItemCount() {
        return mCartProducts.size();
    }

    /**
     * Holds the view binding for one row. Recycled holders keep the previous item's view state,
     * which is why bind sets visibility in both branches of most checks.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        CartProductWithExtrasItemBinding itemBinding;

        public ProductViewHolder(View view) {
            super(view);
            // Binds to the already-inflated item view rather than inflating again.
            itemBinding = CartProductWithExtrasItemBinding.bind(view);
        }

        /**
         * Fills every part of the row from the CartAdapterModel. The whole body runs inside one
         * try block.
         */
        void bind(CartAdapterModel item, int position) {
            try {
                // A product without catalog information collapses to GONE and skips everything
                // else, including the listener callbacks.
                if (item.getMainProduct().getProductInformation() == null) {
                    itemBinding.getRoot().setVisibility(View.GONE);
                    return;
                }
                itemBinding.getRoot().setVisibility(View.VISIBLE);
                CartResponse.LastAddedItems product = item.getMainProduct();
                ElasticProduct elasticProduct = product.getProductInformation();
                // Only an enabled flag is forwarded, so the listener hears true from any row whose
                // product allows the option. It never hears false from here.
                if (elasticProduct.isTamaraEnable()) {
                    isTamaraAllowed = elasticProduct.isTamaraEnable();
                    if (mActionsListener != null) {
                        mActionsListener.allowTamaraView(isTamaraAllowed);
                    }
                }
                if (elasticProduct.isTamaraSixEnable()) {
                    isTamaraSixAllowed = elasticProduct.isTamaraSixEnable();
                    if (mActionsListener != null) {
                        mActionsListener.allowTamaraSixView(isTamaraSixAllowed);
                    }
                }
                if (elasticProduct.isTabbyEnable()) {
                    isTabbyAllowed = elasticProduct.isTabbyEnable();
                    if (mActionsListener != null) {
                        mActionsListener.allowTabbyView(isTabbyAllowed);
                    }
                }

                // The image URL is the stored image base URL followed by the product's image path.
                GlideHelper.provideGlideSettingsDefault(mActivity, SharedPreferencesManger.getInstance(mActivity).getImageBaseUrl() + elasticProduct.getImage()).into(itemBinding.mainProduct.productImage);
                // Brand layout, text and icon are all filled by the helper from the catalog
                // product.
                ProductHelper.getBrandData(mActivity, elasticProduct, itemBinding.mainProduct.lyBrand, itemBinding.mainProduct.tvBrand, itemBinding.mainProduct.ivBrand);

                // Name, description and promo tag each hide their view when the value is not
                // valid, so a recycled row never shows the previous item's text.
                if (AppConfigHelper.isValid(elasticProduct.getName())) {
                    itemBinding.mainProduct.productName.setVisibility(View.VISIBLE);
                    itemBinding.mainProduct.productName.setText(elasticProduct.getName());
                } else {
                    itemBinding.mainProduct.productName.setVisibility(View.GONE);
                }

                if (AppConfigHelper.isValid(elasticProduct.getShortDescription())) {
                    ProductHelper.showDescriptionTag(mActivity, elasticProduct,
                            itemBinding.mainProduct.productDescription);
                    itemBinding.mainProduct.productDescription.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.mainProduct.productDescription.setVisibility(View.GONE);
                }

                if (AppConfigHelper.isValid(elasticProduct.getOxPromoTagLine())) {
                    itemBinding.mainProduct.productTag.setVisibility(View.VISIBLE);
                    itemBinding.mainProduct.productTag.setText(elasticProduct.getOxPromoTagLine());
                } else {
                    itemBinding.mainProduct.productTag.setVisibility(View.GONE);
                }

                // One currency string is used for both the current and the struck-through price
                // labels.
                String currency = AppConfigHelper.getCurrency(mActivity);
                itemBinding.mainProduct.specialCurrencyText.setText(currency);
                itemBinding.mainProduct.tvCurrencyOld.setText(currency);
                String newPrice;
                // A positive discount shows the discounted row total, with the original row total
                // beside it. Example: base original total 100 and discounted total 80 shows 80
                // next to the struck 100.
                if (product.getDiscount_amount() > 0) {
                    double _newPrice = product.getRow_total_with_discount();
                    newPrice = AppConfigHelper.getPriceDecimalValue(String.valueOf(_newPrice));
                    double _oldPrice = product.getExtension_attributes().getBase_original_row_total();
                    String oldPrice = AppConfigHelper.getPriceDecimalValue(String.valueOf(_oldPrice));
                    itemBinding.mainProduct.tvOldPrice.setText(oldPrice);

                    // The old-price block shows only when the original total is above zero.
                    if (_oldPrice > 0.0) {
                        itemBinding.mainProduct.lyOldPrice.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.mainProduct.lyOldPrice.setVisibility(View.GONE);
                    }
                    // A zero discounted total on a non-gift item is shown as the original total,
                    // with no struck price. Example: original 100 and discounted 0 shows 100
                    // alone, while a gift at 0 keeps 0 beside the struck 100.
                    if (_newPrice == 0 && !product.isIs_giftitem()) {
                        itemBinding.mainProduct.lyOldPrice.setVisibility(View.GONE);
                        newPrice = oldPrice;
                    }

                } else {
                    itemBinding.mainProduct.lyOldPrice.setVisibility(View.GONE);
                    // Without a discount the row total is shown alone.
                    newPrice = AppConfigHelper.getPriceDecimalValue(String.valueOf(product.getRow_total_with_discount()));
                }
                itemBinding.mainProduct.newPrice.setText(newPrice);
                int minQty;
                // Cart mode uses an editable stepper that keeps the current quantity in
                // quantitySelectedValue. Other screens show a read-only quantity label.
                if (isFromCart) {
                    itemBinding.mainProduct.qtyLayout.setVisibility(View.VISIBLE);
                    itemBinding.mainProduct.quantityLinear.setVisibility(View.GONE);
                    itemBinding.mainProduct.quantity.setText(String.valueOf(product.getQty()));
                    itemBinding.mainProduct.quantitySelectedValue.setText(String.valueOf(product.getQty()));

                    // A minimum sale quantity of 0 is treated as 1.
                    if (elasticProduct.getMinSaleQty() == 0) {
                        minQty = 1;
                    } else {
                        minQty = elasticProduct.getMinSaleQty();
                    }

                    // Final so the increase click listener can capture it.
                    final int maxQty = elasticProduct.getMaxSaleQty();

                    // An increment step of 0 becomes 1, and a fractional step is truncated by the
                    // int cast.
                    int incrementsQty = elasticProduct.getQtyIncrements() == 0 ? 1 : (int) elasticProduct.getQtyIncrements();

                    // The plus image is grayed and disabled once the quantity reaches or passes
                    // the maximum sale quantity.
                    if (product.getQty() >= maxQty) {
                        itemBinding.mainProduct.qtyIncImg.setImageResource(R.drawable.ic_plus_gray);
                        itemBinding.mainProduct.qtyIncImg.setEnabled(false);
                    } else {
                        itemBinding.mainProduct.qtyIncImg.setImageResource(R.drawable.ic_plus_dusk);
                        itemBinding.mainProduct.qtyIncImg.setEnabled(true);
                    }

                    if (elasticProduct.getFulfilment_type().toLowerCase(Locale.ROOT).equals("digital")) {
                        itemBinding.mainProduct.qtyIncImg.setImageResource(R.drawable.ic_plus_gray);
                        itemBinding.mainProduct.qtyIncImg.setEnabled(false);
                    } else {
                        itemBinding.mainProduct.qtyIncImg.setImageResource(R.drawable.ic_plus_dusk);
                        itemBinding.mainProduct.qtyIncImg.setEnabled(true);
                    }


                    // At exactly the minimum quantity the decrease control is swapped for the
                    // remove button, so going below the minimum means removing the item.
                    if (product.getQty() == minQty) {
                        itemBinding.mainProduct.qtyDecButton.setVisibility(View.GONE);
                        itemBinding.mainProduct.removeButton.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.mainProduct.qtyDecButton.setVisibility(View.VISIBLE);
                        itemBinding.mainProduct.removeButton.setVisibility(View.GONE);
                    }

                    // Reads the quantity shown in the label, not product.getQty, and only reports
                    // the new value. The label changes once the cart data is rebound. Example:
                    // shown 2, step 1 and maximum 5 sends 3; shown 5 sends nothing.
                    itemBinding.mainProduct.qtyIncButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Assumes the label holds an integer, as set from product.getQty
                            // earlier in bind.
                            int quantity = Integer.parseInt(itemBinding.mainProduct.quantitySelectedValue.getText().toString());
                            if (quantity < maxQty) {
                                quantity = quantity + incrementsQty;
                                if (mActionsListener != null) {
                                    mActionsListener.onQuantityClicked(product, quantity, false);
                                }
                            }
                        }
                    });

                    // Copied into an effectively final local so the decrease listener can capture
                    // it.
                    int finalMinQty = minQty;
                    itemBinding.mainProduct.qtyDecButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int quantity = Integer.parseInt(itemBinding.mainProduct.quantitySelectedValue.getText().toString());
                            // Example: shown 3, minimum 1 and step 1 sends 2. At the minimum this
                            // button is hidden anyway.
                            if (quantity > finalMinQty) {
                                quantity = quantity - incrementsQty;
                                if (mActionsListener != null) {
                                    mActionsListener.onQuantityClicked(product, quantity, false);
                                }
                            }
                        }
                    });
                } else {
                    // Outside cart mode there is no stepper, and no quantity callbacks are wired.
                    itemBinding.mainProduct.qtyLayout.setVisibility(View.GONE);
                    itemBinding.mainProduct.quantityLinear.setVisibility(View.VISIBLE);
                    // A quantity of zero or less leaves the label as it was last bound.
                    if (product.getQty() > 0) {
                        itemBinding.mainProduct.quantity.setVisibility(View.VISIBLE);
                        itemBinding.mainProduct.quantity.setText(String.valueOf(product.getQty()));
                    }
                }

                // The protection tag shows only on rows typed TYPE_TPS that are either "DIGITAL",
                // matched case-sensitively here, or are themselves protection services.
                if (product.getViewType() == TYPE_TPS && product.getExtension_attributes() != null) {
                    if (elasticProduct.getFulfilment_type().equals("DIGITAL") ||
                            product.getExtension_attributes().is_protection_service()) {
                        itemBinding.mainProduct.protectionTagLayout.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.mainProduct.protectionTagLayout.setVisibility(View.GONE);
                    }
                } else {
                    itemBinding.mainProduct.protectionTagLayout.setVisibility(View.GONE);
                }


                // Remove, move-to-wishlist and tap-to-open-details actions are wired only in cart
                // mode, and each forwards the whole cart item.
                if (isFromCart) {
                    itemBinding.mainProduct.buttonsView.setVisibility(View.VISIBLE);
                    itemBinding.mainProduct.quantityLinear.setVisibility(View.GONE);

                    itemBinding.mainProduct.removeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mActionsListener != null) {
                                mActionsListener.removeProduct(product);
                            }
                        }
                    });

                    itemBinding.mainProduct.wishlistText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mActionsListener != null) {
                                mActionsListener.moveProductToWishlist(product);
                            }
                        }
                    });
                    // Tapping the card opens the product details page after a catalog lookup by
                    // SKU.
                    itemBinding.mainProduct.mainCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The progress bar stays visible until the lookup observer in
                            // getProductDetails reports or its setup throws.
                            itemBinding.mainProduct.progress.setVisibility(View.VISIBLE);

                            // The language is re-read at click time, so the tracking event follows
                            // the current preference.
                            languageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
                            EventTrackHelper.getSkuDetailsFromCartProduct(mActivity, EventTrackHelper.Product_Clicks, product, EventTrackHelper.Cart_List, "cart screen", languageCD);

                            // The card itself is passed as the shared element for the details-page
                            // transition.
                            getProductDetails(mActivity, elasticProduct.getSku(), itemBinding.mainProduct.progress, itemBinding.mainProduct.mainCard);
                        }
                    });
                }
                // Starts hidden; the two stock checks below may show it.
                itemBinding.mainProduct.productUnAvailable.setVisibility(View.GONE);
                getStockArrayList();
                // Uses the static list, so stock fetched by any adapter instance applies here.
                if (!getStockArrayList().isEmpty()) {
                    for (Stock stock : getStockArrayList()) {
                        // Digital, print-on-demand, online and virtual items have no stock state
                        if (item.getMainProduct().
                                getProductInformation().
                                getFulfilment_type().toLowerCase(Locale.ROOT).
                                equals("DIGITAL".toLowerCase(Locale.ROOT))
                                || item.getMainProduct().
                                getProductInformation().
                                getFulfilment_type().toLowerCase(Locale.ROOT).
                                equals("POD".toLowerCase(Locale.ROOT))
                                || item.getMainProduct()
                                .getProductInformation()
                                .getFulfilment_type()
                                .toLowerCase(Locale.ROOT)
                                .equals("ONLINE".toLowerCase(Locale.ROOT))
                                || item.getMainProduct()
                                .getProductInformation()
                                .getFulfilment_type()
                                .toLowerCase(Locale.ROOT)
                                .equals("VIRTUAL".toLowerCase(Locale.ROOT))
                        )
                            continue;
                        // SKUs are trimmed and compared case-sensitively. A status outside the
                        // four listed cases leaves the unavailable label hidden.
                        if (product.getSku().trim().equals(stock.getSku_code().trim()) && AppConfigHelper.isValid(stock.getStock_availablity())) {
                            // AVAILABLE and PREORDER hide the label. BACKORDER and OUTOFSTOCK show
                            // it and tell the listener the cart holds an unavailable item.
                            switch (stock.getStock_availablity()) {
                                case "AVAILABLE":
                                case "PREORDER":
                                    itemBinding.mainProduct.productUnAvailable.setVisibility(View.GONE);
                                    break;
                                case "BACKORDER":
                                case "OUTOFSTOCK":
                                    if (mActionsListener != null) {
                                        mActionsListener.setIsAvailable(false);
                                    }
                                    itemBinding.mainProduct.productUnAvailable.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // Blanking the display button value makes the stockInformation check
                            // below see neither OX_ITEM nor ADD_TO_CART and skip. A stock-list
                            // match therefore takes precedence over the item's own stock
                            // information.
                            item.getMainProduct().getProductInformation().setDisplayButtonValue("");
                        }
                    }
                }

                // Falls back to stock data carried on the cart item, used only while the display
                // button value is OX_ITEM or ADD_TO_CART.
                if (product.getStockInformation() != null) {
                    String displayButtonValue = elasticProduct.getDisplayButtonValue();
                    // elasticProduct is the same object the stock loop may have just blanked.
                    if (displayButtonValue.equals("OX_ITEM") || displayButtonValue.equals("ADD_TO_CART")) {
                        if (AppConfigHelper.isValid(product.getStockInformation().getStock_availability())) {
                            switch (product.getStockInformation().getStock_availability()) {
                                case "AVAILABLE":
                                case "PREORDER":
                                    itemBinding.mainProduct.productUnAvailable.setVisibility(View.GONE);
                                    break;
                                case "BACKORDER":
                                case "OUTOFSTOCK":
                                    // This adapter only ever reports false. Clearing the
                                    // unavailable state is left to whoever implements the
                                    // listener.
                                    if (mActionsListener != null) {
                                        mActionsListener.setIsAvailable(false);
                                    }

                                    itemBinding.mainProduct.productUnAvailable.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }

                    }
                }

                // Hidden first so a recycled row never shows a previous product's offer.
                itemBinding.protectionNotAddedItem.mainView.setVisibility(View.GONE);
                // The offer needs a protection service with a valid SKU on the product, and only
                // shows in cart mode.
                if (product.getProtection_service_info() != null && AppConfigHelper.isValid(product.getProtection_service_info().getSku()) && isFromCart) {
                    boolean isProtectionAdded = false;
                    // The offer counts as already added when any attached item's SKU equals the
                    // service SKU ignoring case.
                    if (!item.getAttachedProducts().isEmpty()) {
                        for (CartResponse.LastAddedItems extraItem : item.getAttachedProducts()) {
                            if (extraItem.getSku().equalsIgnoreCase(product.getProtection_service_info().getSku())) {
                                isProtectionAdded = true;
                            }
                        }
                    }
                    // Everything below builds the offer panel: description, image, price,
                    // expandable details, add button and read-more link.
                    if (!isProtectionAdded) {
                        itemBinding.protectionNotAddedItem.mainView.setVisibility(View.VISIBLE);
                        ProtectionService service = product.getProtection_service_info();
                        String price = String.valueOf(service.getPrice());
                        // Produces the "add" label, a space, then the service name.
                        itemBinding.protectionNotAddedItem.descriptionText.setText(mActivity.getString(R.string.lbladd));
                        itemBinding.protectionNotAddedItem.descriptionText.append(" ");
                        itemBinding.protectionNotAddedItem.descriptionText.append(service.getName());
                        if(AppConfigHelper.isValid(service.getName())){
                            // A minimal product holding only the service's name and SKU is built
                            // so the shared description-tag helper can render it.
                            ElasticProduct service_product = new ElasticProduct();
                            service_product.setName(service.getName());
                            service_product.setSku(service.getSku());
                            ProductHelper.showDescriptionTag(mActivity, service_product,
                                    itemBinding.protectionNotAddedItem.rvDescription);
                            itemBinding.protectionNotAddedItem.rvDescription.setVisibility(View.VISIBLE);
                        }else{
                            itemBinding.protectionNotAddedItem.rvDescription.setVisibility(View.INVISIBLE);
                        }

                           // Without a valid image path the protection image keeps whatever it
                           // last showed.
                           if (AppConfigHelper.isValid(service.getImage())){
                               GlideHelper.provideGlideSettingsDefault(mActivity,
                                       SharedPreferencesManger.getInstance(mActivity).getImageBaseUrl() +
                                               service.getImage()).
                                       into(itemBinding.protectionNotAddedItem.protectionImage);
                           }

                        // Arabic puts the price before the currency, other languages the currency
                        // before the price. Both use the same font color, with the currency in
                        // small text.
                        String formattedPriceSecondRes;
                        if (SharedPreferencesManger.getInstance(mActivity).isArabic()) {
                            formattedPriceSecondRes = "<font color='#d4070e'> " + price + "</font>" + "<font color='#d4070e'><small>" + currency + "</small></font>";
                        } else {
                            formattedPriceSecondRes = "<font color='#d4070e'><small>" + currency + "</small></font>" + "<font color='#d4070e'>" + price + "</font>";
                        }
                        // Set, not appended, so a rebound row shows the price once.
                        itemBinding.protectionNotAddedItem.priceText.setText(Html.fromHtml(formattedPriceSecondRes));
                        // Produces the colored price, a space and the "only" label.
                        itemBinding.protectionNotAddedItem.priceText.append(" ");
                        itemBinding.protectionNotAddedItem.priceText.append(mActivity.getString(R.string.lblonly));
                        // A fresh layout manager is set on every bind of this row.
                        itemBinding.protectionNotAddedItem.rvDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                        // When a before-add-to-cart CMS block id exists, its content loads into
                        // the details list, which stays collapsed until showDetails is tapped. The
                        // row position is passed through, and the adapter is attached in
                        // onCmsContentPos.
                        if (AppConfigHelper.isValid(elasticProduct.getBefore_addtocart_popup_block())) {
                            itemBinding.protectionNotAddedItem.rvDetails.setVisibility(View.GONE);
                            new CmsHelper(mActivity, elasticProduct.getBefore_addtocart_popup_block(), new CmsAdapter(mActivity),
                                    position, new CmsHelper.OnCmsListener() {
                                @Override
                                public void onCmsContent(CmsAdapter cmsAdapter) {
                                }

                                @Override
                                public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {
                                    // onCmsContent is left empty; only the position-aware callback
                                    // attaches the content.
                                    itemBinding.protectionNotAddedItem.rvDetails.setAdapter(cmsAdapter);
                                }
                            });
                        } else {
                            itemBinding.protectionNotAddedItem.rvDetails.setVisibility(View.GONE);
                        }
                        // The language is captured at bind time for the expand and collapse
                        // analytics events.
                        String finalLanguageCD = SharedPreferencesManger.getInstance(mActivity).isArabic() ? "Arabic" : "English";
                        itemBinding.protectionNotAddedItem.showDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The toggle is keyed on current visibility. GONE expands and logs
                                // the expand event; any other state collapses and logs the
                                // collapse event.
                                if (itemBinding.protectionNotAddedItem.rvDetails.getVisibility() == View.GONE) {
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang(elasticProduct.getSku(), elasticProduct.getSku(), finalLanguageCD, FirebaseEventHelper.Popup_Attached_Product_Expand);
                                    itemBinding.protectionNotAddedItem.rvDetails.setVisibility(View.VISIBLE);
                                    itemBinding.protectionNotAddedItem.moreText.setText(Objects.requireNonNull(mActivity).getResources().getString(R.string.lbllessdetails));
                                    itemBinding.protectionNotAddedItem.moreArrow.setRotation(180);
                                } else {
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang(elasticProduct.getSku(), elasticProduct.getSku(), finalLanguageCD, FirebaseEventHelper.Popup_Attached_Product_Collapse);
                                    itemBinding.protectionNotAddedItem.rvDetails.setVisibility(View.GONE);
                                    itemBinding.protectionNotAddedItem.moreText.setText(Objects.requireNonNull(mActivity).getResources().getString(R.string.lblmoredetails));
                                    itemBinding.protectionNotAddedItem.moreArrow.setRotation(360);
                                }

                            }
                        });
                        // Hands the main cart item to the listener, which adds its protection
                        // service.
                        itemBinding.protectionNotAddedItem.addButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mActionsListener != null) {
                                    mActionsListener.addProtectionService(product);
                                }
                            }
                        });
                        // The link is the translation label keyed by the service's static block
                        // plus the "_read_more_link" suffix. An empty result hides the read-more
                        // row.
                        String staticBlock = service.getStatic_block();
                        String link = WebServiceManger.getProtectionText(renewals, staticBlock, "_" + "read_more_link");
                        if (link.isEmpty()) {
                            itemBinding.protectionNotAddedItem.readMoreLinear.setVisibility(View.GONE);
                        } else {
                            itemBinding.protectionNotAddedItem.infoLink.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The label is resolved again on click, so the click uses
                                    // whatever renewals holds at that moment.
                                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(WebServiceManger.getProtectionText(renewals, staticBlock, "_" + "read_more_link")));
                                    mActivity.startActivity(viewIntent);
                                }
                            });
                        }
                    }
                }

                // Extras render in a vertical nested list under the main product.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                itemBinding.extrasRecycler.setLayoutManager(layoutManager);
                if (!item.getAttachedProducts().isEmpty()) {
                    for (CartResponse.LastAddedItems extraProduct : item.getAttachedProducts()) {
                        // Each attached item's sale limits are overwritten before being handed to
                        // the nested adapter. Its maximum becomes the parent's current quantity
                        // and its minimum the parent's minimum. Example: parent quantity 3 gives
                        // every extra a maximum of 3.
                        extraProduct.getProductInformation().setMaxSaleQty(product.getQty());
                        extraProduct.getProductInformation().setMinSaleQty(product.getProductInformation().getMinSaleQty());
                    }
                    // A new nested adapter is created on each bind. It shares this adapter's
                    // listener and cart-mode flag.
                    CartExtrasAdapter extrasAdapter = new CartExtrasAdapter(mActivity,
                            mActionsListener, item.getAttachedProducts(), isFromCart);
                    itemBinding.extrasRecycler.setAdapter(extrasAdapter);
                } else {
                    // Clearing the adapter stops a recycled row from showing the previous
                    // product's extras.
                    itemBinding.extrasRecycler.setAdapter(null);
                }

                // Fulfilment type is compared ignoring case, and a missing type hides the digital
                // label.
                if (AppConfigHelper.isValid(elasticProduct.getFulfilment_type())) {
                    if (elasticProduct.getFulfilment_type().equalsIgnoreCase("digital")) {
                        itemBinding.mainProduct.pdpDigitalText.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.mainProduct.pdpDigitalText.setVisibility(View.GONE);
                    }
                } else {
                    itemBinding.mainProduct.pdpDigitalText.setVisibility(View.GONE);
                }


                // The color depends on the adapter-wide flag set during construction, so all rows
                // share it.
                if (!isHideBackground) {
                    itemBinding.card.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
                } else {
                    itemBinding.card.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.light_gray_bg));
                }

                // Check global Store Location
                itemBinding.mainProduct.lyNoShippable.getRoot().setVisibility(View.GONE);
                // Only products whose international shipping flag is not 1 are checked against the
                // saved shopping preference. A valid second country and valid city add a red
                // container border and show the not-shippable block, with the city, optional state
                // and country. The invalid-city branch only sets the label text.
                ShoppingPreference localPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(mActivity);
                if (item.getMainProduct().getProductInformation() != null) {
                    // A flag of 1 skips the check, leaving the block hidden from the reset above.
                    if (item.getMainProduct().getProductInformation().getInternational_shipping() != 1) {
                        if (localPreference != null) {
                            if (ShoppingPreferenceHelper.checkValidCountry(localPreference.getSecondCountry())) {
                                if (ShoppingPreferenceHelper.checkValidCity(localPreference.getCity())) {
                                    // The red border is applied only in this branch.
                                    itemBinding.mainProduct.lyContainer.setBackgroundResource(R.drawable.red_border_bg);
                                    itemBinding.mainProduct.lyNoShippable.getRoot().setVisibility(View.VISIBLE);

                                    if (ShoppingPreferenceHelper.checkValidState(localPreference.getState())) {
                                        itemBinding.mainProduct.lyNoShippable.tvShippingtag.setText(localPreference.getCity().toString() + ", " +
                                                localPreference.getState().toString() + ", " + localPreference.getSecondCountry().toString());
                                    } else {
                                        itemBinding.mainProduct.lyNoShippable.tvShippingtag.setText(localPreference.getCity().toString() + ", " +
                                                localPreference.getSecondCountry().toString());
                                    }

                                } else {
                                    // With no valid city the text falls back to state and country,
                                    // or to the country alone.
                                    if (ShoppingPreferenceHelper.checkValidState(localPreference.getState())) {
                                        itemBinding.mainProduct.lyNoShippable.tvShippingtag.setText(localPreference.getState().toString() + ", " +
                                                localPreference.getSecondCountry().toString());


                                    } else {
                                        itemBinding.mainProduct.lyNoShippable.tvShippingtag.setText(localPreference.getSecondCountry().toString());

                                    }
                                }
                            } else {
                                itemBinding.mainProduct.lyNoShippable.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            itemBinding.mainProduct.lyNoShippable.getRoot().setVisibility(View.GONE);
                        }
                    }
                }

                //Handling International shipping item
                itemBinding.mainProduct.tvIncludeVat.setVisibility(View.GONE);
                // Items the cart fragment classifies as international shipping show the
                // excluding-VAT label instead of nothing.
                if(ShoppingCartFragment.isInternationalShippingItem(mActivity,
                        item.getMainProduct().getProductInformation() != null ?
                                item.getMainProduct().getProductInformation() : null)){
                    itemBinding.mainProduct.tvIncludeVat.setVisibility(View.VISIBLE);
                    itemBinding.mainProduct.tvIncludeVat.setText(mActivity.getResources().getString(R.string.excluding_vat));
                } else {
                    itemBinding.mainProduct.tvIncludeVat.setVisibility(View.GONE);
                }

                // Custom-duty lookup by row position: the stock entry at this row's index is used
                // only when its SKU matches the product ignoring case.
                if (!stockArrayList.isEmpty()) {
                    if (position < stockArrayList.size()) {
                        Stock stock = stockArrayList.get(position);
                        if (stock != null) {
                            if (stock.getSku_code().equalsIgnoreCase(product.getSku())) {
                                StoreCustomDutyHelper.showStoreSellerCustomDuty(mActivity, itemBinding.mainProduct.storeCustomDuties
                                        , StoreCustomDutyHelper.CUSTOM_DUTY_PAGE.PDP, stock.getSeller_name());
                                StoreCustomDutyHelper.resizeTextViewFontStoreCustomDuty(mActivity, itemBinding.mainProduct.storeCustomDuties, 12f);
                            }
                        }
                    }
                }
                // Runs after the position lookup and writes the same view. When the item's own
                // stock information is present, it decides the custom-duty text, using the CART
                // page setting and its seller name.
                if (product.getStockInformation() != null){
                    StoreCustomDutyHelper.showStoreSellerCustomDuty(mActivity, itemBinding.mainProduct.storeCustomDuties,
                            StoreCustomDutyHelper.CUSTOM_DUTY_PAGE.CART,product.getStockInformation().getSeller_name());
                    StoreCustomDutyHelper.resizeTextViewFontStoreCustomDuty(mActivity, itemBinding.mainProduct.storeCustomDuties, 12f);
                }
            } catch (Exception e) {
                // Any failure during binding is only logged. Views set before the failure keep
                // their new state, and the rest keep the recycled holder's previous state.
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends one availability request for all items: SKUs joined with commas, each followed by one,
     * plus quantities in an array indexed like the input list. Null items and items without
     * information are left out of the SKU string but keep a 0 slot in the array. Example: A (qty
     * 2), B without information and C (qty 1) give "A,C," and [2, 0, 1].
     */
    private void getItemsAvailability(List<CartResponse.LastAddedItems> items) {
        StringBuilder sku = new StringBuilder();
        int[] qty = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) {
                if (items.get(i).getProductInformation() != null) {
                    sku.append(items.get(i).getSku()).append(",");
                    qty[i] = items.get(i).getQty();
                }
            }
        }
        // Without a ViewModel nothing is requested. The observer follows the activity's lifecycle,
        // so the activity must be a LifecycleOwner or the cast throws.
        if(productViewModel!= null){
            productViewModel.getProductAvailability(sku.toString(), qty).observe(((LifecycleOwner) mActivity), new Observer<ArrayList<Stock>>() {
                @Override
                public void onChanged(ArrayList<Stock> products) {
                    // A null result leaves the previous shared stock list in place.
                    if (products != null) {
                        // Replaces the shared list and binds the rows already shown again with
                        // it.
                        setStockArrayList(products);
                    }
                }
            });
        }
    }

    /**
     * Looks up a product by SKU and opens its details page with a shared-element transition on
     * mImage. The progress bar is hidden on every outcome. A null response, no hits or a null
     * first product shows the no-data error.
     */
    private void getProductDetails(Activity activity, String sku, ProgressBar progress, View mImage) {
        try {
            // Fetches the activity-scoped ViewModel rather than using the field, so this also
            // works for adapters built without one. The activity must be a FragmentActivity.
            ProductViewModel productViewModel = ViewModelProviders.of(((FragmentActivity) mActivity)).get(ProductViewModel.class);
            productViewModel.setActivity(activity);
            // The result is observed against the activity's lifecycle, so it is delivered only
            // while the activity is at least started.
            productViewModel.getProductsBySku(sku).observe(((LifecycleOwner) mActivity), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse results) {
                    // Hidden before any result check, so the spinner clears even when an error
                    // message follows.
                    progress.setVisibility(View.GONE);
                    if (results != null) {
                        if (!results.getOuterHits().getInnerHits().isEmpty()) {
                            // Only the first hit is used.
                            ElasticProduct product = results.getOuterHits().getInnerHits().get(0).getProduct();
                            if (product != null) {
                                ProductDetailsPageActivity.getMainDetailsIntentAnimation(activity, product, ContextCompat.getColor(activity, R.color.textPrimary), "PLP-listing", mImage);
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                        }
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                    }
                }
            });
        } catch (Exception e) {
            // A setup failure, such as an activity that is not a FragmentActivity, hides the
            // progress bar and is only logged.
            progress.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }
}
