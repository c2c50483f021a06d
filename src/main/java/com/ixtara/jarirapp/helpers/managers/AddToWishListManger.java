/*
 * Tracks the wishlist in memory and stores it through SharedPreferencesManger. Adds and removes
 * update the stored list, matched by SKU ignoring case, and also update the in-memory list. Both
 * containsProduct methods reload the in-memory list from the stored copy before searching, so
 * after such a call the stored version wins. A second list of promo products is pruned whenever
 * AddToCartManger reports a cart line.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AddToWishListManger {

    private static AddToWishListManger sInstance;
    /**
     * Replaced entirely whenever containsProduct reloads it from stored preferences.
     */
    private List<ElasticProduct> mWishlistProducts;
    /**
     * Emptied by setWishlistProducts and pruned by checkIfCartProductHasPromo.
     */
    private List<ElasticProduct> mWishlistPromoProducts;

    private AddToWishListManger() {
        mWishlistProducts = new ArrayList<>();
        mWishlistPromoProducts = new ArrayList<>();
    }

    public static AddToWishListManger getInstance() {
        if (sInstance == null)
            sInstance = new AddToWishListManger();
        return sInstance;
    }

    public void setWishlistProducts(List<ElasticProduct> productList) {
        // Both lists are replaced with new objects and the input is copied, so the caller's list
        // is not shared. The promo list always starts empty again here.
        this.mWishlistProducts = new ArrayList<>();
        mWishlistPromoProducts = new ArrayList<>();
        this.mWishlistProducts.addAll(productList);
    }

    public void addWishlistProducts(Context mContext, int id, String sku) {
        ElasticProduct elasticProduct = new ElasticProduct();
        elasticProduct.setProductId(id);
        elasticProduct.setSku(sku);

        ArrayList<ElasticProduct> items = new ArrayList<>();
        items = SharedPreferencesManger.getInstance(mContext).getWishlist();
        // A null or empty stored list is replaced by a new list holding just this product.
        // Otherwise the product is appended only if its SKU is not already present.
        if (items != null) {
            if (!items.isEmpty()) {
                if (!isFoundedProduct(elasticProduct, items)) {
                    items.add(elasticProduct);
                }
            } else {
                items = new ArrayList<>();
                items.add(elasticProduct);
            }
        } else {
            items = new ArrayList<>();
            items.add(elasticProduct);
        }
        // Duplicates are removed again before saving, so a stored list that already held repeated
        // SKUs is cleaned up as well.
        SharedPreferencesManger.getInstance(mContext)
                .setWishlist(removeDuplicatedItems(items));

        // The in-memory list is appended without the SKU check used for the stored list.
        this.mWishlistProducts.add(elasticProduct);
    }

    public ArrayList<ElasticProduct> removeDuplicatedItems(ArrayList<ElasticProduct> elasticProducts) {
        // Keeps the first occurrence of each SKU, compared ignoring case, and changes the passed
        // list in place. Every SKU must be non-null. Example: [A, a, B, A] becomes [A, B].
        for (int i = 0; i < elasticProducts.size(); i++) {
            for (int j = i + 1; j < elasticProducts.size(); j++) {
                if (elasticProducts.get(i).getSku().equalsIgnoreCase(elasticProducts.get(j).getSku())) {
                    elasticProducts.remove(j);
                    // After a removal the next element shifts into slot j. Stepping j back makes
                    // sure that element is still compared.
                    j--;
                }
            }
        }

        return elasticProducts;
    }

    public void checkIfCartProductHasPromo(CartResponse.LastAddedItems product) {

        // The iterator's remove is used so that elements can be deleted during the loop without
        // ConcurrentModificationException.
        ListIterator<ElasticProduct> iterator = mWishlistPromoProducts.listIterator();
        while (iterator.hasNext()) {
            ElasticProduct element = iterator.next();
            // The int product id is compared as text. Example: productId 42 becomes "42", which
            // matches an item_id of "42".
            if (String.valueOf(element.getProductId()).equals(product.getItem_id())) {
                iterator.remove();
            }
        }

    }

    public void removeWishlistProducts(Context mContext, ElasticProduct elasticProduct) {
        ArrayList<ElasticProduct> items = new ArrayList<>();
        ArrayList<ElasticProduct> itemsTemp = new ArrayList<>();

        items = SharedPreferencesManger.getInstance(mContext).getWishlist();
        // The stored list is rebuilt without any entry whose SKU equals the given one ignoring
        // case. A null or empty stored list is left untouched.
        if (items != null && !items.isEmpty()) {
            for (ElasticProduct elasticProduct2 : items) {
                if (!elasticProduct2.getSku().equalsIgnoreCase(elasticProduct.getSku())) {
                    itemsTemp.add(elasticProduct2);
                }
            }
            items.clear();
            items.addAll(itemsTemp);
            SharedPreferencesManger.getInstance(mContext).setWishlist(items);
        }

        // check if wishlist not null
        if (mWishlistProducts != null && !mWishlistProducts.isEmpty()) {
            // The in-memory removal uses equals on the object, not the SKU match used for the
            // stored list.
            this.mWishlistProducts.remove(elasticProduct);

        }

    }

    public boolean containsProduct(Product item) {

        if (item == null || !AppConfigHelper.isValid(item.getSku())) {
            return false;
        }

        // Overwrites the in-memory list with the stored one as a side effect of this check.
        mWishlistProducts = SharedPreferencesManger.getInstance(App.getContext()).getWishlist();
        if (mWishlistProducts == null)
            return false;
        for (ElasticProduct product : mWishlistProducts) {
            // The SKU comparison here is case-sensitive, while the ElasticProduct overload ignores
            // case.
            if (item.getSku().equals(product.getSku()))
                return true;
        }
        return false;
    }

    public boolean containsProduct(ElasticProduct item) {

        if (item == null || !AppConfigHelper.isValid(item.getSku()))
            return false;

        mWishlistProducts = SharedPreferencesManger.getInstance(App.getContext()).getWishlist();
        if (mWishlistProducts == null)
            return false;

        return isFoundedProduct(item, mWishlistProducts);
    }

    /**
     * Returns true on the first entry where both SKUs pass AppConfigHelper.isValid and are equal
     * ignoring case. An empty list gives false.
     */
    public boolean isFoundedProduct(ElasticProduct product, List<ElasticProduct> productsItems) {
        boolean isFounded = false;
        for (ElasticProduct itemProduct : productsItems) {
            if (AppConfigHelper.isValid(itemProduct.getSku()) && AppConfigHelper.isValid(product.getSku())
                    && itemProduct.getSku().equalsIgnoreCase(product.getSku())) {
                isFounded = true;
                break;
            }
        }

        return isFounded;

    }

}
