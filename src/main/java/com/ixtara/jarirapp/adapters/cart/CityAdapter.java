/*
 * Shows one of four address lists (countries, cities, districts or states) as rows of names in a
 * RecyclerView, and which list it shows is fixed by the constructor that is called. Each
 * constructor stores a list, the preselected item and one listener, then sets selectedView to a
 * mode number that onBindViewHolder and getItemCount branch on: 1 country, 2 city, 3 district, 4
 * state. A bound row is highlighted when its toString matches the preselected item's. A tap on the
 * row's frame hands the item to whichever of OnCitySelectedListener and
 * OnAddressSpinnerDialogListener is non-null. Replacing a list through a setter does not refresh
 * the rows by itself.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.OnAddressSpinnerDialogListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ItemViewHolder> {

    private Context context;

    /**
     * Each list starts empty, so the getters and getItemCount never meet null for the modes a
     * constructor leaves unfilled, and only the list of the active mode is read.
     */
    private ArrayList<City> cities = new ArrayList<City>();
    private ArrayList<Country> countries = new ArrayList<Country>();
    private ArrayList<District> districts = new ArrayList<District>();
    private ArrayList<State> states = new ArrayList<>();




    /**
     * Mode for the adapter's whole life: 1 countries, 2 cities, 3 districts, 4 states; any other
     * value gives zero rows, and only the constructors assign it.
     */
    private int selectedView;

    /**
     * Preselected item for each mode, compared with rows by toString; null means no row is
     * highlighted.
     */
    private City mSeclectedCity;
    private Country mSelectedCountry;
    private District mSeclectedDistrict;
    private State mSelectedState;

    /**
     * Each constructor sets only one of these two listeners and the other stays null, so calls on
     * them are null-checked except in the district and state clicks.
     */
    private OnCitySelectedListener listener;
    private OnAddressSpinnerDialogListener spinnerDialogListener;
    private boolean isShowroom;


    /**
     * City mode reporting to OnCitySelectedListener, while the country, district and state lists
     * keep their empty defaults.
     */
    public CityAdapter(ArrayList<City> cities, Context context, OnCitySelectedListener listener, City mSeclectedCity){
        this.cities = cities;
        this.context = context;
        this.listener = listener;
        this.mSeclectedCity = mSeclectedCity;
        selectedView = 2;
    }

    public CityAdapter(ArrayList<Country> countries, Context context, OnCitySelectedListener listener, Country mSelectedCountry){
        this.countries = countries;
        this.context = context;
        this.listener = listener;
        this.mSelectedCountry = mSelectedCountry;
        selectedView = 1;
    }

    /**
     * Same city mode as above, but taps are reported to the spinner-dialog listener instead of
     * OnCitySelectedListener.
     */
    public CityAdapter(ArrayList<City> cities, Context context, OnAddressSpinnerDialogListener listener, City mSeclectedCity){
        this.cities = cities;
        this.context = context;
        this.spinnerDialogListener = listener;
        this.mSeclectedCity = mSeclectedCity;
        selectedView = 2;
    }
    public CityAdapter(ArrayList<Country> countries, Context context, OnAddressSpinnerDialogListener listener, Country mSelectedCountry){
        this.countries = countries;
        this.context = context;
        this.spinnerDialogListener = listener;
        this.mSelectedCountry = mSelectedCountry;
        selectedView = 1;
    }

    /**
     * District mode exists only with the spinner-dialog listener, which its row clicks call
     * directly.
     */
    public CityAdapter(ArrayList<District> districtsList, Context context, OnAddressSpinnerDialogListener listener, District district){
        districts = districtsList;
        this.context = context;
        this.spinnerDialogListener = listener;
        this.mSeclectedDistrict = district;
        selectedView = 3;
    }


    /**
     * State mode, like district mode, exists only with the spinner-dialog listener.
     */
    public CityAdapter(ArrayList<State> stateList, Context context, OnAddressSpinnerDialogListener listener, State mSelectedState){
        states = stateList;
        this.context = context;
        this.spinnerDialogListener = listener;
        this.mSelectedState = mSelectedState;
        selectedView = 4;
    }



    public ArrayList<District> getDistricts() {
        return districts;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must notify
     * afterwards, and only the list of the current mode changes the rows.
     */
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

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every mode inflates the same row layout and viewType is ignored.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            City city;
            String cityName;
            // Each case reads its own list at position, so that list must hold at least
            // getItemCount items.
            switch (selectedView){
                case 1:
                    Country country = countries.get(position);
                    cityName = country.toString();
                    holder.cityNameTxt.setText(cityName);

                    // A row is active only when a preselected item exists, its name passes
                    // AppConfigHelper.isValid and the names match. Every other path sets the plain
                    // drawables explicitly, so a rebound holder never keeps an old highlight.
                    if(mSelectedCountry != null) {
                        if (AppConfigHelper.isValid(mSelectedCountry.toString())) {
                            if (country.toString().equals(mSelectedCountry.toString())) {
                                holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                                // Reports the preselected row's index on every bind of that row; a
                                // preselected country at index 3 gives SelectedPosition(3), again
                                // each time the row is rebound.
                                if (spinnerDialogListener != null)
                                    spinnerDialogListener.SelectedPosition(position);
                            }
                            else  {
                                holder.image.setBackgroundResource(R.drawable.cities_circle);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        }
                        else{
                            holder.image.setBackgroundResource(R.drawable.cities_circle);
                            holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    }else{
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }


                    // A fresh listener replaces any earlier one on this holder and captures this
                    // row's country; if both listeners are set, both are told.
                    holder.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try{
                                if (listener != null) {

                                    listener.OnCountrySelected(country);
                                }
                                if(spinnerDialogListener != null){
                                    spinnerDialogListener.OnSelectCountry(country);
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
                    break;

                case 2:
                    city = cities.get(position);
                    cityName = city.toString();
                    holder.cityNameTxt.setText(cityName);

                    if(mSeclectedCity != null) {
                        if (AppConfigHelper.isValid(mSeclectedCity.toString())) {
                            if (city.toString().equals(mSeclectedCity.toString())) {
                                holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                            }
                            else  {
                                holder.image.setBackgroundResource(R.drawable.cities_circle);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                            // When SharedPreferencesManger holds a shared city, the highlight is
                            // set again by the same name comparison, since cityName equals
                            // city.toString().
                            if(SharedPreferencesManger.getInstance(context).getSharedCity() != null){
                                if (mSeclectedCity.toString().equals(cityName)) {
                                    holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                                    holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                                }
                                else  {
                                    holder.image.setBackgroundResource(R.drawable.cities_circle);
                                    holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                                }
                            }


                        }
                        else{
                            holder.image.setBackgroundResource(R.drawable.cities_circle);
                            holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    }else{
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }



                    // Effectively final copies for the anonymous listener; cityName is assigned in
                    // every case, so it cannot be captured directly.
                    City finalCity = city;
                    String finalCityName = cityName;
                    holder.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                try{
                                    // With isShowroom set, only the city name goes to listener;
                                    // otherwise the City object goes to every non-null listener.
                                    if (isShowroom) {

                                        if(listener != null){
                                            listener.OnCitySelected(finalCityName);
                                        }
                                    } else {
                                        if(listener != null){
                                            listener.OnCityEstimatedSelected(finalCity);
                                        }
                                        if(spinnerDialogListener != null){
                                            spinnerDialogListener.OnSelectCity(finalCity);
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                        }
                    });
                    break;

                case 3:

                    District district = districts.get(position);
                    cityName = district.toString();
                    holder.cityNameTxt.setText(cityName);

                    if(mSeclectedDistrict != null) {
                        if (AppConfigHelper.isValid(mSeclectedDistrict.toString())) {
                            if (district.toString().equals(mSeclectedDistrict.toString())) {
                                holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                                // As in the country case, the matching row's index is reported
                                // each time it is bound.
                                if (spinnerDialogListener != null)
                                    spinnerDialogListener.SelectedPosition(position);
                            }
                            else  {
                                holder.image.setBackgroundResource(R.drawable.cities_circle);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        }
                        else{
                            holder.image.setBackgroundResource(R.drawable.cities_circle);
                            holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    }else{
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }

                    holder.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try{
                                // No null check here, because mode 3 is set only by the
                                // spinner-dialog constructor; any exception is printed by the
                                // catch.
                                spinnerDialogListener.OnSelectDistrict(district);

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });

                    break;
                case 4:


                    State state = states.get(position);
                    cityName = state.toString();
                    holder.cityNameTxt.setText(cityName);

                    if(mSelectedState != null) {
                        if (AppConfigHelper.isValid(mSelectedState.toString())) {
                            if (state.toString().equals(mSelectedState.toString())) {
                                holder.image.setBackgroundResource(R.drawable.cities_circle_active);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg_selected);
                                // Same position report as the country and district cases.
                                if (spinnerDialogListener != null)
                                    spinnerDialogListener.SelectedPosition(position);
                            }
                            else  {
                                holder.image.setBackgroundResource(R.drawable.cities_circle);
                                holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                            }
                        }
                        else{
                            holder.image.setBackgroundResource(R.drawable.cities_circle);
                            holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                        }
                    }else{
                        holder.image.setBackgroundResource(R.drawable.cities_circle);
                        holder.frame.setBackgroundResource(R.drawable.cities_item_bg);
                    }

                    holder.frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try{
                                // Mode 4 comes only from the spinner-dialog constructor; a failure
                                // here is printed and swallowed.
                                spinnerDialogListener.OnSelectState(state);

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });

                    break;
            }
        } catch (Exception e) {
            // An exception from any case, such as an index past the list or a null item, is only
            // printed, and the row keeps its earlier text, drawables and click listener.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the active mode's list; mode 3 with 12 districts gives 12,
        // whatever the other lists hold.
        if (selectedView == 1) {
            return countries.size();
        } else if(selectedView == 2) {
            return cities.size();
        }
        else if(selectedView == 3) {
            return districts.size();
        }
        else if(selectedView == 4) {
            return states.size();
        }
        return 0;
    }



    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView recycles a holder only into the row
        // at the same position.
        return position;
    }


    /**
     * Holds the marker image, the name text and the frame, which takes both the row background and
     * the click listener.
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView cityNameTxt;
        LinearLayout frame;


        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            cityNameTxt = itemView.findViewById(R.id.city_name_text);
            frame = itemView.findViewById(R.id.frame);
        }

    }

    public ArrayList<State> getStates() {
        return states;
    }

    public void setStates(ArrayList<State> states) {
        this.states = states;
    }
}
