/*
 * Runs the cart, coupon, discount card and delivery estimate requests: each public method builds a
 * Gson JSON body from its arguments and stored preferences, logs it with setApiBody, subscribes to
 * one MainRepository request and returns a LiveData that later receives the reply, or null on
 * failure. Many cart replies are also cached in CheckoutCacheManger and AddToCartManger. Most
 * cart-changing replies then go through callProductAPI, which fetches product details for the
 * cart's SKUs through a ProductViewModel scoped to the stored activity, merges them into the rows,
 * stores the cart id with saveCartId and publishes. Several methods read the activity field for
 * observers, preferences and error reports, so setActivity is expected first.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.DiscountCardDetailsResponse;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.SimpleStatus;
import com.ixtara.jarirapp.models.discount.DiscountCardInfo;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.model.cart.UpdateProductModel;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class CartViewModel extends BaseViewModel {

    /**
     * Host activity, used as the LifecycleOwner for product lookups, as the ViewModelStoreOwner
     * for ProductViewModel and as the context for preferences, analytics and error handling; both
     * casts throw ClassCastException if it is not such an activity. It is set through setActivity,
     * or by getProductViewModel from its argument while it is still null.
     */
    Activity activity;

    MainRepository mainRepository;
    MutableLiveData<ObjectBaseResponse<VatModel>> vatMutableLiveData;
    /**
     * Shared by getCart, removeCartCoupon, removeFromCart, updateProduct,
     * addShoppingCartDiscountCard and unlinkCartDiscountCard. Each of them replaces it with a new
     * instance before sending, and each callback writes to the field as it stands when the
     * response arrives, not to the instance that call returned.
     */
    MutableLiveData<ObjectBaseResponse<CartResponse>> cartMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by applyCoupon and applyCouponCart, with the same replace-then-publish pattern as the
     * cart field.
     */
    MutableLiveData<ObjectBaseResponse> cartCouponMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> discountCartMutableLiveData = new MutableLiveData<>();

    /**
     * Shared by addToCart, addProtectionToCart and addMultipleToCart; callProductAPI receives the
     * field's value at the moment the reply arrives.
     */
    MutableLiveData<ObjectBaseResponse<CartResponse>> addToCartMutableLiveData = new MutableLiveData<>();
    /**
     * Target of unlinkDiscountCard, the only method in this class that publishes with postValue
     * instead of setValue.
     */
    MutableLiveData<ObjectBaseResponse> objectBaseCartMutableLiveData = new MutableLiveData<>();
    MutableLiveData<SimpleStatus> addDiscountCardMutableLiveData = new MutableLiveData<>();
    MutableLiveData<DiscountCardInfo> discountCardMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by both estimation methods; each replaces it before subscribing.
     */
    MutableLiveData<EstimateTime> estimationTimeMutableLiveData = new MutableLiveData<>();
    /**
     * Language label passed to analytics, either "Arabic" or "English"; it is recomputed from the
     * stored preference right before tracking calls, so a language change after construction is
     * picked up.
     */
    String languageCD = "English";
    MutableLiveData<ObjectBaseResponse<DiscountCardDetailsResponse>>
            discountCardDetailsMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by callProductAPIOrder; unlike the other result fields it is never replaced, so every
     * call publishes into this same instance.
     */
    MutableLiveData<OrderModelResponse>
            orderMutableLiveData = new MutableLiveData<>();

    /**
     * Replaced by each createToken call.
     */
    MutableLiveData<ObjectBaseResponse<String>>
            createTokenMutableLiveData = new MutableLiveData<>();

    /**
     * Each instance builds its own MainRepository; languageCD is seeded here from the language
     * preference and refreshed later before analytics calls.
     */
    public CartViewModel() {
        mainRepository = new MainRepository();
        languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";

    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * getProductViewModel assigns this field from its argument only while it is still null, so a
     * value set here takes precedence over any context passed later.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the current cart. With no argument, delivery comes from the saved shopping preference
     * via addSavedShippingMethod; a valid first argument is sent as given, and an invalid one
     * falls back to COLLECTION. The returned LiveData receives null on failure or when no cart is
     * present; otherwise it receives the cart once callProductAPI has merged product details into
     * it.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> getCart(String... deliverytype) {
        cartMutableLiveData = new MutableLiveData<>();
        String countryId = "";
        String city = "";
        // The used country from the shopping preference wins; the stored country code is the
        // fallback when no used country is saved.
        Country usedCountry = ShoppingPreferenceHelper.getUsedCountry(App.getContext());
        if (usedCountry != null) {
            countryId = usedCountry.getCountryCode();
        } else {
            countryId = SharedPreferencesManger.getInstance(App.getContext()).getCountryCode();
        }
        // City stays an empty string unless the saved preference holds a city accepted by
        // checkValidCity; shipping and billing then carry the same country and city.
        if (ShoppingPreferenceHelper.getSavedShoppingPreference(App.getContext()) != null) {
            ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(App.getContext());
            if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                city = shoppingPreference.getCity().getCityCode();
            }
        }

        JsonObject addressInformation = new JsonObject();

        JsonObject shippingAddress = new JsonObject();
        shippingAddress.addProperty("countryId", countryId);
        shippingAddress.addProperty("city", city);
        addressInformation.add("shippingAddress", shippingAddress);

        JsonObject billingAddress = new JsonObject();
        billingAddress.addProperty("countryId", countryId);
        billingAddress.addProperty("city", city);
        addressInformation.add("billingAddress", billingAddress);


        JsonObject body = new JsonObject();
        // cartId is read from preferences, where saveCartId writes the quote id or masked quote id
        // after cart replies.
        body.addProperty("cartId", SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        // With varargs, calling getCart() passes an empty array rather than null; a null array
        // only comes from an explicit null argument, and both lead to the saved method.
        if (deliverytype != null) {
            if (deliverytype.length > 0) {
                if (AppConfigHelper.isValid(deliverytype[0])) {
                    body.addProperty("deliveryMethod", deliverytype[0]);
                } else {
                    body.addProperty("deliveryMethod", "COLLECTION");
                }
            } else {
                addSavedShippingMethod(body);
            }
        } else {
            addSavedShippingMethod(body);
        }

        body.add("addressInformation", addressInformation);


        // The body is logged under "getCart" before sending; on success the response is logged
        // under the same key.
        setApiBody("getCart", body.toString());

        getmCompositeDisposable().add(mainRepository.getCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {
                        if (response != null) {
                            setApiResponse("getCart", response.toString());

                            // A false status is reported to ApiErrorHandel, but publication below
                            // still depends only on whether a cart result is present, not on
                            // status.
                            if (!response.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                            if (response != null && response.getStatus()) {
                                // Caching needs a true status, a cart result and a type other than
                                // COMMERCE_CART_CHECKOUT_DISABLED, so a checkout-disabled reply is
                                // still published but leaves both caches unchanged.
                                if (response.getResponse() != null && !"COMMERCE_CART_CHECKOUT_DISABLED".equalsIgnoreCase(response.getType()) && response.getResponse() != null && response.getResponse().getResult() != null) {
                                    CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getResult());
                                    AddToCartManger.getInstance().setCart(response.getResponse().getResult());
                                }
                            }
                            // With a cart present the LiveData is filled later by callProductAPI
                            // after the product lookup; otherwise null is published at once.
                            if (response.getResponse() != null) {

                                if (response.getResponse().getResult() != null) {

                                    callProductAPI(getProductViewModel(activity), response, cartMutableLiveData);


                                } else {
                                    cartMutableLiveData.setValue(null);

                                }
                            } else {
                                cartMutableLiveData.setValue(null);

                            }
                        } else {
                            cartMutableLiveData.setValue(null);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures publish null before the error is reported, so
                        // observers must treat null as failure.
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "getCart", activity);
                    }
                }));

        return cartMutableLiveData;
    }

    /**
     * Attaches product details to cart rows by SKU, ignoring case, for both items and
     * last_added_items, changing the row objects in place and returning result. A null result, a
     * null product response or an empty hit list returns result unchanged. Every row is compared
     * with every hit, so 5 rows and 20 hits make 100 comparisons; if two hits share a SKU the
     * later one wins, and rows with no match keep their previous product information.
     */
    private CartResponse addProductInformationToCartItems(ElasticProductsResponse productsResponse, CartResponse result) {
        if (productsResponse != null && result != null && productsResponse.getOuterHits() != null && !productsResponse.getOuterHits().getInnerHits().isEmpty()) {
            for (CartResponse.LastAddedItems items : result.getItems()) {
                for (ElasticProductsResponse.InnerHits hits : productsResponse.getOuterHits().getInnerHits()) {
                    if (hits.getProduct() != null) {
                        if (items != null&&items.getSku().equalsIgnoreCase(hits.getProduct().getSku())) {
                            items.setProductInformation(hits.getProduct());
                        }
                    }
                }

            }
            // last_added_items receive the same merge, so recently added rows show the same
            // details as the main list.
            for (CartResponse.LastAddedItems items : result.getLast_added_items()) {
                for (ElasticProductsResponse.InnerHits hits : productsResponse.getOuterHits().getInnerHits()) {
                    if (hits.getProduct() != null) {
                        if (items != null&&items.getSku().equalsIgnoreCase(hits.getProduct().getSku())) {
                            items.setProductInformation(hits.getProduct());
                        }
                    }
                }
            }
        }else {
            return result;
        }

        return result;
    }

    /**
     * Same merge for an order: walks each consignment's rows and attaches product details by SKU,
     * ignoring case, in place. A null order, a null product response or an empty hit list returns
     * the order unchanged.
     */
    private OrderModelResponse addProductInformationToOrderItems(ElasticProductsResponse productsResponse, OrderModelResponse result) {
        if (productsResponse != null && result != null && productsResponse.getOuterHits() != null && !productsResponse.getOuterHits().getInnerHits().isEmpty()) {
            for (OrderModelResponse.Totals.ExtensionAttributes.Consignments consignments : result.getTotals().getExtension_attributes().getConsignments()) {
                for (CartResponse.LastAddedItems items : consignments.getItems()) {
                    for (ElasticProductsResponse.InnerHits hits : productsResponse.getOuterHits().getInnerHits()) {
                        if (hits.getProduct() != null) {
                            if (items != null&&items.getSku().equalsIgnoreCase(hits.getProduct().getSku())) {
                                items.setProductInformation(hits.getProduct());
                            }
                        }
                    }

                }
            }
        }else {
            return result;
        }

        return result;
    }

    /**
     * Enriches a cart reply with product details and publishes it. Two shapes are handled: the
     * cart under getResult().getResult(), checked first, or under getResponse().getResult(). In
     * both, the item SKUs are joined, looked up through productViewModel, merged in when the
     * lookup emits, then status, type and code are normalised, the cart id is stored and the inner
     * response is published. A null at any step publishes null at once instead.
     */
    private void callProductAPI(ProductViewModel productViewModel, ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response,
                                MutableLiveData<ObjectBaseResponse<CartResponse>> mutableLiveData) {

        if (productViewModel != null) {
            if (response != null) {
                if (response.getResult() != null) {
                    if (response.getResult().getResult() != null) {
                        // SKUs are joined in item order, for example rows "A1" and "B2" give
                        // "A1,B2"; String.valueOf turns a null SKU into the text "null".
                        String sku = response.getResult().getResult().getItems().stream().map((i) -> String.valueOf(i.getSku())).collect(Collectors.joining(","));

                        HashMap<String, String> mgetSkuList = new HashMap<>();
                        mgetSkuList.put("sku", sku);
                        // The cast requires the activity to be a LifecycleOwner; LiveData delivers
                        // to this observer only while the activity is at least started, and again
                        // on each later emission.
                        productViewModel.getProducts(mgetSkuList, true).observe((LifecycleOwner) activity, new Observer<ElasticProductsResponse>() {
                            @Override
                            public void onChanged(ElasticProductsResponse productsResponse) {

                                // First shape: the merged cart becomes the inner payload and both
                                // levels are marked successful. After the outer response is
                                // pointed at the inner object, getResponse() and getResult() are
                                // the same object, so the type fix-up below copies its code into
                                // its missing type.
                                CartResponse mCart = addProductInformationToCartItems(productsResponse, response.getResult().getResult());
                                response.getResult().setResponse(mCart);
                                response.setStatus(true);
                                response.getResult().setStatus(true);
                                response.setResponse(response.getResult());
                                response.getResponse().setStatus(true);
                                if (!AppConfigHelper.isValid(response.getResponse().getType())) {
                                    response.getResponse().setType(response.getResult().getCode());
                                    response.getResult().setType(response.getResult().getCode());
                                }

                                // A multi-item add success is rewritten to
                                // COMMERCE_QUOTE_ITEM_ADD_SUCCESS in both type and code, so
                                // observers see one success type for single and multiple adds.
                                if (AppConfigHelper.isValid(response.getResponse().getType()) && response.getResponse().getType().equalsIgnoreCase("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS")) {
                                    response.getResponse().setType("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                    response.getResult().setType("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                    response.getResult().setCode("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                    response.getResult().setType("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                }
                                // The inner payload now holds the merged cart, so saveCartId
                                // stores its quote id or masked quote id.
                                saveCartId(App.getContext(), response.getResult().getResponse());

                                mutableLiveData.setValue(response.getResult());

                            }
                        });


                    } else {
                        // An inner reply without a cart is published as it is, with no product
                        // lookup.
                        mutableLiveData.setValue(response.getResult());
                    }
                } else {
                    // Second shape: the cart sits under getResponse().getResult(), and the outer
                    // type, message and status are copied onto the inner response before it is
                    // published.
                    if (response.getResponse() != null) {
                        if (response.getResponse().getResult() != null) {
                            String sku = response.getResponse().getResult().getItems().stream().map((i) -> String.valueOf(i.getSku())).collect(Collectors.joining(","));

                            HashMap<String, String> mgetSkuList = new HashMap<>();
                            mgetSkuList.put("sku", sku);
                            productViewModel.getProducts(mgetSkuList, true).observe((LifecycleOwner) activity, new Observer<ElasticProductsResponse>() {
                                @Override
                                public void onChanged(ElasticProductsResponse productsResponse) {

                                    // The merged cart is set as both result and payload of the
                                    // inner object, and the outer type becomes both its type and
                                    // code, so observers get everything from the inner object
                                    // alone.
                                    CartResponse mCart = addProductInformationToCartItems(productsResponse, response.getResponse().getResult());
                                    response.getResponse().setResult(mCart);
                                    response.getResponse().setResponse(response.getResponse().getResult());
                                    response.getResponse().setType(response.getType());
                                    response.getResponse().setCode(response.getType());
                                    response.getResponse().setMessage(response.getMessage());
                                    response.getResponse().setStatus(response.getStatus());


                                    if (AppConfigHelper.isValid(response.getResponse().getType()) && response.getResponse().getType().equalsIgnoreCase("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS")) {
                                        response.getResponse().setType("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                        response.getResponse().setCode("COMMERCE_QUOTE_ITEM_ADD_SUCCESS");
                                    }
                                    saveCartId(App.getContext(), response.getResponse().getResponse());
                                    mutableLiveData.setValue(response.getResponse());

                                }
                            });


                        } else {
                            mutableLiveData.setValue(null);
                        }
                    } else {
                        mutableLiveData.setValue(null);
                    }
                }
            } else {
                mutableLiveData.setValue(null);
            }


        } else {
            mutableLiveData.setValue(null);
        }
    }

    /**
     * Returns the ProductViewModel held in the activity's ViewModelStore, so calls from the same
     * activity share one instance and its LiveData. The argument is used only when no activity is
     * stored yet; it is then cast to Activity and kept, so an application context there throws
     * ClassCastException.
     */
    private ProductViewModel getProductViewModel(Context application) {
        if (activity == null) {
            activity = (Activity) application;
        }
        ProductViewModel productViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity), new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(ProductViewModel.class);
        productViewModel.setActivity(activity);
        return productViewModel;
    }
    /**
     * Looks up the CartViewModel held in the activity's ViewModelStore, with the same lazy
     * activity rule as getProductViewModel.
     */
    private CartViewModel getCartViewModel(Context application) {
        if (activity == null) {
            activity = (Activity) application;
        }
        CartViewModel cartViewModel = new ViewModelProvider(((ViewModelStoreOwner) activity), new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(CartViewModel.class);
        return cartViewModel;
    }

    /**
     * Adds product details to an already loaded order. sku must be a non-null comma-separated
     * list; size is sent as the number of parts, so "A,B,C" gives "3" and "A,B," gives "2" because
     * split drops trailing empty strings. The merged order is published into the shared
     * orderMutableLiveData each time the product lookup emits while the activity is active.
     */
    public LiveData<OrderModelResponse> callProductAPIOrder(String sku, OrderModelResponse response
    ) {

        HashMap<String, String> mgetSkuList = new HashMap<>();
        mgetSkuList.put("sku", sku);
        mgetSkuList.put("size", String.valueOf(sku.split(",").length));
        getProductViewModel(activity).getProducts(mgetSkuList, true).observe((LifecycleOwner) activity, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse productsResponse) {

                OrderModelResponse mCart = addProductInformationToOrderItems(productsResponse, response);
                orderMutableLiveData.setValue(mCart);

            }
        });


        return orderMutableLiveData;
    }

    /**
     * Picks the delivery method from the saved preference: a valid showroom gives COLLECTION, and
     * every other case, including a valid district or no saved preference, gives DELIVERY. It
     * writes into body and returns the same object.
     */
    private JsonObject addSavedShippingMethod(JsonObject body) {
        if (ShoppingPreferenceHelper.getSavedShoppingPreference(App.getContext()) != null) {
            ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(App.getContext());
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                body.addProperty("deliveryMethod", "COLLECTION");
            } else if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                body.addProperty("deliveryMethod", "DELIVERY");
            } else {
                body.addProperty("deliveryMethod", "DELIVERY");
            }
        } else {
            body.addProperty("deliveryMethod", "DELIVERY");
        }
        return body;
    }

    /**
     * Fetches the VAT summary for the stored cart. A reply is published whatever its status,
     * before ApiErrorHandel sees it, and a null reply is published as null.
     */
    public LiveData<ObjectBaseResponse<VatModel>> getVatSummary() {
        vatMutableLiveData = new MutableLiveData<>();
        String cartID = SharedPreferencesManger.getInstance(App.getContext()).getCartId();
        JsonObject body = new JsonObject();
        body.addProperty("cartId", cartID);

        // Only the raw cart id is logged as the body here, not the JSON object that is sent.
        setApiBody("getVatSummary", cartID);

        getmCompositeDisposable().add(mainRepository.getVatSummary(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VatModel>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<VatModel> response) {

                        vatMutableLiveData.setValue(response);
                        if (response != null) {
                            setApiResponse("getVatSummary", response.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        vatMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "getVatSummary", activity);
                    }
                }));

        return vatMutableLiveData;
    }

    /**
     * Sends the coupon under "code" with no cart id; applyCouponCart is the variant that also
     * sends the stored cartId.
     */
    public LiveData<ObjectBaseResponse> applyCoupon(String coupon) {
        cartCouponMutableLiveData = new MutableLiveData<>();
        JsonObject body = new JsonObject();
        body.addProperty("code", coupon);

        setApiBody("applyCoupon", body.toString());

        getmCompositeDisposable().add(mainRepository.applyCoupon(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse response) {
                        // A non-null reply is published before error handling, so observers also
                        // receive replies with a false status and must check it themselves.
                        if (response != null) {
                            cartCouponMutableLiveData.setValue(response);
                            setApiResponse("applyCoupon", response.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            cartCouponMutableLiveData.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCouponMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "applyCoupon", activity);
                    }
                }));

        return cartCouponMutableLiveData;
    }

    /**
     * Applies a coupon to the stored cart with body keys cartId and coupon. It logs under the same
     * "applyCoupon" key and writes into the same field as applyCoupon, so a call to either
     * replaces the LiveData the other's pending callback will write to.
     */
    public LiveData<ObjectBaseResponse> applyCouponCart(String coupon) {
        cartCouponMutableLiveData = new MutableLiveData<>();
        JsonObject body = new JsonObject();
        body.addProperty("cartId", SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        body.addProperty("coupon", coupon);

        setApiBody("applyCoupon", body.toString());

        getmCompositeDisposable().add(mainRepository.applyCouponCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse response) {
                        if (response != null) {
                            cartCouponMutableLiveData.setValue(response);
                            setApiResponse("applyCoupon", response.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            cartCouponMutableLiveData.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCouponMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "applyCoupon", activity);
                    }
                }));

        return cartCouponMutableLiveData;
    }

    /**
     * Removes a coupon from the stored cart: the cartID argument is sent as the "coupon" value,
     * while cartId comes from preferences. The loading flag is raised here, and in this method
     * only onError lowers it. A null success reply publishes nothing.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> removeCartCoupon(String cartID, int position) {
        cartMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        JsonObject body = new JsonObject();
        body.addProperty("cartId", SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        body.addProperty("coupon", cartID);

        setApiBody("removeCartCoupon", body.toString());

        getmCompositeDisposable().add(mainRepository.removeCartCoupon(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            setApiResponse("removeCartCoupon", response.toString());
                            // Caching and the error check run only for a true status with a cart;
                            // the cart id is saved and the reply published either way, and
                            // saveCartId ignores a null cart.
                            if (response.getResponse() != null && response.getStatus()) {
                                CheckoutCacheManger.getInstance().setCachedCart(response.getResponse());
                                AddToCartManger.getInstance().setCart(response.getResponse());
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                            saveCartId(App.getContext(),  response.getResponse());

                            cartMutableLiveData.setValue(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "removeCartCoupon", activity);
                        setIsLoading(false);
                    }
                }));

        return cartMutableLiveData;
    }

    /**
     * Adds one SKU to the stored cart. qty is sent as a JSON string and parsed to an int only for
     * analytics. extension_attributes, with protection off and an empty protection SKU list, is
     * added only when a current country is stored. On success the reply is cached and tracked,
     * then callProductAPI publishes it; a null reply also goes there and publishes null.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> addToCart(Context application, String sku,
                                                                ElasticProduct products, Product product, String qty, String origin) {
        addToCartMutableLiveData = new MutableLiveData<>();
        String cartID = SharedPreferencesManger.getInstance(application).getCartId();

        JsonObject cartItem = new JsonObject();
        cartItem.addProperty("quoteId", cartID);

        // skus is an array even for a single item, the same shape addMultipleToCart fills with
        // many.
        JsonArray jsSkuArray = new JsonArray();
        JsonObject skuObject = new JsonObject();
        skuObject.addProperty("sku", sku);
        skuObject.addProperty("qty", qty);
        jsSkuArray.add(skuObject);
        cartItem.add("skus", jsSkuArray);
        if (SharedPreferencesManger.getInstance(application).getCurrentCountry() != null) {
            Country country = SharedPreferencesManger.getInstance(application).getCurrentCountry();
            JsonObject extensionAttributes = new JsonObject();
            extensionAttributes.addProperty("country_code", country.getCountryCode());
            extensionAttributes.addProperty("add_protection_service", false);
            JsonArray jsonArray = new JsonArray();
            extensionAttributes.add("protection_service_skus", jsonArray);
            cartItem.add("extension_attributes", extensionAttributes);

        }


        JsonObject body = new JsonObject();
        body.add("cartItem", cartItem);
        setApiBody("addToCart", body.toString());


        getmCompositeDisposable().add(mainRepository.addToCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {
                        if (response != null) {
                            setApiResponse("addToCart", response.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, response);

                            if (response.getResponse() != null) {
                                // A missing inner type is filled from the outer code when that
                                // code is valid, so the inner object carries a type for later
                                // checks.
                                if (!AppConfigHelper.isValid(response.getResponse().getType())) {
                                    if (AppConfigHelper.isValid(response.getCode())) {
                                        response.getResponse().setType(response.getCode());
                                    }
                                }
                                // String.valueOf turns a null type into "null", which matches no
                                // case; a switch on a null String would throw
                                // NullPointerException.
                                switch (String.valueOf(response.getType())) {
                                    case "COMMERCE_QUOTE_ITEM_ADD_SUCCESS":
                                    case "COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS": {
                                        if (response != null && response.getStatus() && response.getResponse() != null && !response.getType().equalsIgnoreCase("COMMERCE_CART_CHECKOUT_DISABLED")) {
                                            CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getResult());
                                            AddToCartManger.getInstance().setCart(response.getResponse().getResult());
                                        }
                                        languageCD = SharedPreferencesManger.getInstance(application).isArabic() ? "Arabic" : "English";
                                        // Integer.parseInt throws for a qty such as "1.5" or "",
                                        // and the catch keeps that from stopping the reply
                                        // handling; the ElasticProduct is tracked when given, else
                                        // the Product, else nothing.
                                        try {
                                            if (products != null) {
                                                EventTrackHelper.getSkuDetailsFromElastic(application, EventTrackHelper.Add_To_Cart, products, Integer.parseInt(qty), origin, languageCD);

                                            } else if (product != null) {
                                                EventTrackHelper.getSkuDetailsFromProduct(application, EventTrackHelper.Add_To_Cart, product, Integer.parseInt(qty), origin, languageCD);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        // Runs for every reply, whatever its type, so an unsuccessful add is still
                        // published through the product merge.
                        callProductAPI(getProductViewModel(application), response, addToCartMutableLiveData);

                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessageObjectResponse(e, "addToCart", activity);
                        addToCartMutableLiveData.setValue(null);
                    }
                }));

        return addToCartMutableLiveData;
    }

    /**
     * Adds a SKU with or without its protection service. Unlike addToCart, the country code comes
     * from getCountryCode and extension_attributes is always sent; add_protection_service carries
     * isChecked and protection_service_skus is added only for a non-null array. The loading flag
     * is raised here and in this method only onError lowers it. A null success reply publishes
     * nothing, and no caching or analytics run here.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> addProtectionToCart(Context application, String sku, String qty, JsonArray protectionSkusToCart, boolean isChecked) {
        addToCartMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        String cartID = SharedPreferencesManger.getInstance(application).getCartId();
        String mCountry_code = SharedPreferencesManger.getInstance(application).getCountryCode();

        JsonObject cartItem = new JsonObject();
        // A JsonIOException is caught and the body is still sent with whatever fields were added
        // before it.
        try {
            cartItem.addProperty("quoteId", cartID);
            JsonArray jsSkuArray = new JsonArray();
            JsonObject skuObject = new JsonObject();
            skuObject.addProperty("sku", sku);
            skuObject.addProperty("qty", qty);
            jsSkuArray.add(skuObject);
            cartItem.add("skus", jsSkuArray);

            JsonObject extensionAttributes = new JsonObject();
            extensionAttributes.addProperty("country_code", mCountry_code);
            extensionAttributes.addProperty("add_protection_service", isChecked);
            if (protectionSkusToCart != null) {
                extensionAttributes.add("protection_service_skus", protectionSkusToCart);
            }
            cartItem.add("extension_attributes", extensionAttributes);


        } catch (JsonIOException e) {
            e.printStackTrace();
        }


        JsonObject body = new JsonObject();
        body.add("cartItem", cartItem);

        setApiBody("addProtectionToCart", body.toString());


        getmCompositeDisposable().add(mainRepository.addProtectionToCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {
                        if (response != null) {
                            setApiResponse("addProtectionToCart", response.toString());

                            callProductAPI(getProductViewModel(application), response, addToCartMutableLiveData);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessageObjectResponse(e, "addProtectionToCart", activity);
                        setIsLoading(false);
                        addToCartMutableLiveData.setValue(null);
                    }
                }));

        return addToCartMutableLiveData;
    }

    /**
     * Adds every product in the list in one request to the same endpoint as addToCart, logged
     * under "updateMultiple". Each quantity is the product's minimum sale quantity when positive,
     * else 1: minSaleQty 3 sends 3, 0 or -1 sends 1, and here qty is a JSON number while addToCart
     * sends a string. An empty list sends an empty skus array. No analytics are sent; caching and
     * publication follow addToCart.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> addMultipleToCart(Context context, List<ElasticProduct> elasticProductList) {
        addToCartMutableLiveData = new MutableLiveData<>();
        String cartID = SharedPreferencesManger.getInstance(context).getCartId();

        JsonObject cartItem = new JsonObject();


        JsonArray jsonArray = new JsonArray();
        for (ElasticProduct products : elasticProductList) {
            JsonObject sku = new JsonObject();
            sku.addProperty("sku", products.getSku());
            sku.addProperty("qty", products.getMinSaleQty() > 0 ? products.getMinSaleQty() : 1);
            jsonArray.add(sku);
        }
        cartItem.add("skus", jsonArray);
        cartItem.addProperty("quoteId", cartID);
        if (SharedPreferencesManger.getInstance(context).getCurrentCountry() != null) {
            Country country = SharedPreferencesManger.getInstance(context).getCurrentCountry();
            JsonObject extensionAttributes = new JsonObject();
            extensionAttributes.addProperty("country_code", country.getCountryCode());
            extensionAttributes.addProperty("add_protection_service", false);
            JsonArray mJsonArray = new JsonArray();
            extensionAttributes.add("protection_service_skus", mJsonArray);
            cartItem.add("extension_attributes", extensionAttributes);

        }
        JsonObject body = new JsonObject();
        body.add("cartItem", cartItem);
        setApiBody("updateMultiple", body.toString());


        getmCompositeDisposable().add(mainRepository.addToCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {
                        if (response != null) {
                            setApiResponse("updateMultiple", response.toString());

                            ApiErrorHandel.getInstance().CheckType(activity, response);

                            if (response.getResponse() != null) {
                                if (!AppConfigHelper.isValid(response.getResponse().getType())) {
                                    if (AppConfigHelper.isValid(response.getCode())) {
                                        response.getResponse().setType(response.getCode());
                                    }
                                }
                                switch (String.valueOf(response.getType())) {
                                    case "COMMERCE_QUOTE_ITEM_ADD_SUCCESS":
                                    case "COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS": {
                                        if (response != null && response.getStatus() && response.getResponse() != null && !response.getType().equalsIgnoreCase("COMMERCE_CART_CHECKOUT_DISABLED")) {
                                            CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getResult());
                                            AddToCartManger.getInstance().setCart(response.getResponse().getResult());
                                        }
                                        languageCD = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
                                        break;
                                    }
                                }
                            }
                        }
                        callProductAPI(getProductViewModel(context), response, addToCartMutableLiveData);

                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessageObjectResponse(e, "updateMultiple", activity);
                        addToCartMutableLiveData.setValue(null);
                    }
                }));


        return addToCartMutableLiveData;
    }

    /**
     * Stores the cart id from a reply: a logged-in user's cart is kept by quote_id, a guest's by
     * masked_quote_id. A null cart, an invalid id or any exception leaves the stored id unchanged;
     * later cart calls read this value as cartId or quoteId.
     */
    private void saveCartId(Context application,  CartResponse result) {
        try {
            if (result != null) {
                if (SharedPreferencesManger.getInstance(application).isLogin()) {
                    if(AppConfigHelper.isValid(result.getQuote_id())){
                        SharedPreferencesManger.getInstance(application).setCartId(result.getQuote_id());

                    }
                } else {
                    if(AppConfigHelper.isValid(result.getMasked_quote_id())){
                        SharedPreferencesManger.getInstance(application).setCartId(result.getMasked_quote_id());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes a cart row. With ITEM, its item_id and sku are sent; without it, the sku argument is
     * sent as item_id and the ElasticProduct's SKU as sku, and with neither the sku key is left
     * out. Analytics use ITEM with the cart-list source when given, else the ElasticProduct with
     * quantity 1. The published value is the inner response, which is null when the reply has
     * none.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> removeFromCart(String sku, CartResponse.LastAddedItems ITEM, ElasticProduct products, String origin) {
        cartMutableLiveData = new MutableLiveData<>();


        JsonObject cartItem = new JsonObject();
        cartItem.addProperty("quoteId", SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        if (ITEM != null) {
            cartItem.addProperty("item_id", ITEM.getItem_id());
        } else {
            cartItem.addProperty("item_id", sku);
        }
        if (ITEM != null) {
            cartItem.addProperty("sku", ITEM.getSku());
        } else if (products != null) {
            cartItem.addProperty("sku", products.getSku());
        }

        JsonObject body = new JsonObject();
        body.add("cartItem", cartItem);


        setApiBody("removeFromCart", body.toString());
        getmCompositeDisposable().add(mainRepository.removeFromCart(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {
                        if (response != null) {
                            // The inner cart is cached without checking status; the inner status
                            // is then forced to true and a missing inner type is copied from the
                            // outer type.
                            if (response.getResponse() != null) {
                                CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getResult());
                                AddToCartManger.getInstance().setCart(response.getResponse().getResult());
                                response.getResponse().setStatus(true);
                                if (!AppConfigHelper.isValid(response.getResponse().getType())) {
                                    response.getResponse().setType(response.getType());
                                }

                            }
                            languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
                            if (ITEM != null) {
                                EventTrackHelper.getSkuDetailsFromCartProduct(activity, EventTrackHelper.Remove_From_Cart, ITEM, EventTrackHelper.Cart_List, origin, languageCD);
                            } else if (products != null) {
                                EventTrackHelper.getSkuDetailsFromElastic(activity, EventTrackHelper.Remove_From_Cart, products, 1, origin, languageCD);
                            }

                            // Unlike updateProduct, the reply is published directly without
                            // callProductAPI, before it is logged and checked by ApiErrorHandel.
                            cartMutableLiveData.setValue(response.getResponse());
                            setApiResponse("removeFromCart", response.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            cartMutableLiveData.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "removeFromCart", activity);
                        setIsLoading(false);
                    }
                }));

        return cartMutableLiveData;
    }

    /**
     * Changes a row's quantity or options using fields from updateProductModel, including its own
     * cart id rather than the stored one. The country code is read through the stored activity. On
     * success the inner type is overwritten by the outer code, analytics and caching depend on the
     * outer type, and callProductAPI publishes the enriched cart; failures and null replies
     * publish null.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> updateProduct(Context application, UpdateProductModel updateProductModel, String origin) {
        cartMutableLiveData = new MutableLiveData<>();
        String mCountry_code = SharedPreferencesManger.getInstance(activity).getCountryCode();


        JsonObject cartItem = new JsonObject();

        try {
            cartItem.addProperty("sku", updateProductModel.getSku());

            cartItem.addProperty("qty", updateProductModel.getQty());

            cartItem.addProperty("quoteId", updateProductModel.getCartId());

            cartItem.addProperty("item_id", updateProductModel.getItem_id());


            JsonObject extensionAttributes = new JsonObject();
            extensionAttributes.addProperty("country_code", mCountry_code);

            extensionAttributes.addProperty("add_protection_service", updateProductModel.isAdd_protection_service());
            // protection_service_skus is a plain string here, the linked parent item id, not the
            // array addProtectionToCart sends; it is left out when that id is not valid.
            if (AppConfigHelper.isValid(updateProductModel.getLinked_parent_item_id())) {
                extensionAttributes.addProperty("protection_service_skus", updateProductModel.getLinked_parent_item_id());

            }
            extensionAttributes.addProperty("is_giftitem", updateProductModel.isIs_giftitem());


            cartItem.add("extension_attributes", extensionAttributes);

        } catch (JsonIOException e) {
            e.printStackTrace();
        }


        JsonObject body = new JsonObject();
        body.add("cartItem", cartItem);

        setApiBody("updateProduct", body.toString());
        setApiBody("updateProduct", updateProductModel.toString());


        getmCompositeDisposable().add(mainRepository.updateProduct(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ObjectBaseResponse<CartResponse>> response) {

                        if (response != null) {
                            setApiResponse("updateProduct", response.toString());

                            if (response.getResponse() != null) {
                                // Unlike addToCart, the inner type is replaced by the outer code
                                // even when it already holds a value.
                                response.getResponse().setType(response.getCode());
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }

                            // The null check is needed because a switch on a null String throws
                            // NullPointerException.
                            if (response.getType() != null) {
                                switch (response.getType()) {
                                    // Update and multi-add replies mark each row whose SKU
                                    // matches, ignoring case, with qtyChanged and send
                                    // Remove_From_Cart when isFromReduceQuantity is true,
                                    // Add_To_Cart otherwise; if the SKU appears on two rows, both
                                    // are marked and tracked. The group then continues into the
                                    // caching cases below.
                                    case "COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS":
                                    case "COMMERCE_QUOTE_ITEM_UPDATE_SUCCESS":
                                    case "COMMERCE_QUOTE_MULTI_ITEM_UPDATE_SUCCESS": {
                                        languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
                                        for (CartResponse.LastAddedItems items : response.getResponse().getResult().getItems()) {
                                            if (updateProductModel.getSku().equalsIgnoreCase(items.getSku())) {
                                                items.setQtyChanged(updateProductModel.getQtyChanged());
                                                if (updateProductModel.isFromReduceQuantity()) {
                                                    EventTrackHelper.getSkuDetailsFromCartProduct(activity, EventTrackHelper.Remove_From_Cart, items, EventTrackHelper.Cart_List, origin, languageCD);

                                                } else {
                                                    EventTrackHelper.getSkuDetailsFromCartProduct(activity, EventTrackHelper.Add_To_Cart, items, EventTrackHelper.Cart_List, origin, languageCD);

                                                }

                                            }
                                        }
                                    }
                                    // falls through to cache the updated cart
                                    case "COMMERCE_CHECKOUT_SHIPPING_INFORMATION_SUCCESS":
                                    // These types only refresh both cart caches;
                                    // COMMERCE_QUOTE_ITEM_ADD_SUCCESS sits here rather than in the
                                    // tracking group, so a plain add reply is cached without
                                    // analytics.
                                    case "COMMERCE_QUOTE_ITEM_DELETE_SUCCESS":
                                    case "COMMERCE_DISCOUNT_CARD_CART_APPLY_SUCCESS":
                                    case "COMMERCE_QUOTE_ITEM_ADD_SUCCESS":
                                    case "COMMERCE_COUPON_REMOVE_SUCCESS":
                                    case "COMMERCE_DISCOUNT_CARD_UNLINK_SUCCESS":
                                    case "COMMERCE_COUPON_REDEEM_SUCCESS":
                                    case "COMMERCE_CUSTOMER_WISHLIST_ITEM_ADD_SUCCESS": {
                                        CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getResult());
                                        AddToCartManger.getInstance().setCart(response.getResponse().getResult());
                                        break;
                                    }
                                }
                            }

                            // Every non-null reply is enriched and published, whatever its type or
                            // status.
                            callProductAPI(getProductViewModel(application), response, cartMutableLiveData);

                        } else {
                            cartMutableLiveData.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "updateProduct", activity);

                    }
                }));

        return cartMutableLiveData;
    }

    /**
     * Sends the caller-built body unchanged. On a true status a "discount_used" event is sent and
     * the returned cart cached; the reply is then published as it is, without the product merge.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> addShoppingCartDiscountCard(JsonObject URL) {
        cartMutableLiveData = new MutableLiveData<>();

        setApiBody("addShoppingCartDiscountCard", URL.toString());


        getmCompositeDisposable().add(mainRepository.addShoppingCartDiscountCard(URL)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            setApiResponse("addShoppingCartDiscountCard", response.toString());

                        }
                        if (response.getStatus()) {
                            InsiderHelper.sendEvent("discount_used");
                            if (response.getResponse() != null) {
                                CheckoutCacheManger.getInstance().setCachedCart(response.getResponse());
                                AddToCartManger.getInstance().setCart(response.getResponse());
                            }
                        }
                        cartMutableLiveData.setValue(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "addShoppingCartDiscountCard", activity);
                    }
                }));

        return cartMutableLiveData;
    }

    /**
     * Requests a token with no body and publishes the raw reply without checking status; failures
     * publish null.
     */
    public LiveData<ObjectBaseResponse<String>> createToken() {
        createTokenMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.createToken()
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<String>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<String> response) {
                        createTokenMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        createTokenMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "createToken", activity);
                    }
                }));
        return createTokenMutableLiveData;
    }

    /**
     * Unlinks a discount card from the cart; the body holds the card number and the s_id that
     * RetrofitClient derives from the web store parameter. The cart is cached only for a true
     * status with a cart present, and the reply is published either way.
     */
    public LiveData<ObjectBaseResponse<CartResponse>> unlinkCartDiscountCard(Context application, String discountCardNumber) {
        cartMutableLiveData = new MutableLiveData<>();


        SharedPreferencesManger.getInstance(application).getCountryCode();


        JsonObject body = new JsonObject();
        body.addProperty("discount_card_number", discountCardNumber);
        body.addProperty("s_id", RetrofitClient.getS_ID(RetrofitClient.getBaseStoreParamWeb()));


        setApiBody("unlinkCartDiscountCard", body.toString());

        getmCompositeDisposable().add(mainRepository.unlinkCartDiscountCard(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            setApiResponse("unlinkCartDiscountCard", response.toString());

                        }

                        if (response.getStatus() && response.getResponse() != null) {
                            CheckoutCacheManger.getInstance().setCachedCart(response.getResponse());
                            AddToCartManger.getInstance().setCart(response.getResponse());
                        }
                        cartMutableLiveData.setValue(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        cartMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "unlinkCartDiscountCard", activity);

                    }
                }));
        return cartMutableLiveData;
    }


    /**
     * Unlinks a discount card with the same body as unlinkCartDiscountCard and publishes the plain
     * reply. postValue may be called from any thread and hands the value to the main thread later,
     * so observers get it asynchronously, and of several quick posts only the last is delivered.
     */
    public LiveData<ObjectBaseResponse> unlinkDiscountCard(String discountCardNumber) {

        objectBaseCartMutableLiveData = new MutableLiveData<>();


        JsonObject body = new JsonObject();
        body.addProperty("discount_card_number", discountCardNumber);
        body.addProperty("s_id", RetrofitClient.getS_ID(RetrofitClient.getBaseStoreParamWeb()));


        setApiBody("unlinkDiscountCard", body.toString());

        getmCompositeDisposable().add(mainRepository.unlinkDiscountCard(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse response) {
                        if (response != null) {
                            setApiResponse("unlinkDiscountCard", response.toString());
                            objectBaseCartMutableLiveData.postValue(response);
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            objectBaseCartMutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        objectBaseCartMutableLiveData.postValue(null);
                        setErrorMessageObjectResponse(e, "unlinkDiscountCard", activity);

                        setErrorMessageObjectResponse(e, "unlinkDiscountCard", activity);

                    }
                }));
        return objectBaseCartMutableLiveData;
    }


    /**
     * Fetches discount card details with no body. A missing type is filled from code when a
     * payload exists. The reply is published before ApiErrorHandel sees it; null replies and
     * failures publish null.
     */
    public LiveData<ObjectBaseResponse<DiscountCardDetailsResponse>> getDiscountCardDetails() {
        discountCardDetailsMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getdiscountCardDetails()
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<DiscountCardDetailsResponse>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<DiscountCardDetailsResponse> response) {
                        if (response != null) {
                            setApiResponse("getDiscountCardDetails", response.toString());
                            if (!AppConfigHelper.isValid(response.getType())) {
                                if (response.getResponse() != null) {
                                    response.setType(response.getCode());
                                }
                            }
                            if (!AppConfigHelper.isValid(response.getMessage())) {
                                if (response != null) {
                                    response.setMessage(response.getMessage());
                                }
                            }
                            if (response != null) {
                                response.setStatus(response.getStatus());
                            }
                            discountCardDetailsMutableLiveData.setValue(response);
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            discountCardDetailsMutableLiveData.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        discountCardDetailsMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "getDiscountCardDetails", activity);
                        setErrorMessageObjectResponse(e, "getDiscountCardDetails", activity);

                    }
                }));

        return discountCardDetailsMutableLiveData;
    }

    /**
     * Asks for delivery or collection estimates for one or more comma-separated SKUs. The delivery
     * method argument is kept only when the saved preference does not set one, and
     * list_item_stock_type supplies each SKU's fulfilment type and delivery days. The body comes
     * from getEstimationTimeAvailabilityObject, and observers get the estimate payload or null.
     */
    public LiveData<EstimateTime> getEstimationTimeAvailability(
            String sku, int[] qty, String city, String country_id,
            String delivery_method, HashMap<String, CartResponse.LastAddedItems> list_item_stock_type,
            double... cart_weight) {
        String etaEndPoint = "";

        String centre_code = "";
        String district = "";
        String _delivery_method = "";
        // etaEndPoint stays empty unless the stored app configuration, its inner configuration and
        // its website config are all present.
        if (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration() != null
                && SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration() != null
                && SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getWebsiteConfig() != null) {
            etaEndPoint = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getWebsiteConfig().getEtaEndPoint();
        }

        // A null or empty argument leaves the method empty unless the saved preference sets one
        // below.
        if (delivery_method != null && !delivery_method.isEmpty()) {
            _delivery_method = delivery_method;
        }

        // The saved preference overrides the method in the order showroom, district, second
        // country; the centre code is filled only for a showroom and the district code only for a
        // district.
        ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                centre_code = shoppingPreference.getShowRoom().getCentre_code();
                _delivery_method = "COLLECTION";
            } else if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                district = shoppingPreference.getDistrict().getDistrictCode();
                _delivery_method = "DELIVERY";
            } else {
                if (ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())
                        || ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
                    _delivery_method = "DELIVERY";
                }
            }
        }

        // a zero cart weight is sent as 0.1
        JsonObject jsonObject = getEstimationTimeAvailabilityObject(sku, qty, city, country_id, centre_code, district, _delivery_method, etaEndPoint, list_item_stock_type,
                cart_weight != null && cart_weight.length > 0 && cart_weight[0] == 0.0 ? new double[]{0.1} : cart_weight);


        // When the builder returns null, for example for an invalid sku, an empty string is logged
        // and null is passed to the repository as the body.
        setApiBody("getEstimationTimeAvailability", jsonObject != null ? jsonObject.toString() : "");

        // The LiveData is replaced only after the body is built, just before subscribing.
        estimationTimeMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getEstimationTimeAvailability(jsonObject)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<EstimateTime>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<EstimateTime> response) {
                        if (response != null) {
                            // Only the payload is published, and only replies that have one are
                            // logged; a reply without a payload publishes null.
                            if (response.getResponse() != null) {
                                estimationTimeMutableLiveData.setValue(response.getResponse());
                                setApiResponse("getEstimationTimeAvailability", response.toString());
                            } else {
                                estimationTimeMutableLiveData.setValue(null);
                            }
                        } else {
                            estimationTimeMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        estimationTimeMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "getEstimationTimeAvailability", activity);
                    }
                }));


        return estimationTimeMutableLiveData;
    }


    /**
     * Product page variant for one SKU, sent as a flat map instead of a productDataArray object.
     * Without a saved choice delivery_method is empty, and a valid second country gives DELIVERY.
     * qty must hold at least one value and product must be non-null, because qty[0] and product's
     * getters are read without checks.
     */
    public LiveData<EstimateTime> getEstimationTimeAvailabilityPDP(
            String sku, int[] qty, String city, String country_id,
            ElasticProduct product, double... cart_weight) {
        String mCustomerGroup = "";

        String centre_code = "";
        String district = "";
        String _delivery_method = "";


        ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        if (shoppingPreference != null) {
            if (ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom())) {
                centre_code = shoppingPreference.getShowRoom().getCentre_code();
                // For a showroom, this variant also sends the showroom's district code along with
                // its centre code.
                district = shoppingPreference.getShowRoom().getDistrict_code();
                _delivery_method = "COLLECTION";
            } else if (ShoppingPreferenceHelper.checkValidDistrict(shoppingPreference.getDistrict())) {
                district = shoppingPreference.getDistrict().getDistrictCode();
                _delivery_method = "DELIVERY";
            } else {
                if (ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
                    _delivery_method = "DELIVERY";
                }
            }
        }


        estimationTimeMutableLiveData = new MutableLiveData<>();

        HashMap<String, Object> body = new HashMap<>();

        body.put("countryId", country_id);
        body.put("city", city);
        body.put("district", district);
        if (AppConfigHelper.isValid(centre_code)) {

            body.put("showroom_code", centre_code);
        }
        body.put("sku", sku);
        body.put("qty", qty[0]);
        // A null, empty or zero weight is sent as the string "0.1" and any other weight as a
        // number: no weight gives "0.1", 2.5 gives 2.5.
        if (cart_weight != null) {

            if (cart_weight.length > 0) {

                if (cart_weight[0] == 0) {
                    body.put("cart_weight", "0.1");
                } else {

                    body.put("cart_weight", cart_weight[0]);
                }
            } else {
                body.put("cart_weight", "0.1");
            }
        } else {
            body.put("cart_weight", "0.1");
        }
        body.put("delivery_method", _delivery_method);
        // type falls back to an empty string, and delivery_days is added only when the product
        // holds a valid value.
        body.put("type", AppConfigHelper.isValid(product.getFulfilment_type()) ? product.getFulfilment_type() : "");
        if (AppConfigHelper.isValid(product.getDelivery_days()))
            body.put("delivery_days", product.getDelivery_days());
        UserResponse userResponse = SharedPreferencesManger.getInstance(activity).getUser();

        // A logged-in user with a stored profile sends the group id as text; everyone else sends
        // an empty group.
        body.put("customer_group", SharedPreferencesManger.getInstance(activity).isLogin()
                && userResponse != null ? String.valueOf(userResponse.getGroup_id()) : mCustomerGroup);

        getmCompositeDisposable().add(mainRepository.getEstimationTimeAvailabilityPDP(body)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<EstimateTime>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<EstimateTime> response) {
                        if (response != null) {
                            if (response.getResponse() != null) {
                                estimationTimeMutableLiveData.setValue(response.getResponse());
                                setApiResponse("getEstimationTimeAvailability", response.toString());
                            } else {
                                estimationTimeMutableLiveData.setValue(null);
                            }
                        } else {
                            estimationTimeMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        estimationTimeMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "getEstimationTimeAvailability", activity);
                    }
                }));


        return estimationTimeMutableLiveData;
    }


    /**
     * Builds {"productDataArray": {...}} with one sku entry per comma-separated part plus city,
     * cart weight, country, showroom code, district, delivery method and customer group.
     * Quantities pair with SKUs by index and default to 1: sku "A,B,C" with qty {2,5} gives 2, 5
     * and 1. An invalid sku returns null, and so does anything that throws, such as a null
     * list_item_stock_type or qty array.
     */
    private JsonObject getEstimationTimeAvailabilityObject(
            String sku, int[] qty, String city, String country_id,
            String centre_code, String district, String delivery_method, String endPoint,
            HashMap<String, CartResponse.LastAddedItems> list_item_stock_type,
            double... cart_weight) {
        try {

            JsonObject jsonObject = new JsonObject();
            JsonObject productDataArray = new JsonObject();

            JsonArray jsonElement = new JsonArray();

            if (AppConfigHelper.isValid(sku)) {
                String mCustomerGroup = "";
                // split drops trailing empty strings, so a sku made only of commas, such as ",",
                // gives length 0 and is sent whole by the branch below.
                if (sku.split(",").length > 0) {
                    for (int i = 0; i < sku.split(",").length; i++) {
                        JsonObject productObject = new JsonObject();
                        productObject.addProperty("sku_code", sku.split(",")[i]);
                        productObject.addProperty("qty", i < qty.length ? qty[i] : 1);
                        // type comes from the matching cart row's product fulfilment type when the
                        // map holds that SKU with product information, otherwise it is an empty
                        // string; delivery_days is added only when valid.
                        if (!list_item_stock_type.isEmpty()) {

                            if (list_item_stock_type.containsKey(sku.split(",")[i])) {
                                if (list_item_stock_type.get(sku.split(",")[i]).getProductInformation() != null) {

                                    productObject.addProperty("type", AppConfigHelper.isValid(list_item_stock_type.get(sku.split(",")[i]).getProductInformation().getFulfilment_type()) ? list_item_stock_type.get(sku.split(",")[i]).getProductInformation().getFulfilment_type() : "");
                                    if (AppConfigHelper.isValid(list_item_stock_type.get(sku.split(",")[i]).getProductInformation().getDelivery_days()))
                                        productObject.addProperty("delivery_days", list_item_stock_type.get(sku.split(",")[i]).getProductInformation().getDelivery_days());
                                } else {
                                    productObject.addProperty("type", "");


                                }
                            } else {
                                productObject.addProperty("type", "");

                            }
                        } else {
                            productObject.addProperty("type", "");

                        }
                        jsonElement.add(productObject);
                    }
                } else {

                    // The whole sku becomes one entry; its qty is qty[0] only when exactly one
                    // quantity was given, otherwise 1.
                    JsonObject productObject = new JsonObject();
                    productObject.addProperty("sku_code", sku);
                    productObject.addProperty("qty", qty.length == 1 ? qty[0] : 1);
                    if (!list_item_stock_type.isEmpty()) {

                        if (list_item_stock_type.containsKey(sku)) {
                            if (list_item_stock_type.get(sku).getProductInformation() != null) {

                                productObject.addProperty("type", AppConfigHelper.isValid(list_item_stock_type.get(sku).getProductInformation().getFulfilment_type()) ? list_item_stock_type.get(sku).getProductInformation().getFulfilment_type() : "");
                                if (AppConfigHelper.isValid(list_item_stock_type.get(sku).getProductInformation().getDelivery_days()))
                                    productObject.addProperty("delivery_days", list_item_stock_type.get(sku).getProductInformation().getDelivery_days());
                            } else {
                                productObject.addProperty("type", "");

                            }
                        } else {
                            productObject.addProperty("type", "");

                        }
                    } else {
                        productObject.addProperty("type", "");

                    }

                    jsonElement.add(productObject);
                }
                productDataArray.add("sku", jsonElement);

                productDataArray.addProperty("city", city);
                // Without a weight, 0.0 is sent here; getEstimationTimeAvailability hands over 0.1
                // when its first weight is exactly 0.0.
                productDataArray.addProperty("cart_weight", cart_weight != null && cart_weight.length > 0 ? cart_weight[0] : 0.0);
                productDataArray.addProperty("country_id", country_id);
                productDataArray.addProperty("showroom_code", centre_code);
                productDataArray.addProperty("district", district);
                productDataArray.addProperty("delivery_method", delivery_method);

                // Customer group follows the same rule as the product page call: the group id as
                // text for a logged-in user with a stored profile, else an empty string.
                UserResponse userResponse = SharedPreferencesManger.getInstance(App.getContext()).getUser();
                productDataArray.addProperty("customer_group", SharedPreferencesManger.getInstance(App.getContext()).isLogin() && userResponse != null
                        ? String.valueOf(userResponse.getGroup_id()) : mCustomerGroup);

                jsonObject.add("productDataArray", productDataArray);

            } else {
                return null;
            }


            return jsonObject;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns true only when every item's fulfilment type is "digital", ignoring case: "digital"
     * and "DIGITAL" give true, "digital" and "standard" give false. A null or empty cart gives
     * true, since the flag starts true and the loop does not run. An item without product
     * information or fulfilment type throws, and the catch returns false.
     */
    public static boolean isDigitalOrder(CartResponse cartResponse) {
        boolean isDigital = true;
        try {

            if (cartResponse != null && cartResponse.getItems() != null && !cartResponse.getItems().isEmpty()) {
                for (int i = 0; i < cartResponse.getItems().size(); i++) {
                    if (!cartResponse.getItems().get(i).getProductInformation().getFulfilment_type().equalsIgnoreCase("digital")) {
                        isDigital = false;
                        break;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            isDigital = false;

        }


        return isDigital;
    }

    /**
     * Returns true at the first item whose stock availability is "PREORDER" (case ignored), so
     * items with availability PREORDER then INSTOCK give true. If an exception is thrown before
     * such an item is reached, false is returned.
     */
    public static boolean isPreOrderItems(CartResponse cartResponse) {
        boolean isPreOrder = false;
        try {

            // A null cart, a null item list or an empty list skips the loop and leaves the result
            // false.
            if (cartResponse != null && cartResponse.getItems() != null && !cartResponse.getItems().isEmpty()) {
                for (int i = 0; i < cartResponse.getItems().size(); i++) {
                    if (cartResponse.getItems().get(i).getStockInformation().getStock_availability().equalsIgnoreCase("PREORDER")) {
                        isPreOrder = true;
                        break;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();


        }
        return isPreOrder;
    }


}
