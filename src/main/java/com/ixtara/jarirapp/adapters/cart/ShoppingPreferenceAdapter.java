/*
 * Backs a one-level picker list for shopping preferences: each instance shows cities, districts,
 * states, main countries or other countries, chosen when it is built. The mode in selectedView
 * decides which list getItemCount counts and which branch onBindViewHolder takes, so both always
 * read the same list. Each row shows the item's toString text and is highlighted when that text
 * matches the selection field for the mode. A tap only forwards the item to
 * OnShoppingPreferenceListener; the adapter never changes its own selection or lists on a tap, so
 * the caller updates them through the setters and rebinds.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemShoppingReferenceLayoutBinding;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPreferenceAdapter extends RecyclerView.Adapter<ShoppingPreferenceAdapter.ItemViewHolder> {

    /**
     * One list per mode. Every constructor first gives each of them an empty list, so the lists a
     * mode does not use read as empty rather than null through the getters.
     */
    private ArrayList<District> districts;
    private ArrayList<City> cities;
    private ArrayList<State> states;
    /**
     * Rows for MAIN_COUNTRY and OTHER_COUNTRY; the country constructor fills exactly one of them,
     * depending on the type it is given.
     */
    private List <Country> mainCountries;
    private List <Country> otherCountries;
    private ArrayList<Country> countries;

    private Context context;
    private boolean isShowroom;

    /**
     * Selection fields, one per mode; a row is highlighted when its toString text equals the
     * matching field's toString. Both country modes compare against mSelectedCountry.
     */
    private Country mSelectedCountry;
    private District mSelectedDistrict;
    private City mSelectedCity;
    private State mSelectedState;
    private OnShoppingPreferenceListener listener;

    /**
     * Mode of this adapter. It is set only in the constructors and has no setter, so an instance
     * keeps one mode for its whole life.
     */
    private ShoppingPreferenceDialog.DialogViewType selectedView;

    /**
     * City mode. The passed list is kept by reference, so later changes the caller makes to it
     * show up after the next rebind.
     */
    public ShoppingPreferenceAdapter(ArrayList<City> cities, Context context, OnShoppingPreferenceListener listener, City mSelectedCity) {
        this.mainCountries = new ArrayList<Country>();
        this.otherCountries = new ArrayList<Country>();
        this.districts = new ArrayList<District>();
        this.cities = new ArrayList<City>();
        this.states = new ArrayList<State>();
        this.countries = new ArrayList<Country>();
        this.cities = cities;
        this.context = context;
        this.listener = listener;
        this.mSelectedCity = mSelectedCity;
        this.selectedView = ShoppingPreferenceDialog.DialogViewType.CITY;
    }

    /**
     * Same as the city constructor but for districts, with mode DISTRICT.
     */
    public ShoppingPreferenceAdapter(ArrayList<District> districts, Context context, OnShoppingPreferenceListener listener, District mSelectedDistrict) {
        this.mainCountries = new ArrayList<Country>();
        this.otherCountries = new ArrayList<Country>();
        this.districts = new ArrayList<District>();
        this.cities = new ArrayList<City>();
        this.states = new ArrayList<State>();
        this.countries = new ArrayList<Country>();
        this.districts = districts;
        this.context = context;
        this.listener = listener;
        this.mSelectedDistrict = mSelectedDistrict;
        this.selectedView = ShoppingPreferenceDialog.DialogViewType.DISTRICT;
    }
    /**
     * Same as the city constructor but for states, with mode STATE.
     */
    public ShoppingPreferenceAdapter(ArrayList<State> states, Context context, OnShoppingPreferenceListener listener, State mSelectedState) {
        this.mainCountries = new ArrayList<Country>();
        this.otherCountries = new ArrayList<Country>();
        this.districts = new ArrayList<District>();
        this.cities = new ArrayList<City>();
        this.states = new ArrayList<State>();
        this.countries = new ArrayList<Country>();
        this.states = states;
        this.context = context;
        this.listener = listener;
        this.mSelectedState = mSelectedState;
        this.selectedView = ShoppingPreferenceDialog.DialogViewType.STATE;
    }
    /**
     * With MAIN_COUNTRY the list becomes mainCountries and gets flags attached. Any other non-null
     * type stores it as otherCountries. A null type stores it as mainCountries while selectedView
     * stays null, and getItemCount reports zero rows for null.
     */
    public ShoppingPreferenceAdapter(List<Country> countries, Context context, OnShoppingPreferenceListener listener, Country mSelectedCountry, ShoppingPreferenceDialog.DialogViewType selectedView) {
        this.mainCountries = new ArrayList<Country>();
        this.otherCountries = new ArrayList<Country>();
        this.districts = new ArrayList<District>();
        this.cities = new ArrayList<City>();
        this.states = new ArrayList<State>();
        this.countries = new ArrayList<Country>();
        this.context = context;
        this.listener = listener;
        this.mSelectedCountry = mSelectedCountry;
        this.selectedView = selectedView;
        if(selectedView != null) {
            if (selectedView.equals(ShoppingPreferenceDialog.DialogViewType.MAIN_COUNTRY)) {
                this.mainCountries = countries;
                // The saved country list that carries flags; the nested loop below scans every
                // saved entry for each main country.
                ArrayList<ResultCountry> countriesWithFlasg = SharedPreferencesManger.getInstance(context).getCountriesListWithFlagsAndLanguages();

                // attach the matching flag to each main country by country code
                for (Country country:countries) {
                    // Codes are compared ignoring case, so "ab" matches "AB". When several saved
                    // entries match, the last one's flag is kept, and a country with no match
                    // keeps the flag it already had. setFlag changes the caller's Country objects,
                    // because the list is stored by reference.
                    for (ResultCountry resultCountry:countriesWithFlasg) {
                        if(country.getCountryCode().equalsIgnoreCase(resultCountry.getCode())){
                            country.setFlag(resultCountry.getFlag());
                        }
                    }

                }
            } else {
                this.otherCountries = countries;
            }
        }else{
            this.mainCountries = countries;
        }
    }

    public State getSelectedState() {
        return mSelectedState;
    }

    public void setSelectedState(State mSelectedState) {
        this.mSelectedState = mSelectedState;
    }

    public Country getSelectedCountry() {
        return mSelectedCountry;
    }

    public void setSelectedCountry(Country mSelectedCountry) {
        this.mSelectedCountry = mSelectedCountry;
    }

    public ArrayList<State> getStates() {
        return states;
    }

    /**
     * Like the other list setters, this only swaps the reference and does not notify the
     * RecyclerView; call a notify method afterwards for the change to show.
     */
    public void setStates(ArrayList<State> states) {
        this.states = states;
    }

    public ArrayList<District> getDistricts() {
        return districts;
    }

    public void setDistricts(ArrayList<District> districts) {
        this.districts = districts;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setSelectedCity(City selectedCity) {
        this.mSelectedCity = selectedCity;
    }


    public District getSelectedDistrict() {
        return mSelectedDistrict;
    }

    public void setSelectedDistrict(District mSelectedDistrict) {
        this.mSelectedDistrict = mSelectedDistrict;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every mode inflates the same row layout; the binding is created inside ItemViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_reference_layout, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Any exception while binding, such as a position past the end of the mode's list or a
        // null mode reaching the switch, is printed. The row then keeps whatever had been set
        // before the failure.
        try {
            // The flag is hidden first and only the MAIN_COUNTRY branch turns it back on, so no
            // other mode shows one.
            holder.binding.ivFlag.setVisibility(View.GONE);
            switch (selectedView) {
                case CITY:
                    City city = cities.get(position);
                    String cityName = city.toString();
                    holder.binding.cityNameText.setText(cityName);
                    // Highlight rule: with no selection, or a selection whose text
                    // AppConfigHelper.isValid rejects, the row gets the plain background.
                    // Otherwise it is highlighted only on an exact, case-sensitive text match.
                    if (mSelectedCity != null) {
                        if (AppConfigHelper.isValid(mSelectedCity.toString())){
                            if (city.toString().equals(mSelectedCity.toString())) {
                                holder.binding.frame.setBackgroundResource(R.drawable.selected_shopping_reference_card);
                            } else {
                                holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        } else {
                            holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    } else {
                        holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                    // The tap hands the city to the listener and does nothing else here. The
                    // highlight moves only after the caller calls setSelectedCity and the row is
                    // rebound. Listener exceptions are caught and printed.
                    holder.binding.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                listener.onSelectCityShoppingPreference(city);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    break;
                case STATE:
                    State state = states.get(position);
                    String stateName = state.toString();
                    holder.binding.cityNameText.setText(stateName);

                    if (mSelectedState != null) {
                        if (AppConfigHelper.isValid(mSelectedState.toString())) {
                            // Unlike the other modes, states match ignoring case: a selected state
                            // "north" highlights a row "North", where a city with the same two
                            // texts would not.
                            if (stateName.equalsIgnoreCase(mSelectedState.toString())) {
                                holder.binding.frame.setBackgroundResource(R.drawable.selected_shopping_reference_card);
                            } else {
                                holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        } else {
                            holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    } else {
                        holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                    holder.binding.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                listener.onSelectStateShoppingPreference(state);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
                case DISTRICT:
                    // Districts follow the city rule, an exact text match against
                    // mSelectedDistrict.
                    District district = districts.get(position);
                    String districtName = district.toString();
                    holder.binding.cityNameText.setText(districtName);
                    if (mSelectedDistrict != null) {
                        if (AppConfigHelper.isValid(mSelectedDistrict.toString())){
                            if (district.toString().equals(mSelectedDistrict.toString())) {
                                holder.binding.frame.setBackgroundResource(R.drawable.selected_shopping_reference_card);
                            } else {
                                holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        } else {
                            holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    } else {
                        holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                    holder.binding.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                listener.OnSelectDistrictShoppingPreference(district);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
                case MAIN_COUNTRY:
                    // Only this mode makes the flag visible.
                    holder.binding.ivFlag.setVisibility(View.VISIBLE);
                    Country mainCountry = mainCountries.get(position);
                    String mainCountryName = mainCountry.toString();

                    holder.binding.cityNameText.setText(mainCountryName);
                    if (mSelectedCountry != null) {
                        if (AppConfigHelper.isValid(mSelectedCountry.toString())) {
                            if (mainCountry.toString().equals(mSelectedCountry.toString())) {
                                holder.binding.frame.setBackgroundResource(R.drawable.selected_shopping_reference_card);
                            } else {
                                holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        } else {
                            holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    } else {
                        holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                    // getFlag is used as a drawable resource for the flag's background; a country
                    // the constructor matched carries the saved entry's flag.
                    holder.binding.ivFlag.setBackgroundResource(mainCountry.getFlag());
                    holder.binding.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Both country modes report through this same listener method, so
                                // the call itself does not say which list the country came from.
                                listener.OnSelectCountryShoppingPreference(mainCountry);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
                case OTHER_COUNTRY:
                    // Other countries get no flag, and they compare against the same
                    // mSelectedCountry as main countries.
                    Country otherCountry = otherCountries.get(position);
                    String otherCountryName = otherCountry.toString();

                    holder.binding.cityNameText.setText(otherCountryName);
                    if (mSelectedCountry != null) {
                        if (AppConfigHelper.isValid(mSelectedCountry.toString())) {
                            if (otherCountry.toString().equals(mSelectedCountry.toString())) {
                                holder.binding.frame.setBackgroundResource(R.drawable.selected_shopping_reference_card);
                            } else {
                                holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        } else {
                            holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    } else {
                        holder.binding.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }
                    holder.binding.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                listener.OnSelectCountryShoppingPreference(otherCountry);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list that belongs to the current mode; any other mode, including null,
        // yields zero rows.
        if (selectedView == ShoppingPreferenceDialog.DialogViewType.MAIN_COUNTRY){
            return mainCountries.size();
        } else if (selectedView == ShoppingPreferenceDialog.DialogViewType.OTHER_COUNTRY){
            return otherCountries.size();
        } else if (selectedView == ShoppingPreferenceDialog.DialogViewType.CITY){
            return cities.size();
        } else if (selectedView == ShoppingPreferenceDialog.DialogViewType.DISTRICT){
            return districts.size();
        } else if (selectedView == ShoppingPreferenceDialog.DialogViewType.STATE){
            return states.size();
        }
        return 0;
    }

    public List<Country> getMainCountries() {
        return mainCountries;
    }

    public void setMainCountries(List<Country> mainCountries) {
        this.mainCountries = mainCountries;
    }

    public List<Country> getOtherCountries() {
        return otherCountries;
    }

    public void setOtherCountries(List<Country> otherCountries) {
        this.otherCountries = otherCountries;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores the type and inflates the same layout every time.
        return position;
    }

    /**
     * Holds the view binding for one row, created from the inflated view.
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemShoppingReferenceLayoutBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemShoppingReferenceLayoutBinding.bind(itemView);
        }
    }

}
