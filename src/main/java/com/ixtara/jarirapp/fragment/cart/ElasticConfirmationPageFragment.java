/*
 * Bottom-sheet dialog shown after an add-to-cart that lists the cart items and, in full-screen
 * mode, sections of related products. Callers set its inputs through chained setters before
 * showing it. onCreateView then renders from the cart response, or shows a spinner until
 * setAddToCart with forceLoad supplies one. Related products are fetched as a chain:
 * bought-together SKUs, then alternative SKUs, then each suggested-accessory group. Each step
 * starts once the previous request answers or is skipped, collects hits in a title-keyed map, and
 * initAccessory pushes the map to the extras adapter at the end. Static helpers decide from a cart
 * response which product was just added and whether the sheet should open full screen.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.adapters.cart.ElasticConfirmationCartAdapter;
import com.ixtara.jarirapp.adapters.cart.ElasticConfirmationMainProductAdapter;
import com.ixtara.jarirapp.databinding.FragmentElasticConfirmationPageBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElasticConfirmationPageFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * When false, the spacer and extras list are hidden and the sheet's height is fixed to the
     * peek height; when true, the sheet opens expanded.
     */
    private boolean isFullScreen;
    private ElasticProduct mProduct;
    private FragmentElasticConfirmationPageBinding binding;
    private ElasticConfirmationMainProductAdapter mainProductAdapter;
    private ElasticConfirmationCartAdapter mAdapter;
    private CartResponse mCartResponse;
    /**
     * Related-product sections keyed by their displayed title; a later put with the same title
     * replaces the earlier list, and as a HashMap it hands sections to the adapter in hash order
     * rather than fetch order.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> mElasticProductMap = new HashMap<>();
    private List<ElasticProductsResponse.InnerHits> mCrossOffer;
    /**
     * Accessory groups of mProduct, walked by index in sendSkusRequest; starts as an empty list so
     * size checks work before getSuggestedProducts replaces it.
     */
    private List<ElasticProduct.SuggestedAccessories> mSuggestedAccessories = new ArrayList<>();
    private ProductViewModel productViewModel;
    private Product product;
    private boolean isFromListing;
    private boolean mPsAdded;
    /**
     * Product information of the cart line matching the item just added, picked in loadData.
     */
    private ElasticProduct mCurrentProduct;

    public ElasticConfirmationPageFragment() {
    }

    /**
     * Setters only store values and return this for chaining, so they must run before onCreateView
     * reads them.
     */
    public ElasticConfirmationPageFragment setProduct(ElasticProduct product) {
        this.mProduct = product;
        return this;
    }

    public ElasticConfirmationPageFragment setProduct(Product product) {
        this.product = product;
        return this;
    }

    public ElasticConfirmationPageFragment setFullScreen(boolean is_fullScreen) {
        this.isFullScreen = is_fullScreen;
        return this;
    }

    public ElasticConfirmationPageFragment setCrossOffer(List<ElasticProductsResponse.InnerHits> crossOffer) {
        mCrossOffer = crossOffer;
        return this;
    }

    public ElasticConfirmationPageFragment setFromListing(boolean isFromListing) {
        this.isFromListing = isFromListing;
        return this;
    }

    public ElasticConfirmationPageFragment setPsAdded(boolean mPsAdded) {
        this.mPsAdded = mPsAdded;
        return this;
    }

    public ElasticConfirmationPageFragment setAddToCart(CartResponse cartResponse) {
        mCartResponse = cartResponse;
        return this;
    }

    /**
     * With forceLoad true the sheet redraws at once; loadData uses binding, which is assigned in
     * onCreateView, so forceLoad needs the view to exist already.
     */
    public ElasticConfirmationPageFragment setAddToCart(CartResponse cartResponse, boolean forceLoad) {
        mCartResponse = cartResponse;
        if (forceLoad)
            loadData();
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Cart Confirmation Screen");
        binding = FragmentElasticConfirmationPageBinding.inflate(inflater, container, false);
        final View rootView = binding.getRoot();
        // Without the ElasticProduct there is nothing to look up related items for, so the sheet
        // shows an error and closes; the inflated view is still returned.
        if (mProduct == null) {
            Toast.makeText(getContext(), R.string.error_try, Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            // Activity-scoped view model, so it is shared with other screens of the same activity.
            productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
            productViewModel.setActivity(getActivity());
            loadData();
            if (!isFullScreen) {
                binding.space.setVisibility(View.GONE);
                binding.extrasRecycler.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * With a cart response it hides the spinner, enables the go-to-cart button, builds both lists
     * and starts the related-product chain; with none yet it shows the spinner and disables the
     * button, waiting for setAddToCart with forceLoad.
     */
    private void loadData() {
        if (mCartResponse != null) {

            binding.confirmationProgress.setVisibility(View.GONE);
            binding.goToCartButton.setEnabled(true);
            binding.successText.setVisibility(View.VISIBLE);

            // Picks the first last-added item when that list is non-empty, otherwise the first
            // cart item; for example last_added_items [B] with items [A, B] gives B's product
            // information, while an empty last_added_items with items [A, B] gives A's.
            if (mCartResponse.getLast_added_items() != null) {
                if (!mCartResponse.getLast_added_items().isEmpty()) {
                    mCurrentProduct = getCurrentAddedItem(mCartResponse, mCartResponse.getLast_added_items().get(0));
                } else if (mCartResponse.getItems() != null && !mCartResponse.getItems().isEmpty()) {
                    mCurrentProduct = getCurrentAddedItem(mCartResponse, mCartResponse.getItems().get(0));
                }
            } else if (mCartResponse.getItems() != null && !mCartResponse.getItems().isEmpty()) {
                mCurrentProduct = getCurrentAddedItem(mCartResponse, mCartResponse.getItems().get(0));
            }

            RecyclerView.LayoutManager mainProductLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.productRecycler.setLayoutManager(mainProductLayoutManager);
            mainProductAdapter = new ElasticConfirmationMainProductAdapter(getActivity(), mCartResponse);
            binding.productRecycler.setAdapter(mainProductAdapter);

            RecyclerView.LayoutManager elasticLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.extrasRecycler.setLayoutManager(elasticLayoutManager);
            mAdapter = new ElasticConfirmationCartAdapter(getActivity());
            binding.extrasRecycler.setAdapter(mAdapter);

            // Starts the sequential fetch; each waiting step keeps the spinner visible and
            // initAccessory hides it at the end.
            getAlsoBoughtItem();

            getActivity().setTitle(getString(R.string.Cart_title));

            binding.closeButton.setOnClickListener(this);
            binding.goToCartButton.setOnClickListener(this);
        } else {
            binding.confirmationProgress.setVisibility(View.VISIBLE);
            binding.successText.setVisibility(View.GONE);
            binding.goToCartButton.setEnabled(false);
        }

        // Repeated here so a reload through setAddToCart also hides the extras in compact mode.
        if (!isFullScreen) {
            binding.space.setVisibility(View.GONE);
            binding.extrasRecycler.setVisibility(View.GONE);
        }
    }


    /**
     * First step of the chain: looks up mProduct's bought-together SKUs, stores any hits under the
     * bought-also title, then moves on to alternatives; an empty cart or an invalid SKU string
     * skips straight to the next step.
     */
    private void getAlsoBoughtItem() {
        if (!mCartResponse.getItems().isEmpty()) {
            String skus = mProduct.getBoughtTogether();
            if (AppConfigHelper.isValid(skus)) {
                binding.confirmationProgress.setVisibility(View.VISIBLE);
                productViewModel.getProductsBySku(skus, true).observe(this, new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response != null && !response.getOuterHits().getInnerHits().isEmpty())
                            mElasticProductMap.put(getResources().getString(R.string.pdp_bought_also_items), response.getOuterHits().getInnerHits());
                        getAlternateItem();
                    }
                });
            } else {
                getAlternateItem();
            }
        } else {
            getAlternateItem();
        }
    }

    /**
     * Second step, same pattern with the alternative SKUs, stored under the similar-items title
     * before continuing to suggested accessories.
     */
    private void getAlternateItem() {
        if (!mCartResponse.getItems().isEmpty()) {
            String skus = mProduct.getAlternativeSkus();
            if (AppConfigHelper.isValid(skus)) {
                binding.confirmationProgress.setVisibility(View.VISIBLE);
                productViewModel.getProductsBySku(skus, true).observe(this, new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                            mElasticProductMap.put(getResources().getString(R.string.pdp_similar_items), response.getOuterHits().getInnerHits());
                        }
                        getSuggestedProducts();
                    }
                });
            } else {
                getSuggestedProducts();
            }
        } else {
            getSuggestedProducts();
        }
    }

    /**
     * Third step: starts the accessory walk with the first group's SKUs rewritten from ';' to ','
     * separators, so "a;b" becomes "a,b"; with no groups or an empty cart it finishes directly
     * through initAccessory.
     */
    private void getSuggestedProducts() {
        if (!mCartResponse.getItems().isEmpty()) {
            if (mProduct.getSuggested_accessories() != null) {
                if (!mProduct.getSuggested_accessories().isEmpty()) {
                    mSuggestedAccessories = mProduct.getSuggested_accessories();
                    String skus = mSuggestedAccessories.get(0).getSkus().replaceAll(";", ",");
                    sendSkusRequest(0, getAccessoriesTitle(0), skus);
                } else {
                    initAccessory();
                }
            } else {
                initAccessory();
            }
        } else {
            initAccessory();
        }
    }

    /**
     * Returns the product information of the first cart line whose SKU equals the given item's
     * SKU, or null when the cart is empty or nothing matches.
     */
    public static ElasticProduct getCurrentAddedItem(CartResponse cartResponse, CartResponse.LastAddedItems lastAddedItems) {
        ElasticProduct currentProduct = null;
        if (cartResponse.getItems().isEmpty()) {
            return currentProduct;
        }
        List<CartResponse.LastAddedItems> items = cartResponse.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSku().equals(lastAddedItems.getSku())) {
                currentProduct = items.get(i).getProductInformation();
                break;
            }
        }
        return currentProduct;
    }

    /**
     * True when at least one last-added item has extension attributes marking it a protection
     * service or a gift item; a null response, null list or empty list gives false.
     */
    public static boolean checkGift_TPS_AddedItem(CartResponse cartResponse) {
        if (cartResponse == null) return false;
        if (cartResponse.getLast_added_items() == null) return false;
        if (cartResponse.getLast_added_items().isEmpty()) return false;
        List<CartResponse.LastAddedItems> items = cartResponse.getLast_added_items();
        boolean hasGiftProduct = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getExtension_attributes() != null && (items.get(i).getExtension_attributes().is_protection_service() || items.get(i).getExtension_attributes().is_giftitem())) {
                hasGiftProduct = true;
                break;
            }
        }
        return hasGiftProduct;
    }

    /**
     * return true To set the full screen
     */
    public static boolean getFullScreenMode(CartResponse cartResponse, ElasticProduct product) {
        // Starts true, so a null cartResponse or any exception thrown by the checks below, which
        // is caught and printed, yields full screen.
        boolean fullScreen = true;
        try {
            if (cartResponse != null) {
                // Any one of these makes the sheet full screen: the shown product has alternative
                // SKUs, a gift or protection item was added, the shown product has accessory
                // groups, or the added cart product has alternatives or a non-empty accessory
                // list.
                if (AppConfigHelper.isValid(product.getAlternativeSkus())) {
                    return true;
                }
                if (checkGift_TPS_AddedItem(cartResponse))
                    return true;

                if (product.getSuggested_accessories() != null && !product.getSuggested_accessories().isEmpty()) {
                    return true;
                }
                //check if cart has other option
                if (AppConfigHelper.isValid(getCurrentAddedItem(cartResponse, cartResponse.getLast_added_items().get(0)).getAlternativeSkus())) {
                    return true;
                }
                // Compact mode is chosen only here, when every earlier check failed and the added
                // cart product's accessory list is null or empty.
                if (getCurrentAddedItem(cartResponse, cartResponse.getLast_added_items().get(0)).getSuggested_accessories() != null) {
                    if (!getCurrentAddedItem(cartResponse, cartResponse.getLast_added_items().get(0)).getSuggested_accessories().isEmpty()) {
                        return true;
                    } else {
                        fullScreen = false;
                    }
                } else {
                    fullScreen = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullScreen;
    }

    /**
     * Fetches one accessory group and, in its callback, stores the hits under title, then reads
     * the group at position and calls itself with position + 1; once position equals the group
     * count, initAccessory publishes the collected sections. A detached fragment or unset view
     * model ends the chain.
     */
    private void sendSkusRequest(int position, String title, String skus) {
        if (!isAdded() || productViewModel == null) {
            return;
        }
        productViewModel.getProductsBySku(skus, true).observe(this, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse response) {
                // Only non-empty hit lists become sections.
                if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                    mElasticProductMap.put(title, response.getOuterHits().getInnerHits());
                }

                if (position < mSuggestedAccessories.size()) {
                    String skus = mSuggestedAccessories.get(position).getSkus().replaceAll(";", ",");
                    String title = getAccessoriesTitle(position);
                    sendSkusRequest(position + 1, title, skus);
                } else {
                    initAccessory();
                }
            }
        });
    }

    /**
     * Chooses the Arabic or English title of the group at position from the language preference;
     * position must be a valid index into mSuggestedAccessories.
     */
    private String getAccessoriesTitle(int position) {
        return SharedPreferencesManger.getInstance(getActivity()).isArabic() ? mSuggestedAccessories.get(position).getTitle().getAr_SA() : mSuggestedAccessories.get(position).getTitle().getEn_US();
    }


    private FrameLayout bottomSheet;
    private BottomSheetBehavior mBehavior;

    /**
     * Swiping the sheet hidden closes the dialog; settling expanded or collapsed shows the
     * go-to-cart frame.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                binding.frameGoCart.setVisibility(View.VISIBLE);
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.frameGoCart.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's sheet container is looked up from a global layout listener, which stays
        // registered and reapplies these settings on each layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Peek height is 40% of the screen height, truncated to an int: a 2000 px
                        // screen gives 800 px.
                        int peekHeight = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.40);
                        BottomSheetDialog d = (BottomSheetDialog) getDialog();
                        bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                        mBehavior = BottomSheetBehavior.from(bottomSheet);
                        if (isFullScreen) {
                            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else {
                            // Compact mode fixes the sheet's layout height to the peek height.
                            bottomSheet.getLayoutParams().height = peekHeight;
                        }
                        mBehavior.setPeekHeight(peekHeight);


                        mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                    }
                });
    }


    /**
     * Final step of the chain: hides the spinner and adds each non-empty stored section to the
     * extras adapter.
     */
    private void initAccessory() {
        binding.confirmationProgress.setVisibility(View.GONE);
        for (String title : mElasticProductMap.keySet()) {
            List<ElasticProductsResponse.InnerHits> elasticProducts = mElasticProductMap.get(title);
            if (elasticProducts != null && !elasticProducts.isEmpty())
                mAdapter.addAccessory(title, elasticProducts);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button: {
                dismiss();
                break;
            }
            // Inside MainActivity, matched by simple class name, the cart is opened by posting a
            // message to the shared HomeViewModel. Elsewhere the cart intent is started with a
            // slide animation and the host activity finishes. Either way the sheet then dismisses.
            case R.id.go_to_cart_button: {
                if (getActivity() != null) {
                    if (getActivity().getClass().getSimpleName().equals("MainActivity")) {
                        ViewModelProviders.of(getActivity()).get(HomeViewModel.class).setData("UpdateCartFragment");
                    } else {
                        startActivity(MainActivity.getShowCartIntent(getActivity()));
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        getActivity().finish();
                    }
                } else {
                    startActivity(MainActivity.getShowCartIntent(getActivity()));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    getActivity().finish();
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host saved its state
     * does not throw, at the cost that the commit can be lost on restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
