/*
 * Lists extra cart entries, either gift items or protection items, choosing a row layout by each
 * entry's gift flag. A gift row shows quantity, image, brand, name and, when there is a discount,
 * the original row total. A protection row shows image, name, description, current and old prices,
 * and a remove button that calls the CartInterface listener. The button is shown only when the
 * adapter was built for the cart screen. The context is cast to Activity in several places, so it
 * must be an Activity.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.CartAddedProtectionItemBinding;
import com.ixtara.jarirapp.databinding.CartGiftItemBinding;
import com.ixtara.jarirapp.databinding.CartProtectionNotAddedItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;

public class CartExtrasAdapter extends RecyclerView.Adapter {
    private final CartInterface mActionsListener;
    private final Context mContext;
    /**
     * Caller's list, kept by reference; a null list yields a count of zero.
     */
    private ArrayList<CartResponse.LastAddedItems> items = new ArrayList<>();
    /**
     * Set once in the constructor; decides whether protection rows show their remove button.
     */
    private boolean isFromCart;

    /**
     * View-type codes returned by getItemViewType and switched on when rows are created and bound.
     */
    private static final int TYPE_GIFT = 2;
    private static final int TYPE_ADDED_PROTECTION = 3;
    private static final int TYPE_NOT_ADDED_PROTECTION = 4;

    /**
     * Filled asynchronously by the translation-label callback started in the constructor; it stays
     * empty until that callback runs.
     */
    ArrayList<TransitionLabel> renewals = new ArrayList<>();


    public CartExtrasAdapter(Context context, CartInterface actionsListener, ArrayList<CartResponse.LastAddedItems> values, boolean isFromCart) {
        this.mContext = context;
        this.mActionsListener = actionsListener;
        this.items = values;
        this.isFromCart = isFromCart;
        // Requests translation labels as soon as the adapter is built, so the cast requires the
        // context to be an Activity.
        WebServiceManger.getInstance().getTranslationLabels((Activity) mContext, new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> arrayList) {
                renewals = arrayList;
            }
        });

    }


    /**
     * Gives 2 (gift) when the entry's extension attributes flag it as a gift, and 3 otherwise;
     * these are the only values returned.
     */
    @Override
    public int getItemViewType(int position) {
        CartResponse.LastAddedItems lastAddedItems = items.get(position);
        if (lastAddedItems.getExtension_attributes().is_giftitem()) {
            return TYPE_GIFT;
        }
        return TYPE_ADDED_PROTECTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout, so the casts in onBindViewHolder match the holder
        // built here.
        switch (viewType) {
            case TYPE_GIFT:
                return new GiftViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.cart_gift_item, parent, false));
            case TYPE_ADDED_PROTECTION:
                return new AddedProtectionViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.cart_added_protection_item, parent, false));
            // Any other type falls back to the gift layout.
            default:
                return new GiftViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.cart_gift_item, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartResponse.LastAddedItems item = items.get(position);
        // Recomputes the type from the same entry that onCreateViewHolder used, so the cast below
        // is to the holder class built for it.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_GIFT:
                ((GiftViewHolder) holder).bind(item, position);
                break;
            case TYPE_ADDED_PROTECTION:
                ((AddedProtectionViewHolder) holder).bind(item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Row holder for gift entries, bound from the cart_gift_item layout.
     */
    class GiftViewHolder extends RecyclerView.ViewHolder {

        CartGiftItemBinding itemBinding;


        public GiftViewHolder(View itemView) {
            super(itemView);
            this.itemBinding = CartGiftItemBinding.bind(itemView);
        }

        /**
         * The index is passed in but not read by this method.
         */
        void bind(final CartResponse.LastAddedItems item, int index) {
            String currency = AppConfigHelper.getCurrency(mContext);
            itemBinding.newCurrencyText.setText(currency);
            itemBinding.newCurrencyText.setGravity(Gravity.BOTTOM);
            itemBinding.giftIcon.setVisibility(View.VISIBLE);
            String newPrice = null;


            // The row total with discount sets the price text first, but the discount check below
            // then decides the layout's final visibility and text.
            double rowTotal = item.getRow_total_with_discount();
            // "%.0f" rounds half up to a whole number before formatting, so a total of 149.5
            // becomes "150".
            newPrice = AppConfigHelper.getPriceValue(String.format("%.0f", rowTotal));
            if (rowTotal > 0.0) {
                itemBinding.newPriceLayout.setVisibility(View.VISIBLE);
                itemBinding.newPrice.setText(newPrice);

            } else {
                itemBinding.newPriceLayout.setVisibility(View.GONE);
            }

            //CHECK IF ITEM HAS DISCOUNT
            if (item.getDiscount_amount() > 0) {
                // if original price is more than 0
                double original_price = item.getExtension_attributes().getBase_original_row_total();
                // With a discount, the rounded original row total is shown instead, e.g. 299.4
                // shows as "299"; a total of zero or less hides the price.
                newPrice = AppConfigHelper.getPriceValue(String.format("%.0f", original_price));
                if (original_price > 0.0) {
                    itemBinding.newPriceLayout.setVisibility(View.VISIBLE);
                    itemBinding.newPrice.setText(newPrice);

                } else {
                    itemBinding.newPriceLayout.setVisibility(View.GONE);
                }

            } else {
                // Without a discount, no price is shown at all.
                itemBinding.newPriceLayout.setVisibility(View.GONE);

            }


            // The container is always shown; only the quantity text inside it depends on the
            // count.
            itemBinding.quantityLinear.setVisibility(View.VISIBLE);
            // With a quantity of zero or less, the quantity view is hidden.
            if (item.getQty() > 0) {
                itemBinding.quantity.setVisibility(View.VISIBLE);
                itemBinding.quantity.setText(String.valueOf(item.getQty()));
            } else {
                itemBinding.quantity.setVisibility(View.GONE);
            }


            // Runs before the null check below, so the description helper is called even when the
            // entry has no product.
            ProductHelper.showDescriptionTag((Activity) mContext, item.getProductInformation(), itemBinding.productDescription);

            final ElasticProduct product = item.getProductInformation();
            // Without product information, the image is cleared and the brand and name are hidden.
            if (product == null) {
                itemBinding.productImage.setImageDrawable(null);
                itemBinding.brandName.setVisibility(View.GONE);
                itemBinding.productName.setVisibility(View.GONE);
                return;
            }
            // The stored base URL is joined directly with the product's image path, with no
            // separator added here.
            String imageUrl = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + product.getImage();
            final Activity mActivity = (Activity) mContext;

            GlideHelper.provideGlideSettingsDefault(mActivity, imageUrl).into(itemBinding.productImage);

            // Brand and name each toggle their own visibility, so a recycled row never keeps text
            // from an earlier entry.
            if (AppConfigHelper.isValid(product.getBrand())) {
                itemBinding.brandName.setVisibility(View.VISIBLE);
                itemBinding.brandName.setText(product.getBrand());
            } else {
                itemBinding.brandName.setVisibility(View.GONE);
            }


            if (AppConfigHelper.isValid(product.getName())) {
                itemBinding.productName.setVisibility(View.VISIBLE);
                itemBinding.productName.setText(product.getName());
            } else {
                itemBinding.productName.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Row holder for protection entries. It shows prices with two currency labels and an optional
     * remove button.
     */
    class AddedProtectionViewHolder extends RecyclerView.ViewHolder {

        CartAddedProtectionItemBinding itemBinding;


        public AddedProtectionViewHolder(View itemView) {
            super(itemView);
            this.itemBinding = CartAddedProtectionItemBinding.bind(itemView);
        }

        /**
         * Binding goes in a fixed order. Product details come first, then prices, then the remove
         * button and text direction, which are applied even if an earlier step throws.
         */
        void bind(final CartResponse.LastAddedItems item) {

            // Any exception here, such as one from a missing product, is printed, and the row's
            // prices are cleared, with its image, name and description when the product is
            // missing. The remove button and the text direction below are still applied.
            try {
                final ElasticProduct product = item.getProductInformation();
                // A missing product throws here, and the catch below clears the row.
                String imageUrl = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + product.getImage();
                final Activity mActivity = ((Activity) mContext);
                GlideHelper.provideGlideSettingsDefault(mActivity, imageUrl).into(itemBinding.productImage);

                if (AppConfigHelper.isValid(product.getName())) {
                    itemBinding.productName.setVisibility(View.VISIBLE);
                    itemBinding.productName.setText(product.getName());
                } else {
                    itemBinding.productName.setVisibility(View.GONE);
                }

                if (AppConfigHelper.isValid(product.getShortDescription())) {
                    itemBinding.productDescription.setVisibility(View.VISIBLE);

                    // The description view is shown only when a short description exists, and the
                    // helper then fills it.
                    ProductHelper.showDescriptionTag((Activity) mContext, item.getProductInformation(), itemBinding.productDescription);
                } else {
                    itemBinding.productDescription.setVisibility(View.GONE);
                }

                // The same currency text labels both the new and the old price.
                String currency = AppConfigHelper.getCurrency(mContext);
                itemBinding.specialCurrencyText.setText(currency);
                itemBinding.tvCurrencyOld.setText(currency);

                String newPrice = "";

                // The old price appears only when there is a discount and the original total is
                // positive.
                if (item.getDiscount_amount() > 0) {

                    // With a discount, the row total is rounded to a whole number before the
                    // decimal formatter is applied, e.g. 89.7 becomes "90" and is then passed on.
                    newPrice = AppConfigHelper.getPriceValue(String.format("%.0f", item.getRow_total_with_discount()));
                    double original_price = item.getExtension_attributes().getBase_original_row_total();
                    String oldPrice = AppConfigHelper.getPriceValue(String.format("%.0f", original_price));
                    itemBinding.tvOldPrice.setText(AppConfigHelper.getPriceDecimalValue(oldPrice));
                    if (original_price > 0.0) {
                        itemBinding.lyOldPrice.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.lyOldPrice.setVisibility(View.GONE);
                    }

                } else {
                    itemBinding.lyOldPrice.setVisibility(View.GONE);
                    // Without a discount, the raw double is converted as is, e.g. 120.0 becomes
                    // "120.0" before the decimal formatter gets it.
                    newPrice = String.valueOf(item.getRow_total_with_discount());
                }
                itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(newPrice));
            } catch (Exception e) {
                e.printStackTrace();
                // Product fields are cleared only when the product itself is missing; for other
                // failures they keep whatever was set before the exception.
                if (item.getProductInformation() == null) {
                    itemBinding.productImage.setImageDrawable(null);
                    itemBinding.productName.setVisibility(View.GONE);
                    itemBinding.productDescription.setVisibility(View.GONE);
                }
                itemBinding.lyOldPrice.setVisibility(View.GONE);
                itemBinding.newPrice.setText("");
            }
            // The button is hidden outside the cart screen, though its listener is still attached
            // below.
            if (isFromCart) {
                itemBinding.removeButton.setVisibility(View.VISIBLE);
            } else {
                itemBinding.removeButton.setVisibility(View.GONE);

            }
            // The listener checks for null, so the adapter can be built without an actions
            // listener.
            itemBinding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActionsListener != null)
                        mActionsListener.removeProduct(item);
                }
            });

            // Applied last and outside the try, so the name's text direction is set even when
            // binding failed.
            AppConfigHelper.changeDirectionText(mContext, itemBinding.productName);
        }

    }


    /**
     * Wraps the binding for the protection-not-added layout; its bind method sets no views.
     */
    class NotAddedProtectionViewHolder extends RecyclerView.ViewHolder {

        CartProtectionNotAddedItemBinding itemBinding;


        public NotAddedProtectionViewHolder(View itemView) {
            super(itemView);
            this.itemBinding = CartProtectionNotAddedItemBinding.bind(itemView);
        }

        void bind(final CartResponse.LastAddedItems item) {
        }
    }


}
