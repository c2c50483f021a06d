/*
 * Callers chain the setters first. onCreateView fills the order, cart and guest contact from
 * CheckoutCacheManger and AddToCartManger and binds the shipping card. onViewCreated asks
 * PaymentViewModel for the method list and the gateway configuration. A row tap in
 * PaymentGroupAdapter rebuilds the details adapter, whose buy-now callbacks route here to
 * payOffline, payOnline, the card tokenizing path or the web payment screen. Every answer is
 * observed on the view lifecycle, and between onStart and onStop the fragment listens on EventBus
 * so a cart change redraws the details.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.Checkout.PaymentGroupAdapter;
import com.ixtara.jarirapp.adapters.Checkout.PaymentGroupDetailsAdapter;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentPaymentBinding;
import com.ixtara.jarirapp.events.CachedCartEvent;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.PayFortServer;
import com.ixtara.jarirapp.helpers.payment.data.PayFortTokenizationResult;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.Payment.PaymentConfigurationModel;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.SetPaymentMethodModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Checkout step that pays an order placed earlier (steps 9 and 13). It lists the payment methods
 * of the order, shows the details form of the chosen one (PaymentGroupDetailsAdapter) and pays:
 * cash methods are set directly and go to the confirmation, online methods get a 3DS/redirect URL
 * that the web payment screen (CheckoutWebViewActivity) opens. Cards are tokenized with PayFort
 * first.
 */
public class PaymentFragment extends GtmTrackableFragment implements PaymentGroupAdapter.OnPaymentMethodsListener,
        PaymentGroupDetailsAdapter.OnPaymentMethodDetailsListener {

    /**
     * Which saved entries a saved-cards list holds.
     */
    public enum SAVED_CARDS_TYPE {
        DEBIT, CREDIT, SADAD
    }

    /**
     * Method codes paid offline by payWith; codes are compared ignoring case, and every other code
     * goes online.
     */
    private static final String CODE_CASH_ON_DELIVERY = "cashondelivery";
    private static final String CODE_CASH_ON_COLLECTION = "cashoncollection";
    private static final String CODE_SHOWROOM = "jbshowroom";

    private FragmentPaymentBinding binding;
    private PaymentViewModel paymentViewModel;

    /**
     * The order being paid: the setter's value, else the cached order's order_id; it is sent in
     * every payment model.
     */
    private String mOrderId;
    /**
     * When true, the shipping card is hidden.
     */
    private boolean isFromCollection;
    /**
     * When true, cashondelivery is left out of the listed methods.
     */
    private boolean isFromAFS;
    /**
     * Guest contact: the setters' values, else CheckoutCacheManger's; copied into each payment
     * model and the details adapter.
     */
    private String guestEmail;
    private String guestPhone;

    private OrderModelResponse mOrderModelResponse;
    private CartResponse mCart;
    /**
     * Both lists are cleared and refilled on each successful method answer; a method with last
     * four digits goes to mSavedCards, never to both.
     */
    private ArrayList<PaymentMethodsModel.PaymentMethod> mPaymentMethods = new ArrayList<>();
    private ArrayList<PaymentMethodsModel.PaymentMethod> mSavedCards = new ArrayList<>();
    /**
     * Set by a row tap; findMethod prefers it, and a cart event redraws its details.
     */
    private PaymentMethodsModel.PaymentMethod mSelectedPaymentMethod;
    /**
     * The saved card picked in the details adapter, read by onSavedCreditCardBuyNow.
     */
    private PaymentMethodsModel.PaymentMethod mSelectedSavedCard;
    /**
     * Stays null until a successful configuration answer; the card path reads it at tap time.
     */
    private PaymentConfigurationModel mPaymentConfiguration;

    /**
     * Setters return this for chaining and must run before onCreateView reads the fields.
     */
    public PaymentFragment setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
        return this;
    }

    public PaymentFragment setIsFromCollection(boolean isFromCollection) {
        this.isFromCollection = isFromCollection;
        return this;
    }

    public PaymentFragment setIsFromAFS(boolean isFromAFS) {
        this.isFromAFS = isFromAFS;
        return this;
    }

    public PaymentFragment setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
        return this;
    }

    public PaymentFragment setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
        return this;
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    /**
     * True when an "MM/YY" expiry lies before the current month.
     */
    public static boolean isPastExpDate(String expDate) {
        // Two-digit years get 2000 added, so "07/30" means month 7 of 2030: it is past only from
        // 2031, or from month 8 of 2030, with the expiry month itself still valid. Text without a
        // slash or digits throws and is read as not past.
        try {
            String[] parts = expDate.split("/");
            int month = Integer.parseInt(parts[0].trim());
            int year = 2000 + Integer.parseInt(parts[1].trim());
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            // Calendar months count from 0, hence the +1.
            int currentMonth = now.get(Calendar.MONTH) + 1;
            return year < currentYear || (year == currentYear && month < currentMonth);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Explains where the CVV is printed.
     */
    public static void showCvvDialogInfo(Context context, View view) {
        // Inflated without a parent, so the root's layout params are not applied; the OK button
        // and the close view both dismiss.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cvv_info_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, null)
                .show();
        dialogView.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Payment Screen");
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same view model survives configuration changes; it gets
        // the activity before any request.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.setActivity(getActivity());

        // A null cached order leaves the grand total at 0, hides the shipping card and skips the
        // configuration request.
        mOrderModelResponse = CheckoutCacheManger.getInstance().getCachedOrderModel();
        mCart = AddToCartManger.getInstance().getCart();
        // A setter's id wins; the cached order's id fills in only when none was set.
        if (!AppConfigHelper.isValid(mOrderId) && mOrderModelResponse != null) {
            mOrderId = mOrderModelResponse.getOrder_id();
        }
        if (!AppConfigHelper.isValid(guestEmail)) {
            guestEmail = CheckoutCacheManger.getInstance().getGust_email();
        }
        if (!AppConfigHelper.isValid(guestPhone)) {
            guestPhone = CheckoutCacheManger.getInstance().getGustMobile();
        }

        // The details and saved-cards panels stay hidden until a method is chosen.
        binding.paymentMethodsSelectedLayout.getRoot().setVisibility(View.GONE);
        binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
        bindShippingAddress();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests start together and may answer in either order.
        loadPaymentMethods();
        loadPaymentConfiguration();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only if not already; onStop unregisters, so cart events posted while stopped
        // are not received here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NewCheckoutActivity) {
            ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(8, 7);
        }
    }

    /**
     * The cart changed while paying (CheckoutCacheManger posts it): the totals of the methods
     * follow the new cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCachedCartEvent(CachedCartEvent event) {
        // The details adapter is rebuilt with the new cart only when a method is already chosen.
        mCart = event.mCart;
        if (mSelectedPaymentMethod != null) {
            showPaymentMethodDetails(mSelectedPaymentMethod);
        }
    }

    private void bindShippingAddress() {
        // Collection orders and orders without an address show neither the shipping card nor its
        // heading.
        if (isFromCollection || mOrderModelResponse == null || mOrderModelResponse.getAddressList() == null
                || mOrderModelResponse.getAddressList().isEmpty()) {
            binding.shippingCardView.setVisibility(View.GONE);
            binding.shippingHeadTitle.setVisibility(View.GONE);
            return;
        }
        // The first address is written as its street lines, each followed by ", ", then the city:
        // ["5 Road", "Floor 2"] with "Town" gives "5 Road, Floor 2, Town".
        OrderModelResponse.Address address = mOrderModelResponse.getAddressList().get(0);
        StringBuilder text = new StringBuilder();
        if (address.getStreet() != null) {
            for (String line : address.getStreet()) {
                text.append(line).append(", ");
            }
        }
        text.append(address.getCity());
        binding.shippingAddressTitle.setText(address.getFirstname() + " " + address.getLastname());
        binding.shippingAddressText.setText(text.toString());
    }

    /**
     * 0 when the cached order, its totals or the grand total is missing; the value feeds the
     * payment amount and the details adapter.
     */
    private float getGrandTotal() {
        if (mOrderModelResponse != null && mOrderModelResponse.getTotals() != null
                && mOrderModelResponse.getTotals().getGrand_total() != null) {
            return mOrderModelResponse.getTotals().getGrand_total();
        }
        return 0;
    }

    private void loadPaymentMethods() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Observed on the view lifecycle, so the answer is dropped once the view is gone; a failed
        // or empty answer keeps the old lists and only hides the progress bar.
        paymentViewModel.getPaymentMethods(mOrderId).observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            if (response == null || !response.getStatus() || response.getResponse() == null) {
                return;
            }
            mPaymentMethods.clear();
            mSavedCards.clear();
            for (PaymentMethodsModel.PaymentMethod method : response.getResponse()) {
                // Saved cards come with the methods; they are offered in the card form.
                if (method.getAdditional_data() != null && AppConfigHelper.isValid(method.getAdditional_data().getLast4digits())) {
                    mSavedCards.add(method);
                } else if (!isFromAFS || !CODE_CASH_ON_DELIVERY.equalsIgnoreCase(method.getCode())) {
                    mPaymentMethods.add(method);
                }
            }
            // A new PaymentGroupAdapter is set on each answer, with this fragment as the row
            // listener.
            binding.paymentMethodsLayout.installmentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.paymentMethodsLayout.installmentRecycler.setAdapter(new PaymentGroupAdapter(getActivity(), mPaymentMethods, this));
            binding.paymentMethodsLayout.installmentRecycler.setVisibility(View.VISIBLE);
            binding.paymentMethodsLayout.getRoot().setVisibility(View.VISIBLE);
        });
    }

    /**
     * The gateway settings of the order (PayFort tokenization among them).
     */
    private void loadPaymentConfiguration() {
        if (mOrderModelResponse == null) {
            return;
        }
        // The device's ANDROID_ID goes with the order to the configuration request.
        String deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        paymentViewModel.getPaymentConfiguration(mOrderModelResponse, deviceId).observe(getViewLifecycleOwner(), response -> {
            // A failed answer leaves any earlier configuration in place.
            if (response != null && response.getStatus()) {
                mPaymentConfiguration = response.getResponse();
            }
        });
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethodsModel.PaymentMethod paymentMethod) {
        mSelectedPaymentMethod = paymentMethod;
        showPaymentMethodDetails(paymentMethod);
    }

    private void showPaymentMethodDetails(PaymentMethodsModel.PaymentMethod paymentMethod) {
        // A new details adapter on each call, built from the current total and cart and given the
        // guest contact and saved cards.
        PaymentGroupDetailsAdapter adapter = new PaymentGroupDetailsAdapter(getActivity(), paymentMethod,
                mOrderModelResponse, paymentViewModel, getGrandTotal(), mCart, this);
        adapter.setGuestEmail(guestEmail);
        adapter.setGuestPhone(guestPhone);
        adapter.setSavedCardsList(mSavedCards);
        binding.paymentMethodsSelectedLayout.rvInstallmentDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.paymentMethodsSelectedLayout.rvInstallmentDetails.setAdapter(adapter);
        binding.paymentMethodsSelectedLayout.rvInstallmentDetails.setVisibility(View.VISIBLE);
        binding.paymentMethodsSelectedLayout.getRoot().setVisibility(View.VISIBLE);
    }

    // region paying

    private SetPaymentMethodModel newPaymentModel(PaymentMethodsModel.PaymentMethod method) {
        // The total goes in twice, as the amount string and as grand_total, so 150.5 becomes
        // "150.5" and 150.5; a null method leaves the code null. Callers add method-specific
        // fields to the returned model.
        SetPaymentMethodModel model = new SetPaymentMethodModel();
        model.setMethod(method != null ? method.getCode() : null);
        model.setOrderId(mOrderId);
        model.setAmount(String.valueOf(getGrandTotal()));
        model.setUser_token(SharedPreferencesManger.getInstance(getActivity()).getToken());
        SetPaymentMethodModel.Payment.AdditionalInformation info = model.getPayment().getAdditional_information();
        info.setGrand_total(getGrandTotal());
        info.setRemote_addr(SharedPreferencesManger.getInstance(getActivity()).getIpAddress());
        info.setCustomer_email(guestEmail);
        info.setMobile_number(guestPhone);
        return model;
    }

    private PaymentMethodsModel.PaymentMethod findMethod(String... codes) {
        // The chosen method wins when its code matches any given code.
        if (mSelectedPaymentMethod != null) {
            for (String code : codes) {
                if (code.equalsIgnoreCase(mSelectedPaymentMethod.getCode())) {
                    return mSelectedPaymentMethod;
                }
            }
        }
        // Otherwise the list order decides, not the order of codes: for codes ("mada", "cc") and a
        // list [cc, mada], cc is returned.
        for (PaymentMethodsModel.PaymentMethod method : mPaymentMethods) {
            for (String code : codes) {
                if (code.equalsIgnoreCase(method.getCode())) {
                    return method;
                }
            }
        }
        // No match falls back to the chosen method whatever its code, which may be null.
        return mSelectedPaymentMethod;
    }

    /**
     * Cash methods: the method is set on the order and the confirmation follows.
     */
    private void payOffline(SetPaymentMethodModel model) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A successful answer's order goes to the confirmation; a null answer only hides the
        // progress bar.
        paymentViewModel.setPayment(model).observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            if (response != null && response.getStatus()) {
                goToConfirmation(response.getResponse());
            } else if (response != null) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
            }
        });
    }

    /**
     * Online methods: the gateway gives the page where the payment is made; the web payment screen
     * opens it and routes to the confirmation or back here. Without a page the payment is done.
     */
    private void payOnline(SetPaymentMethodModel model, String title) {
        binding.progressBar.setVisibility(View.VISIBLE);
        paymentViewModel.setPayment3DS(model).observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            // A failed status shows the server message; a null answer or empty body then just
            // stops.
            if (response != null && !response.getStatus()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
            }
            if (response == null || !response.getStatus() || response.getResponse() == null) {
                return;
            }
            String url = response.getResponse().getRedirect_url();
            if (AppConfigHelper.isValid(url)) {
                // The page ends on the app's result URL; the order is then placed with its result.
                SetOnlinePlaceOrder onlinePlaceOrder = new SetOnlinePlaceOrder();
                // Carries the order id, title, user token and method code to the web payment
                // screen.
                onlinePlaceOrder.setOrderId(mOrderId);
                onlinePlaceOrder.setMethodTitle(title);
                onlinePlaceOrder.setUserToken(model.getUser_token());
                onlinePlaceOrder.getAuthorize().setMethod(model.getMethod());
                startActivity(CheckoutWebViewActivity.getUrlIntent(getActivity(), onlinePlaceOrder, url, title, true));
            } else {
                // No page to open: the confirmation gets the cached order.
                goToConfirmation(mOrderModelResponse);
            }
        });
    }

    private void payWith(PaymentMethodsModel.PaymentMethod method) {
        // A null method, as findMethod gives with nothing chosen or matched, is ignored.
        if (method == null) {
            return;
        }
        String code = method.getCode();
        // Only the three cash codes go through payOffline; every other code, pay-later ones
        // included, goes to payOnline with the method title.
        if (CODE_CASH_ON_DELIVERY.equalsIgnoreCase(code) || CODE_CASH_ON_COLLECTION.equalsIgnoreCase(code)
                || CODE_SHOWROOM.equalsIgnoreCase(code)) {
            payOffline(newPaymentModel(method));
        } else {
            payOnline(newPaymentModel(method), method.getTitle());
        }
    }

    /**
     * A new card is tokenized with PayFort (off the main thread) and paid with the token.
     */
    private void payWithCard(PaymentMethodsModel.PaymentMethod method, CheckoutInputField number, CheckoutInputField holder,
                             CheckoutInputField expDate, CheckoutInputField cvv, boolean saveCard) {
        // validateCard shows the field errors, and any error stops the payment.
        if (!validateCard(number, holder, expDate, cvv)) {
            return;
        }
        // Spaces are stripped, so "1234 5678 9012 3456" becomes sixteen digits.
        String cardNumber = number.getText().replaceAll(" ", "");
        // Split on the slash: "07/30" gives ["07", "30"], which becomes "3007" below.
        String[] exp = expDate.getText().split("/");
        // An expiry without a slash passes validateCard, since isPastExpDate reads it as not past,
        // and is caught here.
        if (exp.length < 2) {
            expDate.setError(getString(R.string.invalid_date));
            return;
        }
        // PayFort wants the expiry as YYMM.
        String payfortExpiry = exp[1].trim() + exp[0].trim();
        String holderName = holder.getText();
        String securityCode = cvv.getText();
        // Field values and the configuration are read on the main thread before the worker starts,
        // so the worker never touches views.
        PaymentConfigurationModel configuration = mPaymentConfiguration;
        binding.progressBar.setVisibility(View.VISIBLE);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The token request blocks, so it runs on its own thread and posts its result back to the
        // main looper.
        new Thread(() -> {
            PayFortTokenizationResult result = PayFortServer.getInstance().getPayfortToken(payfortExpiry, cardNumber,
                    securityCode, holderName, saveCard, configuration);
            mainHandler.post(() -> {
                // The fragment may have left, or its view been destroyed, while the request ran;
                // then the result is dropped.
                if (binding == null || !isAdded()) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                if (result.status != PayFortTokenizationResult.STATUS_CODE_SUCCESS) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", result.response_message);
                    return;
                }
                SetPaymentMethodModel model = newPaymentModel(method);
                SetPaymentMethodModel.Payment.AdditionalInformation info = model.getPayment().getAdditional_information();
                info.setToken(result.token_name);
                // The first six digits, or all of them for a shorter number, go as the bin number.
                info.setBin_number(cardNumber.substring(0, Math.min(6, cardNumber.length())));
                info.setCan_save_card(saveCard);
                info.setCvv(securityCode);
                // The tokenized card is paid through payOnline; a null method gives an empty
                // title.
                payOnline(model, method != null ? method.getTitle() : "");
            });
        }).start();
    }

    private boolean validateCard(CheckoutInputField number, CheckoutInputField holder, CheckoutInputField expDate, CheckoutInputField cvv) {
        boolean valid = true;
        // Every empty field gets an error at once rather than stopping at the first; null fields
        // are skipped.
        for (CheckoutInputField field : new CheckoutInputField[]{number, holder, expDate, cvv}) {
            if (field != null && !AppConfigHelper.isValid(field.getText())) {
                field.setError(getString(R.string.field_required));
                valid = false;
            }
        }
        // The past-date check runs only when every field is filled.
        if (valid && isPastExpDate(expDate.getText())) {
            expDate.setError(getString(R.string.invalid_past_date));
            valid = false;
        }
        return valid;
    }

    private void goToConfirmation(OrderModelResponse order) {
        // A null order falls back to the cached one; the confirmation gets the order id, the real
        // order id when known, and the order.
        OrderModelResponse confirmed = order != null ? order : mOrderModelResponse;
        startActivity(NewCheckoutActivity.getOrderConfirmationIntent(getActivity(), mOrderId,
                confirmed != null ? confirmed.getReal_order_id() : null, confirmed));
    }

    // endregion

    // region OnPaymentMethodDetailsListener

    @Override
    public void onKnetBuyNow() {
        // Each single-code callback pays the listed method with that code, or the chosen one when
        // none matches.
        payWith(findMethod("knet"));
    }

    @Override
    public void onKnetV2BuyNow() {
        payWith(findMethod("knetv2"));
    }

    @Override
    public void onBeneitBuyNow() {
        payWith(findMethod("benefit"));
    }

    @Override
    public void onJBShowroomBuyNow() {
        payWith(findMethod(CODE_SHOWROOM));
    }

    @Override
    public void onPaypalBuyNow() {
        payWith(findMethod("paypal"));
    }

    @Override
    public void onCashOnCollectionBuyNow() {
        payWith(findMethod(CODE_CASH_ON_COLLECTION));
    }

    @Override
    public void onCashOnDeliveryBuyNow(CheckoutInputField fullName, CheckoutInputField phoneNumber, CheckBox acceptTerms) {
        // A terms box that is shown must be checked; without the box the payment goes ahead.
        if (acceptTerms != null && !acceptTerms.isChecked()) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.please_accept_term_condations));
            return;
        }
        // The name goes to customer_name and the mobile into the cashondelivery section, with the
        // guest phone used when no field is shown.
        SetPaymentMethodModel model = newPaymentModel(findMethod(CODE_CASH_ON_DELIVERY));
        if (fullName != null) {
            model.getPayment().getAdditional_information().setCustomer_name(fullName.getText());
        }
        model.getCashondelivery().setMobile_number(phoneNumber != null ? phoneNumber.getText() : guestPhone);
        payOffline(model);
    }

    @Override
    public void onSelectedCardInfo(PaymentMethodsModel.PaymentMethod paymentMethod) {
        // Stored for onSavedCreditCardBuyNow, which does nothing until a card is picked.
        mSelectedSavedCard = paymentMethod;
    }

    @Override
    public void onPayFortBuyNow(CheckoutInputField number, CheckoutInputField holder, CheckoutInputField expDate, CheckoutInputField cvv) {
        // Cards entered here are never saved: saveCard is false.
        payWithCard(findMethod("payfort_installment"), number, holder, expDate, cvv, false);
    }

    @Override
    public void onSavedCreditCardBuyNow(CheckoutInputField cvv) {
        if (mSelectedSavedCard == null) {
            return;
        }
        // The CVV is required only when the adapter passes a CVV field.
        if (cvv != null && !AppConfigHelper.isValid(cvv.getText())) {
            cvv.setError(getString(R.string.field_required));
            return;
        }
        SetPaymentMethodModel model = newPaymentModel(findMethod("cc", "checkoutcomv2", "checkoutcom"));
        SetPaymentMethodModel.Payment.AdditionalInformation info = model.getPayment().getAdditional_information();
        // The saved card id arrives as text and is sent as an int; on a NumberFormatException no
        // id is set and the payment continues.
        try {
            info.setJarir_saved_card_id(Integer.parseInt(mSelectedSavedCard.getAdditional_data().getJarir_saved_card_id()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (cvv != null) {
            info.setCvv(cvv.getText());
        }
        // The title is the saved card's, not the method's.
        payOnline(model, mSelectedSavedCard.getTitle());
    }

    @Override
    public void onCreditCardBuyNow(CheckoutInputField number, CheckoutInputField holder, CheckoutInputField cvv, CheckoutInputField expDate, AppCompatCheckBox save) {
        // The callback gives cvv before expDate; payWithCard takes them in its own order. The card
        // is saved only when the box exists and is checked.
        payWithCard(findMethod("cc", "checkoutcomv2", "checkoutcom"), number, holder, expDate, cvv, save != null && save.isChecked());
    }

    @Override
    public void onMadaBuyNow(CheckoutInputField number, CheckoutInputField holder, CheckoutInputField expDate, CheckoutInputField cvv, AppCompatCheckBox save) {
        // mada is looked up first, then the card codes.
        payWithCard(findMethod("mada", "cc", "checkoutcomv2", "checkoutcom"), number, holder, expDate, cvv, save != null && save.isChecked());
    }

    @Override
    public void onShowCreditCardDetails() {
        // The three show-details callbacks each swap the saved-cards panel for the details panel.
        binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
        binding.paymentMethodsSelectedLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowMadaDetails() {
        binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
        binding.paymentMethodsSelectedLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowSadadDetails() {
        binding.paymentSavedCardsLayout.getRoot().setVisibility(View.GONE);
        binding.paymentMethodsSelectedLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onSadadBuyNow(CheckoutInputField sadadId, AppCompatCheckBox rememberMe) {
        if (sadadId == null || !AppConfigHelper.isValid(sadadId.getText())) {
            if (sadadId != null) {
                sadadId.setError(getString(R.string.field_required));
            }
            return;
        }
        // No request here: the web payment screen gets the SADAD id, the remember flag, the order
        // and the guest contact.
        startActivity(CheckoutWebViewActivity.getSadadIntent(getActivity(), sadadId.getText(),
                rememberMe != null && rememberMe.isChecked(), mOrderModelResponse, guestEmail, guestPhone));
    }

    @Override
    public void onLoyalProgramPaymentMethodSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField mobile,
                                                  CheckoutInputField otp, CheckoutInputField amount, TextView addedAmount,
                                                  LinearLayout otpLayout, TextView remaining, TextView message) {
        // An empty or missing mobile field stops before any request.
        if (mobile == null || !AppConfigHelper.isValid(mobile.getText())) {
            if (mobile != null) {
                mobile.setError(getString(R.string.field_required));
            }
            return;
        }
        // The loyalty program sends a code to the member's mobile first.
        androidx.lifecycle.LiveData<ObjectBaseResponse> request = "mokafa".equalsIgnoreCase(paymentMethod.getCode())
                ? paymentViewModel.requestMokafaOtp(mOrderId, mOrderId, mobile.getText())
                : paymentViewModel.requestQitafOtp(mobile.getText());
        // The request follows the method code: "mokafa" calls requestMokafaOtp with mOrderId as
        // both first arguments, any other code calls requestQitafOtp; a failed answer puts its
        // message on the mobile field.
        request.observe(getViewLifecycleOwner(), response -> {
            if (response != null && !response.getStatus()) {
                mobile.setError(response.getMessage());
            } else if (response != null && otpLayout != null) {
                // The code and the amount to pay with points are asked next.
                mobile.setError(null);
                otpLayout.setVisibility(View.VISIBLE);
                otp.setVisibility(View.VISIBLE);
                amount.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onLoyalProgramPaymentOTPSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField mobile,
                                               CheckoutInputField otp, CheckoutInputField amount, TextView addedAmount,
                                               LinearLayout otpLayout, TextView remaining, TextView message) {
        if (otp == null || !AppConfigHelper.isValid(otp.getText())) {
            if (otp != null) {
                otp.setError(getString(R.string.field_required));
            }
            return;
        }
        // The model carries the mobile (the guest phone when there is no field), the code as otpId
        // and, when filled, the typed amount in place of the grand total, e.g. "50" instead of
        // "200.0".
        SetPaymentMethodModel model = newPaymentModel(paymentMethod);
        SetPaymentMethodModel.Payment.AdditionalInformation info = model.getPayment().getAdditional_information();
        info.setMobile_number(mobile != null ? mobile.getText() : guestPhone);
        info.setOtpId(otp.getText());
        if (amount != null && AppConfigHelper.isValid(amount.getText())) {
            model.setAmount(amount.getText());
        }
        androidx.lifecycle.LiveData<ObjectBaseResponse<OrderModelResponse>> call = "mokafa".equalsIgnoreCase(paymentMethod.getCode())
                ? paymentViewModel.setPaymentMokafa(model)
                : paymentViewModel.sendQitafOtp(model);
        // As with the code request, "mokafa" selects setPaymentMokafa and any other code
        // sendQitafOtp.
        call.observe(getViewLifecycleOwner(), response -> {
            if (response == null || !response.getStatus()) {
                // The code can be given again (the details adapter disabled the link for the request).
                if (response != null) {
                    otp.setError(response.getMessage());
                }
                if (remaining != null) {
                    remaining.setEnabled(true);
                    remaining.setTextColor(Color.parseColor("#0052cc"));
                }
                return;
            }
            otp.setError(null);
            // A partial payment leaves the rest of the order to pay with another method.
            OrderModelResponse order = response.getResponse();
            // A grand total above 0 in the answer is the rest to pay: an answer with 150.0 shows
            // the currency, then " 150.0", and since the order replaces mOrderModelResponse, later
            // payment models carry 150.0 as the amount.
            if (order != null && order.getTotals() != null && order.getTotals().getGrand_total() != null
                    && order.getTotals().getGrand_total() > 0) {
                mOrderModelResponse = order;
                binding.partialPaymentSuccessMessageCard.setVisibility(View.VISIBLE);
                binding.qitafRemainingAmount.setText(AppConfigHelper.getCurrency(getActivity()) + " " + order.getTotals().getGrand_total());
            } else {
                // A zero or missing remainder ends in the confirmation.
                goToConfirmation(order);
            }
        });
    }

    @Override
    public void onInstallmentEmkanOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField nationalId,
                                            CheckoutInputField otp, CheckoutInputField walletId, StateMaterialDesignButton button) {
        // One callback serves two steps: with an OTP the payment is set, else a national id
        // requests the OTP, else the national id is marked required.
        if (otp != null && AppConfigHelper.isValid(otp.getText())) {
            SetPaymentMethodModel model = newPaymentModel(paymentMethod);
            model.getPayment().getAdditional_information().setOtpId(otp.getText());
            if (button != null) {
                // The button shows loading until the answer arrives.
                button.setState(StateMaterialDesignButton.STATE_LOADING);
            }
            paymentViewModel.setPaymentEmkan(model).observe(getViewLifecycleOwner(), response -> {
                if (button != null) {
                    button.setState(StateMaterialDesignButton.STATE_NORMAL);
                }
                if (response != null && response.getStatus()) {
                    goToConfirmation(response.getResponse());
                } else if (response != null) {
                    otp.setError(response.getMessage());
                }
            });
        } else if (nationalId != null && AppConfigHelper.isValid(nationalId.getText())) {
            // The wallet id is empty when there is no field, and the customer id is 0 without a
            // cached order.
            paymentViewModel.requestEmkanOtp(nationalId.getText(), walletId != null ? walletId.getText() : "", "",
                    mOrderId, String.valueOf(mOrderModelResponse != null ? mOrderModelResponse.getCustomer_id() : 0))
                    .observe(getViewLifecycleOwner(), response -> {
                        if (response != null && response.getStatus() && otp != null) {
                            nationalId.setError(null);
                            // A success reveals the OTP field for the second step.
                            otp.setVisibility(View.VISIBLE);
                        } else if (response != null) {
                            nationalId.setError(response.getMessage());
                        }
                    });
        } else if (nationalId != null) {
            nationalId.setError(getString(R.string.field_required));
        }
    }

    @Override
    public void onInstallmentQuaraFinanceOtpSubmit(PaymentMethodsModel.PaymentMethod paymentMethod, CheckoutInputField nationalId,
                                                   CheckoutInputField mobile, StateMaterialDesignButton button) {
        // Only the mobile is added to the model; the payment then takes the online path.
        SetPaymentMethodModel model = newPaymentModel(paymentMethod);
        if (mobile != null) {
            model.getPayment().getAdditional_information().setMobile_number(mobile.getText());
        }
        payOnline(model, paymentMethod.getTitle());
    }

    @Override
    public void onInstallmentQuara99BuySubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        // These submit callbacks pass the adapter's method straight to payWith.
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTamaraSixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTamaraSixPaymentChargeText(String text) {
        // Each charge-text callback writes the adapter's text into its matching label in the
        // methods layout.
        binding.paymentMethodsLayout.tamaraSixPaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTamaraPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTamaraPaymentChargeText(String text) {
        binding.paymentMethodsLayout.tamaraPaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTamaraSixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTamaraSixPackagePaymentChargeText(String text) {
        binding.paymentMethodsLayout.tamaraSixPackagePaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTamaraPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTamaraPackagePaymentChargeText(String text) {
        binding.paymentMethodsLayout.tamaraPackagePaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTabbySixPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTabbySixPaymentChargeText(String text) {
        binding.paymentMethodsLayout.tabbySixPaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTabbyPaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTabbyPaymentChargeText(String text) {
        binding.paymentMethodsLayout.tabbyPaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTabbySixPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTabbySixPackagePaymentChargeText(String text) {
        binding.paymentMethodsLayout.tabbySixPackagePaymentChargeText.setText(text);
    }

    @Override
    public void onPayLaterTabbyPackagePaymentBuyNowSubmit(PaymentMethodsModel.PaymentMethod paymentMethod) {
        payWith(paymentMethod);
    }

    @Override
    public void onPayLaterTabbyPackagePaymentChargeText(String text) {
        binding.paymentMethodsLayout.tabbyPackagePaymentChargeText.setText(text);
    }

    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no view is kept; the card worker's posted result checks for null before use.
        binding = null;
    }
}
