package com.ixtara.jarirapp.fragment.product;
import android.view.View;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.Result;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.helpers.payment.data.ServerResponse;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    private String languageCD = "English";
    private String mTwoReviewString = "";
    private String mReviewsString = "";
    private String mOneReviewString = "";
    private String mZeroReviewString = "";
    private ElasticProduct mProduct;
    private double mTotalRateValue;
    private ResultProReview mResultProReview;
    private ProductDetailsFragmentBinding binding;
    private ReviewsData mReviews;
    private int mTotalRateCount;
    private GeneralViewModel generalViewModel;
    private ProductViewModel productViewModel;
    private HashMap<String, RequestType> requests;

    /**
     * Marks which part of the page a request fills. Responses are matched back to it through the
     * request URL stored in the requests map.
     */
    enum RequestType {
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO
    }

    /**
     * With pro reviews the total is their count plus the item count. Otherwise it is the size of
     * the loaded review list. Example: 3 pro reviews and 12 items give "(15 ...)".
     */
    private void fillTotalRatings() {
        if (mResultProReview == null) {
            mTotalRateCount = mReviews.getReviews().size();
        } else {
            mTotalRateCount = mResultProReview.getProReviewCount() + mReviews.getItems_count();
        }

        // The rating keeps its previous value when the product has no valid rate.
        if (AppConfigHelper.isValid(ProductHelper.getRateViewProduct(mProduct))) {
            mTotalRateValue = Float.parseFloat(ProductHelper.getRateViewProduct(mProduct));
        }

        binding.pdpImagePriceLayout.headerRatingBar.setRating((float) mTotalRateValue);
        binding.pdpImagePriceLayout.headerReviews.setText("(");
        binding.pdpImagePriceLayout.headerReviews.append(String.valueOf(mTotalRateCount));
        // No space is appended before the zero and one strings, so any separator has to be inside
        // them.
        if (mTotalRateCount == 0) {
            binding.pdpImagePriceLayout.headerReviews.append(mZeroReviewString);
        } else if (mTotalRateCount == 1) {
            binding.pdpImagePriceLayout.headerReviews.append(mOneReviewString);
        } else {
            binding.pdpImagePriceLayout.headerReviews.append(" ");
            binding.pdpImagePriceLayout.headerReviews.append(getReviewUnit(mTotalRateCount));
        }
        binding.pdpImagePriceLayout.headerReviews.append(")");
        binding.pdpImagePriceLayout.headerReviews.setVisibility(View.VISIBLE);
        binding.pdpImagePriceLayout.headerReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToReviews();
            }
        });

    }

    /**
     * Arabic picks the noun form by count: the two-form for exactly 2, the plural for 3 to 10, and
     * the singular form again from 11 up. Counts 0 and 1 are handled before this is called, so the
     * last branch only catches other values below 3.
     */
    private String getReviewUnit(double count) {
        if (App.sLanguage.equals("ar")) {
            if (count == 2)
                return mTwoReviewString;
            else if (count >= 3 && count <= 10)
                return mReviewsString;
            else if (count >= 11)
                return mOneReviewString;
            else
                return mReviewsString;
        } else {
            return mReviewsString;
        }
    }

    private void getProReviews(ElasticProduct selectedProduct) {
        if (selectedProduct == null)
            return;
        try {
            if (!AppConfigHelper.isValid(selectedProduct.getSku()))
                return;
            // The lifecycle owner is the activity, so this observer outlives the fragment's view
            // and every call adds another observer.
            generalViewModel.getProReviews(selectedProduct.getSku(), SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "ar" : "en").observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String jsonObject) {
                    try {
                        if (AppConfigHelper.isValid(jsonObject)) {
                            final ServerResponse serverResponse = new ServerResponse(new JSONObject((jsonObject == null) ? "" : jsonObject), "pro_reviews");

                            // Any payload that does not start with a ResultProReview hides the pro
                            // review section.
                            if ((serverResponse.data.length == 0) || !(serverResponse.data[0] instanceof ResultProReview)) {
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                                return;
                            }

                            final ResultProReview resultProReview = (ResultProReview) serverResponse.data[0];
                            // The pro review is stored only when it has reviews, so the header
                            // total counts pro reviews only in that case.
                            if (resultProReview.getProReviewCount() > 0) {
                                getProReviewsList(selectedProduct, resultProReview.mProUrl);
                                mResultProReview = resultProReview;
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.VISIBLE);
                                // The pro score is on a scale twice that of the rating bar. A
                                // score of 8.4 shows as 4.2 stars and the summary text "4.2".
                                binding.pdpProReviewsLayout.lyRatingBar.reviewsRatingBar.setRating((float) (mResultProReview.getReviewScore() / 2.0));
                                binding.pdpProReviewsLayout.lyRatingBar.reviewsCountText.setText(getResources().getString(R.string.pdp_basedon, mResultProReview.getProReviewCount()));
                                binding.pdpProReviewsLayout.lyRatingBar.ratingSummaryText.setText(AppConfigHelper.getPriceDecimalValue(String.format("%.1f", ((mResultProReview.getReviewScore() / 2.0)))));
                            } else {
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                            }


                        } else {
                            binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);

            e.printStackTrace();
        }

    }

    private void getProReviewsList(ElasticProduct selectedProduct, String link) {
        try {
            if (!AppConfigHelper.isValid(link))
                return;
            generalViewModel.getProReviewsList(link).observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String jsonObject) {
                    try {
                        if (AppConfigHelper.isValid(jsonObject)) {
                            final ServerResponse serverResponse = new ServerResponse(new JSONObject((jsonObject == null) ? "" : jsonObject), "pro_reviews_list");

                            // Only the first element is type-checked. A later element of another
                            // type makes its cast throw, and then nothing is bound.
                            if ((serverResponse.data.length == 0) || !(serverResponse.data[0] instanceof ResultProReviewsList))
                                return;

                            final Result[] response = serverResponse.data;
                            final ResultProReviewsList[] proReviewsResults = new ResultProReviewsList[response.length];
                            for (int i = 0; i < response.length; ++i) {
                                proReviewsResults[i] = (ResultProReviewsList) response[i];
                            }
                            if (proReviewsResults.length > 0) {
                                bindExpertReviews(selectedProduct, proReviewsResults);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendSkusRequest(ElasticProduct selectedProduct, String string, RequestType skusResponse) {


        HashMap<String, String> idMap = new HashMap<>();
        idMap.put("sku", string);
        StringBuilder productBuilder = new StringBuilder("https://www.store.example/api/catalogv1/product/" + RetrofitClient.getElasticStoreParam() + "/sku/" + string);
        // The first request type registered for a URL is kept, so a later request to the same URL
        // with another type is still routed as the first type.
        if (!requests.containsKey(productBuilder.toString())) {
            requests.put(productBuilder.toString(), skusResponse);
        }
        // The last flag is true only for gift requests.
        productViewModel.getMultipleProducts(idMap, productBuilder.toString(), 0, skusResponse.equals(RequestType.REQUEST_TYPE_GIFTS)).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {

                try {
                    validateProductResponse(selectedProduct, objects);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void sendIdRequest(ElasticProduct selectedProduct, String string, RequestType skusResponse) {

        HashMap<String, String> idMap = new HashMap<>();
        idMap.put("id", string);

        StringBuilder productBuilder2 = new StringBuilder("https://www.store.example/api/catalogv1/" + RetrofitClient.getElasticStoreParam() + "/id/" + string);

        if (!requests.containsKey(productBuilder2.toString())) {
            requests.put(productBuilder2.toString(), skusResponse);
        }

        productViewModel.getMultipleProducts(idMap, productBuilder2.toString(), 0, skusResponse.equals(RequestType.REQUEST_TYPE_GIFTS)).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                try {
                    validateProductResponse(selectedProduct, objects);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void validateProductResponse(ElasticProduct selectedProduct, List<Object> objects) {
        try {
            // Observers are tied to the activity, not to this fragment, so responses can arrive
            // after the fragment is detached. They are ignored then.
            if (!isAdded())
                return;
            ElasticProductsResponse response;
            RequestType type;
            String requestUrl;

            if (objects == null) {
                handleNullResponse(null);

                return;
            }

            if (objects.isEmpty()) {
                handleNullResponse(null);
                return;
            }

            // the response list holds the parsed response first and the request url second
            requestUrl = (String) objects.get(1);
            // A response whose URL was never registered has no type and is dropped without binding
            // anything.
            type = requests.get(requestUrl);
            response = (ElasticProductsResponse) objects.get(0);


            if (type == null) {
                return;
            }


            if (response == null) {
                handleNullResponse(type);
            } else {
                handleResponse(selectedProduct, type, response, requestUrl);
            }

            // The product's URL key is saved after every typed response, whether it was null or
            // not.
            if (AppConfigHelper.isValid(selectedProduct.getUrlKey())) {
                SharedPreferencesManger.getInstance(getActivity()).setUrlLinkProduct(selectedProduct.getUrlKey());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNullResponse(RequestType type) {
        switch (type) {
            case REQUEST_TYPE_MAIN:
                mProduct = null;

                bind();

                break;
            case REQUEST_TYPE_GIFTS:
                bindGifts(null, null);

                break;
            case REQUEST_TYPE_CROSS:
                bindCrossOffer(null, null);

                break;
            case REQUEST_TYPE_BOUGHT_ALSO:
                bindBoughtAlsoProducts(null);
                break;
            case REQUEST_TYPE_SUGGESTED:
                bindSuggestedProducts(null, null);

                break;
            case REQUEST_TYPE_SIMILAR:
                bindSimilarProducts(null);

                break;
            default:
                break;

        }
    }

    private void handleResponse(ElasticProduct selectedProduct, RequestType type, ElasticProductsResponse response, String requestUrl) {
        int startSku, endSku;
        switch (type) {
            case REQUEST_TYPE_MAIN:
                try {
                    // Only the first hit is used. An empty hit list throws here and shows the
                    // no-product state, and the scroll listener is then not attached.
                    final ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();
                    mProduct = product;
                    bind();
                    setScrollListener(mProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                    mProduct = null;

                    bind();
                }
                break;

            case REQUEST_TYPE_BOUGHT_ALSO:
                bindBoughtAlsoProducts(response.getOuterHits().getInnerHits());
                break;

            case REQUEST_TYPE_GIFTS:
                bindGifts(selectedProduct, response.getOuterHits().getInnerHits());
                selectedProduct.setGiftsProducts(response.getOuterHits().getInnerHits());

                // The language label is refreshed just before use, because the gift impression
                // event needs the current language.
                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

                EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(getContext(), EventTrackHelper.Product_List_Impressions, response.getOuterHits().getInnerHits(), EventTrackHelper.Gift_List, EventTrackHelper.List_Static_Id, languageCD);

                break;
            case REQUEST_TYPE_CROSS:
                bindCrossOffer(selectedProduct, response.getOuterHits().getInnerHits());
                selectedProduct.setCrossOfferProducts(response.getOuterHits().getInnerHits());

                break;
            case REQUEST_TYPE_SUGGESTED:
                // the requested skus follow "sku/" in the request url
                startSku = requestUrl.indexOf("sku/") + 4;
                endSku = requestUrl.indexOf("/", startSku);
                if (endSku < 0)
                    endSku = requestUrl.length();

                String skus = requestUrl.substring(startSku, endSku);
                skus = skus.replaceAll(";", ",");

                bindSuggestedProducts(response.getOuterHits().getInnerHits(), skus);

                String key = "";
                // The cache key is the accessory's own skus string with its semicolons, matched
                // case-insensitively after the same ";" to "," swap. With no matching accessory
                // the result is bound but not cached.
                for (ElasticProduct.SuggestedAccessories suggestedAccessories : selectedProduct.getSuggested_accessories()) {
                    if (skus.equalsIgnoreCase(suggestedAccessories.getSkus().replaceAll(";", ","))) {
                        key = suggestedAccessories.getSkus();
                        break;
                    }
                }
                if (!key.isEmpty())
                    selectedProduct.getSuggestedProducts().put(key, response.getOuterHits().getInnerHits());
                break;

            case REQUEST_TYPE_SIMILAR:
                bindSimilarProducts(response.getOuterHits().getInnerHits());

                break;
            default:
                break;
        }
    }

}
