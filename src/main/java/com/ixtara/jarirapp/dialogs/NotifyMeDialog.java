/*
 * Shows a dialog that collects a phone number and an email for one product and sends them through
 * ProductViewModel.notifyMe, then passes the response to an OnNotifyMeListener and closes.
 * initViews takes the view models from the host activity and starts getPhoneCodes. When the
 * phone-code list arrives, it fills an ISD-code drop-down, preselects the stored shopping
 * country's code and prefills a logged-in user's email and mobile. Choosing a country also
 * requests that country's address fields through getIsdCodeAndMobileFiled. Submit runs
 * validateFields first; only if it passes does notifyMe join the ISD code with the local number
 * and send the request.
 */
package com.ixtara.jarirapp.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.DialogNotifyMeLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.Collections;

public class NotifyMeDialog extends DialogFragment {
    private DialogNotifyMeLayoutBinding bind;
    private OnNotifyMeListener mListener;
    private ElasticProduct mProduct;
    private ProductViewModel productViewModel;
    private MasterDataViewModel masterDataViewModel;
    /**
     * Default dialing prefix. It is overwritten when a code is preselected or picked from the
     * list, but notifyMe reads the code from the view's text, not from this field.
     */
    private String countryCode = "+966";
    /**
     * Latest address-field list returned for the chosen country; it stays null until the first
     * response arrives.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
   private AddressViewModel addressViewModel;

    /**
     * The product and listener are set as plain fields, not as fragment arguments, so only an
     * instance built here has them.
     */
    public static NotifyMeDialog newInstance(ElasticProduct mProduct, OnNotifyMeListener mListener) {
        NotifyMeDialog notifyMeDialog = new NotifyMeDialog();
        notifyMeDialog.mProduct = mProduct;
        notifyMeDialog.mListener = mListener;
        return notifyMeDialog;
    }

    /**
     * The activity must be a FragmentActivity or the cast throws. Any dialog already tagged
     * "NotifyMe" is removed in the same transaction that shows the new one, so one dialog with
     * that tag remains.
     */
    public static void showNotifyMeDialog(Activity activity, ElasticProduct mProduct, OnNotifyMeListener mListener) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("NotifyMe");
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment alertDialog = NotifyMeDialog.newInstance(mProduct, mListener);

        alertDialog.show(ft, "NotifyMe");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container; the DialogFragment adds the returned root
        // itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_notify_me_layout, container, false);
        View rootview = bind.getRoot();
        initViews();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return rootview;
    }

    private void initViews() {
        try {
            // Scoped to the activity, so these view models are shared with the activity's other
            // screens rather than created for this dialog.
            productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
            productViewModel.setActivity(getActivity());
            masterDataViewModel =  new ViewModelProvider(getActivity()).get(MasterDataViewModel.class);
            masterDataViewModel.setActivity(getActivity());
            addressViewModel = new ViewModelProvider(getActivity()).get(AddressViewModel.class);

            // Must follow the view-model setup, since getPhoneCodes uses masterDataViewModel
            // straight away.
            getPhoneCodes();

            bind.ivClose.setOnClickListener(view -> {
                dismiss();

            });
            bind.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent only when all three fields pass. Otherwise the failing
                    // field shows its error and the dialog stays open.
                    if (validateFields()) {
                        notifyMe();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void getPhoneCodes() {
        // If a shopping country is stored, its address fields are requested at once, before the
        // phone-code list arrives.
        ResultCountry country = SharedPreferencesManger.getInstance(getActivity()).getCountry();
        if (country!=null)
            getIsdCodeAndMobileFiled(country.getCode());
        // Observed with the dialog's view as lifecycle owner: the view model's phone code list is
        // shared by the activity, and the observer goes with the dialog.
        masterDataViewModel.getPhoneCodes().observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
            @Override
            public void onChanged(@Nullable ArrayBaseResponse<CountryIsdCodeItem> response) {

                if (response != null) {
                    try {
                        // Sorted in place by CountryIsdCodeItem's natural order, so the cached
                        // list and the adapter both see the sorted order.
                        Collections.sort(response.getResponse());
                        CacheManger.getInstance().setCountryPhoneCodeItemList(response);
                        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line, response.getResponse());
                        bind.countryCode.setAdapter(adapter);
                        // Tapping the field opens the whole list instead of waiting for typed text
                        // to filter it.
                        bind.countryCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bind.countryCode.showDropDown();
                            }
                        });
                        bind.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    // A null item at the tapped position is ignored and leaves the
                                    // current code unchanged.
                                    final CountryIsdCodeItem item = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                                    if (item == null)
                                        return;
                                    getIsdCodeAndMobileFiled(item.getCountryCode());
                                    // The view text and the field get the same value; for example,
                                    // ISD code 971 gives "+971".
                                    bind.countryCode.setText("+" + item.getIsdCode());
                                    countryCode = "+" + item.getIsdCode();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                        // Preselect the ISD code of the stored shopping country
                        CountryIsdCodeItem item;
                        // Every item whose country code matches the stored country's code,
                        // ignoring case, sets the code and clears the phone field. If a matching
                        // item is null, the method returns and skips the profile prefill below.
                        for (int i = 0; i < response.getResponse().size(); i++) {
                            if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equalsIgnoreCase(response.getResponse().get(i).getCountryCode())) {
                                item = response.getResponse().get(i);
                                if (item == null)
                                    return;
                                getIsdCodeAndMobileFiled(item.getCountryCode());
                                countryCode = "+" + item.getIsdCode();
                                bind.countryCode.setText(countryCode);
                                // Clearing the phone field here stops a number from being kept
                                // under a different prefix; the profile step after this loop may
                                // fill it again.
                                bind.phoneNumber.setText("");
                            }
                        }

                        // Runs after the preselect, so a stored profile mobile replaces the phone
                        // field that was just cleared.
                        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                            UserResponse userProfile = SharedPreferencesManger.getInstance(getContext()).getUser();
                            if (userProfile != null) {
                                if (AppConfigHelper.isValid(userProfile.getEmail())) {
                                    bind.emailField.setText(userProfile.getEmail());
                                }
                                if (AppConfigHelper.isValid(userProfile.getMobile_number())) {
                                    bind.phoneNumber.setText(userProfile.getMobile_number());
                                }
                            }
                        }

                    } catch (Exception ex) {
                        // Any exception in this callback is only printed, and the steps after the
                        // failing one do not run.
                        ex.printStackTrace();
                    }
                }

            }
        });

    }
    @SuppressLint("CheckResult")
    private void getIsdCodeAndMobileFiled(String  countryCode) {
        // Nothing is requested when the network is down, so addressFieldModel keeps its earlier
        // value. The parameter hides the countryCode field, so the field is not changed here.
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            masterDataViewModel.getAddressFiled(countryCode).observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldModel) {
                    // Qualified with the outer class because the callback parameter has the same
                    // name as the field.
                    NotifyMeDialog.this.addressFieldModel = addressFieldModel;
                }
            });
    }

    /**
     * Checks country code, then phone, then email, and stops at the first failure, so only that
     * field shows an error. Each field that passes has its old error cleared before the next
     * check.
     */
    private boolean validateFields() {
        // This local variable hides the countryCode field; the check uses the view's current text.
        String countryCode = bind.countryCode.getText();
        String phone = bind.phoneNumber.getText();
        String email = bind.emailField.getText();

        if (AppConfigHelper.isValid(countryCode)) {
            bind.countryCode.setError(null);
        } else {
            bind.countryCode.setError(getString(R.string.field_required));
            return false;
        }
        if (AppConfigHelper.isValid(phone)) {
            bind.phoneNumber.setError(null);
        } else {
            bind.phoneNumber.setError(getString(R.string.field_required));
            return false;
        }
        // An empty email gets the "required" message. A non-empty one that ValidationManager
        // rejects gets the "incorrect" message instead.
        if (!AppConfigHelper.isValid(email)) {
            bind.emailField.setError(getString(R.string.lblemailrequired));
            return false;
        } else {
            if (!ValidationManager.getInstance().validEmail(getActivity(), email)) {
                bind.emailField.setError(getString(R.string.incorrect_email));
                return false;
            }
        }
        bind.emailField.setError(null);
        return true;

    }

    private void notifyMe() {
        try {
            // The button stays in its loading state until the response callback or the catch block
            // resets it.
            bind.btnSubmit.setState(StateMaterialDesignButton.STATE_LOADING);
            // ISD code without the leading "+" followed by the local number
            String mobile = bind.countryCode.getText().replaceAll("\\+", "") +  bind.phoneNumber.getText();

            // For example, "+966" with the number "501234567" sends "966501234567". The activity
            // is the lifecycle owner here. The callback resets the button, hands the response
            // (which may be null) to the listener and dismisses, so mListener must be set.
            productViewModel.notifyMe(getActivity(), bind.emailField.getText(), mobile, mProduct).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(@Nullable ObjectBaseResponse response) {
                    bind.btnSubmit.setState(StateMaterialDesignButton.STATE_NORMAL);
                    mListener.onNotify(response);
                    dismiss();
                }
            });
        } catch (Exception e) {
            // Resets the button so a failed call does not leave it stuck in its loading state.
            bind.btnSubmit.setState(StateMaterialDesignButton.STATE_NORMAL);
            e.printStackTrace();
        }
    }

    /**
     * Lets the dialog's opener receive the notify-me response, which may be null.
     */
    public interface OnNotifyMeListener {
        void onNotify(ObjectBaseResponse response);
    }
}
