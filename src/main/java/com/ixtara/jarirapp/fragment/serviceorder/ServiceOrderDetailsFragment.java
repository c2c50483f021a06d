/*
 * Shows one service (repair) order and lets the customer pay for it. A caller supplies either the
 * full order or just its id through the chained setters. When the view is created, the fragment
 * loads the app configuration first. Once that arrives, it either fills the screen from the
 * supplied order or fetches the order by id and then fills it. The payment controls appear only
 * when the order's status code is in the configured list of payable statuses. Pressing either
 * proceed button turns the order's charges and spare parts into a job-order request and routes the
 * result into the checkout activity.
 */
package com.ixtara.jarirapp.fragment.serviceorder;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.user.serviceorder.ServiceChargeAdapter;
import com.ixtara.jarirapp.adapters.user.serviceorder.SparePartsAdapter;
import com.ixtara.jarirapp.databinding.FragmentJobDetailsBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.afs.CreateJobOrderModel;
import com.ixtara.jarirapp.models.afs.JobOrderDetails;
import com.ixtara.jarirapp.models.afs.ServiceCharge;
import com.ixtara.jarirapp.models.afs.SparePart;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.SplashViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

/**
 * Use setOrder or setJobOrderId before the view is created, because getConfiguration reads these
 * fields as soon as the configuration arrives. If both are set, the supplied order wins and no
 * fetch by id happens.
 */
public class ServiceOrderDetailsFragment extends GtmTrackableFragment {

    /**
     * Filled either by setOrder or by the fetch in getServiceOrderDetails; fillJobDetails and
     * createJobOrder both read it.
     */
    JobOrderDetails jobDetailsModel;
    /**
     * Set only in the configuration callback, and only when the first entry has a non-null
     * configuration; fillJobDetails does nothing until it is set.
     */
    AppConfigurationModel configurationModel;
    /**
     * Only used when no order object was supplied; it is passed to the details request.
     */
    String jobOrderId;
    /**
     * Replaced on every onCreateView, so all view updates, including late callbacks, go through
     * the current inflation.
     */
    FragmentJobDetailsBinding binding;

    /**
     * All three view models are scoped to this fragment (ViewModelProvider(this)), so they live as
     * long as the fragment, not the activity.
     */
    private UserViewModel userViewModel;
    private SplashViewModel splashViewModel;
    private CheckoutViewModel checkoutViewModel;


    /**
     * Returns this so creation and setup can be chained. An order set here makes getConfiguration
     * call fillJobDetails directly, with no network fetch by id.
     */
    public ServiceOrderDetailsFragment setOrder(JobOrderDetails order){
        this.jobDetailsModel = order;
        return this;
    }

    /**
     * Returns this for chaining. This id is read only when jobDetailsModel is still null once the
     * configuration has loaded.
     */
    public ServiceOrderDetailsFragment setJobOrderId(String jobOrderId){
        this.jobOrderId = jobOrderId;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root itself. init must
        // run after this line because every step it takes reads binding.
        binding = FragmentJobDetailsBinding.inflate(inflater, container, false);
        init();
        initListener();
        return binding.getRoot();
    }

    /**
     * Runs once per created view. It sets the title and screen tracking, builds the view models,
     * hides the payment UI, aligns the text, builds the terms links, and then starts the
     * configuration load that drives the rest of the screen.
     */
    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle(R.string.service_orders);
        }
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Service Order Details Screen");
        // Each factory uses the activity's Application, so getActivity() must be non-null here
        // even though the title step above checks for null.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        splashViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(SplashViewModel.class);
        checkoutViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());
        // Both payment areas start hidden; fillJobDetails makes them visible only when the order's
        // status allows payment.
        binding.topProceedLayout.mainLayout.setVisibility(View.GONE);
        binding.totalsLayout.setVisibility(View.GONE);
        binding.topProceedLayout.checkoutButtonLabel.setText(getActivity().getResources().getString(R.string.proceed_to_payment));
        setTextDirection();
        bindTerms();
        getConfiguration();
    }

    /**
     * Aligns the detail values to the right when the stored language is Arabic and to the left
     * otherwise. othersText and pickupDateText are not in either list, so they keep their layout
     * gravity.
     */
    private void setTextDirection() {
        if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            binding.orderNumberText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.dateCreatedText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.statusText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.expectedFixingDateText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.requestedShowroomText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.deviceNameText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.serialNumberText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.imeiText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.warrantyValidityText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.warrantyExpText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.warrantyProviderText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.batteryText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.chargerText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.cableText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.physicalDamageText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.damageScreenText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.liquidDamageText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.problemDescriptionText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.remarksText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.pickupText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            binding.orderNumberText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.dateCreatedText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.statusText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.expectedFixingDateText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.requestedShowroomText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.deviceNameText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.serialNumberText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.imeiText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.warrantyValidityText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.warrantyExpText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.warrantyProviderText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.batteryText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.chargerText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.cableText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.physicalDamageText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.damageScreenText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.liquidDamageText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.problemDescriptionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.remarksText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.pickupText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Both buttons lead to createJobOrder. Only the top proceed button also runs the update prompt
     * first.
     */
    private void initListener() {
        binding.topProceedLayout.checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlertDialog.show() does not block, so the dialog (if any) appears while
                // createJobOrder has already started on the next line.
                checkForNewUpdate();
                createJobOrder();
            }
        });

        binding.continueToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createJobOrder();
            }
        });
    }

    /**
     * Prompts to open the store listing when a newer value has been stored. The prompt is skipped
     * in three cases: the stored value is -1, it is 84200100 or less, or the user earlier ticked
     * the box to stop these prompts.
     */
    private void checkForNewUpdate() {
        if (SharedPreferencesManger.getInstance(getActivity()).getLatestVersion() == -1) {
            return;
        }
        if (SharedPreferencesManger.getInstance(getActivity()).getLatestVersion() <= 84200100) {
            return;
        }
        // The dialog layout is inflated before the opt-out check, so it is built even when the
        // method then returns without showing it.
        View content = getLayoutInflater().inflate(R.layout.dialog_app_update, null);
        if (SharedPreferencesManger.getInstance(getActivity()).isDontShowUpdateChecked()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        // This checkbox in the inflated layout records the opt-out choice; either button saves its
        // state.
        CheckBox checkbox = (CheckBox) content.findViewById(R.id.checkbox);

        // setCancelable(false) means the dialog can only be closed with one of the two buttons, so
        // the checkbox choice and the asked value are always saved.
        builder.setTitle(R.string.new_update_version)
                .setMessage(R.string.latest_update_message)
                .setView(content)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The package name forms both store links, so the listing opened is this
                        // app's own.
                        String appPackageName = getActivity().getPackageName();
                        try {
                            if (checkbox.isChecked()) {
                                SharedPreferencesManger.getInstance(getContext()).dontShowUpdate();
                            } else {
                                SharedPreferencesManger.getInstance(getContext()).showUpdate();
                            }

                            // The preferences are written before startActivity, so they stay saved
                            // even when the market link fails and the web fallback runs.
                            SharedPreferencesManger.getInstance(getContext()).setLastAskedUpdate(84200100);
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            // Reached when no app handles the market: scheme; the same listing is
                            // then opened as an https URL, which a browser can handle.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }

                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // Declining saves the same opt-out state and asked value as accepting, and
                    // opens nothing.
                    public void onClick(DialogInterface dialog, int which) {
                        if (checkbox.isChecked()) {
                            SharedPreferencesManger.getInstance(getContext()).dontShowUpdate();
                        } else {
                            SharedPreferencesManger.getInstance(getContext()).showUpdate();
                        }
                        SharedPreferencesManger.getInstance(getContext()).setLastAskedUpdate(84200100);
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Needs both the order and the configuration; it returns silently if either is missing, so it
     * is safe to call from either callback. Any exception thrown while filling is printed and
     * stops the rest of the filling, leaving the fields set so far in place.
     */
    private void fillJobDetails() {
        try {
            if (jobDetailsModel == null || configurationModel == null) {
                return;
            }
            boolean isAllowed = false;
            // The configured value is a comma-separated list of status codes compared exactly,
            // without trimming. For example, with "10,20" and a status of "20", the loop matches
            // the second entry and payment is shown; with "10, 20", the entry is " 20" and the
            // same status does not match.
            String[] paymentStatus = configurationModel.getConfiguration().getWebsiteConfig().getAfsPaymentAllowedStatus().split(",");
            for (String status : paymentStatus) {
                if (status.equals(jobDetailsModel.getOrderStatusCode())) {
                    isAllowed = true;
                    break;
                }
            }
            if (isAllowed) {
                binding.topProceedLayout.mainLayout.setVisibility(View.VISIBLE);
                binding.totalsLayout.setVisibility(View.VISIBLE);
                // Each amount is formatted with AppConfigHelper.getPriceDecimalValue and paired
                // with the same currency label in the top bar and the totals block. The top bar
                // and the grand total both show getTotal().
                String sar = AppConfigHelper.getCurrency(getActivity());
                binding.topProceedLayout.totalText.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(jobDetailsModel.getTotal())));
                binding.topProceedLayout.tvCurrency.setText(sar);

                binding.subTotalValue.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(jobDetailsModel.getSubTotal())));
                binding.shippingTotalText.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(jobDetailsModel.getShippingCharges())));
                binding.grandTotalValue.setText(AppConfigHelper.getPriceDecimalValue(String.valueOf(jobDetailsModel.getTotal())));
                binding.subtotalCurrency.setText(sar);
                binding.shippingTotalCurrency.setText(sar);
                binding.grandTotalCurrency.setText(sar);
            }

            binding.orderNumberText.setText(jobDetailsModel.getOrderNumber());
            binding.dateCreatedText.setText(jobDetailsModel.getOrderDate());
            binding.statusText.setText(jobDetailsModel.getOrderStatusDescription());
            binding.expectedFixingDateText.setText(jobDetailsModel.getExpectedDeliveryDate());
            binding.requestedShowroomText.setText(jobDetailsModel.getRequestedShowRoom());
            binding.deviceNameText.setText(jobDetailsModel.getItemName());
            binding.serialNumberText.setText(jobDetailsModel.getSerialNumber());
            binding.imeiText.setText(jobDetailsModel.getItemImei());
            binding.warrantyValidityText.setText(jobDetailsModel.getWarrantyStatus());
            binding.warrantyExpText.setText(jobDetailsModel.getWarrantyExpiryDate());
            binding.warrantyProviderText.setText(jobDetailsModel.getWarrantyCode());
            // Missing accessory and damage fields show "NA", while missing problem and remark text
            // show an empty string.
            binding.batteryText.setText(jobDetailsModel.getAccessoriesBatt() != null ? jobDetailsModel.getAccessoriesBatt() : "NA");
            binding.chargerText.setText(jobDetailsModel.getAccessoriesAdapter() != null ? jobDetailsModel.getAccessoriesAdapter() : "NA");
            binding.cableText.setText(jobDetailsModel.getAccessoriesCables() != null ? jobDetailsModel.getAccessoriesCables() : "NA");
            binding.othersText.setText("");
            binding.physicalDamageText.setText(jobDetailsModel.getPhyDamageToBody() != null ? jobDetailsModel.getPhyDamageToBody() : "NA");
            binding.damageScreenText.setText(jobDetailsModel.getPhtDamageToScreen() != null ? jobDetailsModel.getPhtDamageToScreen() : "NA");
            binding.liquidDamageText.setText(jobDetailsModel.getLiquidDamage() != null ? jobDetailsModel.getLiquidDamage() : "NA");
            binding.problemDescriptionText.setText(jobDetailsModel.getRemarks1() != null ? jobDetailsModel.getRemarks1() : "");
            binding.remarksText.setText(jobDetailsModel.getRemarks2() != null ? jobDetailsModel.getRemarks2() : "");

            // A null list leaves the recycler without an adapter, so that section simply shows
            // nothing.
            if (jobDetailsModel.getSpareParts() != null) {
                SparePartsAdapter adapter = new SparePartsAdapter(getActivity(), jobDetailsModel.getSpareParts());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.spareRecycler.setLayoutManager(layoutManager);
                binding.spareRecycler.setAdapter(adapter);
            }

            if (jobDetailsModel.getServiceCharges() != null) {
                ServiceChargeAdapter adapter = new ServiceChargeAdapter(getActivity(), jobDetailsModel.getServiceCharges());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.chargeRecycler.setLayoutManager(layoutManager);
                binding.chargeRecycler.setAdapter(adapter);
            }
            // The three parts are always joined with ", ", even when a part is null. For example,
            // a null pickup with city "X" and country "Y" gives ", X, Y".
            binding.pickupText.setText((jobDetailsModel.getPickupLocation() != null ? jobDetailsModel.getPickupLocation() : "") + ", " + (jobDetailsModel.getCityLabel() != null ? jobDetailsModel.getCityLabel() : "") + ", " + (jobDetailsModel.getCountryLabel() != null ? jobDetailsModel.getCountryLabel() : ""));
            // The pickup date shows the same expected delivery date as the expected fixing date
            // field.
            binding.pickupDateText.setText(jobDetailsModel.getExpectedDeliveryDate());
            AppConfigHelper.setVatLabel(getActivity(), binding.topProceedLayout.inclusiveVatLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the data flow. Nothing is requested, and the spinner is not shown, when there
     * is no network. Every failure path of the callback leaves the screen through onBackPressed.
     */
    private void getConfiguration() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The observer is bound to the fragment's lifecycle, so callbacks arrive only while
            // the fragment is started.
            splashViewModel.initConfiguration(getActivity()).observe(this, new Observer<ArrayBaseResponse<AppConfigurationModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AppConfigurationModel> response) {
                    // Once the fragment is detached, getActivity() and getString would fail, so
                    // late results are dropped here.
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    if (response == null) {
                        getActivity().onBackPressed();
                    } else if (response.getStatus()) {
                        // Only the first element of the response list is used as the
                        // configuration. A null list or a null configuration closes the screen
                        // like any other failure.
                        if (response.getResponse() != null && response.getResponse().get(0).getConfiguration() != null) {
                            configurationModel = response.getResponse().get(0);
                            // An order supplied by the caller is shown at once; otherwise the id
                            // triggers a fetch whose callback calls fillJobDetails. With neither
                            // set, the screen keeps its hidden payment UI and empty fields.
                            if (jobDetailsModel != null) {
                                fillJobDetails();
                            } else if (jobOrderId != null) {
                                getServiceOrderDetails();
                            }

                        } else {
                            getActivity().onBackPressed();
                        }
                    } else {
                        // The screen is closed before the server message is shown, using the same
                        // activity reference.
                        getActivity().onBackPressed();
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Loads the order by jobOrderId and stores it in jobDetailsModel before filling. It is only
     * called after configurationModel is set, so fillJobDetails will not return early for a
     * missing configuration.
     */
    private void getServiceOrderDetails() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            userViewModel.getServiceOrderDetails(jobOrderId).observe(this, new Observer<ObjectBaseResponse<JobOrderDetails>>() {
                @Override
                public void onChanged(ObjectBaseResponse<JobOrderDetails> response) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    // A null response just hides the spinner and leaves the fields empty, unlike
                    // the configuration callback, which closes the screen.
                    if (response == null) {
                        return;
                    }
                    // The type is compared to "SUCCESS" ignoring case; any other type shows the
                    // server message and leaves the previous order in place.
                    if (response.getType().equalsIgnoreCase("SUCCESS")) {
                        jobDetailsModel = response.getResponse();
                        fillJobDetails();
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Builds a job-order request from the displayed order and posts it through the checkout view
     * model. With no network, nothing happens and the spinner stays hidden. With a network, the
     * spinner is hidden again either in the catch below or in the response callback.
     */
    private void createJobOrder() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            CreateJobOrderModel createJobOrderModel = new CreateJobOrderModel();
            try {
                // The email is added only for a logged-in user with a stored user object;
                // otherwise the request goes without one.
                if (SharedPreferencesManger.getInstance(getActivity()).isLogin() && SharedPreferencesManger.getInstance(getActivity()).getUser() != null) {
                    createJobOrderModel.getOrderData().setCustomerEmail(SharedPreferencesManger.getInstance(getActivity()).getUser().getEmail());
                }
                // The expected delivery date fills three request fields: expected delivery date,
                // eta and esd. The requested showroom is sent as the centre code.
                createJobOrderModel.getOrderData().setJobOrderNumber(jobDetailsModel.getOrderNumber());
                createJobOrderModel.getOrderData().setExpectedDeliveryDate(jobDetailsModel.getExpectedDeliveryDate());
                createJobOrderModel.getOrderData().setEta(jobDetailsModel.getExpectedDeliveryDate());
                createJobOrderModel.getOrderData().setCentreCode(jobDetailsModel.getRequestedShowRoom());
                createJobOrderModel.getOrderData().setStatusCode(jobDetailsModel.getOrderStatusCode());
                createJobOrderModel.getOrderData().setEsd(jobDetailsModel.getExpectedDeliveryDate());
                ArrayList<CreateJobOrderModel.OrderDataDTO.ItemsDTO> itemsDTOS = new ArrayList<>();
                // Each service charge becomes one item with its own price, sku and quantity, and
                // each item carries the whole order's shipping charges. For example, two charges
                // with order shipping of 15 give two items, each with shippingCharges 15.
                for (ServiceCharge serviceCharge : jobDetailsModel.getServiceCharges()) {
                    CreateJobOrderModel.OrderDataDTO.ItemsDTO items = new CreateJobOrderModel.OrderDataDTO.ItemsDTO();
                    items.setPrice(serviceCharge.getPrice());
                    items.setSku(serviceCharge.getSku());
                    items.setQuantity(serviceCharge.getQuantity());
                    items.setShippingCharges(jobDetailsModel.getShippingCharges());
                    itemsDTOS.add(items);
                }

                ArrayList<CreateJobOrderModel.OrderDataDTO.SparePartsDTO> sparePartsDTOS = new ArrayList<>();
                // A null spare-parts list is treated as empty. Each part is sent with quantity 1,
                // zero shipping, and its part item number as the sku.
                for (SparePart sparePart : jobDetailsModel.getSpareParts() != null ? jobDetailsModel.getSpareParts() : new ArrayList<SparePart>()) {
                    CreateJobOrderModel.OrderDataDTO.SparePartsDTO items = new CreateJobOrderModel.OrderDataDTO.SparePartsDTO();
                    items.setPrice(sparePart.getPrice());
                    items.setSku(sparePart.getPartItemNumber());
                    items.setQuantity(1);
                    items.setShippingCharges(0);
                    sparePartsDTOS.add(items);
                }

                createJobOrderModel.getOrderData().setItems(itemsDTOS);
                createJobOrderModel.getOrderData().setSpareParts(sparePartsDTOS);
                createJobOrderModel.setOtpId("");
            } catch (Exception e) {
                e.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                return;
            }

            // This observer is tied to the activity's lifecycle rather than the fragment's, so it
            // can fire after this fragment has been removed; the isAdded check below drops those
            // calls.
            checkoutViewModel.createJobOrder(createJobOrderModel).observe(getActivity(), new Observer<ObjectBaseResponse<OrderModelResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<OrderModelResponse> response) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    if (response != null) {
                        switch (response.getType()) {
                            // A place-order success caches the returned order in
                            // CheckoutCacheManger before either checkout intent starts. A success
                            // with no body shows the generic retry error instead.
                            case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                                if (response.getResponse() == null) {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                                    break;
                                }
                                CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());
                                // Each link in the null-check chain must be non-null. More than
                                // one consignment opens the switch intent with 12; zero or one
                                // consignment, or any missing link, opens the payment intent with
                                // false.
                                if (response.getResponse().getTotals() != null && response.getResponse().getTotals().getExtension_attributes() != null && response.getResponse().getTotals().getExtension_attributes().getConsignments() != null && response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1) {
                                    startActivity(NewCheckoutActivity.getSwitchIntent(getActivity(), 12));
                                } else {
                                    startActivity(NewCheckoutActivity.getPaymentIntentFromCart(getActivity(), false));
                                }
                                break;
                            case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                                // An update success goes straight to order confirmation with the
                                // returned order ids and model, then finishes the host activity so
                                // the user cannot return to this screen.
                                startActivity(NewCheckoutActivity.getOrderConfirmationIntent(getActivity(), response.getResponse().getOrder_id(), response.getResponse().getReal_order_id(), response.getResponse()));
                                getActivity().finish();
                                break;
                            default:
                                // Any other type, including an unknown one, shows the server
                                // message. A null response only hides the spinner.
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                                break;
                        }


                    }
                }
            });
        }
    }

    /**
     * Fills both terms labels with "<terms> <and> <privacy>", where the two outer parts are
     * clickable. Because it uses append, it relies on running once per fresh binding, which init
     * ensures; a second call would repeat the text.
     */
    private void bindTerms() {
        // The spaces on both sides keep the joining word apart from the two link texts.
        StringBuilder stringBuilder = new StringBuilder(" ").append(getString(R.string.and)).append(" ");
        //Setting up terms and condition
        SpannableString termsAndConditions = new SpannableString(getString(R.string.lbltermsandconditions2));
        ClickableSpan termsAndConditionsSpan = new ClickableSpan() {


            @Override
            public void onClick(View v) {
                // Opens the URL held in the terms string resource with ACTION_VIEW, so whichever
                // app handles web links shows it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_and_conditions_url)));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links use the same fixed color with no underline, in place of the default
                // link styling.
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };

        SpannableString privacyPolicy = new SpannableString(getString(R.string.privacy_policy));
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };

        // Each span covers its whole string, so the entire label is clickable.
        termsAndConditions.setSpan(termsAndConditionsSpan, 0, termsAndConditions.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(privacyPolicyClick, 0, privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpans, so the
        // links would not respond.
        binding.topProceedLayout.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.topProceedLayout.termsText.append(termsAndConditions);
        binding.topProceedLayout.termsText.append(stringBuilder);
        binding.topProceedLayout.termsText.append(privacyPolicy);

        //Setting up terms and condition
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.append(termsAndConditions);
        binding.termsText.append(stringBuilder);
        binding.termsText.append(privacyPolicy);
    }

    /**
     * Overrides the base-class hook with an empty body, so the availability flag has no effect on
     * this screen.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }
}
