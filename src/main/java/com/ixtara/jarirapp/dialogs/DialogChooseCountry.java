/*
 * Shows a near-full-height, non-cancellable bottom sheet where the user picks a country from a
 * two-column grid. Each tap stores the country and enables Continue. Continue sets the app
 * language from the country's language field. It then either finishes through the shopping
 * preference dialog when the code is "other", or loads shipping countries and finishes once the
 * chosen code is found. The caller's listener is told at the end of either path, and the sheet
 * then closes itself.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import ai.belmetor.library.Belmetor;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.ChooseCountryAdapter;
import com.ixtara.jarirapp.databinding.DialogChooseCountryLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet that makes the user pick a country before continuing. It cannot be cancelled, so
 * only the Continue flows below close it, besides a sheet recreated by the system (see newInstance).
 */
public class DialogChooseCountry  extends BottomSheetDialogFragment {

    /**
     * Data binding for the sheet layout, set in onCreateView. initViews and every click handler
     * read the button and grid through it.
     */
    DialogChooseCountryLayoutBinding bind;
    /**
     * Backing list handed to the adapter. It is cleared and refilled from stored preferences each
     * time the view is built, so a rebuilt view does not duplicate entries.
     */
    private ArrayList<ResultCountry> countries = new ArrayList<>();
    private ChooseCountryAdapter mAdapter;
    /**
     * Caller's listener, told of the final choice. It is separate from the adapter's own tap
     * listener created in initViews.
     */
    private ChooseCountryAdapter.OnChooseCountryListener mListener;
    /**
     * The sheet container and its behavior are found in the global layout callback. They stay null
     * until the first layout pass.
     */
    private FrameLayout bottomSheet;
    private BottomSheetBehavior mBehavior;
    /**
     * Last tapped country, null until the first tap. Continue does nothing while it is null.
     */
    private ResultCountry selectedCountry;

    /**
     * The listener is kept in a field and must be non-null. Both completion paths call it with no
     * null check; a sheet recreated by the system has none, so it closes.
     */
    public static DialogChooseCountry newInstance(
            ChooseCountryAdapter.OnChooseCountryListener onChooseCountryListener) {
        DialogChooseCountry mState = new DialogChooseCountry();
        mState.mListener = onChooseCountryListener;
        return mState;
    }

    /**
     * The activity must be a FragmentActivity, since it is cast with no check. Any sheet already
     * shown under the same tag is removed in the same transaction that shows the new one, so only
     * one copy stays on screen.
     */
    public static void showChooseCountryDialog(Activity activity,
                                               ChooseCountryAdapter.OnChooseCountryListener onCheckoutDisclaimerListener) {
        FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction();
        Fragment prev = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        if (prev != null) {  fragmentTransaction.remove(prev); }
        DialogChooseCountry.newInstance(onCheckoutDisclaimerListener)
                .show(fragmentTransaction, "ChooseCountry");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is not removed, so the height is reapplied on every layout pass of the
        // view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Takes 99 percent of the screen height: for a 2000 px screen, (int) (2000 * 0.99)
                // gives 1980 px.
                int height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.99);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                // The container view the material library wraps around bottom sheet content. The
                // peek height and layout height are set on it, not on this fragment's own view.
                bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                mBehavior = BottomSheetBehavior.from(bottomSheet);
                // adjust sheet height to nearly full screen
                mBehavior.setPeekHeight(height);
                bottomSheet.getLayoutParams().height = height;
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);


            }


        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {
            dismiss();
        }
        // With cancelling off, back press and taps outside cannot close the sheet. Only the
        // Continue flows below or the null-listener dismiss close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The screen name is recorded each time the view is created, before the layout is
        // inflated.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "City PopUp");
        // The root is not attached here because the dialog attaches the returned view itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_country_layout, container, false);

        View view = bind.getRoot();
        initViews();
        return view;
    }


    private void initViews() {

        // Continue stays disabled until the adapter reports a tap.
        bind.btContinue.setEnabled(false);
        countries.clear();
        countries.addAll(SharedPreferencesManger.getInstance(getContext()).getCountriesListWithFlagsAndLanguages());

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        bind.rvCountry.setLayoutManager(mLayoutManager);
        // Each tap saves the country to preferences at once, before Continue is pressed. Tapping
        // several tiles therefore leaves the last one both stored and in selectedCountry.
        mAdapter = new ChooseCountryAdapter(getActivity(), countries, new ChooseCountryAdapter.OnChooseCountryListener() {
            @Override
            public void onChooseCountry(ResultCountry countryListItem) {
                bind.btContinue.setEnabled(true);
                SharedPreferencesManger.getInstance(getContext()).setCountry(countryListItem);
                selectedCountry = countryListItem;
            }
        });


        bind.rvCountry.setAdapter(mAdapter);


        bind.btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is null once the fragment is detached. The click then does nothing
                // rather than touch preferences with no context.
                Context context = getActivity();
                if (context == null) {
                    return;
                }
                if (selectedCountry != null) {
                    // Only a language field equal to "ara", ignoring case, gives Arabic. Any other
                    // value falls to English. Either branch updates the app language, the library
                    // locale, the stored locale and the language tracking event, in that order.
                    if (selectedCountry.getLang().equalsIgnoreCase("ara")) {
                        LanguageManger.changeLanguageToArabic(getActivity());
                        Belmetor.setLocale(new Locale("ar"));
                        SharedPreferencesManger.getInstance(getContext()).setLocal(Country.LOCAL_ARABIC);
                        GtmHelper.trackingUiLanguage(getActivity(), "Arabic", "R002");

                    } else {
                        LanguageManger.changeLanguageToEnglish(getActivity());
                        Belmetor.setLocale(Locale.ENGLISH);
                        SharedPreferencesManger.getInstance(getContext()).setLocal(Country.LOCAL_ENGLISH);
                        GtmHelper.trackingUiLanguage(getActivity(), "English", "R002");

                    }

                    // A code of "other", ignoring case, hands the rest of the flow to the shopping
                    // preference dialog. Only its country callback acts; the other callbacks are
                    // left empty.
                    if (selectedCountry.getCode().equalsIgnoreCase("other")) {

                        ShoppingPreferenceDialog.showShoppingPreferenceDialog(getActivity(), new OnShoppingPreferenceListener() {
                            @Override
                            public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

                            }

                            @Override
                            public void onSelectCityShoppingPreference(City city) {

                            }

                            @Override
                            public void OnSelectShowRoomShoppingPreference(ShowRooms showRooms) {

                            }

                            @Override
                            public void OnSelectCountryShoppingPreference(Country country) {
                                // First-run is cleared and the caller is told before the stored
                                // country is settled below. The listener therefore sees
                                // selectedCountry even when a Saudi Arabia record replaces it in
                                // storage.
                                SharedPreferencesManger.getInstance(context).setRunFirstTime(false);
                                mListener.onChooseCountry(selectedCountry);
                                // keep the chosen country only for main countries, otherwise fall back to Saudi Arabia
                                if(ShoppingPreferenceHelper.isMainCountry(getActivity(),
                                        ShoppingPreferenceHelper.getUsedCountry(getActivity()))){

                                    SharedPreferencesManger.getInstance(context).setCountry(selectedCountry);

                                }else  if (selectedCountry.getLang().equalsIgnoreCase("ara")) {

                                    // The stored locale keeps the language picked on the sheet.
                                    // The fallback record's language field matches it: "ara" here,
                                    // "eng" in the else branch.
                                    SharedPreferencesManger.getInstance(context).setLocal(Country.LOCAL_ARABIC);
                                    // Fallback record with code "SA", an English name, an
                                    // Arabic-script name, the language and the flag drawable.
                                    SharedPreferencesManger.getInstance(context).setCountry(new
                                            ResultCountry("Saudi Arabia","\u0627\u0644\u0633\u0639\u0648\u062F\u064A\u0629","SA","ara",R.drawable.ic_flag_sa));

                                } else {


                                    SharedPreferencesManger.getInstance(context).setLocal(Country.LOCAL_ENGLISH);
                                    SharedPreferencesManger.getInstance(context).setCountry(new ResultCountry("Saudi Arabia","\u0627\u0644\u0633\u0639\u0648\u062F\u064A\u0629","SA","eng",R.drawable.ic_flag_sa));
                                }
                                // This dismiss is the only close on the "other" path. If the
                                // preference dialog never reports a country, this sheet stays
                                // open.
                                dismiss();
                            }

                            @Override
                            public void OnSelectDistrictShoppingPreference(District district) {

                            }

                            @Override
                            public void onSelectStateShoppingPreference(State state) {

                            }

                            @Override
                            public void onEmptyDistrictShoppingPreference() {

                            }
                        });
                    } else {

                        // Main-country path. The country is stored again, which the tap already
                        // did, and shipping data is then requested. The sheet closes only from the
                        // observer in callCountryAPI.
                        SharedPreferencesManger.getInstance(context).setRunFirstTime(false);
                        SharedPreferencesManger.getInstance(context).setCountry(selectedCountry);
                        callCountryAPI(selectedCountry.getCode());

                    }

                    // Runs on both paths right after the click, before the preference dialog or
                    // the shipping request reports back.
                    AdjustHelper.trackCountryChange(context, selectedCountry.getName_en());
                }


            }
        });

    }



    private void initAdjust() {

        try {

            String appToken = getResources().getString(R.string.adjust_token);
            String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            AdjustConfig config = new AdjustConfig(getContext(), appToken, environment);
            config.setLogLevel(LogLevel.VERBOSE);
            config.setSendInBackground(true);
            config.setOnEventTrackingSucceededListener(
                    new OnEventTrackingSucceededListener() {
                        @Override
                        public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess) {
                            Log.d("adjust", "Event success callback called!");
                            Log.d("adjust", "Event success data: " + eventSuccess.toString());
                        }
                    });
            config.setOnEventTrackingFailedListener(
                    new OnEventTrackingFailedListener() {
                        @Override
                        public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure) {
                            Log.d("adjust", "Event failure callback called!");
                            Log.d("adjust", "Event failure data: " + eventFailure.toString());
                        }
                    });
            config.setOnDeeplinkResponseListener(
                    new OnDeeplinkResponseListener() {
                        @Override
                        public boolean launchReceivedDeeplink(Uri deeplink) {
                            Log.d("adjust", "Adjust deepLink from OnDeeplinkResponseListener" +
                                    deeplink.toString());
                            return false;
                        }
                    });
            Adjust.onCreate(config);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Both methods are empty, so state changes and drags of the sheet trigger nothing here.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };



    /**
     * If the code fails the validity check or the fragment has no activity, nothing is requested.
     * Continue then leaves the sheet open with the country already stored.
     */
    private void callCountryAPI(final String country) {

        if (AppConfigHelper.isValid(country) && getActivity() != null) {
            // The view model is scoped to the activity, so the same instance is shared with
            // anything else in that activity asking for it.
            MasterDataViewModel masterDataViewModel = new ViewModelProvider(getActivity()).get(MasterDataViewModel.class);
            masterDataViewModel.setActivity(getActivity());
            // The observer is tied to the dialog view's lifecycle. Each call returns the LiveData of
            // its own request.
            masterDataViewModel.getShippingCountry().observe(getViewLifecycleOwner(), new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> countryResponse) {
                    // A null or empty list is ignored, leaving the sheet open.
                    if (countryResponse != null && !countryResponse.isEmpty()) {
                        for (Country countries : countryResponse) {
                            // Codes are compared ignoring case, so a selection "sa" matches a
                            // shipping country "SA". On a match, that country is stored as
                            // current, the caller is told and the sheet is dismissed.
                            if (countries.getCountryCode().equalsIgnoreCase(country)) {
                                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(countries);
                                mListener.onChooseCountry(selectedCountry);
                                dismiss();
                            }
                        }

                    }
                }
            });
        }
    }


}
