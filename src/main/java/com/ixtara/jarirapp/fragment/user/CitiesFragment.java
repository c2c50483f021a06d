/*
 * Lets the user pick a city from a searchable list and returns the choice to the calling activity
 * as its result. Which factory is used fixes one of two modes: a plain list of city names for
 * showrooms, or delivery estimates that each carry an Arabic and an English city name. onCreate
 * reads the arguments, and the inner CitiesAdapter renders whichever list matches the mode. Each
 * change in the search text replaces the adapter's list with a filtered copy of the original.
 * Tapping a row sets RESULT_OK with either the name or the estimate and finishes the activity.
 */
package com.ixtara.jarirapp.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.CitiesListItemBinding;
import com.ixtara.jarirapp.databinding.FragmentCitiesBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class CitiesFragment extends GtmTrackableFragment implements SearchView.OnQueryTextListener {

    private static final String ESTIMATES_PARAM = "estimatesParam";
    private static final String SELECTED_PARAM = "selectedParam";
    private static final String IS_SHOWROOM_PARAM = "isShowRoomParam";
    private static final String CITIES_PARAM = "citiesParam";
    private FragmentCitiesBinding binding;
    private CitiesAdapter adapter;

    private ResultDeliveryEstimate[] estimates;
    /**
     * Name to highlight, compared case-insensitively with the displayed name; in estimate mode it
     * therefore has to be in the current app language to match.
     */
    private String selectedCity = "";

    private boolean isShowRoom;
    private ArrayList<String> cities;
    /**
     * Result extra holding the chosen city name; set only in showroom mode.
     */
    public static final String EXTRA_SELECTED_CITY = "extra_selected_city";

    /**
     * Result extra holding the chosen ResultDeliveryEstimate; set only in estimate mode, so each
     * result carries exactly one of the two extras.
     */
    public static final String EXTRA_SELECTED_CITY_ESTIMATE = "extra_selected_city_estimate";

    /**
     * Estimate-mode factory; no city list argument is stored.
     */
    public static CitiesFragment newInstance(ResultDeliveryEstimate[] estimates, String selectedCity) {
        CitiesFragment fragment = new CitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ESTIMATES_PARAM, estimates);
        bundle.putString(SELECTED_PARAM, selectedCity);
        bundle.putSerializable(IS_SHOWROOM_PARAM, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Showroom-mode factory; no estimates argument is stored.
     */
    public static CitiesFragment newInstance(ArrayList<String> cities, String selectedCity) {
        CitiesFragment fragment = new CitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CITIES_PARAM, cities);
        bundle.putString(SELECTED_PARAM, selectedCity);
        bundle.putSerializable(IS_SHOWROOM_PARAM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the list for the chosen mode is restored, and the other stays null; every later read of
     * a list is guarded by the same isShowRoom check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedCity = getArguments().getString(SELECTED_PARAM);
            // The flag was stored with putSerializable as a Boolean, which getBoolean reads back
            // as a boolean.
            isShowRoom = getArguments().getBoolean(IS_SHOWROOM_PARAM,false);

            if (isShowRoom) {
                cities = (ArrayList<String>) getArguments().getSerializable(CITIES_PARAM);
            } else {
                estimates = (ResultDeliveryEstimate[]) getArguments().getSerializable(ESTIMATES_PARAM);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Choose City Screen");

        binding = FragmentCitiesBinding.inflate(inflater, container, false);

        // Make the search plate background transparent
        View searchCloseButton = binding.searchView.findViewById(R.id.search_plate);
        if (searchCloseButton != null) searchCloseButton.setBackgroundColor(Color.TRANSPARENT);

        if (isShowRoom) {
            adapter = new CitiesAdapter(cities, true);
        } else {
            // Estimates are copied into a list so filtering can swap the adapter's list while the
            // original array stays the source for every search.
            ArrayList<ResultDeliveryEstimate> estimatesList = new ArrayList<>(estimates.length);
            estimatesList.addAll(Arrays.asList(estimates));
            adapter = new CitiesAdapter(estimatesList);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                manager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x8));
        binding.citiesRecycler.setLayoutManager(manager);
        binding.citiesRecycler.addItemDecoration(dividerItemDecoration);
        binding.citiesRecycler.setAdapter(adapter);

        binding.backArrowFrame.setOnClickListener(view -> getActivity().finish());

        binding.searchView.setOnQueryTextListener(this);
        return binding.getRoot();
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    /**
     * Returns false so the search view keeps its default submit handling; filtering happens only
     * as the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Always filters the full original data rather than the list currently shown, so deleting
     * characters brings rows back. An empty query keeps every non-null name, since
     * containsIgnoreCase finds the empty string in any text. Example: typing "ri" in estimate mode
     * keeps an estimate whose English name contains "Ri" even when its Arabic name does not.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isShowRoom) {
            ArrayList<String> selectedCities = new ArrayList<>();
            for (String city : cities) {
                if (StringUtils.containsIgnoreCase(city, newText)) {
                    selectedCities.add(city);
                }
            }
            adapter.setCities(selectedCities);
        } else {
            ArrayList<ResultDeliveryEstimate> selectedEstimates = new ArrayList<>();
            for (ResultDeliveryEstimate key : estimates) {
                if (StringUtils.containsIgnoreCase(key.city_ara, newText)
                        || StringUtils.containsIgnoreCase(key.city_eng, newText)) {
                    selectedEstimates.add(key);
                }
            }
            adapter.setEstimates(selectedEstimates);
        }
        // Redraws the whole list, since the filtered result can differ from the previous one at
        // any position.
        adapter.notifyDataSetChanged();
        return false;
    }

    /**
     * Holds one list per mode; the outer fragment's isShowRoom, not the constructor's boolean,
     * decides which list is read.
     */
    class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {
        private ArrayList<ResultDeliveryEstimate> estimates;
        private ArrayList<String> cities;
        /**
         * Binding of the most recently inflated row; each ViewHolder copies its views from it in
         * its constructor, which runs right after inflation.
         */
        private CitiesListItemBinding binding;

        CitiesAdapter(ArrayList<ResultDeliveryEstimate> estimates) {
            this.estimates = estimates;
        }

        public ArrayList<String> getCities() {
            return cities;
        }

        public void setCities(ArrayList<String> cities) {
            this.cities = cities;
        }

        CitiesAdapter(ArrayList<String> cities, boolean isShowRoom) {
            this.cities = cities;
        }

        public ArrayList<ResultDeliveryEstimate> getEstimates() {
            return estimates;
        }

        public void setEstimates(ArrayList<ResultDeliveryEstimate> estimates) {
            this.estimates = estimates;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = CitiesListItemBinding.inflate(LayoutInflater.from(CitiesFragment.this.getContext()), parent, false);
            View v = binding.getRoot();
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String city = null;
            ResultDeliveryEstimate estimate = null;

            if (isShowRoom) {
                city = cities.get(position);
            } else {
                estimate = estimates.get(position);
                // Estimate rows show the Arabic name when the app language is "ar" and the English
                // name otherwise; that displayed name is also what selectedCity is compared with.
                if (App.sLanguage.equals("ar")) {
                    city = estimate.city_ara;
                } else {
                    city = estimate.city_eng;
                }
            }

            holder.cityNameTxt.setText(city);

            if (selectedCity.equalsIgnoreCase(city)) {
                holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
            } else {
                holder.image.setBackgroundResource(R.drawable.cities_circle);
                holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
            }

            // Effectively final copies so the click lambda can capture the values for this row.
            String finalCity = city;
            ResultDeliveryEstimate finalEstimate = estimate;
            holder.itemView.setOnClickListener(view -> {
                Intent i = new Intent();
                if (isShowRoom) {
                    i.putExtra(EXTRA_SELECTED_CITY, finalCity);
                } else {
                    i.putExtra(EXTRA_SELECTED_CITY_ESTIMATE, finalEstimate);
                }

                // The activity that opened this screen reads the extra from this result; finishing
                // returns control to it.
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();

            });

        }

        /**
         * A null list counts as empty.
         */
        @Override
        public int getItemCount() {
            if (isShowRoom) {
                return cities != null ? cities.size() : 0;
            } else {
                return estimates != null ? estimates.size() : 0;
            }
        }

        // inner class recycler holder view
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView cityNameTxt;
            LinearLayout frame;

            /**
             * Reads views from the adapter's shared binding field rather than from v, relying on
             * onCreateViewHolder having inflated that binding for this row just before.
             */
            public ViewHolder(View v) {
                super(v);
                image = binding.image;
                cityNameTxt = binding.cityNameText;
                frame = binding.frame;
            }
        }
    }
}
