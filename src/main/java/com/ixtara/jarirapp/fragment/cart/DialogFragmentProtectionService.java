/*
 * Shows a bottom sheet that lists the protection-service products attached to one product and lets
 * the user add chosen ones to the cart together with that product. The caller sets the product,
 * quantity and listener through the setters before the view is created, because onCreateView runs
 * getProtectionDetails at once. That method builds protectionArrayList and its adapter from a
 * products-by-sku request, then loads each item's CMS block one after another through
 * getCmsProtectionService. The close and continue buttons both gather each item's added skus. If
 * there are any, addProtectionToCart sends them; if there are none, the listener gets
 * onAgreeClickedWithCmsBlock and the sheet closes. finalSku, finalProtectionSkus and languageCD
 * are shared by the analytics events and the cart call.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.product.ProtectionProductAdapter;
import com.ixtara.jarirapp.databinding.DialogProtectionServiceBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.ProtectionProductModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class DialogFragmentProtectionService extends BottomSheetDialogFragment {

    /**
     * Search-index form of the main product. It is passed to the listener callbacks and to
     * add-to-cart analytics, and is used for the sku lookup only when mProduct is null.
     */
    private ElasticProduct product;
    private Product mProduct;
    private String sku;
    /**
     * Sent as a string with the cart request; stays 0 unless setQty is called.
     */
    private int qty;
    DialogProtectionServiceBinding binding;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior mBehavior;
    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;
    /**
     * Cursor for the CMS chain: the index of the protection item whose block is being loaded. It
     * starts at 0 and only moves forward.
     */
    private int mPositionCmsAdapter = 0;
    private ProtectionProductAdapter protectionAdapter;
    /**
     * Starts false and is only read in onStateChanged, where it decides whether a swipe-to-hide
     * reports onDismiss.
     */
    boolean isShowButtons = false;
    /**
     * Shared by the adapter and both buttons; the buttons send to the cart whatever getAdded_skus
     * returns for each item.
     */
    private ArrayList<ProtectionProductModel> protectionArrayList = new ArrayList<>();
    private OnInteractionListener mListener;
    /**
     * Replaced in onCreateView with "Arabic" or "English" from the saved preference, then sent
     * with every Firebase event here.
     */
    String languageCD = "English";
    /**
     * Passed as the origin to add-to-cart analytics; it keeps "plp" unless the one-argument
     * constructor sets it.
     */
    String itemOrigin = "plp";
    /**
     * Both stay empty until getProtectionDetails finds valid protection skus. After that, finalSku
     * is the main sku sent to the cart and to the events.
     */
    String finalSku = "";
    String finalProtectionSkus = "";

    //Public Constructor
    public DialogFragmentProtectionService() {
    }

    /**
     * When the framework recreates a fragment it calls the no-argument constructor, so a value set
     * here falls back to "plp" after recreation.
     */
    public DialogFragmentProtectionService(String itemOrigin) {
        this.itemOrigin = itemOrigin;
    }

    public void setOnDialogInteraction(OnInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks to the host. onAgreeClickedWithCmsBlock means the user proceeded without adding
     * protection, and onAddedProductClicked carries a successful cart response.
     */
    public interface OnInteractionListener {
        void onAgreeClicked(ElasticProduct product);

        void onAgreeClickedWithCmsBlock(ElasticProduct product);

        void onCancelClicked();

        void onDismiss();

        void onAddedProductClicked(ObjectBaseResponse<CartResponse> cartResponse);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // once laid out, set the sheet's peek height to 90% of the screen's height
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The global-layout listener is never removed, so this block runs on every layout
                // pass and reapplies the same values. Example: a screen height of 2000 px gives a
                // peek height of 1800 px.
                int peekHeight = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.9);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                // design_bottom_sheet is the Material container view that BottomSheetDialog wraps
                // the content in.
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setPeekHeight(peekHeight);

                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Protection Service Dialog");
        binding = DialogProtectionServiceBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment, so they are created again each time the
        // dialog is shown.
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        // The setters must already have been called here, since the product and listener are read
        // during this call.
        getProtectionDetails();

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The close button reports onDismiss first and then does the same submission as
                // the continue button. Selected protection is still added, not thrown away.
                if (mListener != null)
                    mListener.onDismiss();
                FirebaseEventHelper.FirebaseTrackingEventWithLang(finalSku, finalProtectionSkus, languageCD, FirebaseEventHelper.Popup_Attached_Product_Close);
                binding.progressButton.setVisibility(View.VISIBLE);
                if (!protectionArrayList.isEmpty()) {
                    JsonArray newArray = new JsonArray();
                    for (int i = 0; i < protectionArrayList.size(); i++) {
                        if (AppConfigHelper.isValid(protectionArrayList.get(i).getAdded_skus())){
                            newArray.add(protectionArrayList.get(i).getAdded_skus());
                        }
                    }

                    // Only the entries that pass isValid are collected. Example: three items with
                    // one added sku produce a one-element array and a cart request; no valid
                    // entries skips the request.
                    if (newArray.size() > 0 ) {
                        addProtectionToCart(finalSku, newArray);
                    } else {
                        // From here on the listener is called without a null check, so it must be
                        // set before the user can tap.
                        mListener.onAgreeClickedWithCmsBlock(product);
                        dismiss();
                    }
                } else {
                    mListener.onAgreeClickedWithCmsBlock(product);
                    dismiss();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Each setter returns this so the calls can be chained before the dialog is shown.
     */
    public DialogFragmentProtectionService setProductSku(String sku) {
        this.sku = sku;
        return this;
    }

    public DialogFragmentProtectionService setProduct(ElasticProduct product) {
        this.product = product;
        return this;
    }

    public DialogFragmentProtectionService setProduct(Product product) {
        this.mProduct = product;
        return this;
    }

    public DialogFragmentProtectionService setQty(int qty) {
        this.qty = qty;
        return this;
    }



    /**
     * Loads the CMS block named by cmsName for the item at position. Only the positional callback
     * does anything: it attaches the block, refreshes the list, and then starts the request for
     * the next item. With three items the order is 0, then 1, then 2, and the chain stops when the
     * cursor reaches size minus 1.
     */
    private void getCmsProtectionService(String cmsName, int position, ArrayList<ProtectionProductModel> protectionList) {
        new CmsHelper(getActivity(), cmsName, new CmsAdapter(getActivity()), position, new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter cmsAdapter) {

            }

            @Override
            public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {
                // A null adapter means no block for this item. The chain still moves on, so one
                // missing block does not stop the later ones.
                if (cmsAdapter != null) {
                    protectionList.get(pos).setCmsAdapter(cmsAdapter);
                    protectionList.get(pos).setHasDetails(true);
                    protectionAdapter.notifyDataSetChanged();
                }
                // load the CMS block of the next protection item, one at a time
                if (mPositionCmsAdapter < protectionList.size() - 1) {
                    mPositionCmsAdapter = mPositionCmsAdapter + 1;
                    if (protectionArrayList != null && protectionArrayList.size() > 0) {
                        // The next block name comes from protectionList, but the list handed on is
                        // the field protectionArrayList. Both refer to the same list when the
                        // chain is started from getProtectionDetails.
                        getCmsProtectionService(protectionList.get(mPositionCmsAdapter)
                                .getProductModel().getProduct().getBefore_addtocart_popup_block(), mPositionCmsAdapter, protectionArrayList);
                    }

                }
            }
        });
    }


    /**
     * Works out which product to use, checks that it has protection skus, then watches the product
     * request that fills the list. Any exception lands in the catch, which reports onDismiss.
     */
    private void getProtectionDetails() {

        try {
            // This calls onDismiss but does not return. With neither product set, sku and the
            // protection skus stay empty strings when the code reaches the validity check below.
            if (product == null && mProduct == null)
                mListener.onDismiss();

            String sku = "", applicableProtectionServiceSkus = "";

            // mProduct wins when both product forms were set.
            if (mProduct == null) {
                if (product != null) {
                    if (product.getMinSaleQty() > 0) {
                        String.valueOf(product.getMinSaleQty());
                    }
                    sku = product.getSku();
                    applicableProtectionServiceSkus = product.getProtectionServiceSku();
                }

            } else {
                sku = mProduct.getSku();
                applicableProtectionServiceSkus = mProduct.getProtectionServiceSku();
                if (mProduct.getMinSaleQty() > 0) {
                    String.valueOf(mProduct.getMinSaleQty());
                }
            }

            // If there are no valid protection skus, no request is made; the host is told and the
            // sheet closes.
            if (!AppConfigHelper.isValid(applicableProtectionServiceSkus)){
                mListener.onDismiss();
                dismiss();
            } else {

                // This model is scoped to the activity, unlike productViewModel, but the observer
                // is bound to this fragment's lifecycle, so it goes away with the fragment.
                ProductViewModel model = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
                model.setActivity(getActivity());
                // Copied into fields so the anonymous listeners and the cart call can read them
                // after this method returns.
                finalSku = sku;
                finalProtectionSkus = applicableProtectionServiceSkus;

                model.getProductsBySku(applicableProtectionServiceSkus, true)
                        .observe(DialogFragmentProtectionService.this, new Observer<ElasticProductsResponse>() {
                            @Override
                            public void onChanged(ElasticProductsResponse response) {
                                // isAdded keeps the observer from touching the binding and
                                // resources if this fragment is not attached.
                                if (isAdded()) {

                                    // The loading indicator is hidden whether or not protection
                                    // products came back.
                                    binding.progressProtection.setVisibility(View.GONE);

                                    if (response != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                                        // LiveData can deliver more than once, so the list is
                                        // cleared before it is refilled rather than appended to.
                                        protectionArrayList.clear();
                                        for (int x = 0; x < response.getOuterHits().getInnerHits().size(); x++) {
                                            protectionArrayList.add(new ProtectionProductModel(response.getOuterHits()
                                                    .getInnerHits().get(x)));
                                        }

                                        // Each delivery builds a new adapter around the same list
                                        // object.
                                        protectionAdapter = new ProtectionProductAdapter(getActivity(), finalSku, protectionArrayList);

                                        // The chain starts at the current cursor, which is 0 on
                                        // the first delivery. It only starts if that item's model
                                        // and product are present.
                                        if (!protectionArrayList.isEmpty() && protectionArrayList.get(mPositionCmsAdapter)
                                                .getProductModel() != null
                                                && protectionArrayList.get(mPositionCmsAdapter).getProductModel().getProduct() != null) {

                                            getCmsProtectionService(protectionArrayList.get(mPositionCmsAdapter)
                                                    .getProductModel().getProduct().getBefore_addtocart_popup_block(), mPositionCmsAdapter, protectionArrayList);
                                        }

                                        binding.productList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        // The button title shows the continue label while any item
                                        // has a valid added sku, and the proceed label once none
                                        // is left.
                                        protectionAdapter.setListener(new ProtectionProductAdapter.onAddRemoveProtectionServiceListener() {
                                            @Override
                                            public void onAddProtection() {
                                                binding.titleProtection.setText(getResources().getString(R.string.continue_capital));
                                            }

                                            @Override
                                            public void onRemoveProtection() {
                                                boolean isValidAddedSku = false;
                                                for (int i = 0; i < protectionArrayList.size(); i++){
                                                    if (AppConfigHelper.isValid(protectionArrayList.get(i).getAdded_skus())){
                                                        isValidAddedSku = true;
                                                        break;
                                                    }
                                                }
                                                if (isValidAddedSku) {
                                                    binding.titleProtection.setText(getResources().getString(R.string.continue_capital));
                                                } else {
                                                    binding.titleProtection.setText(getResources().getString(R.string.pdp_lblproceedprotection));
                                                }
                                            }
                                        });
                                        binding.productList.setAdapter(protectionAdapter);
                                        FirebaseEventHelper.FirebaseTrackingEventWithLang(finalSku, finalProtectionSkus, languageCD, FirebaseEventHelper.Popup_Attached_Product_View);
                                        // The continue handler is attached only after a non-empty
                                        // result arrives. Until then the button does nothing from
                                        // this class.
                                        binding.continueButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                binding.progressButton.setVisibility(View.VISIBLE);
                                                FirebaseEventHelper.FirebaseTrackingEventWithLang(finalSku, finalProtectionSkus, languageCD, FirebaseEventHelper.Popup_Attached_Product_Continue);
                                                if (!protectionArrayList.isEmpty()) {
                                                    JsonArray newArray = new JsonArray();
                                                    for (int i = 0; i < protectionArrayList.size(); i++) {
                                                        if (AppConfigHelper.isValid(protectionArrayList.get(i).getAdded_skus())){
                                                            newArray.add(protectionArrayList.get(i).getAdded_skus());
                                                        }
                                                    }
                                                    // Same choice as the close button: send the
                                                    // collected skus, or proceed without protection and
                                                    // close.
                                                    if (newArray.size() > 0) {
                                                        addProtectionToCart(finalSku, newArray);
                                                    } else {
                                                        mListener.onAgreeClickedWithCmsBlock(product);
                                                        dismiss();
                                                    }
                                                } else {
                                                    mListener.onAgreeClickedWithCmsBlock(product);
                                                    dismiss();
                                                }
                                            }
                                        });
                                    } else {
                                        // No protection products came back. This path reads
                                        // product, which is null when only the shop Product
                                        // setter was used.
                                        if (product != null && AppConfigHelper.isValid(product.getBefore_addtocart_popup_block())){
                                            // In this branch the sheet is not dismissed here. The
                                            // host gets both callbacks and is left to close the
                                            // sheet.
                                            mListener.onAgreeClickedWithCmsBlock(product);
                                            mListener.onDismiss();
                                        } else {
                                            mListener.onDismiss();
                                            dismiss();
                                        }
                                    }
                                }
                            }

                        });
            }


        } catch (Exception e) {
            // Only the host is notified; the sheet itself is not dismissed here.
            mListener.onDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the main sku with the selected protection skus and qty as a string; qty is 0 if setQty
     * was never called. With no network nothing is sent, the button progress is hidden, a message
     * is shown and the sheet stays open.
     */
    private void addProtectionToCart(String sku, JsonArray skusArray) {

        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                // The observer is tied to the activity's lifecycle, not the fragment's, so it can
                // still run after the sheet is gone.
                cartViewModel.addProtectionToCart(getActivity(), sku, String.valueOf(qty), skusArray, true)
                        .observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {
                                // A success needs a true status, a non-null response body and the
                                // item-add-success type, compared without case. A true status with
                                // any other type shows the server message. A null or false
                                // response shows nothing.
                                if (cartResponseObjectBaseResponse != null && cartResponseObjectBaseResponse.getStatus()) {

                                    if (cartResponseObjectBaseResponse.getResponse() != null && cartResponseObjectBaseResponse.getType().equalsIgnoreCase("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                        // Analytics always uses the search-index product field,
                                        // even when the sheet was opened with the shop Product.
                                        EventTrackHelper.getSkuDetailsFromElastic(getContext(), EventTrackHelper.Add_To_Cart, product, qty, itemOrigin, languageCD);

                                        mListener.onAddedProductClicked(cartResponseObjectBaseResponse);

                                    } else {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", cartResponseObjectBaseResponse.getMessage());
                                    }
                                }


                                // The sheet closes after any delivered result, whether it
                                // succeeded or not.
                                dismiss();
                            }
                        });
            } else {
                binding.progressButton.setVisibility(View.GONE);
                // The progress indicator shown by the button is hidden again so the user can
                // retry.
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_in_internet_connection));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Attached in onViewCreated; onSlide is empty, so only hiding the sheet is handled.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A hide reports onDismiss only when isShowButtons is true; otherwise swiping the
            // sheet away sends no callback from here.
            if (isShowButtons && newState == BottomSheetBehavior.STATE_HIDDEN) {
                mListener.onDismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


}
