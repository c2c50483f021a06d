/*
 * Runs the app's product requests through MainRepository and hands each result to the UI as
 * LiveData. Nearly every request method follows one pattern. It sets the loading flag and replaces
 * its MutableLiveData field with a new instance. It then adds an RxJava subscription to the base
 * class's composite disposable and returns that instance, and the callback later fills it with the
 * response, or with null or an empty list on failure. Stock lookups are encoded into a request map
 * by getStockAvailabilityObject, and most product lists pass through checkProductsVisibility
 * before they are published. Static helpers map stock states to display-button values and open a
 * product page from a SKU by observing getProductsBySku on the activity-scoped instance;
 * setActivity supplies the activity used for error reporting and for the preferences context of
 * reportProduct.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.CategoryData;
import com.ixtara.jarirapp.models.KlevuPopular;
import com.ixtara.jarirapp.models.MainFields;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.Brand;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.models.elastic.Rate;
import com.ixtara.jarirapp.models.elastic.Stock;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.internal.shop.InternalSearch;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.text.StrBuilder;

/**
 * Each request kind owns one MutableLiveData field that is replaced on every call. The callbacks
 * write through the field rather than a captured local, so if two calls of the same kind overlap,
 * both responses land on whichever instance the field holds when each one arrives.
 */
public class ProductViewModel extends BaseViewModel {
    /**
     * Created once in the constructor. It is the source of every Rx stream subscribed here, so
     * each ProductViewModel instance has its own repository.
     */
    MainRepository mainRepository;
    MutableLiveData<ElasticProductAttribute> attributeMutableLiveData;
    MutableLiveData<FilterModel> filterMutableLiveData;
    /**
     * Shared by getProductsAndStockValidation, filterSearch and filterSearchWithOptions, so
     * calling any one of them replaces the LiveData the others returned.
     */
    MutableLiveData<ElasticProductsResponse> productsMutableLiveData;
    /**
     * Shared by getProducts, getProductsBySku, getProductsById and getCategoryCode; each of them
     * swaps in a new instance before subscribing.
     */
    MutableLiveData<ElasticProductsResponse> productMutableLiveData;
    /**
     * Carries the four-element list built by getMultipleProducts: the response, the url pack, the
     * position and the comma-joined SKUs.
     */
    MutableLiveData<List<Object>> objectMutableLiveData;
    /**
     * Maps attribute labels, not codes, to their string values for one product; filled by
     * getProductSpecificationsObject.
     */
    MutableLiveData<HashMap<String, String>> productObjectMutableLiveData;
    MutableLiveData<ArrayList<Stock>> productStockAvailabilityMutableLiveData;
    MutableLiveData<ElasticProduct> productLiveData;
    public int mLargestProductHeight = 490;
    MutableLiveData<CategoryData> categoryDataMutableLiveData;
    MutableLiveData<Warranty> warrantyMutableLiveData;
    MutableLiveData<ElasticProductsResponse> specificationsMutableLiveData;
    MutableLiveData<Rate> ratingMutableLiveData;
    MutableLiveData<Brand> brandMutableLiveData;
    MutableLiveData<KlevuPopular> klevuPopularMutableLiveData;
    MutableLiveData<InternalSearch> searchBatcodeMutableLiveData;
    MutableLiveData<ObjectBaseResponse> notifyMeMutableLiveData;
    MutableLiveData<ObjectBaseResponse<MainFields>> mainFieldsMutableLiveData;
    MutableLiveData<ObjectBaseResponse> reportIssueMutableLiveData;

    /**
     * Stays null until setActivity is called. It is passed to every error report, to
     * ApiErrorHandel in notifyMe, and used as the preferences context in reportProduct.
     */
    Activity activity;

    public static String AGGREGATION = "aggregation";


    /**
     * Fills every LiveData field so that no callback can hit a null field even if its request
     * method was never called, and builds the repository all requests go through.
     */
    public ProductViewModel() {
        attributeMutableLiveData = new MutableLiveData<>();
        filterMutableLiveData = new MutableLiveData<>();
        productsMutableLiveData = new MutableLiveData<>();
        productMutableLiveData = new MutableLiveData<>();
        objectMutableLiveData = new MutableLiveData<>();
        productObjectMutableLiveData = new MutableLiveData<>();
        productStockAvailabilityMutableLiveData = new MutableLiveData<>();
        productLiveData = new MutableLiveData<>();
        categoryDataMutableLiveData = new MutableLiveData<>();
        warrantyMutableLiveData = new MutableLiveData<>();
        specificationsMutableLiveData = new MutableLiveData<>();
        ratingMutableLiveData = new MutableLiveData<>();
        brandMutableLiveData = new MutableLiveData<>();
        klevuPopularMutableLiveData = new MutableLiveData<>();
        searchBatcodeMutableLiveData = new MutableLiveData<>();
        notifyMeMutableLiveData = new MutableLiveData<>();
        mainFieldsMutableLiveData = new MutableLiveData<>();
        reportIssueMutableLiveData = new MutableLiveData<>();
        mainRepository = new MainRepository();

    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the attribute definitions as a Single. A null response leaves the returned LiveData
     * without a value, and on error no value is set either, so observers only learn of the failure
     * through the base class's error and loading state.
     */
    public LiveData<ElasticProductAttribute> callAttributesApi() {
        setIsLoading(true);
        attributeMutableLiveData = new MutableLiveData<>();
        // Adding the subscription to the composite disposable ties its lifetime to the base
        // class's disposal of that container.
        getmCompositeDisposable().add(mainRepository.getAttributes()
                .subscribeWith(new DisposableSingleObserver<ElasticProductAttribute>() {
                    @Override
                    public void onSuccess(ElasticProductAttribute elasticProductAttribute) {
                        setIsLoading(false);
                        if (elasticProductAttribute != null) {
                            attributeMutableLiveData.setValue(elasticProductAttribute);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "callAttributesApi");
                        setErrorMessageObjectResponse(e, "callAttributesApi", activity);
                        setIsLoading(false);
                    }
                }));
        return attributeMutableLiveData;
    }

    /**
     * Loads the filter metadata from a JSON file chosen by country and language, and publishes the
     * parsed FilterModel unless it is null.
     */
    public LiveData<FilterModel> callFilterApi(Context mContext) {
        setIsLoading(true);

        filterMutableLiveData = new MutableLiveData<>();

        String filterFileName = "";
        // The country comparison ignores case, so "sa" and "SA" both pick the sa files. For
        // example, an Arabic user in "SA" gets meta_filter_sa_ar.json, and any other country code,
        // such as "KW" in English, falls to meta_filter_kw_en.json.
        if (SharedPreferencesManger.getInstance(mContext).getCountryCode().equalsIgnoreCase("SA")) {
            filterFileName = (SharedPreferencesManger.getInstance(mContext).isArabic()) ? "meta_filter_sa_ar.json" : "meta_filter_sa_en.json";
        } else {
            filterFileName = (SharedPreferencesManger.getInstance(mContext).isArabic()) ? "meta_filter_kw_ar.json" : "meta_filter_kw_en.json";
        }

        // The chosen file name is the only input the repository gets, so adding a country means
        // adding both the file and a branch above.
        getmCompositeDisposable().add(mainRepository.getFilters(filterFileName)
                .subscribeWith(new DisposableSingleObserver<FilterModel>() {
                    @Override
                    public void onSuccess(FilterModel filterModel) {
                        setIsLoading(false);
                        if (filterModel != null) {
                            filterMutableLiveData.setValue(filterModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "callFilterApi");
                        setErrorMessageObjectResponse(e, "callFilterApi", activity);
                        setIsLoading(false);
                    }
                }));

        return filterMutableLiveData;
    }

    /**
     * Fetches a product page together with stock availability for the given SKU string, which is
     * encoded separately from pageParams. The result is visibility-filtered; on error null is
     * published.
     */
    public LiveData<ElasticProductsResponse> getProductsAndStockValidation(HashMap<String, String> pageParams, String sku) {
        setIsLoading(true);
        productsMutableLiveData = new MutableLiveData<>();
        // With a single stock id, every SKU in a comma list gets 1 in its middle field, because
        // getStockAvailabilityObject falls back to "1" once the array runs out.
        int[] stockIds = {1};
        HashMap<String, Object> map = getStockAvailabilityObject(sku, stockIds);
        // The page parameters become the request path via buildPathParams, while the stock map
        // travels as a separate argument to the repository.
        getmCompositeDisposable().add(mainRepository.getProductsWithAvailability(RetrofitClient.buildPathParams(pageParams), map)
                .subscribeWith(new DisposableObserver<ElasticProductsResponse>() {
                    // The source is an Observable, so it may emit more than once; each emission is
                    // filtered and published, and loading is cleared only in onComplete or
                    // onError.
                    @Override
                    public void onNext(ElasticProductsResponse elasticProductsResponse) {
                        productsMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "getProductsAndStockValidation");
                        setErrorMessageObjectResponse(e, "getProductsAndStockValidation", activity);
                        setIsLoading(false);
                        // A null value after an error lets observers tell failure apart from an
                        // empty result list.
                        productsMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                        setIsLoading(false);
                    }
                }));

        return productsMutableLiveData;
    }

    /**
     * Fetches several products named in pageParams' "sku" entry, with stock, and publishes them
     * bundled with the caller's urlPack and position so a shared observer can tell which slot the
     * answer belongs to. It mutates pageParams by adding "size" and, for internal gifts,
     * "visibilityAll".
     */
    public LiveData<List<Object>> getMultipleProducts(HashMap<String, String> pageParams, String urlPack, int position, boolean... isInternalGift) {
        setIsLoading(true);
        objectMutableLiveData = new MutableLiveData<>();
        // Without a valid SKU no request is sent; an empty list is set at once, so an observer
        // attached to the returned LiveData receives it immediately.
        if (!AppConfigHelper.isValid(pageParams.get("sku"))) {
            objectMutableLiveData.setValue(new ArrayList<>());
        } else {
            // Only a first flag that is present and true adds visibilityAll; omitting the flag and
            // passing false behave the same here.
            if ((isInternalGift.length > 0) && isInternalGift[0]) {
                pageParams.put("visibilityAll", "true");
            }
            // The page size is set to the SKU count so every requested product fits on one page.
            // For example, "A,B,C" splits into three and sets size to "3".
            String[] internalSkUs = pageParams.get("sku").split(",");
            if (internalSkUs.length > 0) {
                pageParams.put("size", String.valueOf(internalSkUs.length));
            }
            int[] stockIds = {1};
            HashMap<String, Object> map = getStockAvailabilityObject(pageParams.get("sku"), stockIds);
            getmCompositeDisposable().add(mainRepository.getProductsWithAvailability(RetrofitClient.buildPathParams(pageParams), map)
                    .subscribeWith(new DisposableObserver<ElasticProductsResponse>() {
                        @Override
                        public void onNext(ElasticProductsResponse productsRes) {
                            // Visibility filtering is skipped only when the first flag is given
                            // and true; no flag or false both filter out visibility-1 products.
                            if (isInternalGift.length > 0) {
                                if (!isInternalGift[0]) {
                                    productsRes = checkProductsVisibility(productsRes);
                                }
                            } else {
                                productsRes = checkProductsVisibility(productsRes);
                            }
                            if (productsRes.getOuterHits() != null) {
                                if (!productsRes.getOuterHits().getInnerHits().isEmpty()) {
                                    // Every SKU is followed by a comma, so hits A and B produce
                                    // "A,B," with a trailing comma.
                                    StrBuilder strBuilder = new StrBuilder();
                                    for (int i = 0; i < productsRes.getOuterHits().getInnerHits().size(); i++) {
                                        strBuilder.append(productsRes.getOuterHits().getInnerHits().get(i).getProduct().getSku()).append(",");
                                    }
                                    // Fixed positions: 0 the response, 1 urlPack, 2 position as an
                                    // Integer, 3 the SKU string. Observers read by index, so the
                                    // order must not change.
                                    List<Object> res = new ArrayList<>();
                                    res.add(0, productsRes);
                                    res.add(1, urlPack);
                                    res.add(2, position);
                                    res.add(3, strBuilder.toString());
                                    objectMutableLiveData.setValue(res);
                                } else {
                                    // Null is published both for an empty hit list and for missing
                                    // outer hits, so observers cannot tell those cases apart from
                                    // an error.
                                    objectMutableLiveData.setValue(null);
                                }
                            } else {
                                objectMutableLiveData.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            objectMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "getMultipleProducts");
                            setErrorMessageObjectResponse(e, "getMultipleProducts", activity);
                            setIsLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            setIsLoading(false);
                        }
                    }));
        }
        return objectMutableLiveData;
    }

    /**
     * General product query. A "sku" entry in pageParams adds a stock map and sets size to the SKU
     * count, and a "store" key switches the repository call into its store mode.
     */
    public LiveData<ElasticProductsResponse> getProducts(HashMap<String, String> pageParams, boolean... isInternalGift) {
        setIsLoading(true);
        productMutableLiveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // Without a "sku" entry the stock map stays empty rather than null, and the page size is
        // left as the caller gave it.
        if (pageParams.containsKey("sku")) {
            int[] stockIds = {1};
            map = getStockAvailabilityObject(pageParams.get("sku"), stockIds);
            String[] internalSkUs = pageParams.get("sku").split(",");
            if (internalSkUs.length > 0) {
                pageParams.put("size", String.valueOf(internalSkUs.length));
            }
        }

        if ((isInternalGift.length > 0) && isInternalGift[0]) {
            pageParams.put("visibilityAll", "true");
        }
        boolean isStore;
        // Only the presence of the key matters; its value is not read here.
        isStore = pageParams.containsKey("store");
        getmCompositeDisposable().add(mainRepository.getProducts(RetrofitClient.buildPathParams(pageParams), map, isStore)
                .subscribeWith(new DisposableObserver<ElasticProductsResponse>() {
                    @Override
                    public void onNext(ElasticProductsResponse elasticProductsResponse) {
                        // Publishes the raw response when the first flag is true, and otherwise
                        // the visibility-filtered one, matching getMultipleProducts' rule.
                        if ((isInternalGift != null)) {
                            if (isInternalGift.length > 0) {
                                if (isInternalGift[0]) {
                                    productMutableLiveData.setValue(elasticProductsResponse);
                                } else {
                                    productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                                }
                            } else {
                                productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                            }
                        } else {
                            productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        productMutableLiveData.setValue(null);
                        // Errors are reported under the getProductsBySku tag, the same tag
                        // getProductsBySku uses.
                        setErrorMessage(e.getMessage(), "getProductsBySku");
                        setErrorMessageObjectResponse(e, "getProductsBySku", activity);
                        setIsLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setIsLoading(false);
                    }
                }));

        return productMutableLiveData;
    }

    /**
     * Looks up products by a SKU string, comma lists included, with stock data from
     * getStockAvailabilityObject. It is also the path the static getProductDetails helpers use to
     * open a product page.
     */
    public LiveData<ElasticProductsResponse> getProductsBySku(String sku, boolean... isInternalGift) {
        setIsLoading(true);
        productMutableLiveData = new MutableLiveData<>();
        int[] stockIds = {1};
        HashMap<String, Object> map = getStockAvailabilityObject(sku, stockIds);

        boolean isInternal;
        // Collapses the varargs into one boolean for the repository: true only when a first value
        // exists and is true.
        isInternal = (isInternalGift != null) && (isInternalGift.length > 0) && isInternalGift[0];
        getmCompositeDisposable().add(mainRepository.getProductsBySku(sku, isInternal, map)
                .subscribeWith(new DisposableObserver<ElasticProductsResponse>() {
                    @Override
                    public void onNext(ElasticProductsResponse elasticProductsResponse) {
                        if ((isInternalGift != null)) {
                            if (isInternalGift.length > 0) {
                                if (isInternalGift[0]) {
                                    productMutableLiveData.setValue(elasticProductsResponse);
                                } else {
                                    productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                                }
                            } else {
                                productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                            }
                        } else {
                            productMutableLiveData.setValue(checkProductsVisibility(elasticProductsResponse));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        productMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductsBySku");
                        setErrorMessageObjectResponse(e, "getProductsBySku", activity);
                        setIsLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setIsLoading(false);
                    }
                }));

        return productMutableLiveData;
    }

    /**
     * Fetches by id without a stock map and without visibility filtering. It publishes null for a
     * null response, for missing outer hits and for an empty hit list, so a non-null value always
     * has at least one hit.
     */
    public LiveData<ElasticProductsResponse> getProductsById(String id, boolean... isInternalGift) {
        setIsLoading(true);
        productMutableLiveData = new MutableLiveData<>();
        boolean isInternal;
        isInternal = (isInternalGift != null) && (isInternalGift.length > 0) && isInternalGift[0];
        getmCompositeDisposable().add(mainRepository.getProductsById(id, isInternal)
                .subscribeWith(new DisposableSingleObserver<ElasticProductsResponse>() {
                    @Override
                    public void onSuccess(ElasticProductsResponse elasticProductsResponse) {
                        setIsLoading(false);
                        if (elasticProductsResponse != null) {
                            if (elasticProductsResponse.getOuterHits() != null) {
                                if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                    productMutableLiveData.setValue(elasticProductsResponse);
                                } else {
                                    productMutableLiveData.setValue(null);
                                }
                            } else {
                                productMutableLiveData.setValue(null);
                            }
                        } else {
                            productMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        productMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductsById");
                        setErrorMessageObjectResponse(e, "getProductsById", activity);
                        setIsLoading(false);
                    }
                }));

        return productMutableLiveData;
    }

    /**
     * Reads the raw search JSON for a SKU and builds a label-to-value map for the requested
     * attribute codes, with labels taken from attribute definitions cached in preferences.
     */
    public LiveData<HashMap<String, String>> getProductSpecificationsObject(Context mContext, String sku, String[] attributesCodes) {
        setIsLoading(true);
        productObjectMutableLiveData = new MutableLiveData<>();
        // Trims the caller's array in place, so padded codes such as " color" match JSON keys and
        // the caller sees the trimmed codes afterwards.
        for (int j = 0; j < attributesCodes.length; j++) {
            attributesCodes[j] = attributesCodes[j].trim();
        }
        getmCompositeDisposable().add(mainRepository.getProductSpecificationsObject(sku)
                .subscribeWith(new DisposableSingleObserver<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement elastic) {
                        setIsLoading(false);
                        HashMap<String, String> additionalAttribute = new HashMap<>();
                        if (elastic != null) {
                            Gson gson = new Gson();
                            // Expects the search shape hits.hits[*]._source, where each _source
                            // holds the product's attribute fields as top-level keys.
                            JsonObject hitsElastic = elastic.getAsJsonObject().get("hits").getAsJsonObject();
                            JsonArray hitsJsonArray = hitsElastic.get("hits").getAsJsonArray();
                            // Labels come from the cached attribute definitions, not from the
                            // response, so an attribute missing from that cache cannot be resolved
                            // to a title here.
                            ElasticProductAttribute elasticProductAttributeRes = SharedPreferencesManger.getInstance(mContext).getProductAttributes();
                            for (JsonElement element : hitsJsonArray) {
                                try {
                                    JsonObject productObject = element.getAsJsonObject().get("_source").getAsJsonObject();
                                    ElasticProductsResponse.InnerHits innerHits = gson.fromJson(element, ElasticProductsResponse.InnerHits.class);

                                    for (String attributeCode : attributesCodes) {
                                        // A code containing the prefix checked here is looked up
                                        // with that prefix removed, while other codes are looked
                                        // up as given.
                                        String title = (attributeCode.contains("jarir_")) ? elasticProductAttributeRes.getOuterHits().getLabelByCode(attributeCode.replaceAll("jarir_", "")) : elasticProductAttributeRes.getOuterHits().getLabelByCode(attributeCode);
                                        // Absent keys and explicit JSON nulls are both skipped, so
                                        // the map holds only attributes that have a value.
                                        if (productObject.get(attributeCode) != null && !(productObject.get(attributeCode) instanceof JsonNull)) {
                                            additionalAttribute.put(title, productObject.get(attributeCode).getAsString());
                                        }
                                    }
                                    innerHits.getProduct().setAdditionalAttributes(additionalAttribute);
                                    // The same map instance is reused across hits and published
                                    // after each one, so with several hits a later hit overwrites
                                    // matching labels and observers may see several updates.
                                    productObjectMutableLiveData.setValue(additionalAttribute);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        productObjectMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductSpecificationsObject");
                        setErrorMessageObjectResponse(e, "getProductSpecificationsObject", activity);
                        setIsLoading(false);
                    }
                }));
        return productObjectMutableLiveData;
    }

    /**
     * Finds the configurable child of a product whose option values match the chosen ones.
     * configurableKey and configurableValue are parallel lists, where key j pairs with value j.
     */
    public LiveData<ElasticProduct> getChildConfigurableProductObject(String sku, ArrayList<String> configurableValue, ArrayList<String> configurableKey) {
        setIsLoading(true);
        productLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getProductSpecificationsObject(sku)
                .subscribeWith(new DisposableSingleObserver<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement elastic) {
                        setIsLoading(false);
                        ElasticProduct elasticProduct = null;
                        if (elastic != null) {
                            Gson gson = new Gson();
                            JsonObject hitsElastic = elastic.getAsJsonObject().get("hits").getAsJsonObject();
                            JsonArray hitsJsonArray = hitsElastic.get("hits").getAsJsonArray();

                            // only the first hit carries the configurable children
                            JsonObject productObject = hitsJsonArray.get(0).getAsJsonObject().get("_source").getAsJsonObject();

                            // Children are read from the first hit's configurable_children array.
                            JsonArray childConfigurableArray = productObject.get("configurable_children").getAsJsonArray();

                            // A child is chosen when any single key/value pair matches, ignoring
                            // case. Because break leaves only the key loop, a later matching child
                            // replaces an earlier one. For example, with keys [color, size] and
                            // values [red, M], children {red,S} then {blue,M} end on {blue,M}.
                            for (JsonElement childObject : childConfigurableArray) {
                                for (int j = 0; j < configurableKey.size(); j++) {
                                    if (!childObject.getAsJsonObject().get(configurableKey.get(j)).isJsonNull() &&
                                            childObject.getAsJsonObject().get(configurableKey.get(j)).getAsString().equalsIgnoreCase(configurableValue.get(j))) {
                                        elasticProduct = gson.fromJson(childObject, ElasticProduct.class);
                                        break;
                                    }
                                }
                            }
                        }
                        // Null is published when no child matched or the response was null, and
                        // loading has already been cleared above.
                        productLiveData.setValue(elasticProduct);

                    }

                    @Override
                    public void onError(Throwable e) {
                        productLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductSpecificationsObject");
                        setErrorMessageObjectResponse(e, "getProductSpecificationsObject", activity);
                        setIsLoading(false);
                    }
                }));
        return productLiveData;
    }

    /**
     * Publishes the warranty response as given, with null on error, so observers must treat null
     * as failure.
     */
    public LiveData<Warranty> getWarrantyProducts(String sku) {
        setIsLoading(true);
        warrantyMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getWarrantyProduct(sku)
                .subscribeWith(new DisposableSingleObserver<Warranty>() {
                    @Override
                    public void onSuccess(Warranty response) {
                        setIsLoading(false);
                        warrantyMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        warrantyMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getWarrantyProducts");
                        setErrorMessageObjectResponse(e, "getWarrantyProducts", activity);
                        setIsLoading(false);
                    }
                }));
        return warrantyMutableLiveData;
    }

    /**
     * Publishes the specifications response unchanged, without the visibility filter, and null on
     * error.
     */
    public LiveData<ElasticProductsResponse> getProductSpecifications(String sku) {
        setIsLoading(true);
        specificationsMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getSpecificationsProduct(sku)
                .subscribeWith(new DisposableSingleObserver<ElasticProductsResponse>() {
                    @Override
                    public void onSuccess(ElasticProductsResponse response) {
                        setIsLoading(false);
                        specificationsMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        specificationsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductSpecifications");
                        setErrorMessageObjectResponse(e, "getProductSpecifications", activity);
                        setIsLoading(false);
                    }
                }));
        return specificationsMutableLiveData;
    }

    /**
     * Publishes the rating response as given, with null on error.
     */
    public LiveData<Rate> getProductRating(String sku) {
        setIsLoading(true);
        ratingMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getRatingProduct(sku)
                .subscribeWith(new DisposableSingleObserver<Rate>() {
                    @Override
                    public void onSuccess(Rate response) {
                        setIsLoading(false);
                        ratingMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ratingMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductRating");
                        setErrorMessageObjectResponse(e, "getProductRating", activity);
                        setIsLoading(false);
                    }
                }));
        return ratingMutableLiveData;
    }

    /**
     * Publishes the brand response, but on error no value is set, so an observer of this LiveData
     * receives nothing for a failed call.
     */
    public LiveData<Brand> getProductBrand(String sku) {
        setIsLoading(true);
        brandMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getBrandProduct(sku)
                .subscribeWith(new DisposableSingleObserver<Brand>() {
                    @Override
                    public void onSuccess(Brand response) {
                        setIsLoading(false);
                        brandMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "getProductBrand");
                        setErrorMessageObjectResponse(e, "getProductBrand", activity);
                        setIsLoading(false);
                    }
                }));
        return brandMutableLiveData;
    }

    /**
     * Asks for stock availability of one or more SKUs. stockIds supplies the middle field for each
     * SKU in order, with 1 used past the end of the array.
     */
    public LiveData<ArrayList<Stock>> getProductAvailability(String sku, int[] stockIds) {
        setIsLoading(true);
        productStockAvailabilityMutableLiveData = new MutableLiveData<>();
        HashMap<String, Object> map = getStockAvailabilityObject(sku, stockIds);

        // The request map's text is handed to the base class under this method's tag before the
        // call, and the response text is handed over the same way on success.
        setApiBody("getProductAvailability", map.toString());
        getmCompositeDisposable().add(mainRepository.getProductAvailability(map)
                .subscribeWith(new DisposableObserver<ObjectBaseResponse<Stock>>() {
                    @Override
                    public void onNext(ObjectBaseResponse<Stock> objectBaseResponse) {
                        // A null envelope, a null inner response and an error all publish an empty
                        // list, so observers here never see null and an empty list means no stock
                        // data.
                        if (objectBaseResponse != null) {
                            if (objectBaseResponse.getResponse() != null) {
                                setApiResponse("getProductAvailability", objectBaseResponse.toString());
                                productStockAvailabilityMutableLiveData.setValue(objectBaseResponse.getResponse().getResult());
                            } else {
                                productStockAvailabilityMutableLiveData.setValue(new ArrayList<>());
                            }
                        } else {
                            productStockAvailabilityMutableLiveData.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        productStockAvailabilityMutableLiveData.setValue(new ArrayList<>());
                        setErrorMessage(e.getMessage(), "getProductAvailability");
                        setErrorMessageObjectResponse(e, "getProductAvailability", activity);
                        setIsLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setIsLoading(false);
                    }
                }));
        return productStockAvailabilityMutableLiveData;
    }

    /**
     * Requests popular searches using a ticket built from the application context. itemSize and
     * responseType are forwarded unchanged, and the response or null on error is published.
     */
    public LiveData<KlevuPopular> getPopularKlevu(int itemSize, String responseType) {
        klevuPopularMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.getKlevuPopular(RetrofitClient.getKlevuTicket(App.getContext()), itemSize, responseType)
                .subscribeWith(new DisposableSingleObserver<KlevuPopular>() {
                    @Override
                    public void onSuccess(KlevuPopular searches) {
                        setIsLoading(false);
                        klevuPopularMutableLiveData.setValue(searches);
                    }

                    @Override
                    public void onError(Throwable e) {
                        klevuPopularMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getPopularKlevu");
                        setErrorMessageObjectResponse(e, "getPopularKlevu", activity);
                        setIsLoading(false);
                    }
                }));
        return klevuPopularMutableLiveData;
    }

    /**
     * Paged search by term within a category, with offset and limit passed through for paging.
     */
    public LiveData<ElasticProductsResponse> filterSearch(int offset, int limit, String term, String category) {
        productsMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        // The term is passed both to the ticket lookup and to the search itself.
        getmCompositeDisposable().add(mainRepository.callKlevuFilterSearch(RetrofitClient.getKlevuTicket(App.getContext(), term), "json", offset, limit, term, category)
                .subscribeWith(new DisposableSingleObserver<ElasticProductsResponse>() {
                    @Override
                    public void onSuccess(ElasticProductsResponse elasticProductsResponse) {
                        setIsLoading(false);
                        // postValue hands the value to the main thread whatever thread the
                        // callback runs on; the other methods here use setValue, which LiveData
                        // accepts only on the main thread.
                        productsMutableLiveData.postValue(elasticProductsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        productsMutableLiveData.postValue(null);
                        setErrorMessage(e.getMessage(), "filterSearch");
                        setErrorMessageObjectResponse(e, "filterSearch", activity);
                        setIsLoading(false);
                    }
                }));
        return productsMutableLiveData;
    }

    /**
     * Same search as filterSearch plus filter and sort strings passed straight to the repository,
     * but it publishes with setValue.
     */
    public LiveData<ElasticProductsResponse> filterSearchWithOptions(int offset, int limit, String term, String category, String applyFilters, String sortOrder) {
        productsMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.callKlevuFilterSearchWithOptions(RetrofitClient.getKlevuTicket(App.getContext(), term), "json", offset, limit, term, category, applyFilters, sortOrder)
                .subscribeWith(new DisposableSingleObserver<ElasticProductsResponse>() {
                    @Override
                    public void onSuccess(ElasticProductsResponse elasticProductsResponse) {
                        setIsLoading(false);
                        productsMutableLiveData.setValue(elasticProductsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        productsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "filterSearchWithOptions");
                        setErrorMessageObjectResponse(e, "filterSearchWithOptions", activity);
                        setIsLoading(false);
                    }
                }));
        return productsMutableLiveData;
    }


    /**
     * Sends a back-in-stock request carrying contact details, the product's SKU and the stored
     * user's id and name.
     */
    public LiveData<ObjectBaseResponse> notifyMe(Context mContext, String email, String phoneNo, ElasticProduct elasticProduct) {
        notifyMeMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        UserResponse user = SharedPreferencesManger.getInstance(mContext).getUser();
        JsonObject object = new JsonObject();
        object.addProperty("email", email);
        object.addProperty("phone", phoneNo);
        object.addProperty("sku", elasticProduct.getSku());
        // A valid user id is parsed to an int, so "123" becomes 123; with no user or an invalid
        // id, the cid sent is -1.
        object.addProperty("cid", Integer.parseInt((user != null && AppConfigHelper.isValid(user.getUserId())) ? user.getUserId() : "-1"));
        // Guests send an empty name rather than omitting the field.
        object.addProperty("name", (user != null) ? user.getFullName() : "");

        getmCompositeDisposable().add(mainRepository.notifyMe(object)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse>>() {
                    // The outer envelope's status, when present, is copied onto the inner response
                    // before it is published, because observers receive only the inner response.
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse> notifyObject) {
                        setIsLoading(false);
                        if (notifyObject != null) {
                            if (notifyObject.getStatus() != null)
                                notifyObject.getResponse().setStatus(notifyObject.getStatus());
                            notifyMeMutableLiveData.setValue(notifyObject.getResponse());
                            // The envelope is checked for error types after the value is
                            // published, so observers get the result even when an error message
                            // follows.
                            ApiErrorHandel.getInstance().CheckType(activity, notifyObject);
                        } else {
                            notifyMeMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        notifyMeMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "searchByBarcode");
                        setErrorMessageObjectResponse(e, "searchByBarcode", activity);
                        setIsLoading(false);
                    }
                }));

        return notifyMeMutableLiveData;
    }


    /**
     * Rewrites each wish-list item's display-button value from its stock state and fulfilment
     * type. It mutates the items inside the given response and returns that same object.
     */
    public static ObjectBaseResponse<WishListData> handlingProductsWithDisplayButton(ObjectBaseResponse<WishListData> objectBaseResponse, ArrayList<Stock> stockAvailabilities) {
        List<ElasticProduct> elasticProductArrayList = objectBaseResponse.getResponse().getItems();
        // If either the stock list or the item list is empty, nothing is changed, including items
        // that would otherwise get NO_BUTTON.
        if (!stockAvailabilities.isEmpty() && !elasticProductArrayList.isEmpty()) {
            for (int j = 0; j < elasticProductArrayList.size(); j++) {

                String displayButton = elasticProductArrayList.get(j).getDisplayButtonValue();
                String displayBtnValue = "";
                if (AppConfigHelper.isValid(displayButton)) {
                    // Only OX_ITEM and ADD_TO_CART are remapped; any other non-empty value, such
                    // as PREORDER, is kept as it was.
                    if (displayButton.equals("OX_ITEM") ||
                            displayButton.equals("ADD_TO_CART")
                    ) {
                        // Items whose fulfilment type is "digital", in any case, keep their
                        // original button value.
                        if (!elasticProductArrayList.get(j).getFulfilment_type().equalsIgnoreCase("digital")) {
                            // An AVAILABLE stock state gives OX_ADD_TO_CART for OX_ITEM and
                            // ADD_TO_CART otherwise. OUTOFSTOCK gives OX_SOLD_OUT or NOT_ONLINE,
                            // and PREORDER and BACKORDER map to PREORDER and RESERVE for both. A
                            // SKU without a stock entry gets "".
                            switch (getProductAvailableWithSku(elasticProductArrayList.get(j), stockAvailabilities)) {
                                case "AVAILABLE":
                                    displayBtnValue = (displayButton.equals("OX_ITEM")) ? "OX_ADD_TO_CART" : "ADD_TO_CART";
                                    break;
                                case "PREORDER":
                                    displayBtnValue = "PREORDER";
                                    break;
                                case "OUTOFSTOCK":
                                    displayBtnValue = (displayButton.equals("OX_ITEM")) ? "OX_SOLD_OUT" : "NOT_ONLINE";
                                    break;
                                case "BACKORDER":
                                    displayBtnValue = "RESERVE";
                                    break;
                                default:
                                    displayBtnValue = "";
                            }

                            // POD and dropshipping items can always be added to cart
                            if (AppConfigHelper.isValid(elasticProductArrayList.get(j).getFulfilment_type()) && (elasticProductArrayList.get(j).getFulfilment_type().contains("POD") || elasticProductArrayList.get(j).getFulfilment_type().contains("Dropshipping"))) {
                                displayBtnValue = "ADD_TO_CART";
                            }
                            elasticProductArrayList.get(j).setDisplayButtonValue(displayBtnValue);
                        }
                    }
                } else {
                    // An item with no button value is explicitly marked NO_BUTTON.
                    elasticProductArrayList.get(j).setDisplayButtonValue("NO_BUTTON");
                }
            }
        }
        return objectBaseResponse;
    }

    /**
     * Applies the same mapping to the products inside a search response's hits. The two overloads
     * must stay in step, since they encode the same table twice.
     */
    public static ElasticProductsResponse handlingProductsWithDisplayButton(ElasticProductsResponse elasticProductsResponse, ArrayList<Stock> stockAvailabilities) {
        // Expects outer hits to be present; as in the other overload, an empty stock or hit list
        // returns the response untouched.
        if (!stockAvailabilities.isEmpty() && !elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
            for (int j = 0; j < elasticProductsResponse.getOuterHits().getInnerHits().size(); j++) {

                String displayButton = elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().getDisplayButtonValue();
                String displayBtnValue = "";
                if (AppConfigHelper.isValid(displayButton)) {
                    if (displayButton.equals("OX_ITEM") ||
                            displayButton.equals("ADD_TO_CART")
                    ) {
                        if (!elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().getFulfilment_type().equalsIgnoreCase("digital")) {
                            switch (getProductAvailableWithSku(elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct(), stockAvailabilities)) {
                                case "AVAILABLE":
                                    displayBtnValue = (displayButton.equals("OX_ITEM")) ? "OX_ADD_TO_CART" : "ADD_TO_CART";
                                    break;
                                case "PREORDER":
                                    displayBtnValue = "PREORDER";
                                    break;
                                case "OUTOFSTOCK":
                                    displayBtnValue = (displayButton.equals("OX_ITEM")) ? "OX_SOLD_OUT" : "NOT_ONLINE";
                                    break;
                                case "BACKORDER":
                                    displayBtnValue = "RESERVE";
                                    break;
                                default:
                                    displayBtnValue = "";
                            }

                            // POD and dropshipping items can always be added to cart
                            if (AppConfigHelper.isValid(elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().getFulfilment_type()) && (elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().getFulfilment_type().contains("POD") || elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().getFulfilment_type().contains("Dropshipping"))) {
                                displayBtnValue = "ADD_TO_CART";
                            }
                            elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().setDisplayButtonValue(displayBtnValue);
                        }
                    }
                } else {
                    elasticProductsResponse.getOuterHits().getInnerHits().get(j).getProduct().setDisplayButtonValue("NO_BUTTON");
                }
            }
        }
        return elasticProductsResponse;
    }

    /**
     * Scans the whole stock list, so if a SKU appears more than once the last entry's state wins.
     * It returns "" when the SKU is absent, which falls to the default branch above.
     */
    private static String getProductAvailableWithSku(ElasticProduct elasticProduct, ArrayList<Stock> stockAvailabilities) {
        String stock_availability = "";
        for (int i = 0; i < stockAvailabilities.size(); i++) {
            if (elasticProduct.getSku().equals(stockAvailabilities.get(i).getSku_code())) {
                stock_availability = stockAvailabilities.get(i).getStock_availablity();
            }
        }
        return stock_availability;
    }


    // builds "sku|qty|0" entries, comma separated, plus the customer group
    public static HashMap<String, Object> getStockAvailabilityObject(String sku, int[] stockIds) {
        // For example, "A,B,C" with stockIds {1} gives "A|1|0,B|1|0,C|1|0", and a single "A" with
        // {2} gives "A|2|0".
        try {
            HashMap<String, Object> map = new HashMap<>();
            if (AppConfigHelper.isValid(sku)) {
                StringBuilder strBuilder = new StringBuilder();
                String[] skuList;
                // A string like "A," splits into just ["A"], because split drops trailing empty
                // strings. It therefore takes the single-SKU branch, where the comma is stripped
                // to give "A|1|0".
                if (sku.split(",").length > 1) {
                    skuList = sku.split(",");
                    for (int i = 0; i < skuList.length; i++) {
                        strBuilder.append(skuList[i]);
                        strBuilder.append("|");
                        // SKUs beyond the end of stockIds get 1, so a shorter array only overrides
                        // the leading SKUs.
                        if (i < stockIds.length)
                            strBuilder.append(stockIds[i]);
                        else strBuilder.append("1");
                        strBuilder.append("|");
                        strBuilder.append("0");
                        if (i != (skuList.length - 1)) {
                            strBuilder.append(",");
                        }
                    }
                    map.put("skuData", strBuilder.toString());
                } else {
                    strBuilder.append(sku.replaceAll(",", ""));
                    strBuilder.append("|");
                    // The single-SKU branch needs at least one stock id; an empty array throws
                    // here, and the catch below turns that into an empty map.
                    strBuilder.append(stockIds[0]);
                    strBuilder.append("|");
                    strBuilder.append("0");
                    map.put("skuData", strBuilder.toString());
                }
                UserResponse userResponse = SharedPreferencesManger.getInstance(App.getContext()).getUser();
                // customer_group is the stored group id only for a logged-in user with a saved
                // profile, and "" otherwise, so the key is present whenever skuData is.
                map.put("customer_group", (SharedPreferencesManger.getInstance(App.getContext()).isLogin() && userResponse != null) ? String.valueOf(userResponse.getGroup_id()) : "");
                return map;
            } else {
                // An invalid SKU yields an empty map, which callers pass on to the repository as
                // is.
                return new HashMap<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    // drops products whose visibility is 1, unless that would leave none
    public static ElasticProductsResponse checkProductsVisibility(ElasticProductsResponse productsRes) {
        // For example, hits with visibility 1, 4 and 1 leave only the middle product, while three
        // hits all with visibility 1 are left as they were. A null response, missing outer hits or
        // an empty hit list return the input unchanged.
        ArrayList<ElasticProductsResponse.InnerHits> visibleProducts = new ArrayList<>();
        if (productsRes != null && productsRes.getOuterHits() != null && !productsRes.getOuterHits().getInnerHits().isEmpty()) {
            for (ElasticProductsResponse.InnerHits innerHits : productsRes.getOuterHits().getInnerHits()) {
                if (innerHits.getProduct().getVisibility() != 1) {
                    visibleProducts.add(innerHits);
                }
            }
            if (!visibleProducts.isEmpty()) {
                // The response object is modified in place and returned, so callers that hold it
                // see the filtered list.
                productsRes.getOuterHits().getInnerHits().clear();
                productsRes.getOuterHits().setInnerHits(visibleProducts);
            }
        }
        return productsRes;
    }

    /**
     * Shows the loader, looks up the product for sourceUrl as a SKU, then either opens its details
     * page or hands the link to LinkTypeHelper. mContext must be a FragmentActivity, since it is
     * cast to one for the ViewModel and as the LifecycleOwner.
     */
    public static void getProductDetails(Context mContext, String linkType, String sourceUrl, ProgressBar loadingDoted) {
        try {
            loadingDoted.setVisibility(View.VISIBLE);
            // ViewModelProviders returns the same instance for the same activity, so this shares
            // LiveData fields and the activity reference with other users of the ViewModel on that
            // screen.
            ProductViewModel productViewModel = ViewModelProviders.of(((FragmentActivity) mContext)).get(ProductViewModel.class);
            productViewModel.setActivity(((Activity) mContext));
            // Every call adds a new observer to the fresh LiveData returned by getProductsBySku.
            productViewModel.getProductsBySku(sourceUrl)
                    .observe(((LifecycleOwner) mContext), new Observer<ElasticProductsResponse>() {
                        @Override
                        public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                            try {
                                loadingDoted.setVisibility(View.GONE);
                                if (elasticProductsResponse != null) {
                                    if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                        // Only the first hit is used, even when several products
                                        // match.
                                        ElasticProduct elasticProduct = elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                                        if (elasticProduct != null) {
                                            // "product" and "products", in any case, open the
                                            // details page directly; any other link type is routed
                                            // with the original sourceUrl.
                                            if (linkType.equalsIgnoreCase("product") || linkType.equalsIgnoreCase("products")) {
                                                ProductDetailsPageActivity.getMainDetailsIntentAnimation(mContext, elasticProduct, ContextCompat.getColor(mContext, R.color.textPrimary), "PLP-listing", null);
                                            } else {
                                                LinkTypeHelper.configureBestActivity(mContext, linkType, "", sourceUrl);
                                            }

                                        } else {
                                            // A null product, an empty hit list and a null
                                            // response all show the same no-data error.
                                            ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) mContext), "error", mContext.getResources().getString(R.string.error_no_data_found));
                                        }
                                    } else {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) mContext), "error", mContext.getResources().getString(R.string.error_no_data_found));
                                    }
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) mContext), "error", mContext.getResources().getString(R.string.error_no_data_found));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (Exception e) {
            loadingDoted.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Opens the details page for a SKU from an order list, with mImage passed as the view to
     * animate from. This overload only hides the loader and never makes it visible itself.
     */
    public static void getProductDetails(Activity activity, String sku, ProgressBar loadingDoted, View mImage) {
        try {
            ProductViewModel productViewModel = ViewModelProviders.of(((FragmentActivity) activity)).get(ProductViewModel.class);
            productViewModel.setActivity(activity);
            // The language label is computed once, before the request, and passed to the
            // click-tracking event.
            String lang = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
            productViewModel.getProductsBySku(sku)
                    .observe(((LifecycleOwner) activity), new Observer<ElasticProductsResponse>() {
                        @Override
                        public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                            loadingDoted.setVisibility(View.GONE);
                            if (elasticProductsResponse != null) {
                                if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                    ElasticProduct elasticProduct = elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                                    if (elasticProduct != null) {
                                        // The click event is recorded before navigating, using the
                                        // first hit's product.
                                        EventTrackHelper.getSkuDetailsFromElastic(activity, EventTrackHelper.Product_Clicks, elasticProduct, "Order products List", "plp", lang);
                                        ProductDetailsPageActivity.getMainDetailsIntentAnimation(activity, elasticProduct, ContextCompat.getColor(activity, R.color.textPrimary), "PLP-listing", mImage);

                                    } else {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                                    }
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                                }
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", activity.getResources().getString(R.string.error_no_data_found));
                            }
                        }
                    });

        } catch (Exception e) {
            loadingDoted.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Fetches products for a category id, asking for 20 items sorted by position ascending. The
     * response is published as given, without the visibility filter.
     */
    public LiveData<ElasticProductsResponse> getCategoryCode(String id) {
        setIsLoading(true);
        productMutableLiveData = new MutableLiveData<>();
        HashMap<String, String> pathMap = new HashMap<>();
        pathMap.put("id", id);
        int sizeValue = 20;
        pathMap.put("size", String.valueOf(sizeValue));
        pathMap.put("sort-position", "asc");
        getmCompositeDisposable().add(mainRepository.getProductsCategoryCode(RetrofitClient.buildPathParams(pathMap))
                .subscribeWith(new DisposableObserver<ElasticProductsResponse>() {
                    @Override
                    public void onNext(ElasticProductsResponse elasticProductsResponse) {

                        productMutableLiveData.setValue(elasticProductsResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        productMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductsCategoryCode");
                        setErrorMessageObjectResponse(e, "getProductsCategoryCode", activity);
                        setIsLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setIsLoading(false);
                    }
                }));
        return productMutableLiveData;
    }

    /**
     * Loads the list of reasons a user can choose from when reporting a product, publishing the
     * envelope or null on error.
     */
    public LiveData<ObjectBaseResponse<MainFields>> getProductReasons() {
        setIsLoading(true);
        mainFieldsMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getProductReasons()
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<MainFields>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<MainFields> mainFields) {
                        setIsLoading(false);
                        mainFieldsMutableLiveData.setValue(mainFields);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainFieldsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "productReportReasons");
                        setErrorMessageObjectResponse(e, "productReportReasons", activity);
                        setIsLoading(false);

                    }
                }));

        return mainFieldsMutableLiveData;
    }

    /**
     * Sends a product report with a reason and comment. Signed-in users are identified from the
     * stored profile, and others are sent as a guest.
     */
    public LiveData<ObjectBaseResponse> reportProduct(ElasticProduct elasticProduct, String reason, String comment) {
        setIsLoading(true);
        reportIssueMutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        // Preferences are read through the activity field, which is only set by setActivity, so
        // that must be called before reporting.
        if (SharedPreferencesManger.getInstance(activity).isLogin()) {
            UserResponse userResponse = SharedPreferencesManger.getInstance(activity).getUser();
            jsonObject.addProperty("reason", reason);
            jsonObject.addProperty("comment", comment);
            jsonObject.addProperty("sku", elasticProduct.getSku());
            jsonObject.addProperty("authorId", userResponse.getUserId());
            jsonObject.addProperty("authorName", userResponse.getFirstName() + "" + userResponse.getLastName());
            // The store id is the fixed "saudi" in both branches, whatever country code the
            // preferences hold.
            jsonObject.addProperty("srcStoreId", "saudi");
        } else {
            jsonObject.addProperty("reason", reason);
            jsonObject.addProperty("comment", comment);
            jsonObject.addProperty("sku", elasticProduct.getSku());
            // Guests send the fixed author id "X" and the name "Guest" instead of profile data.
            jsonObject.addProperty("authorId", "X");
            jsonObject.addProperty("authorName", "Guest");
            jsonObject.addProperty("srcStoreId", "saudi");
        }

        // The response envelope is published unchanged, with null on error, so observers must
        // check its status themselves.
        getmCompositeDisposable().add(mainRepository.reportProduct(jsonObject)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse response) {
                        setIsLoading(false);
                        reportIssueMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        reportIssueMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "productReportReasons");
                        setErrorMessageObjectResponse(e, "productReportReasons", activity);
                        setIsLoading(false);

                    }
                }));

        return reportIssueMutableLiveData;
    }
}
