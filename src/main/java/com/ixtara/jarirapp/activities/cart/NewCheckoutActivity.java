/*
 * Runs a multi-step checkout in one activity by swapping fragments from a fixed, indexed array
 * into a single container. Static factory methods build intents whose EXTRA_TYPE decides, in init,
 * which step opens first; two of them also write the static collectionLocations list, which
 * switchFragment reads when step 3 opens. Fragments call the public setters to store guest
 * address, shipping speed, contact data and order ids in activity fields, and
 * bindDeliveryEstimates copies the dates of a matching city into the checkout cache. For a
 * logged-in user with no cached saved cards, onCreate fetches the cards before init runs; init
 * fetches the cart when the cart manager has none. Back navigation pops the fragment back stack
 * and finishes the activity when only one entry is left.
 */
package com.ixtara.jarirapp.activities.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.databinding.ActivityNewCheckoutBinding;
import com.ixtara.jarirapp.dialogs.ForgetPasswordBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.fragment.checkout.CheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressFragment;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressOnMapFragment;
import com.ixtara.jarirapp.fragment.checkout.ChoosePickupOnMapFragment;
import com.ixtara.jarirapp.fragment.checkout.GustCheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.InfoCheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.LoadingFragment;
import com.ixtara.jarirapp.fragment.checkout.OrderConfirmationFragment;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.fragment.checkout.ShipmentsFragment;
import com.ixtara.jarirapp.fragment.checkout.ShippingMethodFragment;
import com.ixtara.jarirapp.fragment.checkout.ShippingSpeedFragment;
import com.ixtara.jarirapp.fragment.checkout.VerifyCheckoutFragment;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.SavedCardModel;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrict;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCheckoutActivity extends AppCompatActivity implements LoginBottomSheetDialog.BottomSheetListener, ForgetPasswordBottomSheetDialog.BottomSheetListener {

    public enum ShippingMethod {
        NONE,
        DLVSDR,
        COLSDR
    }

    /**
     * Values carried in EXTRA_TYPE. init has branches for TYPE_PAYMENT, TYPE_SWITCH,
     * TYPE_DELIVERY, TYPE_PAYMENT_WITH_ERROR and TYPE_ORDER_CONFIRMATION; any other value goes
     * through init's switch without a match.
     */
    private static final int TYPE_PAYMENT = 1;
    private static final int TYPE_SWITCH = 2;
    private static final int TYPE_DELIVERY = 3;
    private static final int TYPE_DELIVERY_USER = 4;
    private static final int TYPE_PAYMENT_WITH_ERROR = 10;
    private static final int TYPE_ORDER_CONFIRMATION = 8;
    private static final int TYPE_HOLD_AT_LOCATION = 13;
    private static final int TYPE_PAYMENT_WITH_ORDER_ID = 14;

    /**
     * Extra keys shared by the factory methods and init. init reads EXTRA_FROM_AFS with a default
     * of false, so an intent without it opens payment with AFS off.
     */
    private static final String EXTRA_FRAGMENT_ID = "extra_fragment_id";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_ADDRESS = "extra_address";
    private static final String EXTRA_ONLINE_PLACE_ORDER = "extra_online_place_order";
    private static final String EXTRA_ORDER_ID = "extra_order";
    private static final String EXTRA_ORDER_DETAILS = "extra_order_details";
    private static final String EXTRA_REAL_ORDER_ID = "extra_real_order";
    private static final String EXTRA_CKO_SESSION_ID = "extra_cko_session_id";
    private static final String EXTRA_ERROR_MESSAGE = "extra_error_message";
    private static final String EXTRA_USER_ADDRESS = "extra_user_address";
    private static final String EXTRA_CITIES = "cities";
    private static final String EXTRA_COLLECTION_LOCATIONS = "collectionLocations";
    private static final String EXTRA_FROM_COLLECTION = "extra_from_collection";
    private static final String EXTRA_FROM_AFS = "extra_from_afs";
    private static final String EXTRA_QUOTE_ID = "quote_id";


    /**
     * The cast to Serializable fails with a ClassCastException at runtime unless the List passed
     * in is itself Serializable, as ArrayList is. The intent carries the locations both as an
     * extra and through the static field.
     */
    public static Intent getHoldAtLocationIntent(Context context, ArrayList<ShowRooms> collectionLocations, List<String> cities, String quoteId) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_HOLD_AT_LOCATION);
        intent.putExtra(EXTRA_CITIES, (Serializable) cities);
        intent.putExtra(EXTRA_COLLECTION_LOCATIONS, collectionLocations);
        intent.putExtra(EXTRA_QUOTE_ID, quoteId);
        // The static write takes effect as soon as the intent is built, whether or not it is
        // started. switchFragment(3) reads this field to tell ShippingMethodFragment whether any
        // locations exist.
        NewCheckoutActivity.collectionLocations = collectionLocations;
        return intent;
    }

    /**
     * init answers this type by creating a fresh PaymentFragment, putting it in slots 9 and 13,
     * and opening step 9.
     */
    public static Intent getPaymentIntentFromCart(Context context, boolean isFromCollection) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_PAYMENT);
        intent.putExtra(EXTRA_FROM_COLLECTION, isFromCollection);
        return intent;
    }

    /**
     * fragmentId is an index into fragments. A missing extra gives -1, which switchFragment
     * ignores; an index above 13 throws ArrayIndexOutOfBoundsException.
     */
    public static Intent getSwitchIntent(Context context, int fragmentId) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SWITCH);
        intent.putExtra(EXTRA_FRAGMENT_ID, fragmentId);
        return intent;
    }

    /**
     * The address list has to be Serializable for the cast to succeed. In init, a logged-in user
     * goes to the summary (11) and a guest goes to step 0; both use the locations taken from the
     * extra.
     */
    public static Intent getDeliveryIntentWithAddress(Context context, List<AddressResponse.AddressModel> address, ArrayList<ShowRooms> collectionLocations) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_DELIVERY);
        intent.putExtra(EXTRA_USER_ADDRESS, (Serializable) address);
        intent.putExtra(EXTRA_COLLECTION_LOCATIONS, collectionLocations);
        NewCheckoutActivity.collectionLocations = collectionLocations;
        return intent;
    }

    /**
     * Starts another instance of this activity for a result, with request code 333. The context
     * argument is used only to build the Intent. The "isFromUser" flag is put under a literal key
     * rather than one of the constants.
     */
    public void getUserDeliveryLocationIntent(Context context) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_DELIVERY_USER);
        intent.putExtra("isFromUser", true);
        startActivityForResult(intent, 333);
    }

    /**
     * init reads EXTRA_ORDER_DETAILS with getSerializableExtra and casts it, so the response type
     * has to be Serializable. This overload never sets EXTRA_ONLINE_PLACE_ORDER, so the
     * confirmation fragment receives null as its online order.
     */
    public static Intent getOrderConfirmationIntent(Context context, String orderId, String reallOrderId, OrderModelResponse response) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ORDER_CONFIRMATION);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_REAL_ORDER_ID, reallOrderId);
        intent.putExtra(EXTRA_ORDER_DETAILS, response);
        return intent;
    }

    /**
     * The analytics event fires whenever this intent is built, before it is started. Its language
     * label comes from the stored preference. The guest email and phone go under literal keys, and
     * init forwards each to the payment fragment only when it is non-null.
     */
    public static Intent getPaymentIntentWithError(Context context, String error, String orderId, String gust_email, String gustMobile, boolean isFromCollection) {
        FirebaseEventHelper.FirebaseTrackingEventWithLang("payment_error", error, SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English", FirebaseEventHelper.Payment_Error);
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_PAYMENT_WITH_ERROR);
        intent.putExtra(EXTRA_ERROR_MESSAGE, error);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra("gust_email", gust_email);
        intent.putExtra("gust_phone", gustMobile);
        intent.putExtra(EXTRA_FROM_COLLECTION, isFromCollection);
        return intent;
    }

    /**
     * Without EXTRA_REAL_ORDER_ID, init skips setRealOrderId. EXTRA_ORDER_DETAILS is also absent,
     * so the fragment receives null details.
     */
    public static Intent getOrderConfirmationIntent(Context context, SetOnlinePlaceOrder order) {
        Intent intent = new Intent(context, NewCheckoutActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ORDER_CONFIRMATION);
        intent.putExtra(EXTRA_ONLINE_PLACE_ORDER, order);
        return intent;
    }

    /**
     * Holds the index last passed to switchFragment. Back-stack pops in switchBackFragment do not
     * update it, so after going back it still names the later step; the back button checks it
     * against 10 (confirmation).
     */
    int currentPosition = 0;
    /**
     * These fields are the same instances that sit in the fragments array. Keeping them lets the
     * activity configure a step before or after showing it.
     */
    VerifyCheckoutFragment verifyCheckoutFragment = new VerifyCheckoutFragment();
    LoadingFragment loadingFragment = new LoadingFragment();
    public ChooseAddressOnMapFragment chooseAddressOnMapFragment = new ChooseAddressOnMapFragment();
    public ChoosePickupOnMapFragment choosePickupOnMapFragment = new ChoosePickupOnMapFragment();

    ShippingSpeedFragment shippingSpeedFragment = new ShippingSpeedFragment();
    ShippingMethodFragment shippingMethodFragment = new ShippingMethodFragment();
    CheckoutFragment checkoutFragment = new CheckoutFragment();
    PaymentFragment paymentFragment = new PaymentFragment();
    OrderConfirmationFragment orderConfirmationFragment = new OrderConfirmationFragment();
    /**
     * Each index here is a position used by switchFragment and changeTitleAndProgress. Instance
     * initializers run in the order they are written, so the fields above are already set when
     * this array is built. paymentFragment fills both slot 9 and slot 13, and init keeps the two
     * slots the same instance whenever it replaces that fragment.
     */
    private Fragment fragments[] = {
            new GustCheckoutFragment(),           //0
            verifyCheckoutFragment,               //1
            new InfoCheckoutFragment(),           //2
            shippingMethodFragment,               //3 deliveroption
            chooseAddressOnMapFragment,           //4
            new ChooseAddressFragment(),          //5
            shippingSpeedFragment,                //6
            choosePickupOnMapFragment,            //7
            loadingFragment,                      //8
            paymentFragment,                      //9
            orderConfirmationFragment,            //10
            checkoutFragment,                     //11 summary
            new ShipmentsFragment(),              //12 ShipmentsFragment
            paymentFragment                       //13 HoldAtLocationFragment
    };

    /**
     * Set only in the TYPE_ORDER_CONFIRMATION branch of init.
     */
    private SetOnlinePlaceOrder onlinePlaceOrder;
    protected HashMap<String, ArrayList<District>> districtsMap;
    City city;
    public String district;
    protected ResultDeliveryEstimate[] deliveryEstimates;
    /**
     * Guest address object, set by the NationalAddressDistrict overload of
     * setSelectedShippingAddress. The logged-in path uses selectedAddress.
     */
    public NationalAddressDistrict GustSelectedAddress;
    public AddressResponse.AddressModel selectedAddress;
    /**
     * Recipient data for a delivery to another person. Only the six-argument
     * setSelectedShippingSpeed sets these fields.
     */
    boolean isSomeoneElse = false;
    String someoneElseName = "";
    String someoneElseMobile = "";
    String someoneElseID = "";
    String gustPostCode = "";
    String gustStreet = "";
    String gustBuildingNumber = "";
    String gustLatitude = "";
    String gustLongitude = "";
    String additionalInfo = "";
    ActivityNewCheckoutBinding bind;
    CheckoutViewModel checkoutViewModel;
    UserViewModel userViewModel;
    /**
     * A static field, so it is shared by every instance of this activity and outlives any one of
     * them. The factory methods write it and switchFragment(3) reads it.
     */
    public static ArrayList<ShowRooms> collectionLocations;
    public ShowRooms selectedCollectionLocation;
    boolean isFromCollection = false;
    String orderId = "";
    private CartResponse mCart;
    public String gust_email;
    public String gust_first_name;
    public String gust_last_name;
    public String country;
    String standardDeliveryDate = "";
    String estimatedDeliveryDate = "";
    String expressDeliveryDate = "";
    String estimatedCollectionDate = "";
    /**
     * Starts true. Only bindDeliveryEstimates changes it, setting it to false for a matched city
     * without express delivery, and nothing sets it back to true within this instance.
     */
    boolean isExpressDelivery = true;
    String nationalPhone = "";
    public String finalPhone = "";
    boolean isStander;
    boolean isMorning;
    String phone = null;
    String countryCode = null;
    boolean allow_news;
    /**
     * Replaced in the TYPE_DELIVERY branch by the extra. It becomes null if the intent lacks that
     * extra.
     */
    ArrayList<ShowRooms> locations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before the view models, the layout and any step, so every fragment shown from here
        // on sees the cache after clearTemp.
        CheckoutCacheManger.getInstance().clearTemp();
        LanguageManger.setLocale(this);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(this);
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(this);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_new_checkout);
        UserResponse userResponse = SharedPreferencesManger.getInstance(this).getUser();
        // A logged-in user with no cached saved cards has them fetched first, and init then runs
        // from the fetch callback, so the first step appears only after the response. Every other
        // case runs init at once.
        if (userResponse != null && userResponse.isLoggedIn()) {
            if (CheckoutCacheManger.getInstance().getCachedSavedCardsList() == null || CheckoutCacheManger.getInstance().getCachedSavedCardsList().size() == 0) {
                getSavedCards();
            } else {
                init();
            }
        } else {
            init();
        }
        // Listeners are attached even while init is still waiting for the saved-cards response.
        init_click_listener();
    }

    private void init_click_listener() {
        bind.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 10 is the order confirmation. There, back clears the task into
                // MainActivity and finishAffinity closes this task's activities, so the user
                // cannot step back into checkout.
                if (currentPosition == 10){
                    startActivity(MainActivity.getMainIntentClearTask(getApplicationContext()));
                    finishAffinity();
                }else{
                    onBackPressed();
                }
            }
        });

        // Both logo images leave checkout in the same way: they start MainActivity and close every
        // activity in the task.
        bind.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewCheckoutActivity.this, MainActivity.class));
                finishAffinity();
            }
        });

        bind.imageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewCheckoutActivity.this, MainActivity.class));
                finishAffinity();
            }
        });

    }

    /**
     * Hardware back and the toolbar back button (except at step 10) both go through the back-stack
     * logic in switchBackFragment.
     */
    @Override
    public void onBackPressed() {
        switchBackFragment();
    }

    private void init() {
        // When the cart manager holds no cart, it is fetched asynchronously. bindShippingValue
        // below then returns early, and onCartReady computes the shipping label once the fetch
        // succeeds.
        mCart = AddToCartManger.getInstance().getCart();
        if (mCart == null) {
            getCartInfo();
        }
        // A caller can open any step through the "currentPosition" extra, using -1 when it is
        // absent. The type branch below may then push a second step on top of it.
        currentPosition = getIntent().getIntExtra("currentPosition", -1);
        if (currentPosition != -1) {
            switchFragment(currentPosition);
        }
        int type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        String orderIdLocal = getIntent().getStringExtra(EXTRA_ORDER_ID);

        switch (type) {
            case TYPE_PAYMENT:
                // A fresh instance goes into both slots together, so steps 9 and 13 and the
                // paymentFragment field all refer to the same fragment.
                paymentFragment = new PaymentFragment();
                fragments[9] = fragments[13] = paymentFragment;
                paymentFragment.setIsFromCollection(getIntent().getBooleanExtra(EXTRA_FROM_COLLECTION, false));
                paymentFragment.setIsFromAFS(getIntent().getBooleanExtra(EXTRA_FROM_AFS, false));
                switchFragment(9);
                break;
            case TYPE_DELIVERY:
                // getSerializableExtra returns null when the extra is missing, and that null is
                // passed to the pickup map fragment unchanged.
                locations = (ArrayList<ShowRooms>) getIntent().getSerializableExtra(EXTRA_COLLECTION_LOCATIONS);
                choosePickupOnMapFragment.setCollectionsLocations(locations);

                UserResponse userResponse = SharedPreferencesManger.getInstance(this).getUser();
                if (userResponse != null && userResponse.isLoggedIn()) {
                    switchFragment(11);
                    clearFragmentBackStack();
                } else {
                    switchFragment(0);
                }
                // Returning here skips bindShippingValue for delivery intents. shipping_value is
                // then set only if onCartReady runs later.
                return;
            case TYPE_SWITCH:
                switchFragment(getIntent().getIntExtra(EXTRA_FRAGMENT_ID, -1));
                break;
            case TYPE_PAYMENT_WITH_ERROR:
                // Uses the PaymentFragment created by the field initializer, not a new one as
                // TYPE_PAYMENT does.
                paymentFragment.setmOrderId(getIntent().getStringExtra(EXTRA_ORDER_ID));
                if (getIntent().getStringExtra("gust_email") != null) {
                    paymentFragment.setGuestEmail(getIntent().getStringExtra("gust_email"));
                }
                if (getIntent().getStringExtra("gust_phone") != null) {
                    paymentFragment.setGuestPhone(getIntent().getStringExtra("gust_phone"));
                }
                switchFragment(9);
                // The error is posted after the payment step is requested, so it appears over the
                // payment screen.
                ErrorMessagesManger.getInstance().sendSystemMessage(this, "MESSAGE_ERROR", getIntent().getStringExtra(EXTRA_ERROR_MESSAGE));
                break;
            case TYPE_ORDER_CONFIRMATION:
                onlinePlaceOrder = (SetOnlinePlaceOrder) getIntent().getSerializableExtra(EXTRA_ONLINE_PLACE_ORDER);
                // The real order id is set only when the intent carries it. The online order and
                // order details are passed even when null.
                if (getIntent().hasExtra(EXTRA_REAL_ORDER_ID)) {
                    orderConfirmationFragment.setRealOrderId(getIntent().getStringExtra(EXTRA_REAL_ORDER_ID));
                }
                orderConfirmationFragment.setOnlinePlaceOrder((SetOnlinePlaceOrder) getIntent().getSerializableExtra(EXTRA_ONLINE_PLACE_ORDER));
                orderConfirmationFragment.setOrderDetails((OrderModelResponse) getIntent().getSerializableExtra(EXTRA_ORDER_DETAILS));
                switchFragment(10);
                break;
        }
        bindShippingValue();
    }

    /**
     * phone and countryCode are overwritten even when mobile is null; the bundle and finalPhone
     * change only for a non-null mobile. finalPhone is formatted from the mobile with all spaces
     * removed. Fragment.setArguments throws once the fragment's state has been saved, so this must
     * run before step 1 is shown.
     */
    public void setCountryCodeAndMobileData(String countryCode, String mobile, String otpId, String gustEmail) {
        this.phone = mobile;
        this.countryCode = countryCode;
        if (mobile != null) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", this.phone);
            bundle.putString("countryCode", this.countryCode);
            bundle.putString("otp_id", otpId);
            bundle.putString("gust_email", gustEmail);
            finalPhone = StringUtils.getFormattedMobileNumber(this.countryCode, mobile.replaceAll(" ", ""), true);
            verifyCheckoutFragment.setArguments(bundle);
        }
    }

    /**
     * The logged-in address is also pushed straight into the summary fragment, with null as the
     * second argument.
     */
    public void setSelectedShippingAddress(AddressResponse.AddressModel address) {

        this.selectedAddress = address;
        checkoutFragment.setAddress(address, null);
    }

    /**
     * The guest overload only stores the address and does not touch the summary fragment.
     */
    public void setSelectedShippingAddress(NationalAddressDistrict address) {
        this.GustSelectedAddress = address;
    }

    /**
     * All guest address parts are stored exactly as given, with no checks and no null handling.
     */
    public void setSelectedShippingAddressDetails(City city, String district, String GustpostalCode, String Gust_streetName, String Gustbuildingnumber, String lat, String lng, String address) {
        this.city = city;
        this.district = district;
        this.gustPostCode = GustpostalCode;
        this.gustStreet = Gust_streetName;
        this.gustBuildingNumber = Gustbuildingnumber;
        this.gustLatitude = lat;
        this.gustLongitude = lng;
        this.additionalInfo = address;
    }

    /**
     * This overload leaves the someone-else fields as they were, so a recipient set earlier stays
     * in place.
     */
    public void setSelectedShippingSpeed(boolean isStander, boolean isMorning) {
        this.isStander = isStander;
        this.isMorning = isMorning;
    }

    /**
     * The debugme argument becomes isSomeoneElse; the name, mobile and id describe that other
     * recipient.
     */
    public void setSelectedShippingSpeed(boolean isStander, boolean isMorning, boolean debugme, String name, String mobile, String id) {
        this.isStander = isStander;
        this.isMorning = isMorning;
        this.isSomeoneElse = debugme;
        this.someoneElseName = name;
        this.someoneElseMobile = mobile;
        this.someoneElseID = id;
    }


    /**
     * The shipping label computed by bindShippingValue. It stays null until a cart is present, and
     * bindDeliveryEstimates passes it to the checkout cache as it stands.
     */
    String shipping_value;

    public void setDeliveryEstimates(ResultDeliveryEstimate[] deliveryEstimates) {
        this.deliveryEstimates = deliveryEstimates;
    }

    public void setDistrictsMap(HashMap<String, ArrayList<District>> districtsMap) {
        this.districtsMap = districtsMap;
    }

    /**
     * The fragment setters chain, so each one returns the fragment. Step 13 is the same
     * PaymentFragment as step 9, but switchFragment pops the top entry and resets the title only
     * for 9. The two texts set afterwards overwrite whatever title the switch set.
     */
    public void setPaymentIntentWithOrderId(String orderId, boolean isFromCollection, boolean isHoldAtLocation) {
        this.orderId = orderId;
        this.isFromCollection = isFromCollection;
        paymentFragment.setmOrderId(orderId).setIsFromCollection(this.isFromCollection).setIsFromAFS(false);

        if (isHoldAtLocation) {
            switchFragment(13);
        } else {
            switchFragment(9);
        }

        bind.textProcess.setText(getResources().getString(R.string.payment_lblchoosepayment));
        bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
    }

    /**
     * The guest variant takes the email and mobile from the checkout cache, so those must be
     * cached before this is called. It always opens step 9.
     */
    public void getPaymentIntentWithOrderIdForGuest(String orderId, boolean isFromCollection) {
        this.orderId = orderId;
        this.isFromCollection = isFromCollection;
        paymentFragment.setmOrderId(orderId).setGuestEmail(CheckoutCacheManger.getInstance().getGust_email()).setGuestPhone(CheckoutCacheManger.getInstance().getGustMobile()).setIsFromCollection(this.isFromCollection).setIsFromAFS(false);
        switchFragment(9);
        bind.textProcess.setText(getResources().getString(R.string.payment_lblchoosepayment));
        bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
    }

    /**
     * Does nothing until setDeliveryEstimates has been called. A city matches when either name
     * contains the other, ignoring case, in Arabic or English; for example "riyadh" matches an
     * entry whose city_eng is "Riyadh North". containsIgnoreCase returns false when either side is
     * null, and the first match found wins.
     */
    public void bindDeliveryEstimates(String selectedCity) {
        if (deliveryEstimates == null) {
            return;
        }
        for (ResultDeliveryEstimate item : deliveryEstimates) {
            if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(selectedCity, item.city_ara) || org.apache.commons.lang3.StringUtils.containsIgnoreCase(item.city_ara, selectedCity) || org.apache.commons.lang3.StringUtils.containsIgnoreCase(selectedCity, item.city_eng) || org.apache.commons.lang3.StringUtils.containsIgnoreCase(item.city_eng, selectedCity)) {
                // The standard and estimated dates follow the app language. The collection date
                // comes from the same field in both languages.
                if (App.sLanguage.equals("ar")) {
                    standardDeliveryDate = item.delivery_Date_ara;
                    estimatedDeliveryDate = item.delivery_Date_ara;
                    estimatedCollectionDate = item.expected_collection_date_format;
                } else {
                    standardDeliveryDate = item.deliveryDate;
                    estimatedDeliveryDate = item.deliveryDate;
                    estimatedCollectionDate = item.expected_collection_date_format;
                }

                // An entry without express service leaves expressDeliveryDate with its previous
                // value and clears isExpressDelivery.
                if (item.express_status) {
                    expressDeliveryDate = item.express_promise;
                } else {
                    isExpressDelivery = false;
                }

                // Caches the dates together with shipping_value, which is still null if no cart
                // has been bound yet.
                CheckoutCacheManger.getInstance().setEstimatedDate(standardDeliveryDate, expressDeliveryDate, shipping_value, estimatedCollectionDate);
                break;
            }
        }
    }

    /**
     * The animated setProgress overload exists only from API 24 (N); older versions set the value
     * without animation.
     */
    private void setProgressValue(final int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bind.progressBar.setProgress(progress, true);
        } else {
            bind.progressBar.setProgress(progress);
        }
    }

    /**
     * Positions without a branch here, such as 11 and 13, change only the progress. Branches that
     * do not set titleLayout leave it as it was, and the image visibility switched at position 9
     * is not restored by any other branch.
     */
    public void changeTitleAndProgress(int position, int progress) {
        setProgressValue(progress);
        if (position == 0) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.Login_lblWelcome));
            bind.toolbarTitle.setText(getResources().getString(R.string.back_to_cart));
            bind.titleLayout.setVisibility(View.VISIBLE);

        } else if (position == 1) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.lblLetUsVerify));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
        } else if (position == 2) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.lblcurrentstep));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
            bind.titleLayout.setVisibility(View.VISIBLE);

        } else if (position == 3) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.lblwanttogetIt));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
            bind.titleLayout.setVisibility(View.VISIBLE);

        } else if (position == 4) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.lblsuper));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
            bind.titleLayout.setVisibility(View.VISIBLE);

        } else if (position == 5) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.choose_collection_point));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
        } else if (position == 6) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.checkout_lblchooseoptions));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
        } else if (position == 7) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.checkout_lblalmostthere));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));

        } else if (position == 8) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.payment_lblchoosepayment));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));

        } else if (position == 9) {
            bind.backArrow.setImageResource(R.drawable.ic_pdp_cancel);
            bind.textProcess.setText(getResources().getString(R.string.lbldone));
            bind.image.setVisibility(View.GONE);
            bind.imageCenter.setVisibility(View.VISIBLE);
            bind.toolbarTitle.setText("");

        } else if (position == 10) {
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.titleLayout.setVisibility(View.GONE);

        } else if (position == 12) {
            bind.backArrow.setImageResource(R.drawable.pdp_back_arrow);
            bind.textProcess.setText(getResources().getString(R.string.checkout_shipmentsdetails));
            bind.toolbarTitle.setText(getResources().getString(R.string.lblback));
            bind.titleLayout.setVisibility(View.VISIBLE);

        }
    }

    public void switchFragment(int pos) {
        if (pos < 0) return;

        // Refreshes the locations flag every time step 3 opens, so it follows the current value of
        // the static list.
        if (pos == 3) {
            if (NewCheckoutActivity.collectionLocations != null && !NewCheckoutActivity.collectionLocations.isEmpty()) {
                shippingMethodFragment.isHasLocations(true);
            } else {
                shippingMethodFragment.isHasLocations(false);
            }
        }


        // Steps 9 and 10 both take the header of position 8, with progress 7.
        if (pos == 9 || pos == 10)
            changeTitleAndProgress(8, 7);

        if (pos == 9) {
            // Queues a pop of the top entry before the replace below. Both operations run in the
            // order they were queued, so the step before payment is dropped from the back stack.
            getSupportFragmentManager().popBackStack();
        }
        // Fragment transactions are skipped on a destroyed activity, but currentPosition is still
        // updated below.
        if (!isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // For Arabic, the slide animations are mirrored to follow right-to-left reading.
            if (App.sLanguage.equals("ar")) {
                transaction.setCustomAnimations(R.anim.enter_from_left, android.R.anim.slide_out_right);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.slide_out_left);
            }

            // The fragment's class name serves as both the tag and the back-stack name, so steps 9
            // and 13 share the same tag.
            final String name = fragments[pos].getClass().getName();
            transaction.replace(R.id.fragmentContainer, fragments[pos], name);
            transaction.addToBackStack(name);
            transaction.commit();
        }
        currentPosition = pos;

    }

    /**
     * With more than one entry, back pops a step. With exactly one, it finishes the activity
     * rather than leaving the container empty. With none, it falls back to the default back
     * behaviour. Any exception is printed and swallowed.
     */
    public void switchBackFragment() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlertConfirm(Context context) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialog);
            alertDialog.setMessage(context.getResources().getString(R.string.checklogout_message));
            alertDialog.setCancelable(true);
            alertDialog.setTitle(context.getString(R.string.checklogout_title));
            alertDialog.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            alertDialog.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            // In the dialog that is shown, Yes finishes the activity and No does nothing beyond
            // closing it.
            new android.app.AlertDialog.Builder(context).setTitle(context.getString(R.string.checklogout_title)).setMessage(getString(R.string.checklogout_message)).setIcon(R.drawable.ic_warning_yellow).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            }).show();

        } catch (Exception e) {
            Log.v("ERROR", e.getMessage());
        }
    }

    public void showAlertPermission(Context context) {
        try {
            // Yes only closes the dialog. No runs the same back navigation as the back button.
            new android.app.AlertDialog.Builder(context).setTitle("").setMessage(getString(R.string.enable_location_service_checkout)).setIcon(R.drawable.ic_warning_yellow).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    onBackPressed();
                }
            }).show();

        } catch (Exception e) {
            Log.v("ERROR", e.getMessage());
        }
    }

    /**
     * popBackStack is asynchronous, so the count does not fall during the loop. One pop is queued
     * per entry that existed when the loop started, and all of them run when the fragment manager
     * executes its pending operations.
     */
    public void clearFragmentBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    /**
     * Returns early when there is no cart. A shipping amount of zero gives the free-delivery text;
     * otherwise the float is printed with the currency text, so 25f becomes "25.0 " followed by
     * the SAR string.
     */
    private void bindShippingValue() {
        if(mCart == null) return;
        mCart.getGrand_total();
        mCart.getSubtotal();
        float shipping = mCart.getShipping_amount();
        if (shipping == 0) {
            shipping_value = getResources().getString(R.string.free_delivery);
        } else {
            shipping_value = String.valueOf(shipping) + " " + getResources().getString(R.string.sar);
        }

    }

    /**
     * Empty callbacks required by the two bottom-sheet listener interfaces.
     */
    @Override
    public void loginOnClicked(boolean signUp) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * getCartInfo calls this directly after storing the cart in CheckoutCacheManger, so it reads
     * that cached cart and recomputes the shipping label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartReady() {
        mCart = CheckoutCacheManger.getInstance().getCachedCart();
        bindShippingValue();
    }

    @Override
    public void onCreateAccountClicked() {
    }

    /**
     * Filled only when the saved-cards response reports success.
     */
    private ArrayList<SavedCardModel> savedPaymentCardList;

    /**
     * init runs from every emission of the observed data, from the offline branch, and from
     * neither when an exception is thrown, in which case only the loading bar is hidden. A failed
     * or null response still leads to init, with no saved-card list.
     */
    private void getSavedCards() {
        bind.loadingBar.setVisibility(View.VISIBLE);
        try {
            if (ResourceUtil.isNetworkAvailable(this)) {
                userViewModel.getSavedPaymentCards().observe(this, new Observer<ArrayBaseResponse<SavedCardModel>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<SavedCardModel> response) {
                        bind.loadingBar.setVisibility(View.GONE);
                        if (response != null) {
                            if (response.getStatus()) {
                                savedPaymentCardList = new ArrayList<>();
                                savedPaymentCardList.addAll(response.getResponse());
                            }
                        }
                        init();
                    }
                });
            } else {
                bind.loadingBar.setVisibility(View.GONE);
                init();
            }
        } catch (Exception e) {
            bind.loadingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Offline, nothing is fetched or shown and mCart stays null. A non-null response carrying a
     * cart updates both managers before onCartReady runs; one without a cart posts its message
     * instead. The loading bar is hidden after every emission.
     */
    private void getCartInfo(){
        if (ResourceUtil.isNetworkAvailable(this)) {
            bind.loadingBar.setVisibility(View.VISIBLE);
            CartViewModel viewModel= ViewModelProviders.of(this).get(CartViewModel.class);
            viewModel.setActivity(this);
            viewModel.getCart().observe(this, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> cartObjectBaseResponse) {
                    if(cartObjectBaseResponse != null){
                        if(cartObjectBaseResponse.getResponse() != null){
                            CheckoutCacheManger.getInstance().setCachedCart(cartObjectBaseResponse.getResponse());
                            AddToCartManger.getInstance().setCart(cartObjectBaseResponse.getResponse());
                            onCartReady();
                        }
                        else{
                            ErrorMessagesManger.getInstance().sendSystemMessage(NewCheckoutActivity.this, "error", cartObjectBaseResponse.getMessage());

                        }
                    }
                    bind.loadingBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * An exception thrown while dispatching a touch is swallowed, and the event is reported as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }
}
