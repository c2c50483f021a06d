/*
 * Lets a user look up service orders either by order number or by phone number with a country
 * dialing code. When the view is created, it clears the inputs and sets up the view models. It
 * then loads the sorted list of dialing codes into the country field's dropdown, prefills "+966"
 * and requests the phone rules for "SA", and loads CMS content for the top list. Text watchers on
 * the phone and order fields turn the submit button on and off, and submit prefers the order
 * number over the phone. The fields phoneValidationModel and requestedCountryCode are written by
 * the rules request and read by the phone watcher and by submit.
 */
package com.ixtara.jarirapp.fragment.serviceorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentServiceOrderBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.afs.JobOrderData;
import com.ixtara.jarirapp.models.afs.JobOrderDetails;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;

public class ServiceOrderFragment extends GtmTrackableFragment {

    /**
     * Set in onCreateView; every handler below reaches the views through it, so none may run
     * before the view is inflated.
     */
    FragmentServiceOrderBinding binding;
    private UserViewModel userViewModel;
    private MasterDataViewModel masterDataViewModel;
    /**
     * Replaced by the sorted response list each time phone codes arrive, and used as the backing
     * data of the country dropdown.
     */
    private ArrayList<CountryIsdCodeItem> mCountryCodeList = new ArrayList<>();
    private AddressViewModel addressViewModel;
    /**
     * Stays null until a rules response for the requested country arrives, and is then passed as
     * is to checkIsdCodeAndMobileFields by the phone watcher and by submit.
     */
    private ArrayBaseResponse<AddressFieldsModel> phoneValidationModel;
    /**
     * Holds the last country whose rules were requested, so that responses for earlier countries
     * can be told apart and dropped.
     */
    private String requestedCountryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework adds the returned
        // root itself.
        binding = FragmentServiceOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are cleared before initListener adds the watchers, so these resets, and the
        // "+966" set in init, fire no watcher and leave the submit button as it is.
        binding.countryCode.setText("");
        binding.phoneNumber.setText("");
        binding.orderNumber.setText("");
        init();
        initListener();
    }

    private void init() {

        if (getActivity() != null) {
            getActivity().setTitle(R.string.service_orders);
        }
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Service Order Screen");

        // The view models are scoped to this fragment, so they are created again for a new
        // fragment instance, and each one is given the host activity.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());


        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        // Used only for the phone check against phoneValidationModel.
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);


        // Starts the asynchronous phone code load first; the default country's rules and dropdown
        // data arrive later, in either order.
        bindCountryCodeAdapter();
        // Saudi Arabia is the default country
        getIsdCodeAndMobileFiled("SA");
        // Set as text rather than picked from the dropdown, so no item click fires and the phone
        // field is not cleared.
        binding.countryCode.setText("+966");

        binding.afsTopRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loads the CMS block keyed "afs-top"; only the full-content callback attaches the
        // adapter, after setting its flag, and the per-position callback is ignored.
        new CmsHelper(getActivity(), "afs-top", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter cmsAdapter) {
                cmsAdapter.setFromTamara(true);
                cmsAdapter.notifyDataSetChanged();
                binding.afsTopRecycler.setAdapter(cmsAdapter);
            }

            @Override
            public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {
            }
        });
    }

    private void initListener() {

        // Enables submit when the phone passes the current rules, and disables it only when both
        // fields are empty. A failed check leaves the button as it was, so with order "123" typed
        // and an invalid phone it stays enabled.
        binding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (addressViewModel.checkIsdCodeAndMobileFields(phoneValidationModel, binding.countryCode, binding.phoneNumber, getActivity())) {

                    binding.submitButton.setEnabled(true);
                }

                if (binding.phoneNumber.getText().isEmpty() && binding.orderNumber.getText().isEmpty()) {
                    binding.submitButton.setEnabled(false);

                }
            }
        });


        // Any non-empty order text enables submit, including text made only of spaces. The button
        // is turned off again only once both fields are empty.
        binding.orderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!binding.orderNumber.getText().isEmpty()) {

                    binding.submitButton.setEnabled(true);
                }

                if (binding.phoneNumber.getText().isEmpty() && binding.orderNumber.getText().isEmpty()) {
                    binding.submitButton.setEnabled(false);

                }

            }
        });


        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order number takes precedence, even when a phone is also entered. The phone
                // path runs only if the phone passes the rules check again, and if neither branch
                // applies the click does nothing.
                if (!binding.orderNumber.getText().isEmpty()) {

                    getServiceOrderDetails();



                } else if (!binding.phoneNumber.getText().isEmpty() && addressViewModel.checkIsdCodeAndMobileFields(phoneValidationModel, binding.countryCode, binding.phoneNumber, getActivity())) {


                    getServiceOrderList();


                }
            }
        });

        binding.jobRequirementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved language picks the Arabic or the English form address; the page opens
                // in WebViewActivity under a localized title.
                String url= SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "https://form.typeform.com/to/JOB_REQUIREMENT_FORM_AR_ID" : "https://form.typeform.com/to/JOB_REQUIREMENT_FORM_EN_ID";

                startActivity(WebViewActivity.getUrlIntent(getActivity(), url, getActivity().getResources().getString(R.string.job_requirement_form)));

            }
        });

        binding.MalfunctionDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the job requirement button, with the malfunction form addresses and
                // title.
                String url= SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "https://form.typeform.com/to/MALFUNCTION_DETAILS_FORM_AR_ID" : "https://form.typeform.com/to/MALFUNCTION_DETAILS_FORM_EN_ID";

                startActivity(WebViewActivity.getUrlIntent(getActivity(), url, getActivity().getResources().getString(R.string.malfunction_details_form)));

            }
        });


    }

    /**
     * When offline, no request is made and the button keeps its state. Otherwise the button shows
     * loading until the first emission of the observed result, and any emission, null included,
     * resets it to normal.
     */
    private void getServiceOrderDetails() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            binding.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);

            // All whitespace is stripped before sending, so "12 34 5" is sent as "12345".
            String orderNo = binding.orderNumber.getText().replaceAll("\\s", "");
            // The observer is bound to the fragment view's lifecycle and is removed when the view
            // is destroyed. The isAdded() check returns before binding is touched if detached.
            userViewModel.getServiceOrderDetails(orderNo).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<JobOrderDetails>>() {
                @Override
                public void onChanged(ObjectBaseResponse<JobOrderDetails> jobOrderDetailsObjectBaseResponse) {
                    if (!isAdded())
                        return;

                    binding.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                    if (jobOrderDetailsObjectBaseResponse == null) {
                        return;
                    }

                    // The type is compared ignoring case. On success the details screen opens with
                    // the response and a tracking event is logged; any other type shows the server
                    // message as an error.
                    if (jobOrderDetailsObjectBaseResponse.getType().equalsIgnoreCase("SUCCESS")) {
                        startActivity(UserAccountActivity.getServiceOrderDetailsIntent(getContext(), jobOrderDetailsObjectBaseResponse.getResponse()));

                        GtmHelper.trackingMyAccount(getActivity(), "Service Order Details");
                    }else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", jobOrderDetailsObjectBaseResponse.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Same loading and offline handling as the details lookup, but the dialing code text, such as
     * "+966", and the phone text are sent unchanged, with no whitespace stripped.
     */
    private void getServiceOrderList() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            binding.submitButton.setState(StateMaterialDesignButton.STATE_LOADING);

            // A successful list lookup opens no screen; it only shows the server message.
            userViewModel.getServiceOrderList(binding.countryCode.getText(), binding.phoneNumber.getText()).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<JobOrderData>>() {
                @Override
                public void onChanged(ObjectBaseResponse<JobOrderData> jobOrderDataObjectBaseResponse) {
                    if (!isAdded())
                        return;

                    binding.submitButton.setState(StateMaterialDesignButton.STATE_NORMAL);

                    if (jobOrderDataObjectBaseResponse == null) {
                        return;
                    }

                    // Feedback shows the server's message, as a success or an error by type.
                    if (jobOrderDataObjectBaseResponse.getType().equalsIgnoreCase("SUCCESS")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", jobOrderDataObjectBaseResponse.getMessage());
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", jobOrderDataObjectBaseResponse.getMessage());
                    }


                }
            });
        }
    }


    private void bindCountryCodeAdapter() {

        // On each emission, the response list is sorted in place by the natural order of
        // CountryIsdCodeItem, then cached and shown in a new dropdown adapter. A null emission is
        // ignored, and an exception is printed and leaves the previous adapter in place.
        masterDataViewModel.getPhoneCodes().observe(getActivity(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> countryIsdCodeItemArrayBaseResponse) {
                if (countryIsdCodeItemArrayBaseResponse != null) {
                    try {
                        Collections.sort(countryIsdCodeItemArrayBaseResponse.getResponse());
                        CacheManger.getInstance().setCountryPhoneCodeItemList(countryIsdCodeItemArrayBaseResponse);
                        mCountryCodeList = countryIsdCodeItemArrayBaseResponse.getResponse();

                        ArrayAdapter phoneCodeAdapter = new ArrayAdapter<>(
                                getActivity(), android.R.layout.simple_dropdown_item_1line, mCountryCodeList);

                        binding.countryCode.setAdapter(phoneCodeAdapter);

                        binding.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                                try {
                                    // A null item is ignored. Otherwise the rules for that country
                                    // are requested and its code is written with a plus, so an ISD
                                    // code of 971 becomes "+971", and the phone is cleared.
                                    CountryIsdCodeItem model = (CountryIsdCodeItem) adapterView.getItemAtPosition(position);
                                    if (model == null)
                                        return;
                                    getIsdCodeAndMobileFiled(model.getCountryCode());
                                    binding.countryCode.setText("+" + model.getIsdCode());
                                    // Clearing the phone fires the phone watcher, which disables
                                    // submit if the order field is also empty; the rules it checks
                                    // against may still be the previous country's until the new
                                    // response arrives.
                                    binding.phoneNumber.setText("");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The response for the latest requested country replaces phoneValidationModel, which
            // may be null. When offline, no request is made and the old rules are kept.
            requestedCountryCode = countryCode;
            masterDataViewModel.getAddressFiledMobile(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModel) {

                    // Each call adds its own observer, so this check filters stale replies. If
                    // "AE" and then "SA" are picked quickly, a late "AE" response is dropped
                    // because requestedCountryCode is already "SA".
                    if (countryCode.equals(requestedCountryCode))
                        phoneValidationModel = addressFieldsModel;
                }
            });
        }

    }

    /**
     * Overridden with an empty body, so availability changes have no effect on this screen.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
