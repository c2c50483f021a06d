/*
 * Shows the lines of a cart response in an order confirmation list, each as one of three row
 * layouts: a plain product, a product with a protection service, or a gift item. The constructor
 * turns every cart line into an ElasticCartModel tagged with a view type and fixes the row order
 * once. getItemViewType and onCreateViewHolder then pick the layout from that tag, and
 * onBindViewHolder hands the model to the matching holder's bind. The product and protection
 * holders also find the cart line again by SKU in the shared mCartResponse to get product
 * information for pricing.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ConfirmMainGiftItemBinding;
import com.ixtara.jarirapp.databinding.ConfirmMainProductItemBinding;
import com.ixtara.jarirapp.databinding.ConfirmMainTpsItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticCartModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.ArrayList;
import java.util.List;

public class ElasticConfirmationMainProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values stored in each model and returned by getItemViewType. onCreateViewHolder
     * maps 0 and 1 to their layouts and any other value to the gift layout.
     */
    private final static int TYPE_PRODUCT = 0;
    private final static int TYPE_TPS = 1; // TPS = product with protection layout .
    private final static int TYPE_GIFT = 2; // gift = simple product with (Qty + Gift) layout .

    private Context mContext;
    /**
     * Rows in display order. They are built once in the constructor, and nothing else in this
     * class changes the list.
     */
    private List<ElasticCartModel> mCartModels = new ArrayList<>();

    /**
     * Kept for getSelectedItem, which scans its items by SKU each time a product or protection row
     * is bound.
     */
    CartResponse mCartResponse;

    /**
     * Plain products are inserted at index 0, while protection and gift lines are appended. Plain
     * products therefore come first, in reverse order of arrival, followed by protection and gift
     * lines in their own order. Example: lines A plain, B protection, C plain, D gift give C, A,
     * B, D. A null response or a null item list leaves the adapter empty.
     */
    public ElasticConfirmationMainProductAdapter(Context context, CartResponse cartResponse) {
        this.mCartResponse = cartResponse;
        this.mContext = context;

        if (cartResponse != null && cartResponse.getItems() != null) {
            int items_count = cartResponse.getItems().size();
            for (int i = 0; i < items_count; i++) {
                ElasticCartModel model = new ElasticCartModel();
                model.setLastAddedItems(cartResponse.getItems().get(i));
                model.setProduct(cartResponse.getItems().get(i).getProductInformation());
                // A line flagged both as a protection service and as a gift is treated as
                // protection, because that check comes first.
                if (cartResponse.getItems().get(i).getExtension_attributes().is_protection_service()) {
                    model.setViewType(TYPE_TPS);
                    mCartModels.add(mCartModels.size(), model);
                } else if (cartResponse.getItems().get(i).getExtension_attributes().is_giftitem()) {
                    model.setViewType(TYPE_GIFT);
                    mCartModels.add(mCartModels.size(), model);
                } else {
                    model.setViewType(TYPE_PRODUCT);
                    mCartModels.add(0, model);
                }
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PRODUCT) {
            return new ProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.confirm_main_product_item, parent, false));
        } else if (viewType == TYPE_TPS) {
            return new ProtecionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.confirm_main_tps_item, parent, false));
        } else {
            // Reached for TYPE_GIFT and for any unexpected view type.
            return new ProductWithExtrasHolder(LayoutInflater.from(mContext).inflate(R.layout.confirm_main_gift_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // An empty list yields TYPE_PRODUCT instead of an index error.
        if (mCartModels.isEmpty()) {
            return 0;
        } else {
            return mCartModels.get(position).getViewType();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null && getItemCount() > 0 && position < getItemCount()) {
            if (mCartModels.isEmpty())
                return;
            // The casts below hold because getItemViewType returned this same type for the
            // position, so onCreateViewHolder built the matching holder. A type outside the three
            // constants binds nothing.
            int type = mCartModels.get(position).getViewType();
            switch (type) {
                case TYPE_PRODUCT: {
                    ((ProductViewHolder) holder).bind(mCartModels.get(position));
                }
                break;
                case TYPE_TPS: {
                    ((ProtecionViewHolder) holder).bind(mCartModels.get(position));
                }
                break;
                case TYPE_GIFT: {
                    ((ProductWithExtrasHolder) holder).bind(mCartModels.get(position));
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCartModels.size();
    }


    /**
     * Binds a plain product row. Price views come from PriceHelper when the cart line with the
     * product's SKU has product information, and otherwise from the line's own totals.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        ConfirmMainProductItemBinding itemBinding;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = ConfirmMainProductItemBinding.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(ElasticCartModel cartModel) {
            // Any exception in the body is caught and printed. A failure part-way therefore leaves
            // the later views as they were, which on a recycled view may still show another row's
            // data.
            try {
                CartResponse.LastAddedItems lastAddedItems = cartModel.getLastAddedItems();
                ElasticProduct product = cartModel.getProduct();
                // Finds the line again by the product's SKU instead of using lastAddedItems
                // directly; the first case-insensitive SKU match in the response wins.
                ElasticProduct product_info = getSelectedItem(product).getProductInformation();

                //image
                String imagePath = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + product.getImage();
                // The context is cast to Activity here and below, so the adapter must be created
                // with an Activity context.
                GlideHelper.provideGlideSettingsDefault((Activity) mContext, imagePath).into(itemBinding.productImage);

                //name
                ProductHelper.getNameProduct(mContext, product, product.getName(), itemBinding.productName);

                // The description tag is shown only when AppConfigHelper.isValid accepts the
                // product's name. Otherwise the view is made INVISIBLE, so it keeps its space.
                if (AppConfigHelper.isValid(product.getName())) {
                    ProductHelper.showDescriptionTag((Activity) mContext, product, itemBinding.productDescription);
                } else
                    itemBinding.productDescription.setVisibility(View.INVISIBLE);

                //brand
                ProductHelper.getBrandData(mContext, product, itemBinding.lyBrand, itemBinding.tvBrand, itemBinding.ivBrand);


                //price
                String currency = AppConfigHelper.getCurrency(mContext);
                String price;
                itemBinding.specialCurrencyText.setText(currency);
                itemBinding.tvCurrencyOld.setText(currency);
                // With a discount, the price is rounded to a whole number: %.0f rounds half up, so
                // 149.5 becomes "150". String.format with no Locale uses the default locale for
                // its digits.
                if (lastAddedItems.getDiscount_amount() > 0f) {
                    price = String.format("%.0f", lastAddedItems.getRow_total_with_discount()); // discount round to int

                    price = AppConfigHelper.getPriceValue(price);
                    // Old price
                    double old_price = lastAddedItems.getExtension_attributes().getBase_original_row_total();
                    String old_price_string = String.format("%.0f", old_price); // discount round to int
                    old_price_string = AppConfigHelper.getPriceValue(old_price_string);
                    itemBinding.tvOldPrice.setText(AppConfigHelper.getPriceDecimalValue(old_price_string));
                    if (old_price > 0.0)
                        itemBinding.lyOldPrice.setVisibility(View.VISIBLE);
                    else
                        itemBinding.lyOldPrice.setVisibility(View.GONE);
                } else {
                    itemBinding.lyOldPrice.setVisibility(View.GONE);
                    // Without a discount, the total keeps its decimal form, so 150 becomes "150.0"
                    // before getPriceDecimalValue formats it.
                    price = String.valueOf((double) lastAddedItems.getRow_total_with_discount());
                }
                // When product information was found, PriceHelper gets the old-price layout,
                // currency and price views together with that information, and the price string
                // computed above is not written.
                if(product_info!=null)
                    PriceHelper.setPriceValues(mContext,itemBinding.lyOldPrice,itemBinding.tvCurrencyOld,itemBinding.specialCurrencyText, itemBinding.tvOldPrice,itemBinding.newPrice, product_info,null);
                else
                    itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(price));
                //quantity
                if (lastAddedItems.getQty() > 0) {
                    itemBinding.quantity.setVisibility(View.VISIBLE);
                    itemBinding.quantity.setText(String.valueOf(lastAddedItems.getQty()));
                } else {
                    itemBinding.quantity.setVisibility(View.GONE);
                }

                //protection layout
                if ("DIGITAL".equals(product.getFulfilment_type()) || lastAddedItems.getExtension_attributes().is_protection_service())
                    itemBinding.protectionTagLayout.setVisibility(View.GONE);
                else
                    itemBinding.protectionTagLayout.setVisibility(View.VISIBLE);

                // digital text
                if (AppConfigHelper.isValid(product.getFulfilment_type())) {
                    // The fulfilment type is compared ignoring case here, while the protection-tag
                    // check above needs exactly "DIGITAL". A lowercase "digital" therefore shows
                    // both the digital text and the protection tag.
                    if (product.getFulfilment_type().equalsIgnoreCase("digital")) {
                        itemBinding.pdpDigitalText.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.pdpDigitalText.setVisibility(View.GONE);
                    }
                }else
                    itemBinding.pdpDigitalText.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Returns the first cart line whose SKU equals the product's SKU ignoring case. It returns
         * null for a null product, a product SKU that isValid rejects, or no match. Lines whose
         * own SKU is rejected are skipped.
         */
        CartResponse.LastAddedItems getSelectedItem(ElasticProduct product) {
            if (product == null)
                return null;
            CartResponse.LastAddedItems item = null;
            for (int i = 0; i < mCartResponse.getItems().size(); i++) {
                if (AppConfigHelper.isValid(product.getSku()) && AppConfigHelper.isValid(mCartResponse.getItems().get(i).getSku())) {
                    if (mCartResponse.getItems().get(i).getSku().equalsIgnoreCase(product.getSku())) {
                        item = mCartResponse.getItems().get(i);
                        break;
                    }
                }
            }

            return item;
        }


    }


    /**
     * Binds a protection-service row with the same steps as ProductViewHolder, apart from the
     * protection tag. Rows of this type come only from lines flagged as a protection service, so
     * the tag is always hidden and, unlike in the plain row, never set visible again.
     */
    class ProtecionViewHolder extends RecyclerView.ViewHolder {
        ConfirmMainTpsItemBinding itemBinding;

        public ProtecionViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = ConfirmMainTpsItemBinding.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(ElasticCartModel cartModel) {
            try {
                CartResponse.LastAddedItems lastAddedItems = cartModel.getLastAddedItems();
                ElasticProduct product = cartModel.getProduct();
                ElasticProduct product_info = getSelectedItem(product).getProductInformation();

                //image
                String imagePath = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + product.getImage();
                GlideHelper.provideGlideSettingsDefault((Activity) mContext, imagePath).into(itemBinding.productImage);

                //name
                ProductHelper.getNameProduct(mContext, product, product.getName(), itemBinding.productName);

                if (AppConfigHelper.isValid(product.getName())) {
                    ProductHelper.showDescriptionTag((Activity) mContext, product, itemBinding.productDescription);
                } else
                    itemBinding.productDescription.setVisibility(View.INVISIBLE);

                //brand
                ProductHelper.getBrandData(mContext, product, itemBinding.lyBrand, itemBinding.tvBrand, itemBinding.ivBrand);


                //price
                String currency = AppConfigHelper.getCurrency(mContext);
                String price;
                itemBinding.specialCurrencyText.setText(currency);
                itemBinding.tvCurrencyOld.setText(currency);
                if (lastAddedItems.getDiscount_amount() > 0f) {
                    price = String.format("%.0f", lastAddedItems.getRow_total_with_discount()); // discount round to int
                    price = AppConfigHelper.getPriceValue(price);
                    // Old price
                    double old_price = lastAddedItems.getExtension_attributes().getBase_original_row_total();
                    String old_price_string = String.format("%.0f", old_price); // discount round to int
                    old_price_string = AppConfigHelper.getPriceValue(old_price_string);
                    itemBinding.tvOldPrice.setText(AppConfigHelper.getPriceDecimalValue(old_price_string));
                    if (old_price > 0.0)
                        itemBinding.lyOldPrice.setVisibility(View.VISIBLE);
                    else
                        itemBinding.lyOldPrice.setVisibility(View.GONE);
                } else {
                    itemBinding.lyOldPrice.setVisibility(View.GONE);
                    price = String.valueOf((double) lastAddedItems.getRow_total_with_discount());
                }
                // Same rule as the plain row: product information found by SKU takes over the
                // price views, and the local price string is then unused.
                if(product_info!=null)
                    PriceHelper.setPriceValues(mContext,itemBinding.lyOldPrice,itemBinding.tvCurrencyOld,itemBinding.specialCurrencyText, itemBinding.tvOldPrice,itemBinding.newPrice, product_info,null);
                else
                    itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(price));
                //quantity
                if (lastAddedItems.getQty() > 0) {
                    itemBinding.quantity.setVisibility(View.VISIBLE);
                    itemBinding.quantity.setText(String.valueOf(lastAddedItems.getQty()));
                } else {
                    itemBinding.quantity.setVisibility(View.GONE);
                }

                //protection layout
                if ("DIGITAL".equals(product.getFulfilment_type()) || lastAddedItems.getExtension_attributes().is_protection_service())
                    itemBinding.protectionTagLayout.setVisibility(View.GONE);

                // digital text
                if (AppConfigHelper.isValid(product.getFulfilment_type())) {
                    if (product.getFulfilment_type().equalsIgnoreCase("digital")) {
                        itemBinding.pdpDigitalText.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.pdpDigitalText.setVisibility(View.GONE);
                    }
                }else
                    itemBinding.pdpDigitalText.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Same SKU scan as ProductViewHolder.getSelectedItem, kept separately in each holder
         * class.
         */
        CartResponse.LastAddedItems getSelectedItem(ElasticProduct product) {
            if (product == null)
                return null;
            CartResponse.LastAddedItems item = null;
            for (int i = 0; i < mCartResponse.getItems().size(); i++) {
                if (AppConfigHelper.isValid(product.getSku()) && AppConfigHelper.isValid(mCartResponse.getItems().get(i).getSku())) {
                    if (mCartResponse.getItems().get(i).getSku().equalsIgnoreCase(product.getSku())) {
                        item = mCartResponse.getItems().get(i);
                        break;
                    }
                }
            }

            return item;
        }


    }


    /**
     * Binds a gift row. Its name, SKU and short description come from the cart line, while its
     * image and brand come from the product.
     */
    class ProductWithExtrasHolder extends RecyclerView.ViewHolder {
        ConfirmMainGiftItemBinding itemBinding;

        public ProductWithExtrasHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = ConfirmMainGiftItemBinding.bind(itemView);
        }


        @SuppressLint("SetTextI18n")
        void bind(ElasticCartModel cartModel) {
            try {
                CartResponse.LastAddedItems lastAddedItems = cartModel.getLastAddedItems();
                ElasticProduct product = cartModel.getProduct();

                //image
                String imagePath = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + product.getImage();
                GlideHelper.provideGlideSettingsDefault((Activity) mContext, imagePath).into(itemBinding.productImage);

                // A temporary product built from the cart line alone, so the name and description
                // helpers see the line's own values.
                ElasticProduct elasticProduct = new ElasticProduct();
                elasticProduct.setName(lastAddedItems.getName());
                elasticProduct.setSku(lastAddedItems.getSku());
                elasticProduct.setShortDescription(lastAddedItems.getShortDescription());

                //name
                ProductHelper.getNameProduct(mContext, elasticProduct, elasticProduct.getName(), itemBinding.productName);

                ProductHelper.showDescriptionTag((Activity) mContext, elasticProduct, itemBinding.productDescription);

                //brand
                String brand = product.getBrand();

                // The brand is set as plain text, so a null brand leaves the view empty.
                itemBinding.brandName.setText(brand);

                //price
                String currency = AppConfigHelper.getCurrency(mContext);
                String price;
                itemBinding.newCurrencyText.setText(currency);

                if (lastAddedItems.getDiscount_amount() > 0f) {
                    // The discounted price is the row total minus discount plus tax, rounded. For
                    // example, 200 − 50 + 15 = 165 gives "165".
                    price = String.format("%.0f", (double) (lastAddedItems.getRow_total() - lastAddedItems.getDiscount_amount() + lastAddedItems.getTax_amount())); // discount round to int
                    price = AppConfigHelper.getPriceValue(price);
                } else {
                    // Without a discount, the row total including tax is shown in the form
                    // String.valueOf gives it.
                    price = String.valueOf(lastAddedItems.getRow_total_incl_tax());
                }

                itemBinding.newPrice.setText(AppConfigHelper.getPriceDecimalValue(price));

                // Rows of this type come only from gift lines, so this condition holds for them. A
                // gift linked to a parent line with a positive id gets the strike-line background;
                // any other gift has its background cleared with resource 0.
                if (lastAddedItems.getExtension_attributes() != null && lastAddedItems.getExtension_attributes().is_giftitem()) {
                    // A linked parent id that is not a number makes parseInt throw, and the catch
                    // below then skips the quantity step.
                    if (AppConfigHelper.isValid(lastAddedItems.getExtension_attributes().getLinked_parent_item_id()) && Integer.parseInt(lastAddedItems.getExtension_attributes().getLinked_parent_item_id()) > 0) { // for gift
                        itemBinding.newPriceLayout.setBackgroundResource(R.drawable.strike_line_gb);
                    } else {
                        itemBinding.newPriceLayout.setBackgroundResource(0);
                    }
                }

                // The quantity is shown only for a positive count; zero or less hides it.
                if (lastAddedItems.getQty() > 0) {
                    itemBinding.quantity.setVisibility(View.VISIBLE);
                    itemBinding.quantity.setText(String.valueOf(lastAddedItems.getQty()));
                } else {
                    itemBinding.quantity.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
