package com.ixtara.jarirapp.fragment.product;

import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

/**
 * Product details screen built from ElasticProduct data. It is also the click listener for its
 * views and receives list callbacks from ConfigurableProductAdpater.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    /**
     * Must be set before getProductDetails runs, since both the callback and the catch block use
     * it without checks.
     */
    private ProductDetailsFragmentBinding binding;
    private ProductViewModel productViewModel;

    private ElasticProduct mProduct;

    /**
     * One slot per format. getProductDetails assigns these but never clears them, so a slot the
     * current response does not assign keeps the product from an earlier call and still counts as
     * present in the null checks below.
     */
    private ElasticProduct printedProduct;
    private ElasticProduct ebookProduct;
    private ElasticProduct audioProduct;

    // Loads the other formats (printed, ebook, audio) of a product by SKU and updates the format cards and prices.
        private void getProductDetails(String sku, boolean isPrinted) {
        // This try only covers requesting the data and registering the observer. onChanged can run
        // after this method returns, and anything it throws then is not caught here.
        try {
        // The observer is bound to the activity's lifecycle, not this fragment's view. Every call
        // therefore adds another observer that stays registered until the activity is destroyed,
        // and each one rewrites the same binding and format fields.
        productViewModel.getProductsBySku(sku).observe(getActivity(), new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse elasticProductListResponses) {
                if (elasticProductListResponses != null) {
                    // getOuterHits() is read without a null check, so a non-null response must
                    // always carry it.
                    if (!elasticProductListResponses.getOuterHits().getInnerHits().isEmpty()) {


                        // The product of the first hit decides, further below, whether the format
                        // section is shown at all.
                        ElasticProduct elasticProduct1 = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();


                        if (!elasticProductListResponses.getOuterHits().getInnerHits().isEmpty()) {
                            // With two or more hits, index 0 is taken as the audio edition and
                            // index 1 as the other format. mProduct fills the format named by
                            // isPrinted, and hits past index 1 are ignored.
                            if (elasticProductListResponses.getOuterHits().getInnerHits().size() > 1) {
                                if (isPrinted) {
                                    ebookProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(1).getProduct();
                                    audioProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                    printedProduct = mProduct;
                                } else {
                                    printedProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(1).getProduct();
                                    audioProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                    ebookProduct = mProduct;
                                }
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            } else {
                                // With exactly one hit, that hit fills the format opposite to
                                // isPrinted. mProduct takes the isPrinted slot unless its bofo
                                // text contains "Audiobook" or "Audio book" (case-sensitive), in
                                // which case it becomes the audio edition instead.
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                                elasticProduct1 = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                if (isPrinted) {
                                    ebookProduct = elasticProduct1;
                                    // mProduct must already be set when a single-hit response
                                    // arrives, since its bofo is read here without a null check.
                                    if (AppConfigHelper.isValid(mProduct.getBofo())) {
                                        if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book")) {
                                            audioProduct = mProduct;
                                            binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                                        } else {
                                            printedProduct = mProduct;
                                        }
                                    } else {
                                        printedProduct = mProduct;
                                    }

                                } else {
                                    printedProduct = elasticProduct1;
                                    if (AppConfigHelper.isValid(mProduct.getBofo())) {
                                        if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book")) {
                                            audioProduct = mProduct;
                                            binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                                        } else {
                                            ebookProduct = mProduct;
                                        }
                                    } else {
                                        ebookProduct = mProduct;
                                    }
                                }
                            }
                        }

                        // The highlight set here is replaced below whenever the first hit has a
                        // product, because that block re-highlights printed or ebook by isPrinted.
                        // Prices are requested again there as well.
                        if (audioProduct != null) {
                            binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                            }
                            // The two booleans mark the row: true,false for printed, false,false
                            // for ebook and false,true for audio.
                            getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                            getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                            if (audioProduct != null)
                                getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                        }
                        // A first hit without a product hides the whole format section, even when
                        // other slots were filled above.
                        if (elasticProduct1 != null) {
                            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.VISIBLE);
                            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.VISIBLE);
                            // show the relevant view
                            if (isPrinted) {
                                if (getActivity() != null) {
                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(null);

                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                                    getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                    getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                    if (audioProduct != null)
                                        getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                }
                            } else {
                                if (getActivity() != null) {
                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(null);

                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                                    getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                    getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                    if (audioProduct != null)
                                        getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                }

                                // Ebook path only: when mProduct is itself an audiobook and the
                                // audio slot holds the same SKU, the audio card is highlighted
                                // instead of the ebook card and prices are requested once more.
                                // mProduct's SKU must be non-null for the equals call.
                                if (AppConfigHelper.isValid(mProduct.getBofo()))
                                    if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book"))
                                        if (audioProduct != null) {
                                            if (mProduct.getSku().equals(audioProduct.getSku())) {
                                                audioProduct = mProduct;
                                                if (getActivity() != null) {
                                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                                }

                                                getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                                getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                                if (audioProduct != null)
                                                    getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                            }
                                        }

                            }
                            // Card visibility is settled here purely from which slots are
                            // non-null, overriding any visibility set earlier in this callback.
                            binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                            if (ebookProduct != null)
                                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);

                            if (printedProduct != null)
                                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);

                            if (audioProduct != null)
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);


                        } else {
                            binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);

                        }


                    } else {

                        binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);


                    }

                } else {

                    // Only a null response hides the page-level progress bar; the other branches
                    // leave it as it is.
                    binding.progressBarLayout.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);
                }

            }
        });
        }catch (Exception e){
            // On failure the spinners are hidden and only the card for the current product's own
            // format is removed. The other cards keep their previous visibility.
            binding.progressBarLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            if (isPrinted)
                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
            else
                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);


            binding.pdpOffersInfoLayout.progressAudio.setVisibility(View.GONE);
        }

    }




}
