/*
 * Shows pickup showrooms for a chosen city in a full-screen dialog with two tabs, a map and a
 * list. Locations come either from setCollectionLocations or, when none were given, from the
 * network: the cart is loaded if needed, then the shipping methods are requested and the showrooms
 * of the "COLSDR" method are taken. The full list is filtered by mSelectedCity into
 * mFilteredCites, which both tab fragments receive along with the listener. Call the chained
 * setters before the view is created, because onCreateView reads them.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentPickupLocationsBinding;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PickupLocationsFragment extends GtmTrackableDialogFragment {
    private OnLocationSelectedListener mListener;
    private CartResponse mCart;
    private String mSelectedCity;
    private String mQuoteId;
    /**
     * All known locations. setCollectionLocations and the fetch both append to it, so repeated
     * calls add to the list rather than replace it.
     */
    private ArrayList<ShowRooms> mCollectionLocations = new ArrayList<>();
    /**
     * The subset of mCollectionLocations that matches mSelectedCity. This same list object is
     * handed to both tab fragments in getItem.
     */
    private List<ShowRooms> mFilteredCites = new ArrayList<>();
    private FragmentPickupLocationsBinding mBinding;
    FirebaseAnalytics firebaseAnalytics;

    public PickupLocationsFragment setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public PickupLocationsFragment setQuoteId(String quoteId) {
        mQuoteId = quoteId;
        return this;
    }

    public PickupLocationsFragment setSelectedCity(String selectedCity) {
        mSelectedCity = selectedCity;
        return this;
    }

    public PickupLocationsFragment setCollectionLocations(ArrayList<ShowRooms> collectionLocations) {
        try {
            // A null argument throws here and the exception is caught. The list then stays empty,
            // so onCreateView falls back to fetching the locations.
            mCollectionLocations.addAll(collectionLocations);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = STYLE_NORMAL;
        // Combines STYLE_NORMAL with a full-screen theme. onStart also stretches the window.
        setStyle(style, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog's window exists by then. MATCH_PARENT in both
            // directions makes the dialog fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPickupLocationsBinding.inflate(inflater, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Pickup Locations Screen");
        // Locations passed in beforehand are shown at once and reported to the listener. Otherwise
        // they are loaded asynchronously through the cart and shipping-cost requests.
        if (mCollectionLocations != null && !mCollectionLocations.isEmpty()) {
            mFilteredCites.addAll(mCollectionLocations);
            if(mListener != null)mListener.OnLocationsFetched(mCollectionLocations);
            filterLocations(mSelectedCity);

        } else getCollectionLocations();

        return mBinding.getRoot();
    }

    private void filterLocations(String mSelectedCity) {
        try {
            mFilteredCites.clear();
            for (int i = 0; i < mCollectionLocations.size(); i++) {
                String cityId = mCollectionLocations.get(i).getCity_id();
                // The match is a case-insensitive substring test in either direction. For example,
                // city "Riyadh" matches a selected "riyadh", and a selected "Riyadh North" also
                // contains "Riyadh" and matches. If either value is null, StringUtils returns
                // false, so a null selected city leaves the filtered list empty.
                if (StringUtils.containsIgnoreCase(cityId, mSelectedCity) || StringUtils.containsIgnoreCase(mSelectedCity, cityId))
                    mFilteredCites.add(mCollectionLocations.get(i));
            }
            // The pager is rebuilt on every filter, so the tabs always show the current
            // mFilteredCites.
            setPagerContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPagerContent() {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. The adapter provides no page
        // titles, so the loop below replaces each tab with a custom icon-and-text view.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        for (int i = 0; i < mBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        // Index 1 opens the list tab first, since index 0 is the map tab.
        mBinding.viewPager.setCurrentItem(1);
    }

    /**
     * This Function use to get Delivery and hold at location options
     */
    private void getCollectionLocations()

    {
        try {
            // The shipping-cost request needs the cart. getCartInfo calls back into this method
            // once mCart is set, so the fetch continues from there.
            if (mCart == null) {
                getCartInfo();
                return;
            }
            // This ViewModel is scoped to this fragment, unlike the activity-scoped CartViewModel.
            CheckoutViewModel checkoutViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(CheckoutViewModel.class);
            checkoutViewModel.setActivity(getActivity());
            checkoutViewModel.getShippingMethodsCost(mCart).observe(this, mShippingMethodCostObjectBaseResponse -> {
                if (mShippingMethodCostObjectBaseResponse != null && mShippingMethodCostObjectBaseResponse.getResponse() != null) {

                    // With an empty result nothing is loaded and the progress bar stays visible.
                    if (mShippingMethodCostObjectBaseResponse.getResponse().getResult().isEmpty())
                        return;
                    //To detect the hold at location
                    for (ShippingMethodCost.ShippingMethod shipping : mShippingMethodCostObjectBaseResponse.getResponse().getResult()) {
                        // Only the method with this code carries pickup showrooms. Its cost is
                        // passed to setCost together with those showrooms before they are stored.
                        if (shipping.getMethod_code().equalsIgnoreCase("COLSDR")) {
                            ShippingMethodCost.ShippingMethod.setCost(shipping.getShowrooms(), shipping.getShipping_cost());
                            mCollectionLocations.addAll(shipping.getShowrooms());
                            mFilteredCites.addAll(shipping.getShowrooms());
                            if(mListener != null)mListener.OnLocationsFetched(mCollectionLocations);
                            filterLocations(mSelectedCity);
                            // The progress bar is hidden only once a matching method has been
                            // handled.
                            mBinding.progressbar.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }

    }

    private void getCartInfo() {
        // Without a network connection nothing is requested, and the screen stays in its loading
        // state.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // This ViewModel is scoped to the activity, so it is shared with other fragments of
            // the same activity.
            CartViewModel cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
            cartViewModel.setActivity(getActivity());
            cartViewModel.getCart().observe(this, cartResponseObjectBaseResponse -> {
                if (cartResponseObjectBaseResponse != null) {
                    if (cartResponseObjectBaseResponse.getResponse() != null) {


                        mCart = cartResponseObjectBaseResponse.getResponse();
                        // Besides storing the cart, its items are pushed into the AddToCartManger
                        // singleton.
                        AddToCartManger.getInstance().setProductList(cartResponseObjectBaseResponse.getResponse().getItems());
                        getCollectionLocations();
                    } else {
                        // A reply without a cart body is shown to the user as an error message,
                        // and no locations are loaded.
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", cartResponseObjectBaseResponse.getMessage());
                    }
                }
            });
        }
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(ShowRooms location);
        void OnLocationsFetched(List<ShowRooms> CollectionLocations);
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Both arrays are indexed by tab position, with 0 for the map and 1 for the list. Their
         * length must match getCount.
         */
        private String tabTitles[] = new String[]{getString(R.string.map_view), getString(R.string.lbllistview)};
        private int imageResId[] = new int[]{R.drawable.ic_pin_drop_grey, R.drawable.ic_format_list_gray};

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        View getTabView(int position) {
            // The view is inflated without a parent because TabLayout attaches it through
            // setCustomView.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView tv = v.findViewById(R.id.custom_tab_text);
            ImageView iv = v.findViewById(R.id.custom_tab_image);
            tv.setText(tabTitles[position]);
            iv.setImageResource(imageResId[position]);
            return v;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                // Both tabs receive the same filtered list and the same selection listener. Only
                // the fragment type differs.
                fragment = new HoldAtLocationMapFragment().setCollectionLocations(mFilteredCites).setOnLocationSelectedListener(mListener);
            } else {
                fragment = new HoldAtLocationListFragment().setCollectionLocations(mFilteredCites).setOnLocationSelectedListener(mListener);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching tabTitles and imageResId.
            return 2;
        }
    }
}
