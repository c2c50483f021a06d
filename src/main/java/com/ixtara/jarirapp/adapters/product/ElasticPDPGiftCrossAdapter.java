/*
 * Binds gift and cross-offer products, shown on a product details page, into cards with image,
 * brand, name, description tags, rating, prices and an Add/Remove button. onBindViewHolder builds
 * each card from adapter-wide state: the gift flag, the loading flag, the optional selected
 * product with its remove flag, and a SKU-to-price map for cross offers. Button clicks either open
 * store availability in browsing mode, open the protection-service dialog, or go straight to
 * OnProductListener. Rebinding after the owner changes that state is what turns the progress
 * spinner off and the button back on. Tapping a card logs an analytics event and opens the product
 * details screen.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.databinding.PdpGiftsCrossOfferItemBinding;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentProtectionService;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.assets.FontManager;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ElasticPDPGiftCrossAdapter extends RecyclerView.Adapter<ElasticPDPGiftCrossAdapter.ViewHolder> {
    private List<ElasticProductsResponse.InnerHits> products;
    private Activity mContext;
    private List<String> mActionIds = new ArrayList<>();
    /**
     * Holds the binding most recently inflated in onCreateViewHolder. The ViewHolder constructor
     * reads its views from here, so it is only meaningful between inflation and holder
     * construction.
     */
    private PdpGiftsCrossOfferItemBinding itemBinding;

    private float numberOfItemsInRow = 0;
    /**
     * Read only while selectedProduct is non-null: true gives every non-gift row the Remove style,
     * false the Add style.
     */
    private boolean isRemoveSelected;
    private ElasticProduct selectedProduct;
    private boolean isGift;
    private OnProductListener listener;
    private boolean isLoading;
    /**
     * Maps a product SKU to its cross-offer price text. Non-gift rows read it without a null
     * check, so it must be set before they bind.
     */
    private Map<String, String> crossOfferPrices;
    /**
     * Language label, "Arabic" or "English", passed with the card-click analytics event; refreshed
     * from preferences on every bind.
     */
    String languageCD = "English";

    public ElasticPDPGiftCrossAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> products, boolean isGift) {
        this.products = products;
        this.mContext = mContext;
        this.isGift = isGift;
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

    }

    /**
     * The listener set here is called by the Add and Remove clicks on non-gift rows, so those rows
     * need this constructor.
     */
    public ElasticPDPGiftCrossAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> products, boolean isGift, OnProductListener listener) {
        this.products = products;
        this.mContext = mContext;
        this.isGift = isGift;
        this.listener = listener;
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

    }

    public float getNumberOfItemsInRow() {
        return numberOfItemsInRow;
    }

    public void setNumberOfItemsInRow(float numberOfItemsInRow) {
        this.numberOfItemsInRow = numberOfItemsInRow;
    }

    public boolean isRemoveSelected() {
        return isRemoveSelected;
    }

    public void setRemoveSelected(boolean removeSelected) {
        isRemoveSelected = removeSelected;
    }

    public ElasticProduct getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(ElasticProduct selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setCrossOfferPrices(Map<String, String> crossOfferPrices) {
        this.crossOfferPrices = crossOfferPrices;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored in the field rather than a local because the ViewHolder constructor on the next
        // line takes its views from itemBinding.
        itemBinding = PdpGiftsCrossOfferItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder holder = new ViewHolder(itemBinding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ElasticProduct product = products.get(position).getProduct();

        ProductHelper.showImageGalley(product, holder.productImage, 100, null, false, false, false);
        ProductHelper.getBrandData(mContext, product, holder.tvBrand, holder.tvBrand, holder.brandLogo);
        ProductHelper.getNameProduct(mContext, product, product.getName(), holder.productTitleText);

        // Setting description
        if (AppConfigHelper.isValid(product.getName())) {
            ProductHelper.showDescriptionTag(mContext, product, holder.rvDescription);
            holder.rvDescription.setVisibility(View.VISIBLE);
        } else {
            // No Description
            holder.rvDescription.setVisibility(View.INVISIBLE);
        }
        ProductHelper.showRateViewProduct(mContext, product, holder.tvRate, holder.lyRate);
        float oldPrice = product.getPrice();
        product.getSpecialPrice();


        holder.oldPriceCurrencyText.setText(AppConfigHelper.getCurrency(mContext));
        holder.newPriceCurrencyText.setText(AppConfigHelper.getCurrency(mContext));


        // The loading flag covers the whole adapter: while it is set, every card shows the spinner
        // and a disabled button. A rebind with it cleared is what re-enables buttons disabled by a
        // click.
        if (isLoading) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.lyView.setVisibility(View.GONE);
            holder.addToCartButton.setEnabled(false);
        } else {
            holder.progress.setVisibility(View.GONE);
            holder.lyView.setVisibility(View.VISIBLE);
            holder.addToCartButton.setEnabled(true);
        }
        // Gift rows show the free label as the new price and the struck-through regular price as
        // the old one, with no currency beside the new price and no add button.
        if (isGift) {
            holder.newPriceText.setText(mContext.getString(R.string.lblfree));
            holder.newPriceCurrencyText.setVisibility(View.GONE);
            holder.oldPriceText.setText(String.valueOf(oldPrice));
            holder.oldPriceText.setPaintFlags(holder.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPriceCurrencyText.setPaintFlags(holder.oldPriceCurrencyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.addToCartButton.setVisibility(View.GONE);
        } else {


            // A missing or empty entry means the SKU has no cross-offer price, so the row shows
            // only the regular price.
            String str_price = crossOfferPrices.get(product.getSku());
            float price = product.getPrice();

            if (str_price != null && !str_price.isEmpty()) {
                // When the text contains the currency label, the first two characters are dropped
                // so the remainder can be parsed as a number.
                if (str_price.contains(mContext.getString(R.string.s_r)))
                    str_price = str_price.substring(2);
                float crossOfferPrice = Float.parseFloat(str_price);

                // The full values, fraction included, go through the decimal formatting below.
                holder.newPriceText.setText(String.valueOf(crossOfferPrice));
                // The regular price becomes the struck-through old price, next to the cross-offer
                // price.
                holder.oldPriceText.setText(String.valueOf(price));
                holder.oldPriceText.setPaintFlags(holder.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.oldPriceCurrencyText.setPaintFlags(holder.oldPriceCurrencyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Without a cross-offer price, the new price uses the currency from preferences
                // and the old price is blanked.
                holder.newPriceCurrencyText.setText(SharedPreferencesManger.getInstance(mContext).getCurrency());
                holder.newPriceText.setText(String.valueOf(price));
                holder.oldPriceText.setText("");
                // The strike-through flag is cleared explicitly because a recycled view may still
                // carry it from an earlier cross-offer or gift binding.
                holder.oldPriceText.setPaintFlags(holder.oldPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.oldPriceCurrencyText.setPaintFlags(holder.oldPriceCurrencyText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Fixes the quantity at 1, which the minimum-quantity check below and the protection
            // dialog's quantity then read.
            product.setMinSaleQty(1);
            // When the owner has a selected product, isRemoveSelected alone decides the button
            // style for every row, and the cart cache is not consulted.
            if (selectedProduct != null) {
                if (isRemoveSelected) {
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                    holder.addToCartButton.setBackgroundResource(R.drawable.white_rounded_corner_bg_style);

                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lblremove));
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                    holder.ivIcon.setImageResource(R.drawable.ic_remove_outline);
                    holder.ivIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                } else {
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                    holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                    holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                    holder.ivIcon.clearColorFilter();
                }
            } else if (!CheckoutCacheManger.getAddedToCartProduct(product.getSku()).getItem_id().equals("0")) {
                holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalRegular);
                holder.addToCartButton.setBackgroundResource(R.drawable.white_rounded_corner_bg_style);

                holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lblremove));
                holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                holder.ivIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                holder.ivIcon.setImageResource(R.drawable.ic_remove_outline);
            } else {
                holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                holder.ivIcon.clearColorFilter();
            }
            // Both price texts are reformatted through getPriceDecimalValue; a blanked old price
            // stays empty. For example, a float text such as "199.0" is passed through that
            // formatting rather than shown raw.
            holder.oldPriceText.setText(AppConfigHelper.isValid(holder.oldPriceText.getText().toString()) ? AppConfigHelper.getPriceDecimalValue(holder.oldPriceText.getText().toString()) : "");
            holder.newPriceText.setText(AppConfigHelper.isValid(holder.newPriceText.getText().toString()) ? AppConfigHelper.getPriceDecimalValue(holder.newPriceText.getText().toString()) : "");

            // Minimum Sale Quantity
            if (product.getMinSaleQty() > 0) {
                holder.addToCartButton.setVisibility(View.VISIBLE);

                holder.addToCartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Disabled at once to block repeated taps. Only the browsing-mode path
                            // re-enables it here; other paths wait for a rebind.
                            holder.addToCartButton.setEnabled(false);

                            // Add versus Remove is decided by the label currently shown, so the
                            // label set during binding must match these string resources exactly.
                            if (holder.tvAddtitle.getText().toString().equals(mContext.getResources().getString(R.string.lbladd))) {
                                // In browsing mode nothing is added to the cart; the
                                // store-availability screen opens instead, and the button is
                                // re-enabled because no rebind will follow.
                                if (SharedPreferencesManger.getInstance(mContext).getWebsiteConfig().isBrowsingMode()) {
                                    mContext.startActivity(ProductDetailsPageActivity.getStoreAvailabilityIntent(mContext, product.getSku()));
                                    holder.addToCartButton.setEnabled(true);
                                    return;
                                }
                                // The spinner replaces the button content before any add path
                                // starts; the dialog's dismiss callback restores it.
                                holder.progress.setVisibility(View.VISIBLE);
                                holder.lyView.setVisibility(View.GONE);


                                // Products with a protection-service SKU, or with a pre-add popup
                                // block, go through the protection dialog; all others are added
                                // directly through the listener.
                                if (AppConfigHelper.isValid(product.getProtectionServiceSku())) {
                                    if (product.getProtectionServiceSku() != null) {
                                        showProtectionServiceDialog(product, holder, position);
                                    }

                                } else if (AppConfigHelper.isValid(product.getBefore_addtocart_popup_block())) {
                                    showProtectionServiceDialog(product, holder, position);
                                } else {
                                    listener.OnAddProduct(product, position);
                                }
                            } else {
                                // Any label other than Add is taken as a remove request.
                                holder.progress.setVisibility(View.VISIBLE);
                                holder.lyView.setVisibility(View.GONE);
                                listener.OnRemoveProduct(product, position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.addToCartButton.setVisibility(View.VISIBLE);
            }
        }

        // Recomputed on each bind so the analytics label follows a language change without
        // recreating the adapter.
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Logs the card click with the gift-list tag, the "plp" source and the current
                // language before navigating.
                EventTrackHelper.getSkuDetailsFromElastic(mContext, EventTrackHelper.Product_Clicks, product, EventTrackHelper.Gift_List, "plp", languageCD);


                // The entry-point tag passed with the intent tells gift cards from cross-offer
                // cards.
                mContext.startActivity(ProductDetailsPageActivity.getMainDetailsIntent(mContext, product, ContextCompat.getColor(mContext, R.color.textPrimary),
                        isGift ? "PDP-gift" : "PDP-cross-offer"));
            }
        });

        AppConfigHelper.changeDirectionText(mContext, holder.tvBrand, holder.productTitleText);

        // Runs last, after the visibility set above, using the product's display-button value.
        ProductHelper.toggleAddToCartButton(mContext, holder.addToCartButton, product.getDisplayButtonValue());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return products == null ? 0 : products.size();
    }

    /**
     * Shows the protection-service dialog for a product, using its protection SKU and minimum sale
     * quantity. Each callback updates the card that was tapped and the given position. mContext
     * must be a FragmentActivity; otherwise the cast throws and the exception is only printed.
     */
    private void showProtectionServiceDialog(ElasticProduct mProduct, ViewHolder holder, int position) {
        try {
            DialogFragmentProtectionService dialog = new DialogFragmentProtectionService().setProductSku(mProduct.getProtectionServiceSku()).setQty(mProduct.getMinSaleQty());
            // Shown under the tag "renewal_dialog"; the dialog is then made non-cancelable and
            // given its callbacks.
            dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "renewal_dialog");
            dialog.setOnDialogInteraction(new DialogFragmentProtectionService.OnInteractionListener() {
                @Override
                public void onCancelClicked() {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.lyView.setVisibility(View.GONE);
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                    holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                    holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                    listener.OnAddProduct(mProduct, position);
                }

                @Override
                public void onAgreeClicked(ElasticProduct mProductTemp) {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.lyView.setVisibility(View.GONE);
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                    holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                    holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                    // The protection product picked in the dialog is attached to the base product
                    // before it is handed to the listener.
                    mProduct.setProtectionService(mProductTemp);
                    listener.OnAddProduct(mProduct, position);
                }

                @Override
                public void onAgreeClickedWithCmsBlock(ElasticProduct mProductTemp) {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.lyView.setVisibility(View.GONE);
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                    holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                    holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                    listener.OnAddProduct(mProduct, position);
                }

                @Override
                public void onDismiss() {
                    // The only callback that hides the spinner and restores the button content.
                    holder.progress.setVisibility(View.GONE);
                    holder.lyView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAddedProductClicked(ObjectBaseResponse<CartResponse> response) {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.lyView.setVisibility(View.GONE);
                    holder.tvAddtitle.setTypeface(FontManager.getInstance(mContext).tajawalBold);
                    holder.addToCartButton.setBackgroundResource(R.drawable.blue_rounded_corner_bg_style);
                    holder.tvAddtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvAddtitle.setText(mContext.getResources().getString(R.string.lbladd));
                    holder.ivIcon.setImageResource(R.drawable.ic_filled_add);
                }
            });
            dialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Callbacks to the owner for add and remove taps on non-gift rows, with the adapter position
     * of the tapped row.
     */
    public interface OnProductListener {
        public void OnAddProduct(ElasticProduct product, int position);

        public void OnRemoveProduct(ElasticProduct product, int position);
    }

    /**
     * Takes its views from the adapter's itemBinding field rather than from itemView, so it must
     * be constructed right after that binding is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageGalleryView productImage;
        ImageView brandLogo;
        TextView tvBrand;
        TextView productTitleText;
        TextView oldPriceCurrencyText;
        TextView oldPriceText;
        TextView newPriceCurrencyText;
        TextView newPriceText;
        TextView tvAddtitle;
        LinearLayout addToCartButton;
        ImageView ivIcon;
        ProgressBar progress;
        TextView tvRate;
        private RecyclerView rvDescription;
        private CardView lyRate;
        private LinearLayout lyView;

        public ViewHolder(View itemView) {
            super(itemView);
            productImage = itemBinding.productImage;
            productTitleText = itemBinding.tvTitle;
            rvDescription = itemBinding.rvDescription;
            brandLogo = itemBinding.ivBrand;
            tvBrand = itemBinding.tvBrand;
            oldPriceCurrencyText = itemBinding.tvCurrencyOld;
            oldPriceText = itemBinding.tvOldPrice;
            newPriceCurrencyText = itemBinding.tvCurrency;
            newPriceText = itemBinding.tvNewPrice;
            tvAddtitle = itemBinding.tvAddTitle;
            addToCartButton = itemBinding.addToCartButton;
            ivIcon = itemBinding.ivIcon;
            lyView = itemBinding.lyView;
            progress = itemBinding.progress;
            tvRate = itemBinding.tvRate;
            lyRate = itemBinding.lyRate;
        }
    }
}
