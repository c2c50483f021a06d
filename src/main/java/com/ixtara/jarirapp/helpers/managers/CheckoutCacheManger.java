/*
 * Holds checkout state for the app in one shared instance. Some values live only in memory fields:
 * the cart, card lists, pickup lists, showroom, selected address, and the order and guest-user
 * request models. Most guest, address and delivery values are written to shared preferences under
 * fixed string keys and read back from there. Setting a new cart compares it with the previous one
 * and posts a CachedCartEvent on the default EventBus when items were added or removed. Guest
 * setters both persist their values and copy them into a lazily built CreateGustUserModel.
 * getCreateOrderModel builds the order request from the selected address, the stored shipping
 * method and the chosen showroom, and clearCache resets state before delegating the rest to
 * clearTemp.
 */
package com.ixtara.jarirapp.helpers.managers;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.events.CachedCartEvent;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.SavedCardModel;
import com.ixtara.jarirapp.models.checkout.CreateGustUserModel;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.internal.shop.SavedCard;
import com.ixtara.jarirapp.models.model.checkout.GustCheckoutInformation;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckoutCacheManger {
    /**
     * Created eagerly when the class loads; together with the private constructor this gives every
     * caller of getInstance the same object, so all screens read and write one shared checkout
     * state.
     */
    private static final CheckoutCacheManger ourInstance = new CheckoutCacheManger();
    /**
     * Serves as the baseline that processNewCart diffs against. It is null until the first
     * setCachedCart, so the first cart ever set posts no event.
     */
    private CartResponse mCachedCart;
    private List<AddressResponse.AddressModel> mCachedAddresses;
    private SavedCard mCachedSavedCards;
    private ArrayList<Country> mShippingCountries;
    /**
     * Both pickup lists start empty, but clearTemp sets them to null rather than emptying them.
     * After a clear, their getters return null until a setter runs again.
     */
    private ArrayList<ShowRooms> mCollectionLocation = new ArrayList<>();
    private ArrayList<City> mCityListPickup = new ArrayList<>();
    private CreateGustUserModel createGustUserModel;
    private ArrayBaseResponse<SavedCardModel> cachedSavedCardsModel;
    /**
     * setGustData reads the mobile code and number from this object when the guest email is empty.
     * clearCache replaces it with a new instance, so any reference taken earlier stops reflecting
     * the cache.
     */
    private GustCheckoutInformation gustCheckoutInformation = new GustCheckoutInformation();

    private CheckoutCacheManger() {}

    public String getShippingNotes() {
        return mShippingNotes;
    }

    public void setShippingNotes(String mShippingNotes) {
        this.mShippingNotes = mShippingNotes;
    }

    /**
     * Kept only in memory and never persisted; clearTemp resets it to null.
     */
    private String mShippingNotes;

    public static CheckoutCacheManger getInstance() {
        return ourInstance;
    }


    /**
     * Package-private flag held in memory. clearTemp resets it to false, while isFirstOpenGustPage
     * below is reset to true.
     */
    boolean isShowGustEmailVerify = false;

    public boolean isShowGustEmailVerify() {
        return isShowGustEmailVerify;
    }

    public void setShowGustEmailVerify(boolean showGustEmailVerify) {
        isShowGustEmailVerify = showGustEmailVerify;
    }

    boolean isFirstOpenGustPage = true;

    public boolean isFirstOpenGustPage() {
        return isFirstOpenGustPage;
    }

    public void setFirstOpenGustPage(boolean firstOpenGustPage) {
        isFirstOpenGustPage = firstOpenGustPage;
    }

    public ArrayList<Country> getShippingCountries() {
        return mShippingCountries;
    }

    public void setShippingCountries(ArrayList<Country> shippingCountries) {
        mShippingCountries = shippingCountries;
    }

    /**
     * This and the other preference-backed getters return the stated default, here an empty
     * string, when nothing has been stored under the key.
     */
    public String getDeliveryFailedMessage() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Delivery_Failed_Message", "");
    }

    public void setDeliveryFailedMessage(String deliveryFailedMessage) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Delivery_Failed_Message", deliveryFailedMessage);
    }

    public String getCollectionDate() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Collection_Date", "");
    }

    /**
     * Shares the "Standard_Collection_Date" key with the collectionDate argument of
     * setEstimatedDate, so whichever of the two runs last decides what getCollectionDate returns.
     */
    public void setCollectionDate(String collectionDate) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Collection_Date", collectionDate);
    }

    public String getDeliveryDate() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Delivery_Date", "");
    }

    public void setDeliveryDate(String deliveryDate) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Delivery_Date", deliveryDate);
    }


    /**
     * Stored in preferences but not reset by clearTemp or clearCache, so it survives a checkout
     * reset until it is set again.
     */
    public boolean isForCollectionOnly() {
        return SharedPreferencesManger.getSharedPreferencesBoolean(App.getContext(), "Checkout_Is_For_Collection_Only", false);
    }

    public void setForCollectionOnly(boolean isForCollection) {
        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_For_Collection_Only", isForCollection);
    }

    public ArrayList<ShowRooms> getCollectionLocation() {
        return mCollectionLocation;
    }

    public void setCollectionLocation(ArrayList<ShowRooms> mCollectionLocation) {
        this.mCollectionLocation = mCollectionLocation;
    }

    public ArrayList<City> getCityListPickup() {
        return mCityListPickup;
    }

    public void setCityListPickup(ArrayList<City> mCityListPickup1) {
        this.mCityListPickup = mCityListPickup1;
    }

    public String getOrderId() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "KEY_Checkout_orderId", "");
    }

    public void setOrderId(String orderId) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "KEY_Checkout_orderId", orderId);
    }

    /**
     * processNewCart must run before the assignment because it compares against the old
     * mCachedCart. If the two lines were swapped, the cart would be diffed with itself and no
     * event would ever be posted.
     */
    public void setCachedCart(CartResponse mCachedCart1) {
        processNewCart(mCachedCart1);
        this.mCachedCart = mCachedCart1;
    }

    // Compares the new cart with the cached one and posts the added and removed items.
    private void processNewCart(CartResponse cartResponse) {
        // No event is posted when either cart or either item list is null. Otherwise each list
        // copy has matching entries removed using equals() of LastAddedItems, and each remove
        // drops one equal occurrence at a time. Example: cached [A, B] and new [B, C] give removed
        // [A, B] minus B = [A], and added [B, C] minus A and B = [C].
        if (mCachedCart != null && cartResponse != null) {
            List<CartResponse.LastAddedItems> items = cartResponse.getItems();
            List<CartResponse.LastAddedItems> cachedItems = mCachedCart.getItems();
            if (items != null && cachedItems != null) {
                List<CartResponse.LastAddedItems> removedItems = new ArrayList<>();
                removedItems.addAll(cachedItems);
                List<CartResponse.LastAddedItems> addedItems = new ArrayList<>();
                addedItems.addAll(items);
                for (int i = 0; i < items.size(); i++) {
                    if (removedItems.contains(items.get(i))) {
                        removedItems.remove(items.get(i));
                    }
                }
                for (int i = 0; i < cachedItems.size(); i++) {
                    if (addedItems.contains(cachedItems.get(i))) {
                        addedItems.remove(cachedItems.get(i));
                    }
                }
                // Skipping the post when both lists are empty means an unchanged cart, such as a
                // refresh returning the same items, raises no CachedCartEvent.
                if (!addedItems.isEmpty() || !removedItems.isEmpty()) {
                    EventBus.getDefault().post(new CachedCartEvent(cartResponse, addedItems, removedItems));
                }
            }
        }
    }

    /**
     * The list is stored in memory and also persisted through SharedPreferencesManger. Because of
     * the cast, the argument must be an ArrayList or null; any other List type throws
     * ClassCastException.
     */
    public void setCachedAddresses(List<AddressResponse.AddressModel> cachedAddresses) {
        mCachedAddresses = cachedAddresses;
        SharedPreferencesManger.getInstance(App.getContext()).setAddresses((ArrayList<AddressResponse.AddressModel>) cachedAddresses);
    }

    public void setCachedSavedCards(SavedCard cachedSavedCards) {
        mCachedSavedCards = cachedSavedCards;
    }

    public ArrayBaseResponse<SavedCardModel> getCachedSavedCardsModel() {
        return cachedSavedCardsModel;
    }

    public void setCachedSavedCardsModel(ArrayBaseResponse<SavedCardModel> cachedSavedCardsModel) {
        this.cachedSavedCardsModel = cachedSavedCardsModel;
    }

    /**
     * Writes all four keys in one call. A null argument is passed through unchanged to its key,
     * and the collectionDate argument overwrites anything stored by setCollectionDate.
     */
    public void setEstimatedDate(String standardDate, String expressDate, String cost, String collectionDate) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Delivery_Date", standardDate);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Express_Delivery_Date", expressDate);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Shipping_value", cost);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Collection_Date", collectionDate);
    }

    /**
     * Email, names and the news flag are both persisted and mirrored into the guest-user model,
     * while country and city go only to preferences. The email argument must be non-null, because
     * isEmpty is called on it.
     */
    public void setGustData(String email, String fname, String lname, String country, String city, boolean isAllowNews) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Email", email);
        getCreateGustUserModel().setEmail(email);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_First_Name", fname);
        getCreateGustUserModel().setFirstname(fname);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Last_Name", lname);
        getCreateGustUserModel().setLastname(lname);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Country", country);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_City", city);
        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Allow_News", isAllowNews);
        getCreateGustUserModel().setIs_subscribed(isAllowNews);
        // For a guest without an email, the ISD code comes from gustCheckoutInformation with every
        // non-digit removed, so "+44" becomes "44". In this branch getMobileCode must return a
        // non-null value.
        if (email.isEmpty()){
            getCreateGustUserModel().setIsd_code(gustCheckoutInformation.getMobileCode().replaceAll("\\D",""));
            getCreateGustUserModel().setMobile_number(gustCheckoutInformation.getMobileNumber());
        }
    }

    /**
     * These values go only to preferences and are not copied into the guest-user model.
     * "Checkout_City" is the same key setGustData writes, so the later call wins.
     */
    public void setGustAddressDetails(String city, String district, String postCode, String street, String buildingNumber,
                                      String latitude, String langitude, String additionalInfo, String addressText) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_City", city);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_District", district);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Street", street);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Building_Number", buildingNumber);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_PostCode", postCode);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Latitude", latitude);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Longitude", langitude);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Additional_Info", additionalInfo);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Address_Text", addressText);
    }

    private ArrayList<SavedCardModel> cachedSavedCardsList;

    public ArrayList<SavedCardModel> getCachedSavedCardsList() {
        return cachedSavedCardsList;
    }

    public void setCachedSavedCardsList(ArrayList<SavedCardModel> cachedSavedCardsList1) {
        this.cachedSavedCardsList = cachedSavedCardsList1;
    }

    public void setDistrict(String district) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_District", district);
    }

    public String getGustCountryCodeMobile() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Gust_Country_Code_Mobile", "");
    }

    public void setGustCountryCodeMobile(String gustCountryCodeMobile) {
        // The argument must be non-null. Only a value starting with "+" is rewritten, and then
        // every "+" in it is removed, so "+44" is stored and sent as "44".
        if (gustCountryCodeMobile.startsWith("+")) {
            gustCountryCodeMobile = gustCountryCodeMobile.replace("+", "");
        }
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Country_Code_Mobile", gustCountryCodeMobile);

        getCreateGustUserModel().setIsd_code(gustCountryCodeMobile);
    }

    public String getGustMobile() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Gust_Mobile", "");
    }

    /**
     * The number is persisted and copied into the guest model. It is marked verified only when an
     * OTP id is present and non-empty, so passing null or "" records the number as unverified.
     */
    public void setGustMobile(String gustMobile, String mobile_otp_id) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Mobile", gustMobile);
        getCreateGustUserModel().setMobile_number(gustMobile);
        getCreateGustUserModel().setMobile_otp_id(mobile_otp_id);
        getCreateGustUserModel().setMobile_verified(mobile_otp_id != null && !mobile_otp_id.isEmpty());
    }

    /**
     * Follows the same rule as setGustMobile: the email counts as verified only when otp_id is
     * non-null and non-empty.
     */
    public void setGustEmail(String gustEmail, String otp_id) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Email", gustEmail);
        getCreateGustUserModel().setEmail(gustEmail);
        getCreateGustUserModel().setEmail_otp_id(otp_id);
        getCreateGustUserModel().setEmail_verified(otp_id != null && !otp_id.isEmpty());
    }

   /**
    * Country and city are delegated to SharedPreferencesManger's own storage, not to the
    * "Checkout_Country" and "Checkout_City" string keys. clearTemp and clearCache therefore leave
    * them untouched.
    */
   public void setCountry(Country country) {
        SharedPreferencesManger.getInstance(App.getContext()).setCurrentCountry(country);
    }


    public void setCity(City city) {
        SharedPreferencesManger.getInstance(App.getContext()).setSharedCity(city);
    }


    public boolean isGust() {
        return SharedPreferencesManger.getSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Gust", false);
    }

    public void setGust(boolean gust) {
        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Gust", gust);

    }

    public String getGust_email() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Gust_Email", "");

    }

    public String getGust_first_name() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Gust_First_Name", "");

    }

    public String getGust_last_name() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Gust_Last_Name", "");
    }

    public String getGustPostCode() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_PostCode", "");
    }

    public String getGustAddressText() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Address_Text", "");
    }

    public String getGustStreet() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Street", "");
    }

    public String getGustBuildingNumber() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Building_Number", "");
    }

    public String getGustLatitude() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Latitude", "");
    }

    public String getGustLongitude() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Longitude", "");
    }

    public String getAdditionalInfo() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_Additional_Info", "");
    }

    public Country getCountry() {
        return SharedPreferencesManger.getInstance(App.getContext()).getCurrentCountry();
    }


    public City getCity() {
        return SharedPreferencesManger.getInstance(App.getContext()).getSharedCity();
    }


    public String getDistrict() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Checkout_District", "");
    }

    public boolean isAllow_news() {
        return SharedPreferencesManger.getSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Allow_News", false);
    }

    public String getStandardDeliveryDate() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Delivery_Date", "");
    }

    public String getExpressDeliveryDate() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Express_Delivery_Date", "");
    }

    /**
     * Unlike the neighbouring getters, this defaults to "0" rather than "", so a caller that
     * parses the value gets zero when nothing is stored.
     */
    public String getShipping_value() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Shipping_value", "0");
    }

    public boolean isFromPayNow() {
        return SharedPreferencesManger.getSharedPreferencesBoolean(App.getContext(), "Checkout_Is_From_Pay_Now", false);
    }

    public void setFromPayNow(boolean fromPayNow) {
        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_From_Pay_Now", fromPayNow);
    }

    /**
     * Defaults to null when unset, which is why getCreateOrderModel null-checks it before
     * comparing it with "COLSDR".
     */
    public String getShippingMethod() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Shipping_Method", null);
    }

    public void setShippingMethod(String shippingMethod) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Shipping_Method", shippingMethod);
    }

    /**
     * Not cleared by clearTemp or clearCache, unlike the shipping method.
     */
    public String getShippingType() {
        return SharedPreferencesManger.getSharedPreferencesString(App.getContext(), "Standard_Shipping_Type", null);
    }

    public void setShippingType(String shippingType) {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Shipping_Type", shippingType);
    }

    private ShowRooms selectedShowroom;

    public ShowRooms getSelectedShowroom() {
        return selectedShowroom;
    }

    public void setSelectedShowroom(ShowRooms selectedShowroom) {
        this.selectedShowroom = selectedShowroom;
    }


    /**
     * The value stored through SharedPreferencesManger is cast back to OrderModelResponse, so a
     * different type stored there would throw ClassCastException here.
     */
    public OrderModelResponse getCachedOrderModel() {
        return (OrderModelResponse) SharedPreferencesManger.getInstance(App.getContext()).getSharedOrderModel();

    }

    public void setCachedOrderModel(OrderModelResponse cachedOrderModel) {
        SharedPreferencesManger.getInstance(App.getContext()).setSharedOrderModel(cachedOrderModel);
    }

    private OrderModelResponse mCachedOrderModel;
    private CreateOrderModel createOrderModel;

    public CartResponse getCachedCart() {
        return mCachedCart;
    }

    /**
     * Prefers the persisted list whenever it is non-null and non-empty and copies it into the
     * memory field. Otherwise it returns the memory field, which may be null. Any exception raised
     * while reading is printed, and the method falls back to the field.
     */
    public List<AddressResponse.AddressModel> getCachedAddresses() {
        try {
            if (SharedPreferencesManger.getInstance(App.getContext()).getAddresses() != null && !SharedPreferencesManger.getInstance(App.getContext()).getAddresses().isEmpty()) {
                mCachedAddresses = SharedPreferencesManger.getInstance(App.getContext()).getAddresses();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCachedAddresses;
    }

    public SavedCard getCachedSavedCards() {
        return mCachedSavedCards;
    }

    private ArrayList<EstimateTimeCost> timeCostArrayList = new ArrayList<>();

    public ArrayList<EstimateTimeCost> getTimeCostArrayList() {
        return timeCostArrayList;
    }

    public void setTimeCostArrayList(ArrayList<EstimateTimeCost> timeCostArrayList) {
        this.timeCostArrayList = timeCostArrayList;
    }

    /**
     * Built on first use. The quote id is taken from the current cart id only at creation, so a
     * later cart id change is not reflected until clearTemp nulls the model and it is rebuilt.
     */
    public CreateGustUserModel getCreateGustUserModel() {
        if (createGustUserModel == null) {
            createGustUserModel = new CreateGustUserModel();
            createGustUserModel.setQuote_id(SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        }
        return createGustUserModel;
    }

    private CreateOrderModel.AddressInformation.AddressBean selectedAddress;

    /**
     * Every call overwrites the bean's first and last name, and its ISD code and mobile when
     * extension attributes exist. A logged-in user supplies these values; otherwise the guest
     * preferences do. Names set earlier through setSelectedAddress are therefore replaced on read.
     */
    public CreateOrderModel.AddressInformation.AddressBean getSelectedAddress() {
        UserResponse userResponse = SharedPreferencesManger.getInstance(App.getContext()).getUser();
        if (selectedAddress == null) {
            selectedAddress = new CreateOrderModel.AddressInformation.AddressBean();
        }
        // A stored user who is not logged in takes the guest branch, the same as having no user at
        // all.
        if (userResponse != null && userResponse.isLoggedIn()) {
            selectedAddress.setFirstname(userResponse.getFirstName());
            selectedAddress.setLastname(userResponse.getLastName());
            if (selectedAddress.getExtension_attributes() != null) {
                selectedAddress.getExtension_attributes().getJarir_address().setIsd_code(userResponse.getCountryCode());
                selectedAddress.getExtension_attributes().getJarir_address().setMobile_number(userResponse.getMobile_number());
            }

        } else {
            selectedAddress.setFirstname(CheckoutCacheManger.getInstance().getGust_first_name());
            selectedAddress.setLastname(CheckoutCacheManger.getInstance().getGust_last_name());

            if (selectedAddress.getExtension_attributes() != null) {
                selectedAddress.getExtension_attributes().getJarir_address().setIsd_code(CheckoutCacheManger.getInstance().getGustCountryCodeMobile());
                selectedAddress.getExtension_attributes().getJarir_address().setMobile_number(CheckoutCacheManger.getInstance().getGustMobile());
            }
        }

        return selectedAddress;
    }

    public void setSelectedAddress(CreateOrderModel.AddressInformation.AddressBean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    /**
     * The request object is reused across calls and refreshed each time. When otpInfo is supplied
     * it needs at least two elements, OTP id then OTP number; a single element throws
     * ArrayIndexOutOfBoundsException. With no arguments, both fields are sent as empty strings.
     */
    public CreateOrderModel getCreateOrderModel(String... otpInfo) {
        if (createOrderModel == null) {
            createOrderModel = new CreateOrderModel();
        }
        String otpId = null,otpNumber = null;
        if (otpInfo != null && otpInfo.length > 0) {
            otpId = otpInfo[0];
            otpNumber = otpInfo[1];
        }
        createOrderModel.setCartId(SharedPreferencesManger.getInstance(App.getContext()).getCartId());
        // A non-zero customer address id means a saved address. In that case both shipping and
        // billing get a minimal bean carrying only that id with null extension attributes;
        // otherwise the full selected address, with names and phone refreshed, is used for both.
        if (getSelectedAddress().getCustomer_address_id() != 0) {
            CreateOrderModel.AddressInformation.AddressBean selectedAddresss = new CreateOrderModel.AddressInformation.AddressBean();
            selectedAddresss.setCustomer_address_id(getSelectedAddress().getCustomer_address_id());
            selectedAddresss.setExtension_attributes(null);
            createOrderModel.getAddressInformation().setShipping_address(selectedAddresss);
            createOrderModel.getAddressInformation().setBilling_address(selectedAddresss);
        } else {
            createOrderModel.getAddressInformation().setShipping_address(getSelectedAddress());
            createOrderModel.getAddressInformation().setBilling_address(getSelectedAddress());
        }
        createOrderModel.getAddressInformation().setOtp_id(otpId == null ? "" : otpId);
        createOrderModel.getAddressInformation().setOtp_number(otpNumber == null ? "" : otpNumber);
        createOrderModel.getAddressInformation().setShipping_method(getShippingMethod());
        // The receiver type is always sent as the fixed value "MYS", whatever the shipping method.
        createOrderModel.getAddressInformation().setReceiver_type("MYS");

        // For the "COLSDR" method, address validation is skipped and the showroom code comes from
        // selectedShowroom. If no showroom is selected, the code is left as it was on the reused
        // object. Every other method, including null, clears the code and keeps validation on.
        if (getShippingMethod() != null && getShippingMethod().equals("COLSDR")) {
            createOrderModel.setSkip_address_validation(true);
            if (selectedShowroom != null)
                createOrderModel.getAddressInformation().setShowroom_code(selectedShowroom.getCentre_code());
        } else {
            createOrderModel.setSkip_address_validation(false);
            createOrderModel.getAddressInformation().setShowroom_code("");
        }


        return createOrderModel;
    }

    /**
     * Drops the in-memory cart, addresses, cards and countries, clears the two delivery and
     * collection date keys, and starts a new guest info object. It then runs clearTemp, so
     * everything clearTemp resets is reset here as well.
     */
    public void clearCache() {
        mCachedCart = null;
        mCachedAddresses = null;
        mCachedSavedCards = null;
        cachedSavedCardsModel = null;
        cachedSavedCardsList = null;
        mShippingCountries = null;
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Delivery_Date", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Collection_Date", null);
        gustCheckoutInformation = new GustCheckoutInformation();
        clearTemp();
    }

    /**
     * Resets the estimates, guest identity, address keys, order id, guest and news flags, shipping
     * method and the "order_model" key. It also drops the request models, the selected address,
     * the showroom and the notes. The for-collection, pay-now, shipping-type and delivery-failed
     * keys are not touched.
     */
    public void clearTemp() {
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Delivery_Date", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Express_Delivery_Date", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Shipping_value", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Email", null);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_First_Name", null);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Last_Name", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Mobile", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Gust_Country_Code_Mobile", null);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Country", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_City", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_District", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Street", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Building_Number", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_PostCode", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Additional_Info", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Address_Text", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Latitude", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Checkout_Longitude", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "KEY_Checkout_orderId", null);

        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Allow_News", false);
        SharedPreferencesManger.putSharedPreferencesBoolean(App.getContext(), "Checkout_Is_Gust", false);

        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "Standard_Shipping_Method", null);
        SharedPreferencesManger.putSharedPreferencesString(App.getContext(), "order_model", null);
        mCollectionLocation = null;
        mCityListPickup = null;
        isShowGustEmailVerify = false;
        isFirstOpenGustPage = true;
        createGustUserModel = null;
        createOrderModel = null;
        selectedAddress = null;
        // timeCostArrayList is reset to an empty list while the pickup lists above are set to
        // null, so only this getter is guaranteed non-null after a clear.
        timeCostArrayList = new ArrayList<>();
        selectedShowroom = null;
        mShippingNotes = null;
    }

    /**
     * Returns true when the SKU matches any item in the cached cart or in AddToCartManger's
     * product list. Neither loop stops early, so every item is checked, and each item's getSku
     * must be non-null for the equals call.
     */
    public static boolean checkAddedToCartProduct(String sku) {
        boolean isAdded = false;
        CartResponse cachedCart = CheckoutCacheManger.getInstance().getCachedCart();
        if (cachedCart != null && cachedCart.getItems() != null && !cachedCart.getItems().isEmpty()) {
            for (int i = 0; i < cachedCart.getItems().size(); i++) {
                if (cachedCart.getItems().get(i).getSku().equals(sku)) {
                    isAdded = true;
                }
            }
        }

        List<CartResponse.LastAddedItems> productList = AddToCartManger.getInstance().getProductList();
        if (productList != null && !productList.isEmpty()) {
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getSku().equals(sku)) {
                    isAdded = true;
                }
            }
        }
        return isAdded;
    }

    /**
     * Searches only the cached cart, not AddToCartManger's list, and returns the first item whose
     * SKU matches. It never returns null: when nothing matches, it returns a new item with id "0",
     * which callers can test for.
     */
    public static CartResponse.LastAddedItems getAddedToCartProduct(String sku) {
        CartResponse cachedCart = CheckoutCacheManger.getInstance().getCachedCart();
        if (cachedCart != null && cachedCart.getItems() != null && !cachedCart.getItems().isEmpty()) {
            for (int i = 0; i < cachedCart.getItems().size(); i++) {
                if (cachedCart.getItems().get(i).getSku().equals(sku)) {
                    return cachedCart.getItems().get(i);
                }
            }
        }
        CartResponse.LastAddedItems lastAddedItems = new CartResponse.LastAddedItems();
        lastAddedItems.setItem_id("0");
        return lastAddedItems;
    }

    public GustCheckoutInformation getGustCheckoutInformation() {
        return gustCheckoutInformation;
    }

    /**
     * Replaces the object that setGustData reads the mobile code and number from. clearCache swaps
     * it for a new instance again.
     */
    public void setGustCheckoutInformation(GustCheckoutInformation gustCheckoutInformation) {
        this.gustCheckoutInformation = gustCheckoutInformation;
    }
}
