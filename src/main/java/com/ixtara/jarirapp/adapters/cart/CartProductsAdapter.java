/*
 * Shows the products of a shopping cart in a RecyclerView and picks a row type for each product
 * from three lookup maps keyed by entity id: gifts, protection already added, and protection
 * offered but not added. Rows of the plain type are filled by ProductViewHolder.bind, which draws
 * the image, name parts, availability, prices and a quantity spinner, and wires remove, wishlist
 * and detail taps when editing is on. User actions go out through ProductActionsListener, which
 * the host registers with setActionsListener. Tapping a card runs getProductDetails, which asks
 * ProductViewModel for the product by SKU and opens the detail page with the first hit.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.adapters.product.PDPQuantityAdapter;
import com.ixtara.jarirapp.databinding.CartProductOnlyItemBinding;
import com.ixtara.jarirapp.databinding.CartProductWithExtrasItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.ProtectionService;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CartProductsAdapter extends RecyclerView.Adapter {
    /**
     * These are the six view type codes. getItemViewType picks one, and onCreateViewHolder
     * inflates the plain layout only for TYPE_PRODUCT_ONLY and the extras layout for the other
     * five.
     */
    private static final int TYPE_PRODUCT_ONLY = 1;
    private static final int TYPE_WITH_GIFTS = 2;
    private static final int TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION = 3;
    private static final int TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION = 4;
    private static final int TYPE_WITH_ADDED_PROTECTION = 5;
    private static final int TYPE_WITH_NOT_ADDED_PROTECTION = 6;
    private Activity mContext;
    ArrayList<CartProduct> products;
    private boolean isEditable = true;
    private HashMap<String, ArrayList<CartProduct>> giftsMap;
    private HashMap<String, ProtectionService> notAddedProtectionMap;
    private HashMap<String, CartProduct> addedProtectionsMap;
    private ProductActionsListener mActionsListener;
    private boolean isAvailable = true;

    /**
     * Holds the caller's list and maps as given. The three maps must not be null, because
     * getItemViewType calls get on each of them for every position. The product list may be null,
     * which getItemCount treats as zero rows.
     */
    public CartProductsAdapter(Activity context, ArrayList<CartProduct> products, HashMap<String, ArrayList<CartProduct>> giftsMap, HashMap<String, ProtectionService> notAddedProtectionMap, HashMap<String, CartProduct> addedProtectionsMap) {
        mContext = context;
        this.products = products;
        this.giftsMap = giftsMap;
        this.notAddedProtectionMap = notAddedProtectionMap;
        this.addedProtectionsMap = addedProtectionsMap;
    }

    /**
     * Returns this so it can chain with setEditable. When no listener is set, every row action is
     * skipped.
     */
    public CartProductsAdapter setActionsListener(ProductActionsListener actionsListener) {
        mActionsListener = actionsListener;
        return this;
    }

    /**
     * This flag is read in bind, so it takes effect only for rows bound after it is set.
     */
    public CartProductsAdapter setEditable(boolean editable) {
        isEditable = editable;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PRODUCT_ONLY) {
            return new ProductViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.cart_product_only_item, parent, false));
        }
        return new ProductWithExtrasHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.cart_product_with_extras_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the product-only type is bound here; the holder for the other types just keeps its
        // inflated binding.
        final CartProduct product = products.get(position);
        if (getItemViewType(position) == TYPE_PRODUCT_ONLY) {
            ((ProductViewHolder) holder).bind(product);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gift status is checked first, and a protection offered but not added outranks one
        // already added. For example, a product with a gift, an added protection and another
        // not-added offer gives TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION. One with only an added
        // protection gives TYPE_WITH_ADDED_PROTECTION, and one found in no map gives
        // TYPE_PRODUCT_ONLY.
        String product_sku = products.get(position).getEntity_id();
        boolean isWithGift = giftsMap.get(product_sku) != null;
        boolean withPurProtection = addedProtectionsMap.get(product_sku) != null;
        boolean hasNotAdded = notAddedProtectionMap.get(product_sku) != null;
        if (isWithGift) {
            if (hasNotAdded)
                return TYPE_WITH_GIFTS_WITH_NOT_ADDED_PROTECTION;
            if (withPurProtection)
                return TYPE_WITH_GIFTS_WITH_ADDED_PROTECTION;

            return TYPE_WITH_GIFTS;
        } else if (hasNotAdded)
            return TYPE_WITH_NOT_ADDED_PROTECTION;
        else if (withPurProtection)
            return TYPE_WITH_ADDED_PROTECTION;

        return TYPE_PRODUCT_ONLY;
    }

    class ProductWithExtrasHolder extends RecyclerView.ViewHolder {
        CartProductWithExtrasItemBinding itemBinding;

        public ProductWithExtrasHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = CartProductWithExtrasItemBinding.bind(itemView);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        CartProductOnlyItemBinding itemBinding;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = CartProductOnlyItemBinding.bind(itemView);
        }

        void bind(CartProduct product) {
            GlideHelper.provideGlideSettings(mContext, DensityHelper.getInstance(mContext).getBestDensityProductImgUrl(product.getImages(), true)).into(itemBinding.productImage);
            if (AppConfigHelper.isValid(product.getName())) {
                itemBinding.lyName.setVisibility(View.VISIBLE);
                // With three or more parts, the first three fill brand, name and description.
                // Otherwise the whole name goes in the name field and the other two are cleared,
                // so a recycled row shows no old text.
                String[] parts = AppConfigHelper.getNameParts(product.getName());
                if (parts != null && parts.length >= 3) {
                    itemBinding.brandName.setText(parts[0]);
                    itemBinding.productName.setText(parts[1]);
                    itemBinding.productDescription.setText(parts[2]);
                } else {
                    itemBinding.brandName.setText("");
                    itemBinding.productDescription.setText("");
                    itemBinding.productName.setText(product.getName());
                }
            } else {
                itemBinding.lyName.setVisibility(View.GONE);
            }
            // A null status counts as available. Any other value but "Available" shows the label
            // and reports false to the listener; nothing here ever reports true.
            if (product.getIs_available() != null && !product.getIs_available().equals("Available")) {
                itemBinding.productUnAvailable.setVisibility(View.VISIBLE);
                if (mActionsListener != null)
                    mActionsListener.setIsAvailable(false);
            } else {
                itemBinding.productUnAvailable.setVisibility(View.GONE);
            }
            Price unitPrice = product.getUnitPrice();
            Price discountedUnitPrice = product.getDiscountedUnitPrice();
            String currency = AppConfigHelper.getCurrency(mContext);
            itemBinding.specialCurrencyText.setText(currency);
            itemBinding.oldCurrencyText.setText(currency);
            // The prices are compared by their string forms. For example, 100.0 against 80.0
            // differ, so 100.0 is shown struck through as the old price beside 80.0. Equal values
            // hide the old price and show only the unit price.
            if (!(String.valueOf(unitPrice.getValue()).equals(String.valueOf(discountedUnitPrice.getValue())))) {
                itemBinding.newPriceLayout.setVisibility(View.VISIBLE);
                itemBinding.oldPriceLayout.setVisibility(View.VISIBLE);
                itemBinding.oldPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(unitPrice.getValue())));
                itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(discountedUnitPrice.getValue())));
                itemBinding.oldPrice.setPaintFlags(itemBinding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                itemBinding.oldCurrencyText.setPaintFlags(itemBinding.oldCurrencyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                itemBinding.oldPriceLayout.setVisibility(View.GONE);
                itemBinding.newPriceLayout.setVisibility(View.VISIBLE);
                itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(unitPrice.getValue())));
            }
            itemBinding.vatCode.setText(product.getVatCode());
            itemBinding.quantity.setText(String.valueOf(product.getQty()));

            // Quantity choices run from the minimum sale quantity (at least 1) to the maximum
            ArrayList<String> productQuantity = new ArrayList<>();
            // A minimum of 0 is raised to 1. For example, min 2 and max 5 give the choices 2, 3, 4
            // and 5. Max 0 with min 1 gives none from the loop, so the fallback below adds the
            // single choice 1.
            int min = product.getMinSaleQty() == 0 ? 1 : product.getMinSaleQty();
            int max = product.getMaxSAleQty();
            for (int i = min; i <= max; i++) {
                productQuantity.add(String.valueOf(i));
            }
            if (productQuantity.isEmpty()) {
                productQuantity.add(String.valueOf(min));
            }
            PDPQuantityAdapter productEntityAdapter = new PDPQuantityAdapter(R.layout.item_qauntity_pdp_layout, mContext, productQuantity);
            itemBinding.spQuantity.setAdapter(productEntityAdapter);
            // Preselects the entry that matches the current cart quantity.
            int position = productEntityAdapter.getPosition(String.valueOf(product.getQty()));
            itemBinding.spQuantity.setSelection(position);
            itemBinding.spQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view,
                                           int pos, long id) {
                    // The spinner also calls this for the preselected entry once it is set up.
                    // Comparing with the current quantity keeps that first call from sending an
                    // update.
                    if (mActionsListener != null && !productQuantity.get(pos).equals(String.valueOf(product.getQty())))
                        mActionsListener.onQuantityClicked(product, Integer.parseInt(productQuantity.get(pos)));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Remove, wishlist and detail taps are wired only in edit mode. In read-only mode
            // those controls are hidden and the plain quantity text is shown in place of the
            // quantity button.
            if (isEditable) {
                itemBinding.removeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionsListener != null)
                            mActionsListener.removeProduct(product);
                    }
                });
                itemBinding.wishlistText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionsListener != null)
                            mActionsListener.moveProductToWishlist(product);
                    }
                });
                itemBinding.mainCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress bar stays visible until the observer gets a response or the
                        // lookup throws.
                        itemBinding.progress.setVisibility(View.VISIBLE);
                        getProductDetails(mContext, product.getSku(), itemBinding.progress, itemBinding.mainCard);
                    }
                });
            } else {
                itemBinding.wishlistText.setVisibility(View.GONE);
                itemBinding.removeText.setVisibility(View.GONE);
                itemBinding.qtyButton.setVisibility(View.GONE);
                itemBinding.quantityLinear.setVisibility(View.VISIBLE);
            }
            AppConfigHelper.changeDirectionText(mContext, itemBinding.productName, itemBinding.productDescription, itemBinding.productUnAvailable);

        }
    }

    /**
     * mContext must be a FragmentActivity that is also a LifecycleOwner. A failed cast or any
     * other exception during setup is caught, the progress is hidden and the trace is printed. The
     * observer hides the progress, then opens the detail page for the first hit's product. It
     * sends the no-data error message instead when the response, its hit list or that product is
     * missing.
     */
    private void getProductDetails(Activity context, String productSku, final ProgressBar progressBar, final View mImage) {
        try {
            ProductViewModel productViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
            productViewModel.setActivity(mContext);
            productViewModel.getProductsBySku(productSku).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse productsResponse) {
                    progressBar.setVisibility(View.GONE);
                    if (productsResponse != null) {
                        if (!productsResponse.getOuterHits().getInnerHits().isEmpty()) {
                            ElasticProduct product = productsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                            if (product != null)
                                ProductDetailsPageActivity.getMainDetailsIntentAnimation(context, product, ContextCompat.getColor(context, R.color.textPrimary), "PLP-listing", mImage);
                            else
                                ErrorMessagesManger.getInstance().sendSystemMessage(context, "error", context.getResources().getString(R.string.error_no_data_found));
                        } else
                            ErrorMessagesManger.getInstance().sendSystemMessage(context, "error", context.getResources().getString(R.string.error_no_data_found));
                    } else
                        ErrorMessagesManger.getInstance().sendSystemMessage(context, "error", context.getResources().getString(R.string.error_no_data_found));
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Callbacks from rows to the host screen. Every call site in this adapter checks for a null
     * listener first.
     */
    public interface ProductActionsListener {
        void removeProduct(CartProduct product);

        void moveProductToWishlist(CartProduct product);

        void addProtectionService(CartProduct product);

        void onQuantityClicked(CartProduct product, int qty);

        void setIsAvailable(Boolean isProductAvailable);
    }

}
