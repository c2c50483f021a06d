/*
 * Builds the list shown after a product is added to the cart. It can hold the added product, its
 * free-gift products, a wishlist row, a cross-offer row and accessory rows. Callers append
 * ElasticCartModel entries through the add methods. Each entry stores a view type that
 * getItemViewType returns, and that type picks either the product-card holder or the titled
 * horizontal-list holder. Insert order matters: addProduct puts the main product at index 0 and
 * addWishlist inserts at index 1. The holders read adapter fields that the add methods set, namely
 * mMax for the cross-offer title and mPsAdded for the protection-service block.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ElasticGiftItemAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticProductAdapterMain;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.elastic.ElasticCartModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.internal.shop.Accessory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ElasticConfirmationCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types stored on each model; onCreateViewHolder maps TYPE_PRODUCT to the product-card
     * layout and the other three to one shared list layout.
     */
    private final static int TYPE_PRODUCT = 0;
    private final static int TYPE_CROSS_OFFER = 1;
    private final static int TYPE_ACCESSORY = 2;
    private final static int TYPE_WISHLIST = 3;
    /**
     * Counts the parent product itself in the in-cart total, so two free gifts give 2 + 1 = 3.
     */
    private final static int PARENT_PRODUCT_IN_CART = 1;
    private static final String TAG = "ElasticConfirmationCartAdapter";
    private Activity mContext;
    private List<ElasticCartModel> mCartModels = new ArrayList<>();
    /**
     * Largest per-item discount from the most recent addCrossOffer call, shared by every
     * cross-offer row.
     */
    private float mMax;
    private boolean mIsFirstTitleShowed;
    /**
     * Set by addProduct; ProductCartViewHolder.bind shows the protection-service block only while
     * this is true.
     */
    private boolean mPsAdded;

    public ElasticConfirmationCartAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Puts the product at index 0, the only row whose in-cart count bind shows. A later call
     * pushes earlier entries down, and mPsAdded takes the latest value. Like addProducts and
     * addWishlist, it does not notify the RecyclerView.
     */
    public void addProduct(ElasticProduct product, List<ElasticProductsResponse.InnerHits> freeGiftProducts, boolean psAdded) {
        ElasticCartModel model = new ElasticCartModel();
        model.setProduct(product);
        mPsAdded = psAdded;
        model.setViewType(TYPE_PRODUCT);
        // A null gift list gives a count of 1; a list of two gifts gives 3.
        if (freeGiftProducts != null)
            model.setProductInCartCount(freeGiftProducts.size() + PARENT_PRODUCT_IN_CART);
        else
            model.setProductInCartCount(PARENT_PRODUCT_IN_CART);
        mCartModels.add(0, model);
        mIsFirstTitleShowed = false;

    }

    /**
     * Appends each gift's product as its own product row after the existing entries; since these
     * rows sit below position 0, their count text is hidden.
     */
    public void addProducts(List<ElasticProductsResponse.InnerHits> freeGiftProducts) {

        if (freeGiftProducts != null) {
            for (int i = 0; i < freeGiftProducts.size(); i++) {
                ElasticCartModel model = new ElasticCartModel();
                model.setProduct(freeGiftProducts.get(i).getProduct());
                model.setViewType(TYPE_PRODUCT);
                mCartModels.add(model);
                mIsFirstTitleShowed = false;
            }
        }
    }

    public void addCrossOffer(ElasticProduct elasticProduct) {

        // With no cross-offer products nothing is added and mMax keeps its earlier value.
        if (elasticProduct.getCrossOfferProducts() == null || elasticProduct.getCrossOfferProducts().isEmpty()) {
            return;
        }
        float[] discount = new float[elasticProduct.getCrossOfferProducts().size()];

        for (int i = 0; i < elasticProduct.getCrossOfferProducts().size(); i++) {
            ElasticProduct crossOfferProduct = elasticProduct.getCrossOfferProducts().get(i).getProduct();

            // A product missing either price counts as zero discount: regular 500 with special 450
            // gives 50, while regular 500 with special 0 gives 0.
            discount[i] = crossOfferProduct.getRegularPrice() == 0.0f ? 0.0f
                    : crossOfferProduct.getSpecialPrice() == 0.0f ? 0.0f
                    : crossOfferProduct.getRegularPrice() - crossOfferProduct.getSpecialPrice();
        }

        // Reading discount[0] is valid because the empty case returned above; discounts of 10, 50
        // and 25 leave max at 50.
        float max = discount[0];
        for (int i = 0; i < discount.length; i++) {
            if (discount[i] > max) {
                max = discount[i];
            }
        }

        // Stored on the adapter rather than on the model, so this is the value bindCrossOffer
        // shows for any cross-offer row.
        mMax = max;

        // The whole parent product is stored, because bindCrossOffer later reads its cross-offer
        // list from it.
        ElasticCartModel model = new ElasticCartModel();
        model.setProduct(elasticProduct);
        model.setViewType(TYPE_CROSS_OFFER);
        mCartModels.add(model);
        mIsFirstTitleShowed = false;

    }

    /**
     * Adds at most one row. It scans products in order and, for the first product whose SKU is in
     * any accessory's SKU list, adds a row for that accessory with the whole product list, then
     * notifies and stops. If no SKU matches, nothing is added or notified. For example, with
     * products A and B and accessory X listing B's SKU, the match happens at B.
     */
    public void addAccessory(List<Accessory> accessories, List<ElasticProductsResponse.InnerHits> accessoryProducts) {

        for (int i = 0; i < accessoryProducts.size(); i++) {
            for (int k = 0; k < accessories.size(); k++) {
                if (accessories.get(k).getAccessory_skus().contains(accessoryProducts.get(i).getProduct().getSku())) {
                    ElasticCartModel model = new ElasticCartModel();
                    model.setAccessory(accessories.get(k));
                    model.setProducts(accessoryProducts);
                    model.setViewType(TYPE_ACCESSORY);
                    mCartModels.add(model);
                    mIsFirstTitleShowed = false;
                    // Unlike the product and wishlist adds, the accessory adds refresh the whole
                    // list themselves.
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Always adds one row titled accessoryTitle with the given products, and notifies at once.
     */
    public void addAccessory(String accessoryTitle, List<ElasticProductsResponse.InnerHits> relatedAccessories) {

        ElasticCartModel model = new ElasticCartModel();
        model.setProducts(relatedAccessories);
        model.setLabel(accessoryTitle);
        model.setViewType(TYPE_ACCESSORY);
        mCartModels.add(model);
        mIsFirstTitleShowed = false;
        notifyDataSetChanged();

    }

    /**
     * With at least two entries the wishlist goes right after the first, so [product, gift]
     * becomes [product, wishlist, gift]. With zero or one entry it is appended, so after just the
     * product it also lands at index 1.
     */
    public void addWishlist(List<ElasticProductsResponse.InnerHits> whishlist) {
        ElasticCartModel model = new ElasticCartModel();
        model.setProducts(whishlist);
        model.setViewType(TYPE_WISHLIST);
        if (mCartModels.size() > 1)
            mCartModels.add(1, model);
        else
            mCartModels.add(model);
        mIsFirstTitleShowed = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three list types share one holder and layout; the row's type decides only which bind
        // method fills it.
        switch (viewType) {
            case TYPE_PRODUCT:
                return new ProductCartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.product_added_to_cart_item, parent, false));

            case TYPE_CROSS_OFFER:
            case TYPE_ACCESSORY:
            case TYPE_WISHLIST:
                return new ProductListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.product_center_list_layout, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount())
            return;
        // The type comes from the same getItemViewType that chose the holder in
        // onCreateViewHolder, so the casts below match the holder created for this position.
        int itemType = getItemViewType(position);

        switch (itemType) {
            case TYPE_PRODUCT: {
                ((ProductCartViewHolder) holder).bind(mCartModels.get(position));
            }
            break;

            case TYPE_CROSS_OFFER: {
                ((ProductListViewHolder) holder).bindCrossOffer(mCartModels.get(position).getProduct());
            }
            break;

            case TYPE_WISHLIST: {
                ((ProductListViewHolder) holder).bindWishlist(mCartModels.get(position).getProducts());
            }
            break;

            case TYPE_ACCESSORY: {
                ((ProductListViewHolder) holder).bindAccessory(mCartModels.get(position).getProducts(), mCartModels.get(position).getLabel());
            }
            break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mCartModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mCartModels.size();
    }

    /**
     * Titled row holding a horizontal product list; each bind replaces the title and the inner
     * adapter, so a recycled row shows only the current entry.
     */
    private class ProductListViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTitleTextView;
        private final RecyclerView mRecyclerView;


        ProductListViewHolder(View itemView) {
            super(itemView);

            mTitleTextView = itemView.findViewById(R.id.cart_list_title);
            mRecyclerView = itemView.findViewById(R.id.cart_recycler);

            // ROW direction with NOWRAP keeps all cards on one line; together with the zero flex
            // shrink that ElasticCartConfirmationProductsAdapter sets, its cards keep their fixed
            // width and the row scrolls.
            FlexboxLayoutManager rowLayoutManager = new FlexboxLayoutManager(mContext);
            rowLayoutManager.setFlexDirection(FlexDirection.ROW);
            rowLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
            mRecyclerView.setLayoutManager(rowLayoutManager);
        }

        void bindWishlist(List<ElasticProductsResponse.InnerHits> mProducts) {

            mTitleTextView.setText(R.string.whishlist_text);

            ElasticProductAdapterMain adapter = new ElasticProductAdapterMain(mContext, mProducts, false, true);
            mRecyclerView.setAdapter(adapter);
            mIsFirstTitleShowed = true;
        }

        void bindAccessory(List<ElasticProductsResponse.InnerHits> mProducts, String label) {

            mTitleTextView.setText(label);

            ElasticCartConfirmationProductsAdapter adapter = new ElasticCartConfirmationProductsAdapter(mContext, mProducts);
            mRecyclerView.setAdapter(adapter);
            mIsFirstTitleShowed = true;
        }

        void bindCrossOffer(ElasticProduct mProduct) {

            // Shows the largest single discount from addCrossOffer; String.valueOf gives "50.0"
            // for 50, so the title is the buy-together label, a space and 50.0.
            String crossOfferTotalDiscount = String.valueOf(mMax);
            mTitleTextView.setText(R.string.pdp_lblbuytogether);
            mTitleTextView.append(" ");
            mTitleTextView.append(crossOfferTotalDiscount);

            // The inner list shows the cross-offer products themselves, read from the stored
            // parent product.
            ElasticCartConfirmationProductsAdapter adapter = new ElasticCartConfirmationProductsAdapter(mContext, mProduct.getCrossOfferProducts());
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Card for one product row: name, image, price block, quantity, gifts, an optional
     * protection-service line and a help link for digital books.
     */
    private class ProductCartViewHolder extends RecyclerView.ViewHolder {

        private final TextView mProductNameTextView;
        private final TextView mProductCountTextView;
        private final TextView mOldPriceTextView;
        private final TextView mNewPriceTextView;
        private final TextView mProductQtyTextView;
        private final TextView mDiscountTextView;
        private final ImageView mProductImageView;
        private final RecyclerView mGiftRecyclerView;

        private final View mGiftContainer;
        private final TextView mNamePs;
        private final TextView mQtyPs;
        private final ImageView mImagePs;
        private final TextView mPrisePs;
        private final View mPsContainer;
        private final View mHowToGetDigetalBook;
        private ElasticProduct mProduct;


        ProductCartViewHolder(View itemView) {
            super(itemView);

            mProductNameTextView = itemView.findViewById(R.id.cart_product_name);
            mProductCountTextView = itemView.findViewById(R.id.cart_product_count);
            mOldPriceTextView = itemView.findViewById(R.id.cart_old_price);
            mNewPriceTextView = itemView.findViewById(R.id.cart_new_price);
            mProductQtyTextView = itemView.findViewById(R.id.product_qty);
            mDiscountTextView = itemView.findViewById(R.id.cart_discount);
            mProductImageView = itemView.findViewById(R.id.cart_product_image);
            mGiftRecyclerView = itemView.findViewById(R.id.giftRecycler);
            mGiftContainer = itemView.findViewById(R.id.gifts_layout);

            mImagePs = itemView.findViewById(R.id.image_ps);
            mNamePs = itemView.findViewById(R.id.name_ps);
            mPrisePs = itemView.findViewById(R.id.price_ps);
            mQtyPs = itemView.findViewById(R.id.ps_product_qty);
            mPsContainer = itemView.findViewById(R.id.ps_container);

            mHowToGetDigetalBook = itemView.findViewById(R.id.how_to_get_this_book);
            // The dialog only shows the digital_book_dialog layout; its Ok handler is empty, and
            // the dialog closes through the button's default dismissal.
            mHowToGetDigetalBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialog);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.digital_book_dialog, null);
                    builder.setView(dialogView);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();

                }
            });
            // Gifts scroll horizontally inside the card.
            mGiftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        public void bind(ElasticCartModel model) {
            mProduct = model.getProduct();

            // Only the first row shows the count that addProduct stored. A count of 3 uses the
            // cart_count string with 3, and a count of 1 uses one_cart_count. The text is set to a
            // space first, so the count is appended after it.
            if (getLayoutPosition() == 0) {
                mProductCountTextView.setVisibility(View.VISIBLE);
                mProductCountTextView.setText(" ");
                if (model.getProductInCartCount() > 1)
                    mProductCountTextView.append(mContext.getString(R.string.cart_count, model.getProductInCartCount()));
                else
                    mProductCountTextView.append(mContext.getString(R.string.one_cart_count));
            } else {
                mProductCountTextView.setVisibility(View.GONE);
            }

            // A minimum sale quantity of zero or less falls back to 1, so qty is at least 1; a
            // minSaleQty of 3 shows quantity 3 and triples every price below.
            int qty = mProduct.getMinSaleQty() <= 0 ? 1 : mProduct.getMinSaleQty();

            configurePrice(qty);

            mProductNameTextView.setText(mProduct.getName());
            GlideHelper.provideGlideSettings(mContext, mProduct.getImage()).into(mProductImageView);
            configureGift(mProduct);

            mProductQtyTextView.setText(mContext.getResources().getString(R.string.lblquantity));
            mProductQtyTextView.append(": ");
            mProductQtyTextView.append(String.valueOf(qty));

            ElasticProduct product = mProduct.getProtectionService();
            // The protection-service block shows only when a protection product exists, its
            // product id is zero or less, and mPsAdded is true; otherwise the block is hidden, so
            // a recycled card does not keep it.
            if (product != null && product.getProductId() <= 0 && mPsAdded) {
                mPsContainer.setVisibility(View.VISIBLE);
                mNamePs.setText(product.getName());
                // Uses the same qty as the product: a final price of 49.5 with qty 2 shows 99.0.
                mPrisePs.setText(String.valueOf((product.getFinalPrice()) * qty));
                mQtyPs.setText(mContext.getResources().getString(R.string.lblquantity));
                mQtyPs.append(": ");
                mQtyPs.append(String.valueOf(qty));
                GlideHelper.provideGlideSettings(mContext, mProduct.getProtectionService().getImage())
                        .apply(new RequestOptions().placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_plp)))
                        .into(mImagePs);

                AppConfigHelper.changeDirectionText(mContext,mProductNameTextView, mNamePs);
            } else {
                mPsContainer.setVisibility(View.GONE);
            }

            // Book-format text and the digital-book help link are set with or without the
            // protection service.
            if (mProduct.getBookFormat() != null) {
                // Appended after the setText above, because setText would clear this suffix; a
                // product named X in eBook format reads X [eBook].
                mProductNameTextView.append(" [");
                mProductNameTextView.append(mProduct.getBookFormat());
                mProductNameTextView.append("]");
                // Only the exact, case-sensitive strings eBook and Audiobook show the link; any
                // other format leaves it INVISIBLE, which keeps its space.
                if (mProduct.getBookFormat().equals("eBook") || mProduct.getBookFormat().equals("Audiobook")) {
                    mHowToGetDigetalBook.setVisibility(View.VISIBLE);
                } else {
                    mHowToGetDigetalBook.setVisibility(View.INVISIBLE);
                }
            } else {
                mHowToGetDigetalBook.setVisibility(View.INVISIBLE);
            }
        }

        private void configureGift(ElasticProduct mProduct) {
            // With no gifts the whole gift block is hidden; otherwise a new ElasticGiftItemAdapter
            // replaces any earlier one.
            if (mProduct.getGiftsProducts() == null || mProduct.getGiftsProducts().isEmpty()) {
                mGiftContainer.setVisibility(View.GONE);
                return;
            }
            mGiftContainer.setVisibility(View.VISIBLE);
            mGiftRecyclerView.setAdapter(new ElasticGiftItemAdapter(mContext, mProduct.getGiftsProducts()));
        }

        /**
         * Prices are per-unit values multiplied by qty, and which of the branches below runs
         * depends on which prices are zero.
         */
        void configurePrice(int qty) {
            float regularPrice = mProduct.getRegularPrice();
            float specialPrice = mProduct.getSpecialPrice();
            String currency = AppConfigHelper.getCurrency(mContext);
            // When both prices are zero, the whole price block is hidden.
            if (specialPrice == 0.0f && regularPrice == 0.0f) {
                mOldPriceTextView.setVisibility(View.GONE);
                mNewPriceTextView.setVisibility(View.GONE);
                mDiscountTextView.setVisibility(View.GONE);
                return;
            }
            // When special equals regular or is zero, there is no discount, so only the regular
            // total shows: regular 100, special 0 and qty 2 pass "200.0" to getPriceDecimalValue,
            // followed by the currency.
            if (specialPrice == regularPrice || specialPrice == 0.0f) {
                mOldPriceTextView.setVisibility(View.GONE);
                mNewPriceTextView.setVisibility(View.VISIBLE);
                mNewPriceTextView.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(regularPrice * qty)));
                mNewPriceTextView.append(currency);
                mDiscountTextView.setVisibility(View.GONE);
            } else {
                mOldPriceTextView.setVisibility(View.VISIBLE);
                mNewPriceTextView.setVisibility(View.VISIBLE);
                mDiscountTextView.setVisibility(View.VISIBLE);
                // The strike-through flag is ORed into the existing flags, so other paint flags
                // stay set.
                mOldPriceTextView.setPaintFlags(mOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mOldPriceTextView.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(regularPrice * qty)));
                mOldPriceTextView.append(currency);
                mNewPriceTextView.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(specialPrice * qty)));
                mNewPriceTextView.append(currency);
                mDiscountTextView.setText(mContext.getString(R.string.save));
                mDiscountTextView.append(" ");
                // The saving is formatted with grouping commas and no decimals under Locale.UK:
                // regular 1500, special 1200 and qty 2 give (1500 - 1200) * 2 = 600, and a saving
                // of 1234.6 shows as 1,235.
                mDiscountTextView.append(String.format(Locale.UK, "%1$,.0f", (regularPrice - specialPrice) * qty));
                mDiscountTextView.append(currency);
            }
        }
    }
}
