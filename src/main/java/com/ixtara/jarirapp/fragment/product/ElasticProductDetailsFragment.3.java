package com.ixtara.jarirapp.fragment.product;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.adapters.cart.SpecificationsAdapter;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.shop.ProductAttribute;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    private ArrayList<City> mCities = new ArrayList<>();
    private MasterDataViewModel masterDataViewModel;
    private ProductDetailsFragmentBinding binding;
    private ElasticProduct selectedChildProduct;
    private ShoppingPreference shoppingPreference;
    private boolean isPressShowCities;
    /**
     * Holds "English" or "Arabic". It is refreshed from preferences on every bind and sent with
     * analytics events.
     */
    private String languageCD = "English";
    private String showroomSelectedCity = "";
    /**
     * Origin reported with the parent product's detail-view event. Child binds report "pdp"
     * instead.
     */
    private String itemOrigin = "plp";
    private ElasticProduct mProduct;
    boolean isExpanded;


    private void bind() {

        // Progress views are hidden before the null check, so the spinner goes away even when
        // there is no product.
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarLayout.setVisibility(View.GONE);

        // Load Translation labels
        WebServiceManger.getInstance().getTranslationLabels(getActivity_2(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabelArrayList) {

            }
        });

        if (mProduct == null)
            return;

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        EventTrackHelper.getSkuDetailsFromElastic(getContext(), EventTrackHelper.Product_Detail_Views,
                mProduct, (int) 1, itemOrigin, languageCD);
        // Sends an empty string when the SKU is null, so the attribute is always set.
        InsiderHelper.sendUserAttribute("currentpdpsku", mProduct.getSku() != null ? mProduct.getSku() : "");

        bindProduct(mProduct);
        getProductReviews(mProduct);
        getShippingCountry(mProduct, false);
        getProReviews(mProduct);
        getBrand(mProduct);
        checkAvailability(mProduct, 1);
        bindOnlineOffer(mProduct);
        initWarranty(mProduct);
        bindTags(mProduct);
        initGifts();
        initCrossOffer(mProduct);
        initSimilarProducts(mProduct);
        initBoughtAlsoProducts(mProduct);
        initSuggestedProducts(mProduct);
        bindButtons(mProduct);
        bindBenefits();
        getSpecifications(mProduct);
        bindCmsBelowImageBlock(mProduct);
        bindPaymentByInstallmentConfig();
        bindConfigurableProducts(mProduct);
        // Only one request starts here. When both blocks exist, the popup block is chained from
        // the page block's callback in bindCmsTagBlock.
        if (AppConfigHelper.isValid(mProduct.getHow_to_content_block()))
            bindCmsTagBlock(mProduct, mProduct.getHow_to_content_block(), 1);
        else if (AppConfigHelper.isValid(mProduct.getHow_to_content_popup_block()))
            bindCmsTagBlock(mProduct, mProduct.getHow_to_content_popup_block(), 2);

        bindAdditionalInfo(mProduct);
        bindAdditionalInfoWebView(mProduct);
        // Runs after all sections are bound so the measured offset includes their content.
        calculateAddToCartScroll();

        CacheManger.getInstance().addSku(mProduct.getSku(), getActivity_2());

        setVatLabel(mProduct);
        bindReportIssue(mProduct);
    }

    /**
     * The four VAT labels are always shown or hidden together, driven by whether the product
     * counts as an international shipping item.
     */
    private void setVatLabel(ElasticProduct mProduct){
        boolean shouldShowVatLbel = ShoppingCartFragment.isInternationalShippingItem(getActivity_2(), mProduct);
        if (shouldShowVatLbel) {
            binding.pdpImagePriceLayout.vatText.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatEbook.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatPrinted.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatAudio.setVisibility(View.VISIBLE);
        } else {
            binding.pdpImagePriceLayout.vatText.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatEbook.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds the page for the selected child product. Unlike bind, it does not rebind the
     * configurable options, VAT labels or report issue, and it reports the origin as "pdp".
     */
    private void bindChild() {

        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarLayout.setVisibility(View.GONE);

        // Load Translation labels
        WebServiceManger.getInstance().getTranslationLabels(getActivity_2(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabelArrayList) {

            }
        });

        // Progress views are already hidden above, so returning here still clears the spinner.
        if (selectedChildProduct == null)
            return;

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        EventTrackHelper.getSkuDetailsFromElastic(getContext(), EventTrackHelper.Product_Detail_Views,
                selectedChildProduct, (int) 1, "pdp", languageCD);

        InsiderHelper.sendUserAttribute("currentpdpsku", selectedChildProduct.getSku() != null ? selectedChildProduct.getSku() : "");
        getProductReviews(selectedChildProduct);
        getShippingCountry(selectedChildProduct, false);
        getProReviews(selectedChildProduct);
        bindProduct(selectedChildProduct);
        getBrand(selectedChildProduct);
        checkAvailability(selectedChildProduct, 1);
        bindOnlineOffer(selectedChildProduct);
        initWarranty(selectedChildProduct);
        bindTags(selectedChildProduct);
        initChildGifts();
        initCrossOffer(selectedChildProduct);
        initBoughtAlsoProducts(selectedChildProduct);
        initSimilarProducts(selectedChildProduct);
        initSuggestedProducts(selectedChildProduct);
        bindButtons(selectedChildProduct);
        bindBenefits();
        getSpecifications(selectedChildProduct);
        bindCmsBelowImageBlock(selectedChildProduct);
        bindPaymentByInstallmentConfig();

        if (AppConfigHelper.isValid(selectedChildProduct.getHow_to_content_block()))
            bindCmsTagBlock(selectedChildProduct, selectedChildProduct.getHow_to_content_block(), 1);
        else if (AppConfigHelper.isValid(selectedChildProduct.getHow_to_content_popup_block()))
            bindCmsTagBlock(selectedChildProduct, selectedChildProduct.getHow_to_content_popup_block(), 2);

        bindAdditionalInfo(selectedChildProduct);
        bindAdditionalInfoWebView(selectedChildProduct);
        calculateAddToCartScroll();

        CacheManger.getInstance().addSku(selectedChildProduct.getSku(), getActivity_2());

    }

    /**
     * requestFrom 1 fills the page-content recycler and 2 fills the popup recycler. The callback's
     * pos carries the same meaning.
     */
    private void bindCmsTagBlock(ElasticProduct selectedProduct, String tagIdentifier, int requestFrom) {

        CmsHelper cmsHelper = new CmsHelper(getActivity_2(), tagIdentifier, new CmsAdapter(getActivity_2()),
                requestFrom, new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter cmsAdapter) {

            }

            @Override
            public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                if (cmsAdapter.getmCmsItemList().size() > 0) {

                    binding.tagContentLayout.mainLayout.setVisibility(View.VISIBLE);

                    if (pos == 1) // 1 means fromPage content
                    {
                        binding.tagContentLayout.tagContentRecycler.setVisibility(View.VISIBLE);
                        binding.tagContentLayout.tagContentRecycler.setLayoutManager(new LinearLayoutManager(getActivity_2()));
                        binding.tagContentLayout.tagContentRecycler.setAdapter(cmsAdapter);
                    } else if (pos == 2) // 2 means fromPopup content
                    {
                        binding.tagContentLayout.tagContentPopupRecycler.setVisibility(View.VISIBLE);
                        binding.tagContentLayout.tagContentPopupRecycler.setLayoutManager(new LinearLayoutManager(getActivity_2()));
                        cmsAdapter.setFromPopup(true);
                        // The popup content is attached only when the product has a valid popup
                        // block.
                        if (AppConfigHelper.isValid(selectedProduct.getPopup_block())) {
                            cmsAdapter.setCmsPopup(selectedProduct.getPopup_block());
                        }
                        binding.tagContentLayout.tagContentPopupRecycler.setAdapter(cmsAdapter);
                    }
                }

                // After the page block (1) is shown, the popup block is loaded as a second
                // request, so a product with both blocks shows both. bind only requests the popup
                // block directly when there is no page block.
                if (pos == 1 && AppConfigHelper.isValid(selectedProduct.getHow_to_content_popup_block()))
                    bindCmsTagBlock(selectedProduct, selectedProduct.getHow_to_content_popup_block(), 2);
            }
        });
    }

    private void getCitiesList(ElasticProduct selectedProduct, String showroomKey) {
        try {

            masterDataViewModel.getCitiesList(showroomKey).observe(getActivity_2(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (response != null) {

                        mCities = response.getResponse();
                        // An empty city list clears the saved shared city and leaves
                        // showroomSelectedCity unchanged.
                        if (mCities.isEmpty()) {
                            SharedPreferencesManger.getInstance(getContext()).setSharedCity(null);
                            return;
                        }

                        // Keeps the previously saved city's text only if one is stored.
                        if (SharedPreferencesManger.getInstance(getContext()).getSharedCity() != null) {
                            City sharedCity1 = SharedPreferencesManger.getInstance(getContext()).getSharedCity();
                            showroomSelectedCity = sharedCity1.toString();
                        }

                        if (isPressShowCities) {
                            isPressShowCities = false;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scroll offset, in pixels, at which add-to-cart should appear. It stays 0 until the delayed
     * measurement runs.
     */
    private float mScrollYShowAddToCart;

    private void calculateAddToCartScroll() {

        // getTop() is only meaningful once layout has run, so the read is delayed 200 ms. This
        // also gives the views bound just before it time to settle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The threshold is 100 px above the benefits section. For example, a top of 1500
                // gives 1400.
                mScrollYShowAddToCart = binding.pdpBenefitsLayout.getRoot().getTop() - 100;
            }
        }, 200);
    }

    private void bindSpecifications(HashMap<String, String> specs) {
        List<ProductAttribute> specifications = new ArrayList<>();
        if (specs == null || specs.isEmpty()) {
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        for (String key : specs.keySet()) {
            // Left-to-right marks are removed before the validity check, so a value made only of
            // those marks counts as empty. Every value must be non-null because replaceAll is
            // called on it directly.
            String value = specs.get(key).replaceAll("\u200e", "");
            // Drops values containing lowercase "n/a". The match is case-sensitive, so "N/A" is
            // kept.
            if(AppConfigHelper.isValid(value) && !value.contains("n/a")){
                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setLabel(key);
                productAttribute.setValue(value);
                specifications.add(productAttribute);
            }
        }


        // The section stays hidden if every entry was filtered out, even though the map was not
        // empty.
        if (specifications.isEmpty()){
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
        } else {

            // Skips the append when the link text is already present, so binding specifications
            // again (for example for a child product) does not add a second "read specs" link.
            if (!binding.pdpImagePriceLayout.productShortDescText.getText().toString().contains(getResources().getString(R.string.lblreadspecs))) {

                // Two spaces on each side give padding. The ImageSpan below replaces the final
                // space with the down-arrow icon.
                SpannableString readSpecsSS = new SpannableString("  " +getResources().getString(R.string.lblreadspecs)+"  ");
                ClickableSpan clickableSpan = new MySpan();
                readSpecsSS.setSpan(clickableSpan, 0,readSpecsSS.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Covers only the last character, so the arrow is drawn in place of the trailing
                // space.
                readSpecsSS.setSpan(new ImageSpan(getContext(), R.drawable.ic_down_arrow, ImageSpan.ALIGN_BASELINE), readSpecsSS.length()-1,readSpecsSS.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.pdpImagePriceLayout.productShortDescText.append(readSpecsSS);
                // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
                binding.pdpImagePriceLayout.productShortDescText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            binding.pdpImagePriceLayout.productShortDescText.setBackgroundResource(R.drawable.white);

            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.VISIBLE);
            final SpecificationsAdapter adapter = new SpecificationsAdapter(getContext(), specifications, false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            binding.pdpSpecificationsLayout.specificationsRecycler.setLayoutManager(mLayoutManager);
            binding.pdpSpecificationsLayout.specificationsRecycler.setAdapter(adapter);
            final Drawable drawTop = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
            final Drawable drawDown = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);
            binding.pdpSpecificationsLayout.showAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the state before toggle(). When collapsing, the scroll jumps back to
                    // the section top so the shorter list is not left above the viewport.
                    if (adapter.isExpanded()) {

                        binding.pdpSpecificationsLayout.showAllText.setText(R.string.pdp_show_more);
                        binding.pdpSpecificationsLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawDown, null);
                        binding.scrollView.scrollTo(0, binding.pdpSpecificationsLayout.getRoot().getTop());
                    } else {
                        binding.pdpSpecificationsLayout.showAllText.setText(R.string.pdp_show_less);
                        binding.pdpSpecificationsLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawTop, null);
                    }
                    adapter.toggle();
                }
            });
        }
    }

    private void bindShippingTag(ElasticProduct selectedProduct) {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        // Hidden first, so the tag stays hidden when no shopping preference is saved.
        binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.GONE);
        if(shoppingPreference != null){
            // Shown only when a second country is saved and the product's international_shipping
            // flag is 0. The city text is appended right after the country with no separator.
            if(shoppingPreference.getSecondCountry() != null && selectedProduct.getInternational_shipping() == 0){
                binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.VISIBLE);
                binding.shippingTagViewLayout.tvShippingtag.setText(
                        shoppingPreference.getSecondCountry().toString() + (shoppingPreference.getCity() != null ? shoppingPreference.getCity().toString() : ""));
            }  else {
                binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each index selects which benefit page PDPSubActivity opens. The indices do not follow layout
     * order, so keep each layout matched to its number.
     */
    private void bindBenefits() {
        binding.pdpBenefitsLayout.pdpSecureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 1));
            }
        });

        binding.pdpBenefitsLayout.pdpAuthenticateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 0));
            }
        });

        binding.pdpBenefitsLayout.pdpShippingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 2));
            }
        });
    }

}
