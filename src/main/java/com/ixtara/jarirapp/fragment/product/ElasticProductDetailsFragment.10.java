package com.ixtara.jarirapp.fragment.product;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ImagesAdapter;
import com.ixtara.jarirapp.adapters.product.MasterTagAdapter;
import com.ixtara.jarirapp.adapters.product.PDPQuantityAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.shop.ProductAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Product details screen for an elastic product. It fills the image, price, quantity, availability
 * and showroom sections, and keeps the inline and sticky quantity selectors in step.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    private ElasticProduct mProduct;
    private int mTotalRateCount;
    private OnDataListener dataListener;
    /**
     * Set when add_to_cart is 1 and the master tag is 29. Used to hide the mega discount badge.
     */
    private boolean isSpecialCase;
    private PDPQuantityAdapter pdpQuantityAdapter;
    /**
     * Quantity choices as strings, shared by both spinners through one adapter.
     */
    private ArrayList<String> productQuantity;
    private ProductDetailsFragmentBinding binding;
    /**
     * Records that the image spacing decoration was already added.
     */
    private boolean isAddDividerImage;
    private List<ShowRooms> mBranches = new ArrayList<>();
    private String countryId = "";
    private String countryIdForShowRooms = "";
    private ShoppingPreference shoppingPreference;


    private void bindProduct(ElasticProduct product) {
        if (product == null) {
            return;
        }

        try {
            final ArrayList<String> urls = new ArrayList<>();
            String baseUrl = SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl();
            if (product.getMediaGalleries() != null) {
                for (ElasticProduct.MediaGallery media : product.getMediaGalleries()) {
                    // The base is stripped from the path and then prefixed again, so a gallery
                    // path that already carries the image base URL ends up with the base only
                    // once.
                    urls.add(baseUrl + media.getImage().replaceAll(baseUrl, ""));
                }
            }
            // Falls back to the product's main image when there are no gallery entries, so urls
            // always has at least one entry below.
            if (urls.isEmpty()) {
                urls.add(baseUrl + product.getImage().replaceAll(baseUrl, ""));
            }
            // Several images use the horizontal recycler. A single image uses the plain image
            // view, which opens the zoom screen at index 0.
            if (urls.size() > 1) {
                binding.pdpImagePriceLayout.oneImageView.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.productImagesRecycler.setVisibility(View.VISIBLE);
                //multiple images
                ImagesAdapter recycleViewAdapter = new ImagesAdapter((Activity) getActivity(), urls);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.pdpImagePriceLayout.productImagesRecycler.setLayoutManager(layoutManager);
                binding.pdpImagePriceLayout.productImagesRecycler.setAdapter(recycleViewAdapter);

                DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                dividerItemDecoration1.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_16x1));

                // Guards against stacking the spacing decoration on the recycler each time the
                // product is bound again.
                if (!isAddDividerImage) {
                    isAddDividerImage = true;
                    binding.pdpImagePriceLayout.productImagesRecycler.addItemDecoration(dividerItemDecoration1);
                }

            } else {
                binding.pdpImagePriceLayout.productImagesRecycler.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.oneImageView.setVisibility(View.VISIBLE);
                String url = urls.get(0);
                GlideHelper.provideGlideSettings(getActivity(), url).apply(new RequestOptions().placeholder(R.drawable.place_holder_pdp)).into(binding.pdpImagePriceLayout.ivImg);

                binding.pdpImagePriceLayout.oneImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(PDPSubActivity.getZoomIntent(getContext(), urls, 0));
                    }
                });
            }

            bindProductName(product);

            binding.pdpImagePriceLayout.skuText.setText(getResources().getString(R.string.lblsku) + " " + product.getSku());
            if (AppConfigHelper.isValid(product.getJarir_bofo())) {
                binding.pdpImagePriceLayout.itemNumberText.setText(getResources().getString(R.string.lblpublishingref) + " " + product.getItemNumber());
            } else {
                binding.pdpImagePriceLayout.itemNumberText.setText(getResources().getString(R.string.lblserialnumber) + " " + product.getItemNumber());
            }

            // isSpecialCase is only assigned further down, so this check sees the value left by an
            // earlier bind, which is false on the first one. The discount badge is also hidden
            // whenever the stored country code is "qa".
            if (AppConfigHelper.isValid(product.getJarirMegaDiscount()) && !isSpecialCase && !SharedPreferencesManger.getInstance(getActivity()).getCountryCode().equalsIgnoreCase("qa")) {
                binding.pdpImagePriceLayout.discountPercentageFrame.setVisibility(View.VISIBLE);
                binding.pdpImagePriceLayout.discountPercentageText.setText(product.getJarirMegaDiscount());
            } else {
                binding.pdpImagePriceLayout.discountPercentageFrame.setVisibility(View.GONE);
            }

            if (AppConfigHelper.isValid(product.getDisplayButtonValue())) {
                // These display states, or a SKU already in the cart, hide the quantity selector
                // in both the inline and the sticky layouts.
                if (product.getDisplayButtonValue().equals("NOT_ONLINE") || product.getDisplayButtonValue().equals("SOLD_OUT") || CheckoutCacheManger.checkAddedToCartProduct(product.getSku()) || product.getDisplayButtonValue().equals("OX_SOLD_OUT") || product.getDisplayButtonValue().equals("NO_BUTTON")) {
                    binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                    binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                } else {
                    binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.VISIBLE);
                    binding.addToCartContainer.cardQauntity.setVisibility(View.VISIBLE);
                }
            } else {
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.VISIBLE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.VISIBLE);
            }
            int min = 1;
            int max = 1;
            if (AppConfigHelper.isValid(product.getJarirMasterTag())) {
                // Both values go through Integer.parseInt. A non-numeric value throws, and the
                // outer catch then skips every later step of the binding. When the master tag is
                // not valid, the flag keeps its previous value.
                isSpecialCase = Integer.parseInt(product.getAdd_to_cart()) == 1 && Integer.parseInt(product.getJarirMasterTag()) == 29;
            }

            if (AppConfigHelper.isValid(product.getFulfilment_type())) {
                // Digital products offer exactly one choice, "1".
                if (product.getFulfilment_type().equalsIgnoreCase("digital")) {
                    min = 0;
                    max = 1;
                    productQuantity.add("1");
                } else {
                    // With no increment and no minimum, the selectors are hidden and the list
                    // stays empty, so the spinner setup below is skipped.
                    if (product.getQtyIncrements() == 0 && product.getMinSaleQty() == 0) {
                        binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                        binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                        min = 0;
                        max = 0;
                    } else {
                        // A minimum sale quantity of 0 is treated as 1.
                        min = product.getMinSaleQty() == 0 ? 1 : product.getMinSaleQty();
                        max = product.getMaxSaleQty();
                        // min quantity should be 1
                        for (int i = min; i <= max; i = (int) (i + product.getQtyIncrements())) {
                            productQuantity.add(String.valueOf(i));
                        }
                        // If max is below min, the loop adds nothing, so the single min value
                        // becomes the only choice.
                        if (productQuantity.isEmpty()) {
                            productQuantity.add(String.valueOf(min));
                        }

                    }
                }
            } else if (product.getQtyIncrements() == 0) {
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                min = 0;
                max = 0;
            } else if (product.getQtyIncrements() == 0 && product.getMinSaleQty() == 0) {
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                min = 0;
                max = 0;
            } else {
                min = product.getMinSaleQty() == 0 ? 1 : product.getMinSaleQty();
                max = product.getMaxSaleQty();
                // min quantity should be 1
                for (int i = min; i <= max; i = (int) (i + product.getQtyIncrements())) {
                    productQuantity.add(String.valueOf(i));
                }
                if (productQuantity.isEmpty()) {
                    productQuantity.add(String.valueOf(min));
                }

            }
            bindShippingTag(product);




            // The custom duties row only appears when the used country is not the main country.
            if (ShoppingPreferenceHelper.isMainCountry(getContext(), ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
                binding.pdpImagePriceLayout.lyCustomDuties.setVisibility(View.GONE);
            }else
                {
                    binding.pdpImagePriceLayout.lyCustomDuties.setVisibility(View.VISIBLE);
                }
            binding.pdpImagePriceLayout.lyCustomDuties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Custom_duties", "onClick: ");
                CmsHelper.bindCmsPopupView((Activity) getContext(), CmsHelper.CUSTOM_DUTIES);
                }
            });

            // Both spinners share one adapter and start on min. Master tags are only shown when a
            // quantity list exists.
            if (productQuantity != null && !productQuantity.isEmpty()) {
                pdpQuantityAdapter = new PDPQuantityAdapter(R.layout.item_qauntity_pdp_layout, getActivity(), productQuantity, true);
                binding.pdpAvailabilityLayout.spQuantity.setAdapter(pdpQuantityAdapter);
                binding.pdpAvailabilityLayout.spQuantity.setSelection(pdpQuantityAdapter.getPosition(String.valueOf(min)));
                binding.addToCartContainer.spQuantitySticky.setAdapter(pdpQuantityAdapter);
                binding.addToCartContainer.spQuantitySticky.setSelection(pdpQuantityAdapter.getPosition(String.valueOf(min)));

                if (product.getProducttag_data() != null) {
                    if (!product.getProducttag_data().isEmpty()) {
                        binding.pdpImagePriceLayout.lyMasterTag.setVisibility(View.VISIBLE);
                        MasterTagAdapter masterTagAdapter = new MasterTagAdapter(getActivity(), product.getProducttag_data());
                        binding.pdpImagePriceLayout.masterTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        binding.pdpImagePriceLayout.masterTag.setAdapter(masterTagAdapter);

                        AppConfigHelper.changeDirectionTagView(getActivity(), binding.pdpImagePriceLayout.lyMasterTag);
                    } else {
                        binding.pdpImagePriceLayout.lyMasterTag.setVisibility(View.GONE);
                    }
                }

                // From here on, the product's min sale quantity holds the currently chosen
                // quantity. The spinner listeners below overwrite it on every selection.
                product.setMinSaleQty(min);
            }

            binding.pdpShareWishCompareLayout.compareButton.setCompareButton(product);
            binding.pdpShareWishCompareLayout.compareButton.invalidate();

            if (AppConfigHelper.isValid(product.getCancellation_policy())) {
                // A cancellation policy of 0 or more hides the eligibility row. A negative value
                // shows the not-eligible message.
                if (Integer.parseInt(product.getCancellation_policy()) >= 0) {
                    binding.pdpImagePriceLayout.lyEligible.setVisibility(View.GONE);
                    binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_eligible_messgae));
                } else {
                    binding.pdpImagePriceLayout.lyEligible.setVisibility(View.VISIBLE);
                    binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_not_eligible_messgae));

                }
            } else {
                binding.pdpImagePriceLayout.lyEligible.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_eligible_messgae));

            }

            ProductHelper.showItemTypeIcons(getActivity(), product, binding.pdpImagePriceLayout.ivBookType, binding.pdpImagePriceLayout.ivPlane, binding.pdpImagePriceLayout.ivDigital);


            binding.pdpAvailabilityLayout.cardQauntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.pdpAvailabilityLayout.spQuantity.performClick();

                }
            });
            binding.addToCartContainer.cardQauntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.addToCartContainer.spQuantitySticky.performClick();

                }
            });


            // The two spinners mirror each other's index so the inline and sticky selectors show
            // the same quantity. Each one also re-runs the availability check for that quantity.
            binding.pdpAvailabilityLayout.spQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    product.setMinSaleQty(Integer.parseInt(productQuantity.get(i)));
                    binding.addToCartContainer.spQuantitySticky.setSelection(i);
                    checkAvailability(product, Integer.parseInt(productQuantity.get(i)));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {


                }
            });
            binding.addToCartContainer.spQuantitySticky.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    product.setMinSaleQty(Integer.parseInt(productQuantity.get(i)));
                    binding.pdpAvailabilityLayout.spQuantity.setSelection(i);
                    checkAvailability(product, Integer.parseInt(productQuantity.get(i)));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {


                }
            });
            binding.pdpImagePriceLayout.tvLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(WebViewActivity.getReturnExchange(getActivity()));
                }
            });

            // With a current country id, showrooms are fetched directly. Otherwise the shipping
            // country is resolved first.
            countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
            if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                getAvailableShowrooms(product, Integer.parseInt(countryIdForShowRooms), false);
            } else {
                getShippingCountry(product, true);
            }
            // Asks for the estimate with the spinner's selected quantity, or 1 when nothing is
            // selected. The city code is empty when the saved city fails validation.
            getEstimationTimeAvailability(mProduct, mProduct.getSku(), binding.pdpAvailabilityLayout.spQuantity.getSelectedItem() != null ? new int[]{Integer.parseInt(binding.pdpAvailabilityLayout.spQuantity.getSelectedItem().toString())} : new int[]{1}, ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()) ? shoppingPreference.getCity().getCityCode() : "");

            countryId = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryId();

            bindShowRooms(product, mBranches);

        } catch (Exception exc) {

            exc.printStackTrace();
        }
    }


    /**
     * True only when the deciding tag id is "22". With several tags, ids of "99" are skipped and
     * the last remaining valid id decides. For example, [22, 5] gives false, while [5, 22] and
     * [22, 99] give true. A single tag must also be all digits. A null id in the multi-tag loop
     * throws and yields false.
     */
    private boolean isOnlineExclusiveProduct(ElasticProduct product) {
        boolean isOnlineExclusive = false;
        try {
            if (product.getProducttag_data() != null && !product.getProducttag_data().isEmpty()) {
                if (product.getProducttag_data().size() > 1) {
                    for (int i = 0; i < product.getProducttag_data().size(); i++) {
                        if (product.getProducttag_data().get(i).getId().equalsIgnoreCase("99")) {
                            continue;
                        }
                        if (AppConfigHelper.isValid(product.getProducttag_data().get(i).getId())) {
                            if (product.getProducttag_data().get(i).getId().equalsIgnoreCase(String.valueOf(22)))
                                isOnlineExclusive = true;
                            else
                                isOnlineExclusive = false;
                        }
                    }
                } else {
                    if (AppConfigHelper.isValid(product.getProducttag_data().get(0).getId())) {
                        if (TextUtils.isDigitsOnly(product.getProducttag_data().get(0).getId())) {
                            if (product.getProducttag_data().get(0).getId().equalsIgnoreCase(String.valueOf(22))) {
                                isOnlineExclusive = true;
                            } else {
                                isOnlineExclusive = false;
                            }
                        }
                    } else {
                        isOnlineExclusive = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isOnlineExclusive = false;
        }


        return isOnlineExclusive;
    }

    /**
     * Returns the first tag that is not both id "28" and priority "99", or null when every tag is.
     * A lone tag is returned even if it matches that pair. A null id or priority yields null
     * through the catch.
     */
    private ElasticProduct.JarirTag getTagProduct(ElasticProduct product) {
        ElasticProduct.JarirTag jarirTag = null;
        try {
            if (product.getProducttag_data() != null && !product.getProducttag_data().isEmpty()) {
                if (product.getProducttag_data().size() > 1) {
                    for (int i = 0; i < product.getProducttag_data().size(); i++) {
                        if (product.getProducttag_data().get(i).getId().equals("28")
                                && product.getProducttag_data().get(i).getPriority().equals("99")) {

                        } else {
                            jarirTag = product.getProducttag_data().get(i);
                            break;
                        }

                    }
                } else {
                    if (product.getProducttag_data() != null && product.getProducttag_data().size() == 1) {
                        jarirTag = product.getProducttag_data().get(0);
                    } else {
                        jarirTag = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            jarirTag = null;
        }
        return jarirTag;
    }


    private void bindProductName(ElasticProduct product) {
        // A blank name skips the whole method, including the listener callback.
        if (StringUtils.isBlank(product.getName())) {
            return;
        }

        AppConfigHelper.changeDirectionText(getActivity(), binding.pdpImagePriceLayout.headerTitle, binding.pdpImagePriceLayout.brandNameText);
        ProductHelper.getNameProduct(getActivity(), product, product.getName(), binding.pdpImagePriceLayout.headerTitle);
        ProductHelper.showDescriptionTag(getActivity(), mProduct, binding.pdpImagePriceLayout.rvDescription, true);


        HashMap<String, String> additionalAtt;
        additionalAtt = product.getAdditionalAttributes();
        List<ProductAttribute> productAttributes = new ArrayList<>();

        if (!additionalAtt.isEmpty()) {
            for (String key : additionalAtt.keySet()) {
                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setLabel(key);
                productAttribute.setValue(additionalAtt.get(key));
                productAttributes.add(productAttribute);
            }
        }

        // Hands the bound product to the host listener, which must be set before binding.
        dataListener.OnGetProduct(product);

    }

    /**
     * Scrolls to the reviews block's Y scaled by a factor. The factor is 1.3 when the warranty
     * block is visible; otherwise it is 1.2 with no ratings or 1.5 with ratings. For example, a Y
     * of 1000 with warranty visible scrolls to 1300. Animation errors are only logged.
     */
    private void scrollToReviews() {
        try {
            if (mTotalRateCount == 0) {
                if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE) {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.3)).start();
                } else {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.2)).start();
                }

            } else {
                if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE) {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.3)).start();
                } else {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.5)).start();
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }


    }


}
