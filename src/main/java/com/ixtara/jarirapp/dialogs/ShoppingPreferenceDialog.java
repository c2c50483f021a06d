/*
 * Runs a bottom sheet that the user cannot cancel, in which the user picks a shopping preference
 * step by step: country, then state when the country's address fields include a region, then city,
 * then showroom pickup or district delivery, then a showroom or district. Each show...View method
 * switches the visible container, records the step in currentSelectedView and asks a view model
 * for that step's data. Picks come back through the OnShoppingPreferenceListener methods this
 * class implements. These store them with ShoppingPreferenceHelper and forward them to mListener.
 * For a logged-in user they also save them to the server through saveShippingPreferences, followed
 * by a profile reload.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.adapters.cart.ShoppingPreferenceAdapter;
import com.ixtara.jarirapp.adapters.cart.ShowRoomShoppingPreferenceAdapter;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceDialogBinding;
import com.ixtara.jarirapp.fragment.checkout.ChoosePickupOnMapFragment;
import com.ixtara.jarirapp.fragment.home.MenuFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the listener itself because every adapter and the map fragment are given this dialog
 * as their listener, so all picks funnel through its callbacks before reaching mListener.
 */
public class ShoppingPreferenceDialog extends BottomSheetDialogFragment implements OnShoppingPreferenceListener {
    /**
     * Set in onCreateView; every screen container (country, state, city, delivery, showroom,
     * district) is reached through it, so no view method may run before onCreateView.
     */
    ShoppingPreferenceDialogBinding bind;

    /**
     * Countries from the master-data response whose code also appears in the locally stored
     * country list, ordered by the stored sorted list; they fill the upper country list.
     */
    private List<Country> mMainCountries = new ArrayList<>();
    /**
     * Shipping countries left after removing those whose id matches a main country, sorted by
     * display text; filled by getOtherCountries.
     */
    private List<Country> mOtherCountries = new ArrayList<>();
    private Country selectedCountry;
    /**
     * Holds a pick from the other-countries list. When it is set, selectedCountry is reset to the
     * app's current country, and the state, city and address-field requests use this country
     * instead.
     */
    private Country secondSelectedCountry;
    private State selectedState;
    private District selectedDistrict;
    private City selectedCity;
    private ShowRooms selectedShowroom;
    private ArrayList<State> mStates = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<District> mDistrict = new ArrayList<>();
    private ArrayList<ShowRooms> mShowRooms = new ArrayList<>();
    /**
     * Filled from the address-field response; labelLabels read here feed the "select" titles of
     * the city and delivery screens in the non-Arabic branch.
     */
    private String cityLabel = "";
    private String districtLabel = "";
    /**
     * Last address-field response list; replaced as a whole on each response.
     */
    private ArrayList<AddressFieldsModel> modelAddressField = new ArrayList<>();
    /**
     * The step currently shown; the city screen's back arrow reads it to decide where to go, so
     * every show...View method sets it.
     */
    DialogViewType currentSelectedView;
    private boolean isFullScreen;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior mBehavior;
    private ShoppingPreferenceAdapter cityAdapter;
    private ShoppingPreferenceAdapter districtAdapter;
    private ShoppingPreferenceAdapter stateAdapter;
    private ShoppingPreferenceAdapter mainCountryAdapter;
    private ShoppingPreferenceAdapter otherCountryAdapter;
    private ShowRoomShoppingPreferenceAdapter showRoomAdapter;
    private MasterDataViewModel masterDataViewModel;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * One-shot flag set by tapping the showroom card; the no-showroom message is shown only while
     * it is set, and it is cleared as soon as the message is sent.
     */
    private boolean isClickShowroom;
    private OnShoppingPreferenceListener mListener;
    private AuthenticationViewModel authenticationViewModel;
    private GeneralViewModel generalViewModel;
    private CheckoutViewModel checkoutViewModel;
    private UserViewModel userViewModel;
    private ShoppingPreference mShoppingPref;
    /**
     * Set by tapping the district card; getDistrictAPI clears it when the district list comes back
     * empty.
     */
    private boolean isClickDelivery;
    /**
     * Result of the latest save: true only for a non-null response whose status is true. The
     * delayed runnable in getUserProfile reads it to decide whether to show the saved message.
     */
    private boolean isPreferenceSaved;
    /**
     * Kept so showShowRoomsView can remove the listener it added on an earlier visit before adding
     * a new one, leaving one listener on the list at a time.
     */
    private RecyclerView.OnItemTouchListener showRoomTouchListener;

    /**
     * Needs an activity that is a FragmentActivity, since the cast fails otherwise. Any fragment
     * tagged ChooseCountry is removed in the same transaction that shows this dialog under the tag
     * ShoppingPreference.
     */
    public static void showShoppingPreferenceDialog(Activity activity, OnShoppingPreferenceListener mListener) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Fragment prev = fragmentActivity.getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        if (prev != null) {
            ft.remove(prev);
        }
        ShoppingPreferenceDialog fragment = ShoppingPreferenceDialog.newInstance(mListener);
        fragment.show(ft, "ShoppingPreference");
    }

    /**
     * The listener is stored straight into the field; every callback forwards to it after the
     * dialog has saved the pick.
     */
    public static ShoppingPreferenceDialog newInstance(OnShoppingPreferenceListener mListener) {
        ShoppingPreferenceDialog frag = new ShoppingPreferenceDialog();
        frag.mListener = mListener;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel turned off, back presses and outside taps do not close the sheet; it closes
        // only through the done buttons or the dismiss calls at the end of a save or an empty
        // list.
        setStyle(STYLE_NORMAL,
                R.style.DialogStyle);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Once the dialog is on screen, its sheet container is fetched and forced to the expanded
        // state, so the sheet opens at full height rather than at its peek height.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.shopping_preference_dialog, container, false);
        bind.executePendingBindings();
        // The country and city rows also hold a "frame": the map's own id keeps it out of them.
        bind.lyShowroom.frame.setId(View.generateViewId());
        // Turns off automatic opening of this dialog as soon as it is created; the only place it
        // is turned back on is the main-country change path in OnSelectCountryShoppingPreference.
        ShoppingPreferenceHelper.DisableOpenPreferenceDialogAutomatic(getActivity());
        mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        // Restoring the saved picks into the selection fields lets each adapter built later
        // highlight the current country, state, city, district or showroom.
        if(mShoppingPref != null) {
            selectedCountry = mShoppingPref.getCountry();
            secondSelectedCountry = mShoppingPref.getSecondCountry();
            selectedState = mShoppingPref.getState();
            selectedCity = mShoppingPref.getCity();
            selectedDistrict = mShoppingPref.getDistrict();
            selectedShowroom = mShoppingPref.getShowRoom();
        }
        // init must come before the routing call, because routing starts requests through
        // masterDataViewModel and checkoutViewModel, which init creates.
        init();
        showCurrentSavedShoppingPreferenceView();
        buttonsListeners();
        return bind.getRoot();
    }

    private void init() {
        // Each view model is scoped to this fragment, but the observers below are registered with
        // the activity as lifecycle owner. A response can therefore arrive after the dialog is
        // gone, which is why most callbacks first check isAdded.
        masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        generalViewModel = new ViewModelProvider(this).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());

        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());

        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
    }

    /**
     * Wires every tap in all six screens. Each done button just dismisses, because each pick has
     * already been stored when it was made.
     */
    private void buttonsListeners() {
        bind.lyCountry.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bind.lyState.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bind.lyState.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryView();
            }
        });

        // The destination depends on the step that was recorded last. Example: at CITY with a
        // saved preference whose state is valid, it returns to the state list; with no saved
        // preference, or with an invalid state, it returns to the country list.
        bind.lyCity.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (currentSelectedView) {
                    case MAIN_COUNTRY:
                    case OTHER_COUNTRY:
                        dismiss();
                        break;
                    case STATE:

                        break;
                    case CITY:
                        if(mShoppingPref != null) {
                            if(ShoppingPreferenceHelper.checkValidState(mShoppingPref.getState())) {
                                showStateView();
                            } else {
                                showCountryView();
                            }
                        } else {
                            showCountryView();
                        }
                        break;
                    case DELIVERY:
                        showCityView();
                        break;
                    case SHOWROOM:
                    case DISTRICT:
                        showDeliveryView();
                        break;
                }
            }
        });
        bind.lyCity.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bind.lyDelivery.lyBackShoppingPreference.backArrow.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityView();
            }
        }));
        // Highlights the showroom option, clears the district highlight and sets isClickShowroom
        // so that an empty showroom list produces a message instead of a silent empty screen.
        bind.lyDelivery.cardShowroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickShowroom = true;
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.drawable.selected_rounded_blue_card);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.color.transparent);
                currentSelectedView = DialogViewType.SHOWROOM;
                if (currentSelectedView.equals(DialogViewType.SHOWROOM))
                    showShowRoomsView();
                else if (currentSelectedView.equals(DialogViewType.DISTRICT))
                    showDistrictView();
            }
        });

        // Mirrors the showroom card for home delivery: highlights the district option and sets
        // isClickDelivery before opening the district list.
        bind.lyDelivery.carDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickDelivery = true;
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.drawable.selected_rounded_blue_card);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.color.transparent);
                currentSelectedView = DialogViewType.DISTRICT;
                if (currentSelectedView.equals(DialogViewType.SHOWROOM))
                    showShowRoomsView();
                else if (currentSelectedView.equals(DialogViewType.DISTRICT))
                    showDistrictView();
            }
        });

        bind.lyDelivery.lyBackShoppingPreference.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The change cards reopen the lists directly without touching the click flags, so an empty
        // list here shows no no-data message from those flags.
        bind.lyDelivery.cardChangeDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDistrictView();
            }
        });

        bind.lyDelivery.cardChangeShowroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShowRoomsView();
            }
        });
        bind.lyShowroom.lyBackShoppingPreference.backArrow.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeliveryView();
            }
        }));

        bind.lyShowroom.cityTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityView();
            }
        });

        bind.lyShowroom.lyBackShoppingPreference.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bind.lyShowroom.lyBackShoppingPreference.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeliveryView();
            }
        });

        // Toggles the showroom screen between list and map, and only when showrooms exist. The
        // current mode is read from the toggle's own text: the map_view label means the list is
        // showing and the map should open.
        bind.lyShowroom.cardMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mShowRooms.isEmpty()) {
                    if (bind.lyShowroom.mapViewTitle.getText().equals(getResources().getString(R.string.map_view))) {
                        bind.lyShowroom.rvShowRoom.setVisibility(View.GONE);
                        bind.lyShowroom.noData.setVisibility(View.GONE);
                        bind.lyShowroom.frame.setVisibility(View.VISIBLE);
                        bind.lyShowroom.mapViewTitle.setText(getResources().getString(R.string.lbllistview));

                        // Each map fragment goes onto the child back stack, so popping first
                        // removes the one added by the previous toggle before a new one is added.
                        getChildFragmentManager().popBackStack();
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        ChoosePickupOnMapFragment targetFragment = new ChoosePickupOnMapFragment();
                        targetFragment.setCollectionLocations(mShowRooms);

                        targetFragment.setSelectedCity(selectedCity);
                        targetFragment.setShoppingPreferencListener(ShoppingPreferenceDialog.this);
                        // The map gets half the screen height; on a screen 1920 pixels tall it is
                        // set to 960.
                        targetFragment.setHeight(AppConfigHelper.screenDimensions(getActivity()).y / 2);
                        // The fragment goes into the frame by its generated id, the one set in
                        // onCreateView.
                        transaction.add(bind.lyShowroom.frame.getId(), targetFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();

                    } else {
                        // Switching back to the list leaves the map fragment in place, only hiding
                        // its frame; the next toggle to the map pops it.
                        bind.lyShowroom.rvShowRoom.setVisibility(View.VISIBLE);
                        bind.lyShowroom.noData.setVisibility(View.GONE);
                        bind.lyShowroom.frame.setVisibility(View.GONE);
                        bind.lyShowroom.mapViewTitle.setText(getResources().getString(R.string.map_view));                    }
                }
            }
        });

        // Sends the current selection again; a logged-in user gets a server save that closes the
        // dialog, and a guest gets the saved message and an immediate close.
        bind.lyShowroom.lyBackShoppingPreference.btSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callSaveShowRoomAPI();
                }
            });

        bind.lyDistrict.lyBackShoppingPreference.backArrow.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeliveryView();
            }
        }));

        bind.lyDistrict.lyBackShoppingPreference.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        bind.lyDistrict.lyBackShoppingPreference.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSaveDistrictAPI();
            }
        });
    }

    /**
     * show=false on the address-field request only updates labels and does not navigate, so
     * showing the country list cannot bounce to another screen.
     */
    private void showCountryView() {
        bind.lyCountry.lyContainer.setVisibility(View.VISIBLE);
        bind.lyState.lyContainer.setVisibility(View.GONE);
        bind.lyCity.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.GONE);
        bind.lyShowroom.lyContainer.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.GONE);
        currentSelectedView = DialogViewType.MAIN_COUNTRY;
        getAddressModelAPI(false);
        getCountiesAPI();
    }

    /**
     * The title is reset to the generic state text before the list loads; the address-field
     * response may set the same text again.
     */
    private void showStateView() {
        bind.lyState.lyContainer.setVisibility(View.VISIBLE);
        bind.lyCity.lyContainer.setVisibility(View.GONE);
        bind.lyCountry.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.GONE);
        bind.lyShowroom.lyContainer.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.GONE);
        currentSelectedView = DialogViewType.STATE;
        bind.lyState.changeStateTxt.setText(getContext().getResources().getString(R.string.lblchoosestateregion));
        getStatesAPI();
    }

    /**
     * Starts both the label request and the city list request; the city response alone decides
     * whether the dialog closes on an empty list.
     */
    private void showCityView() {
        bind.lyCity.lyContainer.setVisibility(View.VISIBLE);
        bind.lyState.lyContainer.setVisibility(View.GONE);
        bind.lyCountry.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.GONE);
        bind.lyShowroom.lyContainer.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.GONE);
        currentSelectedView = DialogViewType.CITY;
        bind.lyCity.changeCityTxt.setText(getContext().getResources().getString(R.string.select_city));
        getAddressModelAPI(false);
        getCitiesAPI();
    }

    /**
     * Re-reads the saved preference from storage because the pick callbacks save through the
     * helper and not into mShoppingPref.
     */
    private void showDeliveryView() {
        bind.lyCountry.lyContainer.setVisibility(View.GONE);
        bind.lyState.lyContainer.setVisibility(View.GONE);
        bind.lyCity.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.VISIBLE);
        bind.lyShowroom.lyContainer.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.GONE);
        currentSelectedView = DialogViewType.DELIVERY;
        bind.lyDelivery.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.select_city));
        hideSaveButton();
        mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        // Showroom is checked first, so when both a saved showroom and a saved district are valid,
        // the showroom card wins. A current card shows only when the city now selected has the
        // same code as the saved city, compared ignoring case: codes ab and AB match.
        if(ShoppingPreferenceHelper.checkValidCity(selectedCity) && mShoppingPref != null && ShoppingPreferenceHelper.checkValidShowroom(mShoppingPref.getShowRoom())) {
            if (selectedCity.getCityCode().equalsIgnoreCase(mShoppingPref.getCity().getCityCode())) {
                bind.lyDelivery.cardCurrentDistrict.setVisibility(View.GONE);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.drawable.selected_rounded_blue_card);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.color.transparent);
                bindCurrentShowroom();
            } else {
                bind.lyDelivery.cardCurrentShowroom.setVisibility(View.GONE);
                bind.lyDelivery.cardCurrentDistrict.setVisibility(View.GONE);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.color.transparent);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.color.transparent);
            }
            } else if(ShoppingPreferenceHelper.checkValidCity(selectedCity) && mShoppingPref != null && ShoppingPreferenceHelper.checkValidDistrict(mShoppingPref.getDistrict())) {
            if (selectedCity.getCityCode().equalsIgnoreCase(mShoppingPref.getCity().getCityCode())) {
                bind.lyDelivery.cardCurrentShowroom.setVisibility(View.GONE);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.drawable.selected_rounded_blue_card);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.color.transparent);
                bindCurrentDistrict();
            } else {
                bind.lyDelivery.cardCurrentShowroom.setVisibility(View.GONE);
                bind.lyDelivery.cardCurrentDistrict.setVisibility(View.GONE);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.color.transparent);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.color.transparent);
            }
            }else {
                bind.lyDelivery.cardCurrentShowroom.setVisibility(View.GONE);
                bind.lyDelivery.cardCurrentDistrict.setVisibility(View.GONE);
                bind.lyDelivery.lyShowroom.setBackgroundResource(R.color.transparent);
                bind.lyDelivery.lyDistrict.setBackgroundResource(R.color.transparent);
            }

        // The shipping-method request runs after the cards are laid out; it then enables or greys
        // out each card, depending on which methods the response lists.
        getShippingPreferences();
        getAddressModelAPI(false);
    }

    /**
     * The helper's showroom text is read twice; the card is shown only when that text passes
     * AppConfigHelper.isValid, otherwise the card stays hidden.
     */
    private void bindCurrentShowroom() {
        if (AppConfigHelper.isValid(ShoppingPreferenceHelper.viewShowroomText(getContext()))) {
            bind.lyDelivery.cardCurrentShowroom.setVisibility(View.VISIBLE);
            bind.lyDelivery.currentShowRoomName.setText(ShoppingPreferenceHelper.viewShowroomText(getContext()));
        } else {
            bind.lyDelivery.cardCurrentShowroom.setVisibility(View.GONE);
        }
    }

    private void bindCurrentDistrict() {
        if (AppConfigHelper.isValid(ShoppingPreferenceHelper.viewDistrictText(getContext()))) {
            bind.lyDelivery.cardCurrentDistrict.setVisibility(View.VISIBLE);
            bind.lyDelivery.currentDistrictName.setText(ShoppingPreferenceHelper.viewDistrictText(getContext()));
        } else {
            bind.lyDelivery.cardCurrentDistrict.setVisibility(View.GONE);
        }
    }

    /**
     * Makes no request: it shows whatever mShowRooms holds from the last shipping-method response
     * for the selected city. It always opens in list mode, with the map frame hidden and the
     * toggle reset to map_view.
     */
    private void showShowRoomsView() {
        bind.lyState.lyContainer.setVisibility(View.GONE);
        bind.lyCity.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.GONE);
        bind.lyShowroom.lyContainer.setVisibility(View.VISIBLE);
        bind.lyShowroom.frame.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.GONE);
        currentSelectedView = DialogViewType.SHOWROOM;
        bind.lyShowroom.mapViewTitle.setText(getResources().getString(R.string.map_view));
        bind.lyShowroom.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.delivery_preferences));
        if(ShoppingPreferenceHelper.checkValidCity(selectedCity)) {
            bind.lyShowroom.cityTitle.setText(selectedCity.toString());
        }
        bind.lyShowroom.progressBar.setVisibility(View.GONE);
        bind.lyShowroom.rvShowRoom.removeOnItemTouchListener(showRoomTouchListener);
        showRoomTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Stops the parents, including the bottom sheet, from intercepting touches, so a
                // drag inside the list scrolls it rather than dragging the sheet. Returning false
                // leaves the event to the list's normal handling.
                rv.getParent().requestDisallowInterceptTouchEvent(true);

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
        bind.lyShowroom.rvShowRoom.addOnItemTouchListener(showRoomTouchListener);

        // With no showrooms and a card tap behind it, only the message is sent and the flag is
        // cleared. In every other case the list is shown, even if empty.
        if (mShowRooms.isEmpty() && isClickShowroom) {
            isClickShowroom = false;
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getActivity().getResources().getString(R.string.no_showroom_data));
        } else {
            bind.lyShowroom.rvShowRoom.setVisibility(View.VISIBLE);
            bind.lyShowroom.noData.setVisibility(View.GONE);
        }
    }

    /**
     * Does not hide the country container, unlike the country, state and city switches, which each
     * hide the other five containers.
     */
    private void showDistrictView() {
        bind.lyState.lyContainer.setVisibility(View.GONE);
        bind.lyCity.lyContainer.setVisibility(View.GONE);
        bind.lyDelivery.lyContainer.setVisibility(View.GONE);
        bind.lyShowroom.lyContainer.setVisibility(View.GONE);
        bind.lyDistrict.lyContainer.setVisibility(View.VISIBLE);
        // The first title is the select label joined directly to the district word; the
        // address-field response may later replace it with the select label, a space and the
        // server's location label.
        bind.lyDistrict.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.lblselect) + getContext().getResources().getString(R.string.newaddbook_txtdistrict));
        currentSelectedView = DialogViewType.DISTRICT;
        getDistrictAPI();
        getAddressModelAPI(false);
    }

    @Override
    public void onSelectShoppingPreference(ShoppingPreference mShoppingPref) {
        // Only replaces the field; nothing is saved or forwarded here.
        this.mShoppingPref = mShoppingPref;
    }

    @Override
    public void onSelectCityShoppingPreference(City selectedCity) {
        this.selectedCity = selectedCity;
        cityAdapter.setSelectedCity(selectedCity);
        cityAdapter.notifyDataSetChanged();
        // The delivery screen is shown before saveCity runs. When it re-reads the saved
        // preference, it still sees the previous city, so the city-code comparison there is
        // between the new pick and the old saved city.
        showDeliveryView();
        ShoppingPreferenceHelper.saveCity(getContext(), this.selectedCity);
        if (mListener != null) {
            mListener.onSelectCityShoppingPreference(this.selectedCity);
        }
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            // CITY has no case in the save switch, so no progress bar appears, and the dialog
            // stays open after this save.
            saveShippingPreferences(DialogViewType.CITY, false, false);
        }
    }

    @Override
    public void onSelectStateShoppingPreference(State selectedState) {
        this.selectedState = selectedState;
        stateAdapter.setSelectedState(selectedState);
        stateAdapter.notifyDataSetChanged();
        // Picking a state invalidates the city: the list is cleared and the selection nulled, so
        // the city screen that follows loads cities for the new state with nothing highlighted.
        mCities.clear();
        selectedCity = null;
        ShoppingPreferenceHelper.saveState(getContext(), this.selectedState);
        showCityView();
        mListener.onSelectStateShoppingPreference(this.selectedState);
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            // STATE shows the state list's progress bar during the save; the dialog stays open.
            saveShippingPreferences(DialogViewType.STATE, false, false);
        }
    }

    @Override
    public void OnSelectCountryShoppingPreference(Country selectedCountry) {
        // A new country invalidates everything below it: showrooms, districts, states, cities and
        // their selections are all cleared, along with the stored shopping preference and, when
        // logged in, the copy inside the cached user.
        this.selectedCountry = selectedCountry;
        mShowRooms.clear();
        mDistrict.clear();
        mStates.clear();
        mCities.clear();
        selectedShowroom = null;
        selectedDistrict = null;
        selectedState = null;
        selectedCity = null;

        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            UserResponse user = SharedPreferencesManger.getInstance(getContext()).getUser();
            user.setShopping_preference(null);
            SharedPreferencesManger.getInstance(getContext()).setUser(user);
        }
        // A pick counts as a main country when its code matches one in mMainCountries, ignoring
        // case; the loop stops at the first match and moves the highlight from the other list to
        // the main list.
        boolean isMainCountry = false;
        for (Country country : mMainCountries) {
            if (country.getCountryCode().equalsIgnoreCase(this.selectedCountry.getCountryCode())) {
                isMainCountry = true;
                mainCountryAdapter.setSelectedCountry(this.selectedCountry);
                mainCountryAdapter.notifyDataSetChanged();
                if (otherCountryAdapter != null) {
                    otherCountryAdapter.setSelectedCountry(null);
                    otherCountryAdapter.notifyDataSetChanged();
                }
                break;
            }
        }

        if (!isMainCountry) {
            // For another country the pick is kept as the second country, while the main country
            // reverts to the app's current one; both are persisted, the highlight moves to the
            // other list, and getAddressModelAPI(true) then navigates to the state or city screen.
            secondSelectedCountry = this.selectedCountry;
            this.selectedCountry = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry();
            ShoppingPreferenceHelper.saveCountry(getContext(), this.selectedCountry);
            ShoppingPreferenceHelper.saveSecondCountry(getContext(), this.secondSelectedCountry);
            if (otherCountryAdapter != null) {
                otherCountryAdapter.setSelectedCountry(this.secondSelectedCountry);
                otherCountryAdapter.notifyDataSetChanged();
            }
            mainCountryAdapter.setSelectedCountry(null);
            mainCountryAdapter.notifyDataSetChanged();
            getAddressModelAPI(true);
            mListener.OnSelectCountryShoppingPreference(this.secondSelectedCountry);
            if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                 // The save is tagged DISTRICT only for its progress bar; it neither closes the
                 // dialog nor restarts the app.
                 saveShippingPreferences(DialogViewType.DISTRICT, false, false);
            }
        } else {
            // showDialog becomes true only when a current country is stored and its code differs
            // from the pick's code, ignoring case; with no stored country the same-country branch
            // runs.
            boolean showDialog = false;
            if (SharedPreferencesManger.getInstance(getContext()).getCurrentCountry() != null) {
                if (!SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryCode().equalsIgnoreCase(this.selectedCountry.getCountryCode()))
                    showDialog = true;
            }
            if (showDialog) {
                // The language tag passed with the country change is "ara" when Arabic is active,
                // "eng" otherwise; the country's display text is used for both name arguments.
                String language = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "ara" : "eng";
                ResultCountry country = new ResultCountry(this.selectedCountry.toString(), this.selectedCountry.toString(), this.selectedCountry.getCountryCode(), language, this.selectedCountry.getFlag());
                MenuFragment.changeCountry(getActivity(), country, authenticationViewModel, false);

                SharedPreferencesManger.getInstance(getContext()).setCurrentCountry(this.selectedCountry);
                ShoppingPreferenceHelper.saveCountry(getContext(), this.selectedCountry);
                ShoppingPreferenceHelper.saveSecondCountry(getContext(), null);
                mListener.OnSelectCountryShoppingPreference(this.selectedCountry);
                // Turns automatic opening back on so the dialog can appear again after the app
                // restarts in the new country.
                ShoppingPreferenceHelper.EnableOpenPreferenceDialogAutomatic(getActivity());
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    // A logged-in user saves first; the profile response then closes the dialog
                    // and restarts from the splash screen, since both flags are true.
                    saveShippingPreferences(DialogViewType.SHOWROOM, true, true);
                } else {
                    Intent i = new Intent(getActivity(), SplashScreen.class);
                    // These flags clear the whole task, so the app starts again from the splash
                    // screen with no old screens behind it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            } else {
                // Same country picked again: it is persisted with no second country, the other
                // list loses its highlight, and address fields decide whether the state or city
                // screen comes next.
                SharedPreferencesManger.getInstance(getContext()).setCurrentCountry(this.selectedCountry);
                ShoppingPreferenceHelper.saveCountry(getContext(), this.selectedCountry);
                ShoppingPreferenceHelper.saveSecondCountry(getContext(), null);
                this.secondSelectedCountry = null;
                if (otherCountryAdapter != null) {
                    otherCountryAdapter.setSelectedCountry(this.secondSelectedCountry);
                    otherCountryAdapter.notifyDataSetChanged();
                }
                if (mainCountryAdapter != null) {
                    mainCountryAdapter.setSelectedCountry(this.selectedCountry);
                    mainCountryAdapter.notifyDataSetChanged();
                }
                getAddressModelAPI(true);
                mListener.OnSelectCountryShoppingPreference(this.selectedCountry);
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                     saveShippingPreferences(DialogViewType.SHOWROOM, false, false);
                }
            }
        }
    }

    @Override
    public void OnSelectDistrictShoppingPreference(District selectedDistrict) {
        // The pick is stored, copied into the cached user and forwarded before callSaveDistrictAPI
        // runs, so a guest who is dismissed at once still has it saved locally.
        this.selectedDistrict = selectedDistrict;
        districtAdapter.setSelectedDistrict(selectedDistrict);
        districtAdapter.notifyDataSetChanged();
        ShoppingPreferenceHelper.saveDistrict(getContext(), this.selectedDistrict);
        saveUserPreferences();
        mListener.OnSelectDistrictShoppingPreference(this.selectedDistrict);
        callSaveDistrictAPI();
    }
    @Override
    public void onEmptyDistrictShoppingPreference() {
    }

    @Override
    public void OnSelectShowRoomShoppingPreference(ShowRooms selectedShowroom) {
        // Same order as for districts: highlight, local save, user copy, forward, then the save
        // API, which for a logged-in user also closes the dialog.
        this.selectedShowroom = selectedShowroom;
        showRoomAdapter.setSelectedShowroom(selectedShowroom);
        showRoomAdapter.notifyDataSetChanged();
        ShoppingPreferenceHelper.saveShowRoom(getContext(), this.selectedShowroom);
        saveUserPreferences();
        mListener.OnSelectShowRoomShoppingPreference(this.selectedShowroom);
        callSaveShowRoomAPI();
    }

    /**
     * Copies the whole saved preference, not just the latest pick, into the cached user; guests
     * are skipped.
     */
    private void saveUserPreferences() {
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            UserResponse user = SharedPreferencesManger.getInstance(getContext()).getUser();
            user.setShopping_preference(ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()));
            SharedPreferencesManger.getInstance(getContext()).setUser(user);
        }
    }

    /**
     * Logged in: makes the save button visible and runs a save that closes the dialog afterwards.
     * Guest: shows the saved message and closes at once, since nothing is sent.
     */
    private void callSaveShowRoomAPI() {
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            bind.lyShowroom.lyBackShoppingPreference.btSave.setVisibility(View.VISIBLE);
            saveShippingPreferences(DialogViewType.SHOWROOM, true, false);
        } else {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getResources().getString(R.string.preference_saved));
            dismissDialog();
        }
    }

    /**
     * Same split as for showrooms; here the save request starts before the button is made visible.
     */
    private void callSaveDistrictAPI() {
        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            saveShippingPreferences(DialogViewType.DISTRICT, true, false);
            bind.lyDistrict.lyBackShoppingPreference.btSave.setVisibility(View.VISIBLE);
        } else {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getResources().getString(R.string.preference_saved));
            dismissDialog();
        }
    }

    /**
     * Picks the first screen. With a saved preference and a valid used country, a valid city leads
     * to the delivery screen; otherwise getAddressModelAPI(true) chooses between the state and
     * city screens. With no preference or no valid country, the country list opens.
     */
    private void showCurrentSavedShoppingPreferenceView() {
        if (mShoppingPref != null) {
            if (ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
                if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity()))
                    showDeliveryView();
                else
                    getAddressModelAPI(true);
            } else {
                showCountryView();
            }
        } else {
            showCountryView();
        }
    }

    /**
     * Filters on every text change by a case-insensitive substring of each city's display text:
     * typing "an" keeps a city whose text contains "An" or "AN". Text that fails
     * AppConfigHelper.isValid restores the full list.
     */
    private void searchCity() {
        bind.lyCity.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<City> filterList = new ArrayList<>();

                if (AppConfigHelper.isValid(s.toString())) {
                    for (City c : mCities) {
                        if (StringUtils.containsIgnoreCase(c.toString(), s)) {
                            filterList.add(c);
                        }
                    }
                } else {
                    filterList = mCities;
                }
                cityAdapter.setCities(filterList);
                cityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same filtering as for cities, applied to mDistrict and the district adapter.
     */
    private void searchDistrict() {
        bind.lyDistrict.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<District> filterList = new ArrayList<>();

                if (AppConfigHelper.isValid(s.toString())) {
                    for (District c : mDistrict) {
                        if (StringUtils.containsIgnoreCase(c.toString(), s)) {
                            filterList.add(c);
                        }
                    }
                } else {
                    filterList = mDistrict;
                }
                districtAdapter.setDistricts(filterList);
                districtAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Filters the main and other lists independently with the same substring rule. An adapter that
     * was never built, such as the other list when too few countries remain, is skipped.
     */
    private void searchCountry() {
        bind.lyCountry.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<Country> filterList = new ArrayList<>();
                List<Country> filterOtherList = new ArrayList<>();

                if (mMainCountries != null) {
                    if (AppConfigHelper.isValid(s.toString())) {
                        for (Country c : mMainCountries) {
                            if (StringUtils.containsIgnoreCase(c.toString(), s)) {
                                filterList.add(c);
                            }
                        }
                    } else {
                        filterList = mMainCountries;
                    }
                }

                if (mOtherCountries != null) {
                    if (AppConfigHelper.isValid(s.toString())) {
                        for (Country c : mOtherCountries) {
                            if (StringUtils.containsIgnoreCase(c.toString(), s)) {
                                filterOtherList.add(c);
                            }
                        }
                    } else {
                        filterOtherList = mOtherCountries;
                    }
                }


                if (otherCountryAdapter != null) {
                    otherCountryAdapter.setOtherCountries(filterOtherList);
                    otherCountryAdapter.notifyDataSetChanged();
                }
                if (mainCountryAdapter != null) {
                    mainCountryAdapter.setMainCountries(filterList);
                    mainCountryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same filtering as for cities, applied to the loaded states.
     */
    private void searchState() {
        bind.lyState.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<State> filterList = new ArrayList<>();

                if (AppConfigHelper.isValid(s.toString())) {
                    for (State c : mStates) {
                        if (StringUtils.containsIgnoreCase(c.toString(), s)) {
                            filterList.add(c);
                        }
                    }
                } else {
                    filterList = mStates;
                }
                stateAdapter.setStates(filterList);
                stateAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getStatesAPI() {
        try {
            bind.lyState.progressBar.setVisibility(View.VISIBLE);
            // The other country, when set, overrides the main one, so states are loaded for the
            // country the user picked from the other list.
            String countryId = "";
            if(selectedCountry != null) {
                countryId = selectedCountry.getCountryId();
            }
            if(secondSelectedCountry != null) {
                countryId = secondSelectedCountry.getCountryId();
            }
            if (AppConfigHelper.isValid(countryId))
                masterDataViewModel.getStatesList(countryId).observe(getActivity(), new Observer<ArrayBaseResponse<State>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<State> response) {
                        // The observer is tied to the activity, so a response arriving after the
                        // dialog has been removed is dropped before it touches the views.
                        if (!isAdded()) return;
                        bind.lyState.progressBar.setVisibility(View.GONE);
                        mStates.clear();
                        // The old list is cleared and then replaced by the response's list, and a
                        // new adapter is built each time with the current state highlighted.
                        mStates = response.getResponse();
                        bind.lyState.rvState.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        stateAdapter = new ShoppingPreferenceAdapter(mStates, getActivity(), ShoppingPreferenceDialog.this, selectedState);
                        bind.lyState.rvState.setAdapter(stateAdapter);
                        // A country with no states skips straight to the city screen, where cities
                        // are requested with no state.
                        if(mStates.isEmpty()) {
                            showCityView();
                        } else {
                            bind.lyState.rvState.setVisibility(View.VISIBLE);
                            bind.lyState.noData.setVisibility(View.GONE);
                            searchState();
                        }
                    }
                });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getCitiesAPI() {
        try {
            bind.lyCity.progressBar.setVisibility(View.VISIBLE);
            String countryId = "";
            if(selectedCountry != null) {
                countryId = selectedCountry.getCountryId();
            }
            if(secondSelectedCountry != null) {
                countryId = secondSelectedCountry.getCountryId();
            }
            if (AppConfigHelper.isValid(countryId))
                masterDataViewModel.getCitiesList(countryId, selectedState != null ? selectedState.getState_id() : -1).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<City> response) {
                        if (!isAdded()) return;
                        if (response != null && response.getResponse() != null) {
                            bind.lyCity.progressBar.setVisibility(View.GONE);
                            mCities.clear();
                            mCities = response.getResponse();
                            // The fresh city list is also written to shared preferences before it
                            // is shown.
                            SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);
                            bind.lyCity.rvCity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            cityAdapter = new ShoppingPreferenceAdapter(mCities, getActivity(), ShoppingPreferenceDialog.this, selectedCity);
                            bind.lyCity.rvCity.setAdapter(cityAdapter);
                            if(mCities.isEmpty()) {
                                bind.lyCity.rvCity.setVisibility(View.GONE);
                                bind.lyCity.noData.setVisibility(View.VISIBLE);
                                // An empty list or a missing response ends in
                                // closeDialogEmptyCities, which either falls back to the country
                                // list or closes the dialog.
                                closeDialogEmptyCities();
                            } else {
                                bind.lyCity.rvCity.setVisibility(View.VISIBLE);
                                bind.lyCity.noData.setVisibility(View.GONE);
                                searchCity();
                            }
                        } else {
                            closeDialogEmptyCities();
                        }
                    }
                });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When neither country adapter exists, the country list never loaded in this dialog, for
     * example when it opened straight on the city screen; the user is then sent to pick a country.
     * Otherwise the preference is treated as done, the saved message is shown and the dialog
     * closes.
     */
    private void closeDialogEmptyCities() {
        bind.lyCity.rvCity.setVisibility(View.GONE);
        bind.lyCity.noData.setVisibility(View.VISIBLE);
        if (mainCountryAdapter == null && otherCountryAdapter == null) {
            showCountryView();
        } else {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getContext().getResources().getString(R.string.preference_saved));
            dismissDialog();
        }
    }

    private void getDistrictAPI() {
        try {
            // Runs only for a selected city with a valid id; without one nothing is requested and
            // the district screen stays as it was.
            if (selectedCity != null && AppConfigHelper.isValid(selectedCity.getCityId())) {
                bind.lyDistrict.progressBar.setVisibility(View.VISIBLE);
                masterDataViewModel.getDistrictsList(selectedCity.getCityId()).observe(getActivity(), new Observer<ArrayBaseResponse<District>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<District> response) {
                        if (!isAdded()) return;
                        bind.lyDistrict.progressBar.setVisibility(View.GONE);
                        mDistrict = response.getResponse();
                        bind.lyDistrict.rvDistrict.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        districtAdapter = new ShoppingPreferenceAdapter(mDistrict, getActivity(), ShoppingPreferenceDialog.this, selectedDistrict);
                        bind.lyDistrict.rvDistrict.setAdapter(districtAdapter);

                        // Both empty branches end in showEmptyDistrictView; the first also clears
                        // isClickDelivery.
                        if (mDistrict.isEmpty() && isClickDelivery) {
                            isClickDelivery = false;
                            showEmptyDistrictView();
                        } else if (mDistrict.isEmpty()) {
                            showEmptyDistrictView();
                        } else {
                            bind.lyDistrict.rvDistrict.setVisibility(View.VISIBLE);
                            bind.lyDistrict.noData.setVisibility(View.GONE);
                        }
                        // The search watcher is attached whether or not districts were found.
                        searchDistrict();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With no districts for the city, a blank District is stored as the selection, mListener is
     * told the list was empty, a message is shown and the dialog closes.
     */
    private void showEmptyDistrictView() {
        selectedDistrict = new District();
        ShoppingPreferenceHelper.saveDistrict(getContext(), selectedDistrict);
        mListener.onEmptyDistrictShoppingPreference();
        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getActivity().getResources().getString(R.string.no_distrct_data));
        dismissDialog();
    }

    private void getShippingPreferences() {
        try {
            // Both cards are disabled while the request runs, so neither can be tapped until the
            // response decides which method is offered.
            if (selectedCity != null && AppConfigHelper.isValid(selectedCity.getCityId())) {
                bind.lyDelivery.progressBar.setVisibility(View.VISIBLE);
                enableORDisableShowRoom(false);
                enableORDisableDelivery(false);
                checkoutViewModel.getShippingPreferences().observe(getActivity(), new Observer<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<ShippingMethodCost.ShippingMethod> response) {
                        if (!isAdded()) return;
                        boolean ShowroomValid = false;
                        boolean deliveryValid = false;
                        // Each method code is compared ignoring case. The COLSDR code marks the
                        // showroom option as valid and supplies showrooms. The DLVSDR code marks
                        // the delivery option as valid.
                        for (ShippingMethodCost.ShippingMethod method : response.getResponse()) {
                            if (method.getMethod_code().equalsIgnoreCase("COLSDR")) {
                                ShowroomValid = true;
                                bind.lyDelivery.cardShowroom.setEnabled(true);
                                if (method.getShowrooms() != null && !method.getShowrooms().isEmpty()) {
                                    // mShowRooms is cleared only when this method carries
                                    // showrooms; otherwise it keeps the list from before.
                                    mShowRooms.clear();
                                    // Keeps only showrooms in the selected city: if three arrive
                                    // with city ids 10, 12 and 10 and the selected city is 10, two
                                    // are kept.
                                    for (int i = 0; i < method.getShowrooms().size(); i++) {
                                        if (method.getShowrooms().get(i).getCity_id().equalsIgnoreCase(selectedCity.getCityId()))
                                            mShowRooms.add(method.getShowrooms().get(i));
                                    }
                                }

                                if (!mShowRooms.isEmpty()) {
                                    bind.lyShowroom.rvShowRoom.setVisibility(View.VISIBLE);
                                    bind.lyShowroom.noData.setVisibility(View.GONE);
                                    bind.lyShowroom.rvShowRoom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                    showRoomAdapter = new ShowRoomShoppingPreferenceAdapter(getContext(), mShowRooms, selectedShowroom, ShoppingPreferenceDialog.this);
                                    bind.lyShowroom.rvShowRoom.setAdapter(showRoomAdapter);
                                } else if (isClickShowroom) {
                                    isClickShowroom = false;
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getActivity().getResources().getString(R.string.no_showroom_data));
                                }
                            } else if (method.getMethod_code().equalsIgnoreCase("DLVSDR")) {
                                deliveryValid = true;
                                bind.lyDelivery.carDistrict.setEnabled(true);
                            }
                        }
                        // The showroom card is enabled only when the method is offered and at
                        // least one showroom lies in the city; otherwise the not-available notice
                        // shows and the card is greyed out.
                        if (ShowroomValid && !mShowRooms.isEmpty()) {
                            bind.lyDelivery.showroomAvailable.setVisibility(View.GONE);
                            enableORDisableShowRoom(true);
                        } else {
                            bind.lyDelivery.cardShowroom.setEnabled(false);
                            bind.lyDelivery.showroomAvailable.setVisibility(View.VISIBLE);
                            enableORDisableShowRoom(false);
                        }

                        if (deliveryValid) {
                            bind.lyDelivery.carDistrict.setEnabled(true);
                            enableORDisableDelivery(true);
                        } else {
                            bind.lyDelivery.carDistrict.setEnabled(false);
                            enableORDisableDelivery(false);
                        }
                        bind.lyDelivery.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The view type only chooses which progress bar to show: SHOWROOM, DISTRICT and STATE have
     * one, and the other types show none. isDismissDialog and isStartApp are passed through to
     * getUserProfile.
     */
    private void saveShippingPreferences(DialogViewType selectedView, boolean isDismissDialog, boolean isStartApp) {
        try {
            switch (selectedView) {
                case SHOWROOM:
                    bind.lyShowroom.progressBar.setVisibility(View.VISIBLE);
                    break;
                case DISTRICT:
                    bind.lyDistrict.progressBar.setVisibility(View.VISIBLE);
                    break;
                case STATE:
                    bind.lyState.progressBar.setVisibility(View.VISIBLE);
                    break;
            }
            // The request takes no arguments here; it goes through the checkout view model, and
            // its response decides the message type.
            checkoutViewModel.saveShippingPreferences().observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    isPreferenceSaved = response != null && response.getStatus();
                    if (response != null) {
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());

                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }
                    }
                    // Runs on success, failure and a null response alike, so closing and
                    // restarting follow the flags whatever the save result was.
                    getUserProfile(selectedView, isDismissDialog, isStartApp);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getUserProfile(DialogViewType selectedView, boolean isDismissDialog, boolean isStartApp) {
        try {
            // The profile is requested only when the network is available and the user is logged
            // in; only its response applies the close and restart flags.
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                    userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<UserResponse> response) {
                            // The close here can happen before the delayed close below, which is
                            // the one that also runs offline.
                            if (isDismissDialog) {
                                dismissDialog();
                            }
                            if (isStartApp) {
                                Intent i = new Intent(getActivity(), SplashScreen.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            }
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs 3000 ms later whatever the network or login state is. It confirms a successful save and,
        // when asked, dismisses. So an offline or guest save still closes after about 3 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && isPreferenceSaved) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getContext().getResources().getString(R.string.preference_saved));
                }
                if (isDismissDialog) {
                    dismissDialog();
                }
            }
        }, 3000);
    }

    /**
     * Hides the district and showroom progress bars and all three save buttons before dismissing,
     * so the views are left reset.
     */
    private void dismissDialog() {
        bind.lyDistrict.progressBar.setVisibility(View.GONE);
        bind.lyShowroom.progressBar.setVisibility(View.GONE);
        hideSaveButton();
        dismiss();
    }

    private void hideSaveButton() {
        bind.lyDistrict.lyBackShoppingPreference.btSave.setVisibility(View.GONE);
        bind.lyShowroom.lyBackShoppingPreference.btSave.setVisibility(View.GONE);
        bind.lyDelivery.lyBackShoppingPreference.btSave.setVisibility(View.GONE);
    }



    /**
     * The enabled look uses elevation 5, the dusk title colour and a visible icon. The disabled
     * look uses elevation 1, faded text and no icon, and the card is disabled so a tap does not
     * open its list.
     */
    private void enableORDisableShowRoom(boolean enable) {
        if (enable) {
            bind.lyDelivery.cardShowroom.setEnabled(true);
            bind.lyDelivery.cardShowroom.setCardElevation(5);
            bind.lyDelivery.ShowRoomTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dusk));
            bind.lyDelivery.fastestCheapestOption.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_icon));
            bind.lyDelivery.ivShowroom.setVisibility(View.VISIBLE);
        } else {
            bind.lyDelivery.cardShowroom.setEnabled(false);
            bind.lyDelivery.cardShowroom.setCardElevation(1);
            bind.lyDelivery.ShowRoomTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_background_transparent));
            bind.lyDelivery.fastestCheapestOption.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_background_transparent));
            bind.lyDelivery.ivShowroom.setVisibility(View.GONE);
        }
    }

    /**
     * Same enabled and disabled looks as the showroom card, applied to the home-delivery card.
     */
    private void enableORDisableDelivery(boolean enable) {
        if (enable) {
            bind.lyDelivery.carDistrict.setEnabled(true);
            bind.lyDelivery.carDistrict.setCardElevation(5);
            bind.lyDelivery.MyLocationTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dusk));
            bind.lyDelivery.fastestConvenient.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_icon));
            bind.lyDelivery.ivMyLocation.setVisibility(View.VISIBLE);
        } else {
            bind.lyDelivery.carDistrict.setEnabled(false);
            bind.lyDelivery.carDistrict.setCardElevation(1);
            bind.lyDelivery.MyLocationTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_background_transparent));
            bind.lyDelivery.fastestConvenient.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_background_transparent));
            bind.lyDelivery.ivMyLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Once both lists are loaded, no request is made; only the highlights are refreshed. The
     * second block runs after the first, so a set second country moves the highlight to the other
     * list.
     */
    private void getCountiesAPI() {
        if (!mMainCountries.isEmpty() && !mOtherCountries.isEmpty()) {
            if (selectedCountry != null && mainCountryAdapter != null && otherCountryAdapter != null) {
                mainCountryAdapter.setSelectedCountry(selectedCountry);
                mainCountryAdapter.notifyDataSetChanged();
                otherCountryAdapter.setSelectedCountry(null);
                otherCountryAdapter.notifyDataSetChanged();
            }
            if (secondSelectedCountry != null && mainCountryAdapter != null && otherCountryAdapter != null) {
                otherCountryAdapter.setSelectedCountry(secondSelectedCountry);
                otherCountryAdapter.notifyDataSetChanged();
                mainCountryAdapter.setSelectedCountry(null);
                mainCountryAdapter.notifyDataSetChanged();
            }
        } else {
            bind.lyCountry.progressBar.setVisibility(View.VISIBLE);
            masterDataViewModel.getCountries().observe(getActivity(), new Observer<ArrayBaseResponse<Country>>() {
                @Override
                public void onChanged(ArrayBaseResponse<Country> response) {
                    if (response != null) {
                        // Cleared first so a repeated response does not duplicate entries; a
                        // server country is kept when its code matches a stored country, ignoring
                        // case.
                        mMainCountries.clear();
                        ArrayList<ResultCountry> countries = SharedPreferencesManger.getInstance(getContext()).getCountriesList();
                        for (Country country : response.getResponse()) {
                            for (ResultCountry c : countries) {
                                if (c.getCode().equalsIgnoreCase(country.getCountryCode())) {
                                    mMainCountries.add(country);
                                }
                            }
                        }
                        ArrayList<ResultCountry> countriesSorted = SharedPreferencesManger.getInstance(getContext()).getCountriesListSorted();
                        Map<String, Integer> map = new HashMap<String, Integer>();
                        for (int i = 0; i < countriesSorted.size(); i++) {
                            // Maps each lower-cased code to its position in the stored sorted
                            // list, for the sort below.
                            map.put(countriesSorted.get(i).getCode().toLowerCase(), i);
                        }

                        Collections.sort(mMainCountries, new Comparator<Country>() {
                            @Override
                            public int compare(Country side1, Country side2) {
                                Integer index1 = map.get(side1.getCountryCode().toLowerCase());
                                Integer index2 = map.get(side2.getCountryCode().toLowerCase());
                                // Orders by that position, with unknown codes last through
                                // Integer.MAX_VALUE. Example: stored order sa, kw, ae and server
                                // countries ae, xx, sa give sa, ae, xx.
                                return Integer.compare(index1 != null ? index1 : Integer.MAX_VALUE, index2 != null ? index2 : Integer.MAX_VALUE);
                            }
                        });

                        mainCountryAdapter = new ShoppingPreferenceAdapter(mMainCountries, getContext(), ShoppingPreferenceDialog.this, selectedCountry, DialogViewType.MAIN_COUNTRY);
                        bind.lyCountry.rvCountry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        bind.lyCountry.rvCountry.setAdapter(mainCountryAdapter);

                        if (mMainCountries != null) {
                            if(!mMainCountries.isEmpty()) {
                                bind.lyCountry.rvCountry.setVisibility(View.VISIBLE);
                            } else  {
                                bind.lyCountry.rvCountry.setVisibility(View.GONE);
                            }

                        } else {
                            bind.lyCountry.rvCountry.setVisibility(View.GONE);
                        }
                    }
                    // Called even when the response is null, so the other list and the search
                    // watcher are still set up.
                    getOtherCountries();
                }
            });
        }
    }

    private void getOtherCountries() {
        // Hides the shared progress bar on any response. Only a response with more than one
        // country fills the other list; otherwise the other list and its title are hidden.
        masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> response) {
                bind.lyCountry.progressBar.setVisibility(View.GONE);
                if (response != null) {
                    if (response.size() > 1) {
                        ArrayList<Country> commonCountries = new ArrayList<Country>();
                        for (Country c : mMainCountries) {
                            for (Country c1 : response) {
                                // Countries are matched by id, ignoring case; entries that are
                                // null or have an invalid id on either side never match.
                                if(c != null && c1 != null && AppConfigHelper.isValid(c.getCountryId()) && AppConfigHelper.isValid(c1.getCountryId())) {
                                    if (c.getCountryId().equalsIgnoreCase(c1.getCountryId()))
                                        commonCountries.add(c1);
                                }
                            }
                        }
                        // commonCountries holds the response's own objects, so removeAll drops
                        // exactly those matched entries. Example: five shipping countries, two of
                        // them main, leave three.
                        response.removeAll(commonCountries);
                        mOtherCountries = response;

                        Collections.sort(mOtherCountries, new Comparator<Country>() {
                            @Override
                            public int compare(Country side1, Country side2) {
                                // Sorts by display text ignoring case; a null or invalid text
                                // compares equal to anything.
                                if(side1 != null && side2 != null && AppConfigHelper.isValid(side1.toString()) && AppConfigHelper.isValid(side2.toString())) {
                                     return side1.toString().compareToIgnoreCase(side2.toString());
                                }
                                return 0;

                            }
                        });

                        // With a second country set, the main list loses its highlight so only the
                        // other list shows a selection.
                        if (secondSelectedCountry != null && mainCountryAdapter != null) {
                            mainCountryAdapter.setSelectedCountry(null);
                            mainCountryAdapter.notifyDataSetChanged();
                        }

                        if (mOtherCountries != null) {
                            // The other list and its adapter are built only when more than one
                            // country remains, so otherCountryAdapter may stay null, which the
                            // callers check for.
                            if(mOtherCountries.size() > 1) {
                                otherCountryAdapter = new ShoppingPreferenceAdapter(mOtherCountries, getContext(), ShoppingPreferenceDialog.this, secondSelectedCountry, DialogViewType.OTHER_COUNTRY);
                                bind.lyCountry.rvOtherCountry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                bind.lyCountry.rvOtherCountry.setAdapter(otherCountryAdapter);
                                bind.lyCountry.rvOtherCountry.setVisibility(View.VISIBLE);
                                bind.lyCountry.otherCountryTxt.setVisibility(View.VISIBLE);
                            } else {
                                bind.lyCountry.rvOtherCountry.setVisibility(View.GONE);
                                bind.lyCountry.otherCountryTxt.setVisibility(View.GONE);
                            }

                        } else {
                            bind.lyCountry.rvOtherCountry.setVisibility(View.GONE);
                            bind.lyCountry.otherCountryTxt.setVisibility(View.GONE);
                        }
                        // The no-data notice shows only when both lists are empty.
                        if (mMainCountries.isEmpty() && mOtherCountries.isEmpty()) {
                            bind.lyCountry.noData.setVisibility(View.VISIBLE);
                        } else {
                            bind.lyCountry.noData.setVisibility(View.GONE);
                        }
                        // Shows the country view again when both lists are non-empty, so its
                        // getCountiesAPI call only refreshes the highlights.
                        if (!mMainCountries.isEmpty() && !mOtherCountries.isEmpty()) {
                            showCountryView();
                        }

                    } else {
                        bind.lyCountry.rvOtherCountry.setVisibility(View.GONE);
                        bind.lyCountry.otherCountryTxt.setVisibility(View.GONE);
                        bind.lyCountry.noData.setVisibility(View.GONE);
                    }
                }
                // The watcher is attached on every response, including a null one.
                searchCountry();
            }
        });
    }

    /**
     * Names the dialog's screens; it is stored in currentSelectedView, tells the country adapter
     * which list it serves, and selects the progress bar in saveShippingPreferences.
     */
    public enum DialogViewType {
        MAIN_COUNTRY,
        OTHER_COUNTRY,
        STATE,
        CITY,
        DELIVERY,
        SHOWROOM,
        DISTRICT
    }

    /**
     * The other country is preferred over the main one; with neither set, an empty code is still
     * sent. Screen methods pass show=false so the response only updates titles, while the initial
     * routing and country picks pass true so the response also navigates.
     */
    private void getAddressModelAPI(boolean show) {
        String countryCode = "";
        if (secondSelectedCountry != null) {
            countryCode = secondSelectedCountry.getCountryCode();
        } else if (selectedCountry != null) {
            countryCode = selectedCountry.getCountryCode();
        }

        masterDataViewModel.getAddressFiled(countryCode).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
            @Override
            public void onChanged(ArrayBaseResponse<AddressFieldsModel> response) {
                if (!isAdded()) return;
                boolean hasState = false;
                if (response != null) {
                    modelAddressField = response.getResponse();
                    for (AddressFieldsModel model : response.getResponse()) {
                        // Field names are compared ignoring case. city sets the city titles,
                        // location sets the district title, and region marks the country as having
                        // states.
                        if (model.getField().equalsIgnoreCase("city")) {
                            cityLabel = model.getLabel();
                            // In Arabic the city titles use fixed strings rather than the select
                            // label joined to the server's label.
                            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                                bind.lyCity.changeCityTxt.setText(getContext().getResources().getString(R.string.lblchoosecity));
                                bind.lyDelivery.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.select_city));
                            } else {
                                bind.lyCity.changeCityTxt.setText(getContext().getResources().getString(R.string.lblselect) + " " + cityLabel);
                                bind.lyDelivery.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.lblselect) + " " + cityLabel);
                            }
                        }

                        if(model.getField().equalsIgnoreCase("location")) {
                            districtLabel = model.getLabel();
                            bind.lyDistrict.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.lblselect) + " " + districtLabel);
                        }
                        if(model.getField().equalsIgnoreCase("region")) {
                            bind.lyState.changeStateTxt.setText(getContext().getResources().getString(R.string.lblchoosestateregion));
                            hasState = true;
                        }
                    }
                } else {
                    // With no response, both city titles fall back to the generic strings, and
                    // hasState stays false.
                    bind.lyCity.changeCityTxt.setText(getContext().getResources().getString(R.string.lblchoosecity));
                    bind.lyDelivery.lyBackShoppingPreference.selectTitle.setText(getContext().getResources().getString(R.string.select_city));
                }
                showCurrentViewWithState(show, hasState);
            }
        });
    }

    /**
     * Re-reads the saved preference and does nothing unless show is true. With states, a valid
     * saved state and city lead to delivery, a valid state alone to cities, and a missing state to
     * states; with no preference, to countries. Without states, a valid saved city leads to
     * delivery, anything else to cities.
     */
    private void showCurrentViewWithState(boolean show, boolean hasState) {
        mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if (show) {
            if (hasState) {
                if (mShoppingPref != null) {
                    if (ShoppingPreferenceHelper.checkValidState(mShoppingPref.getState())) {
                        if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity()))
                            showDeliveryView();
                        else
                            showCityView();
                    } else {
                        showStateView();
                    }
                } else {
                    showCountryView();
                }
            } else {
                    if (mShoppingPref != null) {
                        if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity()))
                            showDeliveryView();
                        else
                            showCityView();
                    } else {
                        showCityView();
                    }
            }
        }
    }
}
