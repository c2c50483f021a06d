/*
 * Shows the stores of the user's saved country in two tabs, a map and a list, inside a view pager.
 * When the fragment becomes visible, setUserVisibleHint requests the centre countries, picks the
 * country whose code matches the saved country code, and then requests that country's branches.
 * The first non-empty branch list is stored in mBranches, and only then is the pager adapter
 * attached and the tabs linked. The pager, tabs and adapter from onCreateView must exist before
 * branch results arrive.
 */
package com.ixtara.jarirapp.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.product.StoreListFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.CentreCountriesModel;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;

/**
 * Screen that holds the store pages and drives the two-step load, countries first and then
 * branches.
 */
public class StoreFragment extends GtmTrackableFragment {

    private View root;
    private GeneralViewModel generalViewModel;
    private MasterDataViewModel masterDataViewModel;
    /**
     * Starts as an empty list and is replaced, not filled in place, when branches arrive.
     */
    private ArrayList<ShowRooms> mBranches = new ArrayList<>();
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    public static final int PERMISSIONS_REQUEST = 1;
    private SectionsPagerAdapter mPagerAdapter;
    private LiveData<ObjectBaseResponse<CentreCountriesModel>> mCountriesLiveData;
    private LiveData<ArrayList<ShowRooms>> mBranchesLiveData;
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the inherited screen name, which is used for tracking this screen.
        screenName="Stores Screen";

        root = inflater.inflate(R.layout.store_fragment, container, false);
        mTabLayout = root.findViewById(R.id.tabs);
        mViewPager = root.findViewById(R.id.viewPager);
        // The adapter is built here but attached only in getBranches, so the pages are not created
        // until branch data exists.
        mPagerAdapter = new SectionsPagerAdapter(getFragmentManager());
        mViewPager.setVisibility(View.VISIBLE);
        InsiderHelper.sendEvent("stores_visited");
        return root;
    }

    /**
     * Supplies two pages, with the map at position 0 and the list at position 1.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    // Each page gets the mBranches list as it is when getItem runs. A later
                    // reassignment of mBranches does not reach pages that were already created.
                    return new StoreMapFragment().setBranches(mBranches);
                case 1:
                    return new StoreListFragment().setBranches(mBranches);
            }
            // Positions other than 0 and 1 fall back to the list page, although getCount limits
            // the pager to two pages.
            return new StoreListFragment().setBranches(mBranches);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.map);
                case 1:
                    return getString(R.string.list);
            }
            return getString(R.string.list);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private void getCentreCountries() {
        try {
            masterDataViewModel = ViewModelProviders.of(getActivity()).get(MasterDataViewModel.class);
            masterDataViewModel.setActivity(getActivity());
            // Drops the observer from an earlier call, so repeated visibility does not stack
            // observers on the old LiveData.
            if (mCountriesLiveData != null) {
                mCountriesLiveData.removeObservers(this);
            }
            mCountriesLiveData = masterDataViewModel.getCentreCountries();
            mCountriesLiveData.observe(this, new Observer<ObjectBaseResponse<CentreCountriesModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CentreCountriesModel> centreCountriesModelObjectBaseResponse) {
                    String countryCode = SharedPreferencesManger.getInstance(getActivity()).getCountryCode();
                    if (centreCountriesModelObjectBaseResponse != null && centreCountriesModelObjectBaseResponse.getResponse() != null && !centreCountriesModelObjectBaseResponse.getResponse().getCountries().isEmpty()) {
                        // Load the branches of the first country matching the saved country code
                        for (Country country : centreCountriesModelObjectBaseResponse.getResponse().getCountries()) {
                            // The loop stops at the first country whose code matches and whose ID
                            // is valid. A match with an invalid ID is skipped, and the search goes
                            // on.
                            if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                                if (AppConfigHelper.isValid(country.getCountryId())) {
                                    getBranches(Integer.parseInt(country.getCountryId()));
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getBranches(int countryID) {
        try {
            generalViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                    .get(GeneralViewModel.class);
            generalViewModel.setActivity(getActivity());
            // The branch observer is tied to the view lifecycle, so a view must exist when this
            // runs. The countries observer above uses the fragment's own lifecycle instead.
            if (mBranchesLiveData != null) {
                mBranchesLiveData.removeObservers(getViewLifecycleOwner());
            }
            // Passes an empty string as the second argument, along with the country ID.
            mBranchesLiveData = generalViewModel.getBranches(countryID, "");
            mBranchesLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<ShowRooms>>() {
                @Override
                public void onChanged(ArrayList<ShowRooms> mShowRooms) {
                    if (mShowRooms != null && !mShowRooms.isEmpty()) {
                        mBranches = mShowRooms;
                        // Attaches the adapter only once. Later non-empty results only replace
                        // mBranches.
                        if (mViewPager.getAdapter() == null) {
                            mViewPager.setAdapter(mPagerAdapter);
                            mTabLayout.setupWithViewPager(mViewPager);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Every time the fragment becomes visible, the country and branch chain is started
            // again.
            if (isVisibleToUser) {
                getCentreCountries();
            }

            // mViewPager is null before onCreateView, so in that case neither branch changes
            // visibility. Once the view exists, the pager is hidden whenever the fragment is not
            // visible to the user.
            if (isVisibleToUser && mViewPager != null) {
                mViewPager.setVisibility(View.VISIBLE);
            } else {
                if (mViewPager != null) {
                    mViewPager.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
