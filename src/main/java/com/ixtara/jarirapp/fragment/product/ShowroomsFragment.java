/*
 * Lists store branches (ShowRooms) in a RecyclerView, filtered to the city saved in
 * SharedPreferencesManger and to the current country's id. newInstance supplies the full branch
 * list and the initial city label. onCreateView then reads the stored country, starts an observed
 * cities request through MasterDataViewModel, filters the branches and wires the city button to
 * DialogCity. Picking a city in the dialog stores it and rebuilds the adapter; picking a country
 * stores it and fetches that country's cities again. The cities observer is bound to the
 * activity's lifecycle, so it is swapped on every request and removed in onDestroy. Each row shows
 * the address, the opening times, a status-coloured availability label and a map button that opens
 * DialogMapView.
 */
package com.ixtara.jarirapp.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentShowroomsBinding;
import com.ixtara.jarirapp.databinding.ShowroomsItemBinding;
import com.ixtara.jarirapp.dialogs.DialogCity;
import com.ixtara.jarirapp.dialogs.DialogMapView;
import com.ixtara.jarirapp.dialogs.OnCityDialogListener;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;

public class ShowroomsFragment extends GtmTrackableFragment {
    private static final String BRANCHES_PARAM = "branchesParam";
    private static final String SELECTED_PARAM = "selectedParam";
    private static final String SELECTED_ESTIMATE_CITY = "selectedCityParam";
    private static final String ESTIMATE_CITIES = "estimateCitiesParam";
    private static final String COUNTRY_ID_PARAM = "country_id";
    /**
     * Request code checked in onActivityResult; only a result with this code and a non-empty
     * "extra_selected_city" extra changes the label and the list.
     */
    private static final int REQUEST_CITIES = 15;
    private FragmentShowroomsBinding binding;
    /**
     * Full, unfiltered branch list from newInstance; filtering never modifies it, and when no city
     * is stored getBranchesListForCity returns this same list object.
     */
    private ArrayList<ShowRooms> branches = new ArrayList<>();
    /**
     * Branches currently shown, as returned by the latest call to getBranchesListForCity.
     */
    private ArrayList<ShowRooms> currentBranches = new ArrayList<>();
    /**
     * Display name for the city label; when AppConfigHelper.isValid rejects it, onCreateView shows
     * the all_cities string instead.
     */
    private String selectedCity;

    private ShowroomsAdapter adapter;
    private String country_id;
    /**
     * Overwritten from SharedPreferencesManger on every getBranchesListForCity call, so the value
     * passed to newInstance only matters until the first filter.
     */
    private City mSelectedCity;
    private Country mSelectedCountry;

    /**
     * Replaced by the cities observer with each response's list, handed to DialogCity, and cleared
     * when a different country is picked.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();

    private MasterDataViewModel masterDataViewModel;
    private GeneralViewModel generalViewModel;

    /**
     * Both the LiveData and its observer are kept so the observer can later be removed from this
     * exact LiveData.
     */
    private LiveData<ArrayBaseResponse<City>> mCitiesLiveData;
    private Observer<ArrayBaseResponse<City>> mCitiesObserver;

    public ShowroomsFragment() {
        // Required empty public constructor
    }

    /**
     * Overrides the base-class hook with an empty body; the availability flag has no effect on
     * this screen.
     */
    @Override
    public void setIsAvailable(Boolean available) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, together with the fields that
        // newInstance sets directly instead of through an arguments Bundle.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        // The observer is registered with the activity as lifecycle owner, so it would outlive
        // this fragment unless it is removed here.
        if (mCitiesLiveData != null) {
            mCitiesLiveData.removeObserver(mCitiesObserver);
        }
        super.onDestroy();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param selectedCity selected city name
     * @param branches     branches to list
     * @param city         selected city
     * @param country_id      selected country id
     * @return A new instance of fragment ShowroomsFragment.
     */
    public static ShowroomsFragment newInstance(String selectedCity, ArrayList<ShowRooms> branches, City city, String country_id) {
        // Values go straight into fields; country_id is later replaced in onCreateView by the
        // stored current country's id.
        ShowroomsFragment fragment = new ShowroomsFragment();
        fragment.selectedCity = selectedCity;
        fragment.branches = branches;
        fragment.mSelectedCity = city;
        fragment.country_id = country_id;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reports this screen to the tracking helper each time the view is created.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Showrooms Screen");
        binding = FragmentShowroomsBinding.inflate(inflater, container, false);
        // Both ViewModels are scoped to the activity, so they are shared with other fragments of
        // the same activity.
        masterDataViewModel = ViewModelProviders.of(getActivity()).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());

        generalViewModel = ViewModelProviders.of(getActivity()).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());

        mCountries.clear();
        // The stored current country becomes the only entry in mCountries, and its id replaces any
        // country_id passed to newInstance.
        mSelectedCountry = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry();
        mCountries.add(mSelectedCountry);
        country_id = mSelectedCountry.getCountryId();
        // Cities arrive asynchronously, so mCities can still be empty when the user first opens
        // the city dialog.
        getCitiesAPI();
        binding.cityValue.setText(AppConfigHelper.isValid(selectedCity) ? selectedCity : getResources().getString(R.string.all_cities));

        // Filters by the stored city and country_id; with no stored city the full list is shown.
        currentBranches = getBranchesListForCity();

        adapter = new ShowroomsAdapter(currentBranches);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        // The divider uses a transparent drawable, so it only adds spacing between rows.
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_1x16));

        binding.showroomsRecycler.setLayoutManager(layoutManager);
        binding.showroomsRecycler.addItemDecoration(itemDecoration);
        binding.showroomsRecycler.setAdapter(adapter);

        binding.backArrowFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        binding.cityButton.setOnClickListener(v -> showCityDialog());

        return binding.getRoot();
    }

    /**
     * Stores the picked country, fetches its cities again and re-reads the stored city. It then
     * sets the city button's visibility from mCountries and replaces the button's listener with a
     * version that only opens the dialog when there are countries to choose from.
     */
    private void changeCurrentCountry(Country pCountry) {
        try {
            if (pCountry != null) {
                mSelectedCountry = pCountry;
                country_id = mSelectedCountry.getCountryId();
                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(pCountry);

                if (AppConfigHelper.isValid(country_id)) {
                    getCitiesAPI();
                    // Besides returning a list, this call reloads mSelectedCity from
                    // SharedPreferencesManger.
                    getBranchesListForCity();
                }
            }

            // Hides the city button when there is no country to offer in the dialog.
            if (mCountries.isEmpty()) {
                binding.cityButton.setVisibility(View.GONE);
            } else {
                binding.cityButton.setVisibility(View.VISIBLE);
            }

            binding.cityButton.setOnClickListener(v -> {
                try {
                    if (mCountries != null && !mCountries.isEmpty()) {
                        showCityDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the picked city to SharedPreferencesManger before filtering. The order matters because
     * getBranchesListForCity reads the city back from storage, not from the field. A null city
     * changes nothing.
     */
    private void changeCurrentCity(City mSelectedCity) {
        if (mSelectedCity != null) {
            try {
                SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                this.mSelectedCity = mSelectedCity;
                // The label uses City.toString, not the name string held in selectedCity.
                binding.cityValue.setText(mSelectedCity.toString());

                currentBranches = getBranchesListForCity();

                // A fresh adapter and layout manager are installed, instead of updating the
                // existing adapter, and the list is made visible again in case onActivityResult
                // had hidden it.
                adapter = new ShowroomsAdapter(currentBranches);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.showroomsRecycler.setVisibility(View.VISIBLE);
                binding.showroomsRecycler.setLayoutManager(layoutManager);

                binding.showroomsRecycler.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens DialogCity under the child fragment manager with the current country and city lists
     * and selections. The listener forwards a city pick to changeCurrentCity and a country pick to
     * changeCurrentCountry.
     */
    private void showCityDialog() {
        try {
            DialogCity
                    .newInstance(
                            new OnCityDialogListener() {
                                @Override
                                public void OnSelectCity(City city) {
                                    changeCurrentCity(city);
                                }

                                @Override
                                public void OnSelectCountry(Country pCountry) {
                                    if (mSelectedCountry != null) {
                                        // Country codes are compared case-insensitively, so "SA"
                                        // and "sa" count as the same country and the loaded cities
                                        // are kept; a different code clears mCities so the
                                        // previous country's cities are not offered.
                                        if (pCountry.getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode())) {
                                            mSelectedCountry = pCountry;
                                        } else {
                                            mCities.clear();
                                        }
                                    } else {
                                        mSelectedCountry = pCountry;
                                        mCities.clear();
                                    }

                                    // Runs for every branch above, so the cities are always
                                    // fetched again after a country pick.
                                    changeCurrentCountry(pCountry);
                                }
                            },
                            mCountries,
                            mSelectedCountry,
                            mCities,
                            mSelectedCity)
                    .show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get Available Branches for the selected city
     *
     * @return Branches matching the selected city
     */
    private ArrayList<ShowRooms> getBranchesListForCity() {
        // The stored city wins over the field, so the filter always follows what
        // SharedPreferencesManger currently holds.
        mSelectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();

        if (mSelectedCity != null) {
            ArrayList<ShowRooms> branches = new ArrayList<>();
            for (int i = 0; i < this.branches.size(); i++) {
                // A branch is kept only when both ids match as strings; for example, with
                // country_id "1" and city id "5", a branch (1, 5) is kept and a branch (2, 5) is
                // dropped.
                if (country_id.equals(this.branches.get(i).getCountry_id()) && this.branches.get(i).getCity_id().equals(mSelectedCity.getCityId())) {
                    branches.add(this.branches.get(i));
                }
            }
            return branches;
        } else {
            return this.branches;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for every request code.
        if (data == null) return;

        switch (requestCode) {
            case REQUEST_CITIES:
                selectedCity = data.getStringExtra("extra_selected_city");
                if (selectedCity != null && !selectedCity.isEmpty()) {
                    binding.cityValue.setText(selectedCity);
                    // The filter uses the stored city, not the name string that came back in the
                    // result.
                    currentBranches = getBranchesListForCity();

                    if (currentBranches.isEmpty()) {
                        // With no matching branches the list is hidden and the adapter is not
                        // given the empty list.
                        binding.showroomsRecycler.setVisibility(View.GONE);
                    } else {
                        binding.showroomsRecycler.setVisibility(View.VISIBLE);
                        adapter.setBranches(currentBranches);
                        adapter.notifyDataSetChanged();
                    }

                    // Passes the chosen city name back to the host activity's caller with
                    // RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("extra_selected_city", selectedCity);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                break;
        }
    }

    /**
     * Requests the cities for the current country_id. A null response leaves mCities as it was,
     * while a response whose list is null sets mCities to null. An empty list also clears the
     * stored city, so the next filter shows every branch.
     */
    private void getCitiesAPI() {
        try {
            // The activity is the lifecycle owner. Each call replaces the previous observer, and
            // the last one is removed in onDestroy.
            if (mCitiesLiveData != null) {
                mCitiesLiveData.removeObserver(mCitiesObserver);
            }
            mCitiesLiveData = masterDataViewModel.getCitiesList(country_id);
            mCitiesObserver = new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(@Nullable ArrayBaseResponse<City> response) {
                    if (response != null) {
                        mCities = response.getResponse();
                        if (mCities != null) {
                            if (mCities.isEmpty()) {
                                // A country without cities cannot have a selected city, so
                                // clearing it makes getBranchesListForCity return the full list.
                                SharedPreferencesManger.getInstance(getContext()).setSharedCity(null);
                            }
                        }
                    }
                }
            };
            mCitiesLiveData.observe(getActivity(), mCitiesObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds branches to rows. itemBinding holds the most recently inflated row binding, and the
     * ViewHolder constructor reads its views from it, so onCreateViewHolder must assign it before
     * building the holder.
     */
    class ShowroomsAdapter extends RecyclerView.Adapter<ShowroomsAdapter.ViewHolder> {
        private ShowroomsItemBinding itemBinding;
        private ArrayList<ShowRooms> branches;

        public ShowroomsAdapter(ArrayList<ShowRooms> branches) {
            this.branches = branches;
        }

        public ArrayList<ShowRooms> getBranches() {
            return branches;
        }

        /**
         * Does not notify the RecyclerView; the caller has to call notifyDataSetChanged
         * afterwards, as onActivityResult does.
         */
        public void setBranches(ArrayList<ShowRooms> branches) {
            this.branches = branches;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            itemBinding = ShowroomsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new ShowroomsAdapter.ViewHolder(itemBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull ShowroomsAdapter.ViewHolder holder, int position) {
            ShowRooms branch = branches.get(position);
            String storeName = branch.getName();
            String availabilityText = "";

            // Cleared first because holders are reused; each address part is appended with a
            // trailing space, so ["A", "B"] becomes "A B ".
            holder.addressText.setText("");
            if (branch.getAddress() != null && branch.getAddress().size() > 0) {
                for (int i = 0; i < branch.getAddress().size(); i++) {
                    holder.addressText.append(branch.getAddress().get(i) + " ");
                }
            }

            holder.timeText.setText(branch.getTiming_info());

            // A null status is mapped to "" so the string switch cannot throw; any unlisted status
            // leaves availabilityText empty and sets no indicator or colour in this call.
            switch (branch.getAvailability_status() == null ? "" : branch.getAvailability_status()) {
                case "AVAILABLE":
                    availabilityText = getContext().getString(R.string.pdp_availablein);
                    holder.indicatorImage.setBackgroundResource(R.drawable.pdp_green_indicator_bg);
                    holder.availabilityLabel.setTextColor(Color.parseColor("#13ce66"));
                    break;
                case "OUTOFSTOCK":
                case "BACKORDER":
                    availabilityText = getContext().getString(R.string.pdp_notavailablein);
                    holder.indicatorImage.setBackgroundResource(R.drawable.pdp_red_indicator_bg);
                    holder.availabilityLabel.setTextColor(Color.parseColor("#f70008"));
                    break;
                case "PREORDER":
                    availabilityText = getContext().getString(R.string.pdp_limitedin);
                    holder.indicatorImage.setBackgroundResource(R.drawable.pdp_yellow_indicator_bg);
                    holder.availabilityLabel.setTextColor(Color.parseColor("#ffc82c"));
                    break;
            }

            // Html.fromHtml bolds the store name after the availability text; API 24 and later
            // need the mode flag, while older versions only have the one-argument form.
            final Spanned span;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                span = Html.fromHtml(availabilityText + " <b>" + storeName + "</b>", Html.FROM_HTML_MODE_LEGACY);
            else
                span = Html.fromHtml(availabilityText + " <b>" + storeName + "</b>");

            holder.availabilityLabel.setText(span);

            holder.mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Without a valid latitude and longitude, a toast is shown and no map
                        // dialog opens.
                        if (!AppConfigHelper.isValid(branch.getLatitude()) || !AppConfigHelper.isValid(branch.getLongitude())) {
                            Toast.makeText(getActivity(), R.string.location_not_found, Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Any earlier dialog tagged "OpenMap" is removed in the same transaction
                        // that shows the new one, so only one map dialog exists under that tag.
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        Fragment prev = getFragmentManager().findFragmentByTag("OpenMap");
                        if (prev != null) {
                            ft.remove(prev);
                        }

                        DialogMapView dialogMapView = DialogMapView.newInstance(branch);
                        dialogMapView.show(ft, "OpenMap");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return branches == null ? 0 : branches.size();
        }

        /**
         * Caches the row's views from itemBinding at construction time.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView addressText;
            TextView timeText;
            ImageView mapButton;
            TextView availabilityLabel;
            ImageView indicatorImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                addressText = itemBinding.locationText;
                timeText = itemBinding.timeText;
                mapButton = itemBinding.showMapImage;
                availabilityLabel = itemBinding.availabilityLabel;
                indicatorImage = itemBinding.indicatorImage;
            }
        }
    }
}
