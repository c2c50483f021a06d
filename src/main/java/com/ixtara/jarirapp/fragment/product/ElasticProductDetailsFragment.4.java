package com.ixtara.jarirapp.fragment.product;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftCrossAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticPDPSimilarSuggestedAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticPDPSuggestedAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.constants.ResourcePath;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.internal.shop.Accessory;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Product details screen. It reacts to configurable-option picks and clicks, and loads the
 * suggested, similar, bought-together and cross-offer sections around the main product.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    private ProductDetailsFragmentBinding binding;
    private ElasticProduct mProduct;
    private ElasticPDPGiftCrossAdapter crossAdapter;
    private ElasticProduct elasticCrossProduct;
    private ElasticPDPSuggestedAdapter suggestedAdapter;
    private CartViewModel cartViewModel;
    private CartResponse mCart;
    private String languageCD = "English";
    private WishlistViewModel wishlistViewModel;
    private boolean isAddedToWishList, isRemoveCrossOffer;
    private int mPosition;

    /**
     * Tags each sendSkusRequest call so its result is bound to the matching section.
     */
    enum RequestType {
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO,
    }

    /**
     * Wires the share and wishlist buttons to the product that is currently selected, so the
     * handlers capture that product, not mProduct.
     */
    private void bindButtons(final ElasticProduct selectedProduct) {
        binding.pdpShareWishCompareLayout.pdpShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", selectedProduct.getSku(), languageCD, FirebaseEventHelper.Social_Share_Click);


                // A non-empty url path is relative and gets the stored domain prefixed. An empty
                // one falls back to base URL plus url key.
                String URL = selectedProduct.getUrl_path();
                if (URL.isEmpty()) {
                    // No URL path: build the product link from the store base URL and the url key
                    String urlKey = selectedProduct.getUrlKey();
                    // Without a url key there is nothing to share, so an error message is shown
                    // and no share intent is sent.
                    if (urlKey == null || urlKey.isEmpty()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                        return;
                    } else {
                        StringBuilder productURL = new StringBuilder();
                        // The base URL array is chosen by language and indexed by country: SA uses
                        // [0], KW uses [1], any other country uses [2]. For example, with country
                        // KW and url key "abc" the link is BASE_URL[1] + "abc.html".
                        String[] BASE_URL = SharedPreferencesManger.getInstance(getContext()).isArabic() ? ResourcePath.BASE_URL_AR : ResourcePath.BASE_URL_EN;
                        productURL.append(
                                SharedPreferencesManger.getInstance(getContext()).getCountry().getCode().equals("SA") ? BASE_URL[0] : (SharedPreferencesManger.getInstance(getContext()).getCountry().getCode().equals("KW") ? BASE_URL[1] : BASE_URL[2]))
                                .append(urlKey)
                                .append(".html");
                        URL = productURL.toString();
                    }
                } else {
                    String domainName = SharedPreferencesManger.getInstance(getActivity()).getDomainName();
                    URL = domainName + URL;
                }
                // Plain text ACTION_SEND, so any app that accepts shared text can receive the
                // link.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, URL);
                share.setType("text/plain");
                startActivity(share);
            }
        });
        // Restores the added state for a product already in the wishlist, without the snack bar,
        // which is only for a fresh add.
        if (AddToWishListManger.getInstance().containsProduct(selectedProduct)) {
            setAddedToWishListUI(false);
        }
        binding.pdpShareWishCompareLayout.pdpWishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every wishlist click, before the branch below runs.
                isAddedToWishList = true;
                // show list
                if (AddToWishListManger.getInstance().containsProduct(selectedProduct)) {
                    startActivity(UserAccountActivity.getMyFavoritesIntent(getContext()));
                    GtmHelper.trackingMyAccount(getActivity(), "Wishlist");
                } else if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                    // languageCD is refreshed here before tracking. The share handler uses
                    // whatever value it last held.
                    languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("add item", selectedProduct.getSku(), languageCD, FirebaseEventHelper.Wishlist_Add_Item);
                    addToWishList(selectedProduct);
                } else {
                    // Guests get the login sheet, which is handed the product and the "pdp"
                    // source.
                    LoginBottomSheetDialog bottomSheetDialog = new LoginBottomSheetDialog("pdp");
                    bottomSheetDialog.setProduct(selectedProduct);
                    bottomSheetDialog.setData(true, 0);
                    if (!bottomSheetDialog.isVisible() && !bottomSheetDialog.isAdded()) {
                        // Flushes queued fragment transactions so the manager's state is current
                        // before the sheet is shown.
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                    }
                }
            }
        });
    }

    /**
     * Switches the wishlist button to its added look. A failure, such as getResources on a
     * detached fragment, is only logged, so the button can stay unchanged.
     */
    private void setAddedToWishListUI(boolean showSnackIndicator) {
        try {
            binding.pdpShareWishCompareLayout.wishText.setText(getResources().getString(R.string.pdp_addedtocart));
            binding.pdpShareWishCompareLayout.wishText.setTextColor(Color.parseColor("#ff4949"));
            binding.pdpShareWishCompareLayout.wishImage.setBackgroundResource(R.drawable.ic_heart_red);
            if (showSnackIndicator) {
                AppConfigHelper.showSnackBarWishList(getActivity(), binding.lyFull);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Negative ids are ignored; id 0 is still sent. When offline nothing happens and no message is
     * shown.
     */
    private void addToWishList(ElasticProduct selectedProduct) {
        if (selectedProduct == null || selectedProduct.getProductId() < 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                // Observed against the activity lifecycle, so the callback can still run after
                // this fragment's view is gone. A null response is ignored.
                wishlistViewModel.addToWishList(selectedProduct.getSku(), null, selectedProduct, "pdp").observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse wishListResponse) {
                        if (wishListResponse != null) {
                            if (wishListResponse.getStatus()) {
                                // The snack bar is shown only here, after the server confirms the
                                // add.
                                setAddedToWishListUI(true);
                                InsiderHelper.sendEvent("item_added_to_wishlist");
                                FacebookEventsHelper.logAddedToWishlistEvent(getActivity(), selectedProduct.getSku(), selectedProduct.getSpecialPrice());
                                GtmHelper.trackAddingToWishlist(getActivity(), selectedProduct.getSku());
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", wishListResponse.getMessage());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
        }
    }

    /**
     * Adds a cross-offer product using its minimum sale quantity. Whatever the outcome, the cross
     * adapter row at mPosition leaves its loading state and elasticCrossProduct is cleared.
     */
    private void AddToCart(ElasticProduct product) {
        if (product == null || product.getProductId() < 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                // The quantity is sent as a string, e.g. a min sale qty of 2 is sent as "2".
                cartViewModel.addToCart(getActivity(), product.getSku(), product, null, String.valueOf(product.getMinSaleQty()), "pdp").observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            // Success is judged by the response type string, not by getStatus().
                            if (response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                // The cart changed, so any cached checkout data is dropped.
                                CheckoutCacheManger.getInstance().clearCache();
                                AddToCartManger.getInstance().addProduct(String.valueOf(product.getProductId()), product.getSku());
                                // Tracking and setSelectedProduct must run before
                                // elasticCrossProduct is nulled below, or they receive null.
                                tracking(elasticCrossProduct);

                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                crossAdapter.setRemoveSelected(true);
                                crossAdapter.setLoading(false);
                                crossAdapter.notifyItemChanged(mPosition);
                                elasticCrossProduct = null;
                            } else {
                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                crossAdapter.setRemoveSelected(true);
                                crossAdapter.setLoading(false);
                                crossAdapter.notifyItemChanged(mPosition);
                                elasticCrossProduct = null;
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            }
                        } else {
                            crossAdapter.setSelectedProduct(elasticCrossProduct);
                            crossAdapter.setRemoveSelected(true);
                            crossAdapter.setLoading(false);
                            crossAdapter.notifyItemChanged(mPosition);
                            elasticCrossProduct = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
            crossAdapter.setSelectedProduct(elasticCrossProduct);
            crossAdapter.setRemoveSelected(true);
            crossAdapter.setLoading(false);
            crossAdapter.notifyItemChanged(mPosition);
            elasticCrossProduct = null;

            // The exception's own message is shown here, unlike the other handlers, which use
            // R.string.error_try.
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", e.getMessage());
        }
    }

    /**
     * Removes a cross-offer product. Ids of 0 or less are ignored. Every outcome stores the
     * position and cross product into fields and ends the row's loading state.
     */
    private void RemoveFromCart(ElasticProduct product, ElasticProduct _elasticCrossProduct, int position) {
        if (product == null || product.getProductId() <= 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.removeFromCart(String.valueOf(product.getProductId()), null, product, "pdp").observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse response) {
                        if (response != null) {
                            if (response.getStatus()) {
                                isAddedToWishList = false;
                                isRemoveCrossOffer = true;
                                mPosition = position;
                                elasticCrossProduct = _elasticCrossProduct;
                                crossAdapter.setLoading(false);

                                // With no cached cart, the cart is reloaded instead of being
                                // searched.
                                if (mCart == null) {
                                    initCart();
                                } else {
                                    if (!mCart.getItems().isEmpty()) {
                                        for (int i = 0; i < mCart.getItems().size(); i++) {
                                            // Matched by SKU against the cached cart. Several
                                            // matching lines each repeat the event and the adapter
                                            // reset.
                                            if (mCart.getItems().get(i).getSku().equals(_elasticCrossProduct.getSku())) {
                                                CartResponse.LastAddedItems lastAddedItems = mCart.getItems().get(i);
                                                // Sticky, so subscribers that register later still
                                                // receive the cart badge update.
                                                EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
                                                AddToCartManger.getInstance().setCartCount(lastAddedItems);

                                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                                // false puts the row back into its add state, where
                                                // AddToCart sets true.
                                                crossAdapter.setRemoveSelected(false);
                                                crossAdapter.setLoading(false);
                                                crossAdapter.notifyItemChanged(mPosition);
                                                // Cleared inside the loop, so a second matching line
                                                // passes null to setSelectedProduct.
                                                elasticCrossProduct = null;

                                                // The cached cart still lists the removed item, so a
                                                // size of 1 means the cart is now empty and the
                                                // local product list is cleared.
                                                if (mCart.getItems().size() - 1 == 0) {
                                                    AddToCartManger.getInstance().clearProductList();
                                                }
                                            }
                                        }
                                    } else {
                                        initCart();
                                    }
                                }
                            } else {
                                isAddedToWishList = false;
                                isRemoveCrossOffer = true;
                                mPosition = position;
                                elasticCrossProduct = _elasticCrossProduct;
                                crossAdapter.setLoading(false);
                                // position equals mPosition here, since it was just assigned.
                                crossAdapter.notifyItemChanged(position);
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            }
                        } else {
                            isAddedToWishList = false;
                            isRemoveCrossOffer = true;
                            mPosition = position;
                            elasticCrossProduct = _elasticCrossProduct;
                            crossAdapter.setLoading(false);
                            crossAdapter.notifyItemChanged(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            isAddedToWishList = false;
            isRemoveCrossOffer = true;
            mPosition = position;
            elasticCrossProduct = _elasticCrossProduct;
            crossAdapter.setLoading(false);
            crossAdapter.notifyItemChanged(position);
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
        }
    }

    /**
     * Hides the suggested section when there is no product or the accessory list is null or empty.
     */
    private void initSuggestedProducts(ElasticProduct product) {
        if (product == null) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        if (product.getSuggested_accessories() == null) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        if (product.getSuggested_accessories().isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        List<Accessory> accessories = new ArrayList<>();
        for (ElasticProduct.SuggestedAccessories rawAccessory : product.getSuggested_accessories()) {
            Accessory accessory = new Accessory();

            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                // The group name takes the Arabic or English title to match the app language.
                accessory.setGroup_name(rawAccessory.getTitle().getAr_SA());
            } else {
                accessory.setGroup_name(rawAccessory.getTitle().getEn_US());
            }
            accessory.setAccessory_skus(rawAccessory.getSkus());

            accessories.add(accessory);
        }

        if (accessories.isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
        } else {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.VISIBLE);
            // The adapter is created before any request is sent, because bindSuggestedProducts
            // adds results into this instance.
            suggestedAdapter = new ElasticPDPSuggestedAdapter(getActivity(), accessories);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.pdpSuggestedLayout.pdpSuggestedRecycler.setLayoutManager(layoutManager);
            binding.pdpSuggestedLayout.pdpSuggestedRecycler.setAdapter(suggestedAdapter);

            for (Accessory accessory : accessories) {
                // Stored SKU lists use ';' and the request takes ',', e.g. "A;B" becomes "A,B".
                String skus = accessory.getAccessory_skus().replaceAll(";", ",");
                // Visibility is set on each pass, so the last accessory checked decides whether
                // the section shows. Each valid accessory sends its own request.
                if (AppConfigHelper.isValid(skus)) {
                    binding.pdpSuggestedLayout.mainLayout.setVisibility(View.VISIBLE);
                    sendSkusRequest(product, skus, RequestType.REQUEST_TYPE_SUGGESTED);
                } else {
                    binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * key names the accessory group that receives these products. An empty result hides the whole
     * section, not just that group.
     */
    private void bindSuggestedProducts(ArrayList<ElasticProductsResponse.InnerHits> suggestedProducts, String key) {
        if (suggestedProducts == null || suggestedProducts.isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
        } else {
            this.suggestedAdapter.addAccessoryProducts(key, suggestedProducts);
        }
    }

    /**
     * A null product returns without touching visibility. Otherwise the section is hidden unless
     * there are bought-together SKUs to request.
     */
    private void initBoughtAlsoProducts(ElasticProduct mProduct) {
        if (mProduct == null)
            return;

        String elasticBoughtAlsoSkus = mProduct.getBoughtTogether();
        if (elasticBoughtAlsoSkus == null || elasticBoughtAlsoSkus.isEmpty()) {
            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.GONE);
        } else {
            sendSkusRequest(mProduct, elasticBoughtAlsoSkus, RequestType.REQUEST_TYPE_BOUGHT_ALSO);
        }
    }

    /**
     * Same rule as bought-together, using the alternative SKUs.
     */
    private void initSimilarProducts(ElasticProduct mProduct) {
        if (mProduct == null)
            return;

        String elasticSimilarSkus = mProduct.getAlternativeSkus();
        if (elasticSimilarSkus == null || elasticSimilarSkus.isEmpty()) {
            binding.pdpSimilarLayout.mainLayout.setVisibility(View.GONE);
        } else {
            sendSkusRequest(mProduct, elasticSimilarSkus, RequestType.REQUEST_TYPE_SIMILAR);
        }
    }

    /**
     * The title needs mProduct's name, so the section is not shown without it.
     */
    private void bindBoughtAlsoProducts(final ArrayList<ElasticProductsResponse.InnerHits> boughtAlsoProducts) {
        if (boughtAlsoProducts == null || boughtAlsoProducts.isEmpty()) {
            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.GONE);
        } else {
            if (mProduct == null)
                return;

            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.VISIBLE);
            ElasticPDPSimilarSuggestedAdapter boughtAlsoAdapter = new ElasticPDPSimilarSuggestedAdapter(getActivity(), boughtAlsoProducts);
            // 2.5 per row makes a partial third card visible.
            boughtAlsoAdapter.setNumberOfItemsInRow(2.5f);
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            // NOWRAP keeps all cards in one horizontal row.
            layoutManager.setFlexWrap(FlexWrap.NOWRAP);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
            // A transparent 16x1 drawable used as the divider acts as a fixed gap between cards.
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));

            // The title reads prefix + product name + suffix, with the name resolved by
            // AppConfigHelper.getNameValue.
            binding.pdpBoughtAlsoLayout.tvBoughtTitle.setText(this.getResources().getString(R.string.pdp_bought_also_items) + " " + AppConfigHelper.getNameValue(getActivity(), mProduct.getName(), mProduct) + " " + getResources().getString(R.string.pdp_bought_also));
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.setLayoutManager(layoutManager);
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.addItemDecoration(dividerItemDecoration);
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.setAdapter(boughtAlsoAdapter);
        }
    }
}
