/*
 * Stores and displays the user's shopping location preference, held in the SharedPreferencesManger
 * singleton that every method here reads and writes. The preference covers a country, an optional
 * second country, a state, a city, and either a delivery district or a collection showroom. The
 * save methods set one level and clear the levels beneath it. getShoppingPreferenceText renders
 * the stored value into TextView pairs; for a logged-in user whose profile preference differs, it
 * chains LiveData observers through countries, states, cities and showrooms or districts to
 * rebuild the saved value, then renders again. Rendering itself can write back. The ETA methods
 * map an EstimateTime and the chosen mode to availability texts.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.databinding.MapAvailabilitySelectedCollectionDeliveryLayoutBinding;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. Apart from the one static field below, all lasting state lives in
 * SharedPreferencesManger, so any screen holding a suitable Context can make the same calls and
 * see the same stored preference.
 */
public class ShoppingPreferenceHelper {

    /**
     * Static, so one value is shared by every caller for the life of the process. getCountiesAPI
     * replaces it with the user response it is processing whenever the profile preference has no
     * valid state and the chain goes straight from countries to cities.
     */
    private static UserResponse userResponseForShowroom = new UserResponse();

    /**
     * Wraps the text in a bold font tag with the given colour and parses it with Html.fromHtml.
     * The colour is usually the string from getColorString. The text is inserted as it is, so any
     * angle brackets in a name are read as markup rather than shown.
     */
    public static Spanned getBoldText(String boldText , String color) {
        return Html.fromHtml("<font color="+color+"><b>" + boldText + "</b></font>");
    }

    /**
     * Same as getBoldText without the bold tag. The label renderers use it for the regular prefix
     * (deliver_to or collect_from1) and pair it with a bold location text.
     */
    public static Spanned getRegularText(String regularText , String color) {
        return Html.fromHtml("<font color="+color+">" + regularText + "</font>");
    }

    /**
     * Turns a colour resource into a hex string for the font tags above. Integer.toHexString keeps
     * the alpha byte and drops leading zeros, so an opaque 0xFF112233 becomes "#ff112233", while
     * 0x00112233 becomes "#112233". A null context, a hex string that AppConfigHelper.isValid
     * rejects, or any exception while resolving the resource falls through to the fixed default
     * string at the end.
     */
    public static String getColorString(Context context,int color) {
        try {
            if (context != null) {
                String colorHex = Integer.toHexString(ContextCompat.getColor(context, color));
                if (AppConfigHelper.isValid(colorHex)) {
                    return "#" + Integer.toHexString(ContextCompat.getColor(context, color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Reached on a null context, on failed validation or after a caught exception, so
            // callers always receive a non-null colour string.
            return "#42526e";

    }

    /**
     * Entry point for the preference label. It first renders the locally saved preference so the
     * views are filled at once. When isNotUpdateShoppingPreference reports that the logged-in
     * user's profile preference differs from the saved one, it then starts the asynchronous sync,
     * which overwrites the saved preference and calls this method again once the observers fire.
     * The views follow the positional layout setTextPreferences expects: at least two, optionally
     * four.
     */
    public static void getShoppingPreferenceText(Context context,TextView... textView){
        getShoppingPreferenceTextValue(context,textView);
        // The render comes before the sync because the sync only completes inside LiveData
        // callbacks; without the first render the views would stay empty until those callbacks
        // arrive.
        if (!isNotUpdateShoppingPreference(context)){
            saveProfileShoppingPreference(context,textView);
        }
    }

    /**
     * Chooses the sentence from the most specific level present. A district gives "deliver to
     * district, city, [state], country". A showroom gives "collect from showroom - city - [state]
     * - country". A city alone gives "deliver to city, [state], country". With no city, the second
     * country and then the country give "deliver to [state,] country". Anything else shows the
     * choose-your-preferences placeholder. Arabic mode takes names from locale entry 1; English
     * mode uses each model's toString.
     */
    public static void getShoppingPreferenceTextValue(Context context,TextView... textView){
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference != null){

            // With neither a saved country nor a current country there is nothing to name. The
            // shipping country list is fetched by the stored country code instead, and
            // getCountryData sets the current country and renders again. That is why this branch
            // returns without touching the views.
            if (shoppingPreference.getCountry() == null && SharedPreferencesManger.getInstance(context).getCurrentCountry() == null){
                getCountryData(context,SharedPreferencesManger.getInstance(context).getCountryCode() , textView);
                return;
            }


            // Both the district and the showroom branches need a city. Every branch under here
            // renders only when that city's country id matches the chosen country's id, so a city
            // left from another country leaves the views as they were.
            if (shoppingPreference.getCity() != null) {
                if (shoppingPreference.getDistrict() != null) {
                    // A district object without a valid id counts as no district, and the
                    // city-level text from getDistrictTextOnEmptyDistrict is shown instead.
                    if (AppConfigHelper.isValid(shoppingPreference.getDistrict().getDistrictId())) {
                        String color = getColorString(context,R.color.text_gray_bold);
                        Spanned firstText = getRegularText(context.getResources().getString(R.string.deliver_to) , color);
                        String colorSecond = getColorString(context,R.color.text_gray_bold);

                        // A preference saved before any country was chosen gets the app's current
                        // country filled in and persisted here, so building the label also repairs
                        // the stored value. The same step repeats in every branch that needs a
                        // country.
                        if(shoppingPreference.getCountry() == null){
                            shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
                        }
                        Country country = shoppingPreference.getCountry();
                        // A valid second country takes precedence over the main country, both for
                        // the state check and for the displayed name. For example, country id "1"
                        // with second country id "5" validates and renders against "5".
                        if(checkValidCountry(shoppingPreference.getSecondCountry()) && AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId()) ){
                            country = shoppingPreference.getSecondCountry();
                        }
                        // getValidState may clear the state and persist the preference, so this
                        // call writes as well as reads. It returns null when the saved state is
                        // invalid or belongs to another country.
                        State state = getValidState(context,shoppingPreference,country);
                        Spanned secondText = null;
                        if (state != null){
                            // The country id is a string and the state's country id is an int,
                            // hence the parse. A state is named only when the two agree, for
                            // example state country_id 5 with country id "5".
                            if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                                // In Arabic mode locale entry 1 is read for district, city, state
                                // and country, so each of these objects must carry at least two
                                // locales. English mode relies on toString.
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getDistrict().getLocales().get(1).getName() + ", " + shoppingPreference.getCity().getLocales().get(1).getName() + ", " + state.getLocales().get(1).getName() + "," + country.getLocales().get(1).getName() : shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + state.toString() + ","+ country.toString() , colorSecond);
                            }else {
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getDistrict().getLocales().get(1).getName() + ", " + shoppingPreference.getCity().getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
                            }
                        }else {
                            secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getDistrict().getLocales().get(1).getName() + ", " + shoppingPreference.getCity().getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
                        }

                        // Compares the saved city's country id with the chosen country's id,
                        // ignoring case. When they differ, setTextPreferences is not called and
                        // the views keep whatever they showed before.
                        if (shoppingPreference.getCity().getCountryId().equalsIgnoreCase(country.getCountryId())) {
                            setTextPreferences(context,firstText, secondText, textView);
                        }
                    } else {
                        // Taken when a district exists but has no valid id. That method rereads
                        // the saved preference and always uses English toString names.
                        getDistrictTextOnEmptyDistrict(context, textView);
                    }
                } else {
                    // With no district, the preference is either a showroom for collection or a
                    // plain city. A showroom counts here if it has either a centre code or a name,
                    // a different test from checkValidShowroom, which uses the centre id.
                    if (shoppingPreference.getShowRoom() != null) {
                        // A showroom object with neither a centre code nor a name matches no
                        // branch, so nothing is rendered and the views keep their previous text.
                        if (AppConfigHelper.isValid(shoppingPreference.getShowRoom().getCentre_code()) || AppConfigHelper.isValid(shoppingPreference.getShowRoom().getName())) {
                            String color = getColorString(context,R.color.text_gray_bold);
                            Spanned firstText = getRegularText(context.getResources().getString(R.string.collect_from1) , color);
                            String colorSecond = getColorString(context,R.color.text_gray_bold);
                            if(shoppingPreference.getCountry() == null){
                                shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                                SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
                            }
                            Country country = shoppingPreference.getCountry();
                            if(checkValidCountry(shoppingPreference.getSecondCountry())&& AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())){
                                country = shoppingPreference.getSecondCountry();
                            }

                            State state = getValidState(context,shoppingPreference,country);
                            Spanned secondText = null;
                            if (state !=null){
                                if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                                    // In collection mode the Arabic label starts with the showroom
                                    // address, while the English label starts with the showroom
                                    // name. The parts are joined by " - " instead of commas.
                                    secondText = getBoldText((SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getShowRoom().getShowroomAddress() + " - " + shoppingPreference.getCity().getLocales().get(1).getName() + " - " + state.getLocales().get(1).getName()+ " - " + country.getLocales().get(1).getName() : shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + state.toString() + " - "+country.toString()), colorSecond);
                                }else{
                                    secondText = getBoldText((SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getShowRoom().getShowroomAddress() + " - " + shoppingPreference.getCity().getLocales().get(1).getName() + " - " + country.getLocales().get(1).getName() : shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + country.toString()), colorSecond);
                                }
                            }else{
                                secondText = getBoldText((SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getShowRoom().getShowroomAddress() + " - " + shoppingPreference.getCity().getLocales().get(1).getName() + " - " + country.getLocales().get(1).getName() : shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + country.toString()), colorSecond);
                            }

                            // The city-country guard also applies to showrooms, so a showroom
                            // whose saved city belongs to another country is not shown.
                            if (shoppingPreference.getCity().getCountryId().equalsIgnoreCase(country.getCountryId())) {
                                setTextPreferences(context,firstText, secondText, textView);
                            }
                        }
                    } else {
                        // Plain city selection with neither district nor showroom. It uses the
                        // same "deliver to" prefix as the district branch, without a district
                        // name.
                        String color = getColorString(context,R.color.text_gray_bold);
                        Spanned firstText = getRegularText(context.getResources().getString(R.string.deliver_to) , color);
                        String colorSecond = getColorString(context,R.color.text_gray_bold);
                        if(shoppingPreference.getCountry() == null){
                            shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
                        }
                        Country country = shoppingPreference.getCountry();
                        if(checkValidCountry(shoppingPreference.getSecondCountry())&& AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())){
                            country = shoppingPreference.getSecondCountry();
                        }
                        State state = getValidState(context,shoppingPreference,country);
                        Spanned secondText = null;
                        if (state !=null){
                            if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getCity().getLocales().get(1).getName() + ", " + state.getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : shoppingPreference.getCity().toString() + ", " + state.toString() + ", " + country.toString(), colorSecond);
                            }else{
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getCity().getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
                            }
                        }else{
                            secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? shoppingPreference.getCity().getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
                        }

                        if (shoppingPreference.getCity().getCountryId().equalsIgnoreCase(country.getCountryId())) {
                            setTextPreferences(context,firstText, secondText, textView);
                        }
                    }
                }
            } else {

                // Without a city the label names at most a state and a country. No city-country
                // guard applies here, so some text is always written to the views. The second
                // country is preferred, the same precedence used above.
                if(checkValidCountry(shoppingPreference.getSecondCountry())){
                    if (AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())) {
                        String color = getColorString(context, R.color.text_gray_bold);
                        Spanned firstText = getRegularText(context.getResources().getString(R.string.deliver_to), color);
                        String colorSecond = getColorString(context, R.color.text_gray_bold);

                        Country country = shoppingPreference.getSecondCountry();
                        State state = getValidState(context, shoppingPreference, country);
                        Spanned secondText = null;
                        if (state != null) {
                            if (state.getCountry_id() == Integer.parseInt(country.getCountryId())) {
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? state.getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : state.toString() + ", " + country.toString(), colorSecond);
                            } else {
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? country.getLocales().get(1).getName() : country.toString(), colorSecond);

                            }
                        } else {
                            secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? country.getLocales().get(1).getName() : country.toString(), colorSecond);

                        }

                        setTextPreferences(context,firstText, secondText, textView);
                    } else {
                        setTextPreferences(context,null, null, textView);
                    }
                }else if (checkValidCountry(shoppingPreference.getCountry())){
                    if (AppConfigHelper.isValid(shoppingPreference.getCountry().getCountryId())) {
                        String color = getColorString(context, R.color.text_gray_bold);
                        Spanned firstText = getRegularText(context.getResources().getString(R.string.deliver_to), color);
                        String colorSecond = getColorString(context, R.color.text_gray_bold);
                        Country country = shoppingPreference.getCountry();
                        State state = getValidState(context, shoppingPreference, country);
                        Spanned secondText = null;
                        if (state != null) {
                            if (state.getCountry_id() == Integer.parseInt(country.getCountryId())) {
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? state.getLocales().get(1).getName() + ", " + country.getLocales().get(1).getName() : state.toString() + ", " + country.toString(), colorSecond);
                            } else {
                                secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? country.getLocales().get(1).getName() : country.toString(), colorSecond);

                            }
                        } else {
                            secondText = getBoldText(SharedPreferencesManger.getInstance(context).isArabic() ? country.getLocales().get(1).getName() : country.toString(), colorSecond);

                        }

                        setTextPreferences(context,firstText, secondText, textView);
                    } else {
                        setTextPreferences(context,null, null, textView);
                    }
                }else {
                    // Neither country is valid, so the placeholder prompt is shown.
                    setTextPreferences(context,null, null, textView);

                }
            }
        }else {
            // No saved preference at all. Passing two nulls makes setTextPreferences show the
            // choose-your-preferences prompt.
            setTextPreferences(context,null, null, textView);

        }
    }

    /**
     * Observes the shipping country list and takes the first entry whose code equals countryCode,
     * ignoring case. It stores that entry as the current country and runs
     * getShoppingPreferenceText again with the same views. The context is cast to
     * ViewModelStoreOwner, Activity and LifecycleOwner, so it must be an activity implementing all
     * three, and the observer lives as long as that owner. A null or empty list, or no match,
     * leaves the views untouched.
     */
    public static void getCountryData(Context context, String countryCode, TextView... textView){
        MasterDataViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MasterDataViewModel.class);
        viewModel.setActivity((Activity) context);
        viewModel.getShippingCountry().observe((LifecycleOwner) context, new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
                if (countries != null && !countries.isEmpty()){
                    for (Country country : countries){
                        if (country.getCountryCode().equalsIgnoreCase(countryCode)){
                            SharedPreferencesManger.getInstance(context).setCurrentCountry(country);
                            // Rendering again after setCurrentCountry ends the round trip: with a
                            // current country now stored, getShoppingPreferenceTextValue no longer
                            // takes its fetch branch.
                            getShoppingPreferenceText(context,textView);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Renders "deliver to city, [state], country" from the saved preference, but only when there
     * is a city with a valid id; otherwise it does nothing. Unlike getShoppingPreferenceTextValue
     * it ignores the language setting and always uses toString names. It shares that method's
     * steps: the missing-country repair, second-country precedence, state validation through
     * getValidState, and the city-country guard before rendering.
     */
    public static void getDistrictTextOnEmptyDistrict(Context context, TextView... textView) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference != null && checkValidCity(shoppingPreference.getCity())) {
            String color = getColorString(context,R.color.text_gray_bold);
            Spanned firstText = getRegularText(context.getResources().getString(R.string.deliver_to) , color);
            String colorSecond = getColorString(context,R.color.text_gray_bold);

            if(shoppingPreference.getCountry() == null){
                shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
            }
            Country country = shoppingPreference.getCountry();
            if(checkValidCountry(shoppingPreference.getSecondCountry())&& AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())){
                country = shoppingPreference.getSecondCountry();
            }
            State state = getValidState(context,shoppingPreference,country);
            Spanned secondText = null;
            if (state != null){
                if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                    secondText = getBoldText(shoppingPreference.getCity().toString() + ", " + state.toString() + ", " + country.toString() , colorSecond);
                }else {
                    secondText = getBoldText(shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
                }
            }else {
                secondText = getBoldText(shoppingPreference.getCity().toString() + ", " + country.toString(), colorSecond);
            }

            if (shoppingPreference.getCity().getCountryId().equalsIgnoreCase(country.getCountryId())) {
                setTextPreferences(context,firstText, secondText, textView);
            }
        }
    }

    /**
     * Returns a plain "district, city, [state], country" line, or an empty string when there is no
     * saved preference or no district with a valid id. It performs the same country repair and
     * state clearing as the label renderer, so calling it can rewrite the stored preference. Names
     * come from toString in every language.
     */
    public static String viewDistrictText(Context context) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        String text = "";
        if (shoppingPreference != null) {
            if (checkValidDistrict(shoppingPreference.getDistrict())) {
                if(shoppingPreference.getCountry() == null){
                    shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                    SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
                }
                Country country = shoppingPreference.getCountry();
                if(checkValidCountry(shoppingPreference.getSecondCountry())&& AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())){
                    country = shoppingPreference.getSecondCountry();
                }
                State state = getValidState(context,shoppingPreference,country);
                if (state != null){
                    if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                        text = shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + state.toString() + ", " + country.toString();

                    }else {
                        text = shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + country.toString();
                    }
                }else {
                    text = shoppingPreference.getDistrict().toString() + ", " + shoppingPreference.getCity().toString() + ", " + country.toString();
                }
                return text;
            }
        }
        return text;
    }

    /**
     * Showroom counterpart of viewDistrictText. It returns "name - city - [state] - country" when
     * the saved showroom passes checkValidShowroom (valid centre id), and an empty string
     * otherwise. Only English names are used.
     */
    public static String viewShowroomText(Context context) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        String text = "";
        if (shoppingPreference != null) {
            if (checkValidShowroom(shoppingPreference.getShowRoom())) {
                if(shoppingPreference.getCountry() == null){
                    shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                    SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
                }
                Country country = shoppingPreference.getCountry();
                if(checkValidCountry(shoppingPreference.getSecondCountry())&& AppConfigHelper.isValid(shoppingPreference.getSecondCountry().getCountryId())){
                    country = shoppingPreference.getSecondCountry();
                }
                State state = getValidState(context,shoppingPreference,country);
                if (state != null){
                    if (state.getCountry_id() == Integer.parseInt(country.getCountryId())){
                        text = shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + state.toString() + " - " + country.toString();

                    }else {
                        text = shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + country.toString();
                    }
                }else {
                    text = shoppingPreference.getShowRoom().getName() + " - " + shoppingPreference.getCity().toString() + " - " + country.toString();
                }
                return text;
            }
        }
        return text;
    }

    /**
     * Writes the label into positional views. Index 0 takes the regular prefix and index 1 the
     * bold location. With more than three views, indices 2 and 3 receive the same two texts, so a
     * screen can mirror the label elsewhere. With both texts null, index 0 (and 2) is hidden and
     * index 1 (and 3) shows the choose-your-preferences prompt. Callers must pass at least two
     * views; a third view on its own is ignored.
     */
    public static void setTextPreferences(Context context,Spanned firstText, Spanned secondText, TextView... textView) {
        // Only the both-null case means "no preference". Every renderer here passes either two
        // built texts or two nulls, never one of each.
        if (firstText == null && secondText == null) {
            if(textView != null) {
                textView[0].setVisibility(View.GONE);
                textView[1].setVisibility(View.VISIBLE);

                textView[1].setText(context.getResources().getString(R.string.choose_your_preferences));

                // Means four or more views. For example, four views fill two pairs, while three
                // views fill only the first pair.
                if (textView.length > 3) {
                    textView[2].setVisibility(View.GONE);
                    textView[3].setVisibility(View.VISIBLE);

                    textView[3].setText(context.getResources().getString(R.string.choose_your_preferences));
                }
            }
        } else {
            if(textView != null) {
                textView[0].setVisibility(View.VISIBLE);
                textView[1].setVisibility(View.VISIBLE);

                textView[0].setText(firstText);
                textView[1].setText(secondText);
                if (textView.length > 3) {
                    textView[2].setVisibility(View.VISIBLE);
                    textView[3].setVisibility(View.VISIBLE);

                    textView[2].setText(firstText);
                    textView[3].setText(secondText);
                }
            }
        }

    }

    /**
     * Returns the saved state only when it has a valid state code and its numeric country id
     * equals the given country's parsed id. Otherwise it sets the state to null and persists the
     * preference, so a state chosen under one country is dropped once text is built for another.
     * Example: a state with country_id 5 is returned for country id "5"; for country id "7" it is
     * cleared and saved.
     */
    private static State getValidState(Context context, ShoppingPreference shoppingPreference, Country country) {
        State state = null;
        if (checkValidState(shoppingPreference.getState())){
            if (shoppingPreference.getState().getCountry_id() == Integer.parseInt(country.getCountryId())){
                 state = shoppingPreference.getState();
            }else {
                shoppingPreference.setState(null);
                SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
            }
        }else {
            shoppingPreference.setState(null);
            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
        }
        return state;
    }

    /**
     * Selecting a state invalidates everything below it: city, showroom, district and saved
     * address are cleared, while country and second country stay. A null state saves the
     * preference unchanged, which still creates and persists an empty preference when none was
     * stored.
     */
    public static void saveState(Context context, State state) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (state != null) {
            shoppingPreference.setState(state);
            shoppingPreference.setCity(null);
            shoppingPreference.setShowRoom(null);
            shoppingPreference.setDistrict(null);
            shoppingPreference.setSavedAddress(null);
        }
        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
    }

    /**
     * Setting a city keeps country and state but clears showroom, district and saved address,
     * since those depend on the city. A null city behaves as in saveState, saving without changes.
     */
    public static void saveCity(Context context, City city) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (city != null) {
            shoppingPreference.setCity(city);
            shoppingPreference.setShowRoom(null);
            shoppingPreference.setDistrict(null);
            shoppingPreference.setSavedAddress(null);
        }
        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

    }

    /**
     * Choosing a country clears showroom, district and saved address but leaves city and state in
     * place. The renderers then hide a city from another country through the city-country guard,
     * and getValidState drops a state that no longer matches.
     */
    public static void saveCountry(Context context, Country country) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (country != null) {
            shoppingPreference.setCountry(country);
            shoppingPreference.setShowRoom(null);
            shoppingPreference.setDistrict(null);
            shoppingPreference.setSavedAddress(null);
        }
        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

    }

    /**
     * Stores the second country exactly as given; null removes it. Nothing below it is cleared,
     * and getUsedCountry and the renderers prefer this value whenever its id is valid.
     */
    public static void saveSecondCountry(Context context, Country country) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        shoppingPreference.setSecondCountry(country);
        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

    }

    /**
     * District and showroom are alternatives, so choosing a district clears the showroom and the
     * saved address. A null district returns without saving anything, unlike the state, city and
     * country setters.
     */
    public static void saveDistrict(Context context, District district) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (district != null) {
            shoppingPreference.setDistrict(district);
            shoppingPreference.setShowRoom(null);
            shoppingPreference.setSavedAddress(null);
            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

        }
    }

    /**
     * Collection counterpart of saveDistrict: a showroom clears the district and the saved
     * address, and a null showroom saves nothing.
     */
    public static void saveShowRoom(Context context, ShowRooms showRooms) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (showRooms != null) {
            shoppingPreference.setShowRoom(showRooms);
            shoppingPreference.setDistrict(null);
            shoppingPreference.setSavedAddress(null);
            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

        }
    }
    /**
     * Attaches a saved address without clearing any location level. A null address saves nothing.
     */
    public static void saveAddress(Context context, AddressResponse.AddressModel addressModel) {
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (shoppingPreference == null) {
            shoppingPreference = new ShoppingPreference();
        }
        if (addressModel != null) {
            shoppingPreference.setSavedAddress(addressModel);
            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);

        }
    }

    /**
     * Replaces the stored preference with a new object built from these four values only. Nothing
     * from the currently saved preference is read or merged.
     */
    public static void saveSelectedShoppingPreference(Context context, Country country, City city, District district, ShowRooms showRooms) {
        ShoppingPreference shoppingPreference = new ShoppingPreference(country, city, district, showRooms);
        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreference);
    }

    /**
     * The single read path used throughout this helper. It can return null when nothing has been
     * stored, and the callers here treat null as "no preference".
     */
    public static ShoppingPreference getSavedShoppingPreference(Context context) {
        return SharedPreferencesManger.getInstance(context).getShoppingPreference();
    }

    /**
     * Makes view open the preference dialog on each click. Each level-specific callback first
     * forwards to the first listener in mListener, if any, and then refreshes text1 and text2
     * through getShoppingPreferenceText, which may also start the profile sync. Listeners after
     * the first are never called. The context is cast to Activity for both the dialog and the
     * success message.
     */
    public static void showShoppingPreferenceDialog(final Context context, View view, final TextView text1, final TextView text2, final OnShoppingPreferenceListener... mListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppingPreferenceDialog.showShoppingPreferenceDialog((Activity) context,
                        new OnShoppingPreferenceListener() {
                            // The whole-preference callback takes no action here; only the
                            // level-specific callbacks forward and refresh the label.
                            @Override
                            public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

                            }

                            @Override
                            public void onSelectCityShoppingPreference(City city) {
                                if (mListener != null && mListener.length > 0)
                                    mListener[0].onSelectCityShoppingPreference(city);

                                // Both views are required because setTextPreferences reads
                                // positions 0 and 1. If either is null the label is not refreshed,
                                // though the listener has already been told.
                                if (text1 != null && text2 != null)
                                    getShoppingPreferenceText(context,text1, text2);


                            }

                            @Override
                            public void onSelectStateShoppingPreference(State state) {
                                if (mListener != null && mListener.length > 0)
                                    mListener[0].onSelectStateShoppingPreference(state);

                                if (text1 != null && text2 != null)
                                    getShoppingPreferenceText(context,text1, text2);

                            }

                            @Override
                            public void OnSelectCountryShoppingPreference(Country country) {
                                if (mListener != null && mListener.length > 0)
                                    mListener[0].OnSelectCountryShoppingPreference(country);

                                if (text1 != null && text2 != null)
                                    getShoppingPreferenceText(context,text1, text2);

                            }

                            @Override
                            public void OnSelectDistrictShoppingPreference(District district) {
                                if (mListener != null && mListener.length > 0)
                                    mListener[0].OnSelectDistrictShoppingPreference(district);

                                if (text1 != null && text2 != null)
                                    getShoppingPreferenceText(context,text1, text2);

                                // District and showroom selections also post a success system
                                // message with the preference_saved text. Country, state and city
                                // selections do not.
                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) context, "success", context.getResources().getString(R.string.preference_saved));
                            }

                            @Override
                            public void OnSelectShowRoomShoppingPreference(ShowRooms showRooms) {
                                if (mListener != null && mListener.length > 0)
                                    mListener[0].OnSelectShowRoomShoppingPreference(showRooms);

                                if (text1 != null && text2 != null)
                                    getShoppingPreferenceText(context,text1, text2);

                                ErrorMessagesManger.getInstance().sendSystemMessage((Activity) context, "success", context.getResources().getString(R.string.preference_saved));
                            }

                            @Override
                            public void onEmptyDistrictShoppingPreference() {
                                if (text1 != null && text2 != null)
                                    ShoppingPreferenceHelper.getDistrictTextOnEmptyDistrict(context,text1, text2);

                            }
                        });
            }
        });
    }

    /**
     * Each check below means a non-null object whose key field passes AppConfigHelper.isValid: the
     * country id here, the state code for states, the city id, the district id, and the centre id
     * for showrooms.
     */
    public static boolean checkValidCountry(Country country){
        if (country != null){
            return AppConfigHelper.isValid(country.getCountryId());
        }
        return false;
    }


    /**
     * States are keyed by state code rather than by an id, matching how getStatesAPI finds the
     * profile's state in a fetched list.
     */
    public static boolean checkValidState(State state){
        if(state != null){
            return AppConfigHelper.isValid(state.getState_code());
        }
        return false;
    }


    public static boolean checkValidCity(City city){
        if(city != null){
            return AppConfigHelper.isValid(city.getCityId());
        }
        return false;
    }

    public static boolean checkValidDistrict(District district){
        if (district != null){
            return AppConfigHelper.isValid(district.getDistrictId());
        }
        return false;
    }

    /**
     * Tests the centre id. getShoppingPreferenceTextValue and isNotUpdateShoppingPreference test
     * the centre code or name instead, so a showroom can appear in the label and still fail this
     * check.
     */
    public static boolean checkValidShowroom(ShowRooms showRooms){
        if (showRooms != null){
            return AppConfigHelper.isValid(showRooms.getCentre_id());
        }
        return false;
    }



    /**
     * Opens a map search at the showroom's coordinates through an ACTION_VIEW intent. An invalid
     * showroom does nothing. A valid showroom without both latitude and longitude shows a
     * location_not_found toast. Example: latitude "24.7" and longitude "46.6" give a URL ending in
     * query=24.7,46.6.
     */
    public static void showShowRoomGoogleMap(Activity activity, ShowRooms showRooms){
        if (checkValidShowroom(showRooms)){
            if (AppConfigHelper.isValid(showRooms.getLatitude()) && AppConfigHelper.isValid(showRooms.getLongitude())) {
                String lat = showRooms.getLatitude();
                String lng = showRooms.getLongitude();

                String url = "https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng;
                Uri gmmIntentUri = Uri.parse(url);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                try {
                    activity.startActivity(mapIntent);
                } catch (ActivityNotFoundException ex) {
                    url = "https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng;
                    gmmIntentUri = Uri.parse(url);
                    Intent googleMapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    googleMapIntent.setPackage(null);
                    try {
                        activity.startActivity(googleMapIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(activity, R.string.location_not_found, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fills four availability views from an estimate. A null estimate shows the
     * choose_delivery_preferences prompt. A server message in the current language wins over
     * everything else. Otherwise the saved mode picks the layout: with a valid showroom the pickup
     * date leads and delivery is offered as the alternative; without one, delivery leads and
     * collection is the alternative. Combinations matching no rule hide all four views. Any
     * exception is printed, and the views stay as they were at that point.
     */
    public static void showETA(Context context, EstimateTime estimateTime, TextView titleAvailability, TextView subTitleAvailability, TextView titleCollection, TextView subTitleCollection, MapAvailabilitySelectedCollectionDeliveryLayoutBinding... binding) {

        try {
            if (estimateTime != null) {

                // Each language check is paired with its message. An Arabic-only message in
                // English mode, or the reverse, falls through to the ETA rules.
                if (AppConfigHelper.isValid(estimateTime.getMessage_ar()) && SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);
                    subTitleAvailability.setVisibility(View.GONE);
                    titleCollection.setVisibility(View.GONE);
                    subTitleCollection.setVisibility(View.GONE);

                    titleAvailability.setText(estimateTime.getMessage_ar());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                } else if (AppConfigHelper.isValid(estimateTime.getMessage_en()) && !SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);
                    subTitleAvailability.setVisibility(View.GONE);
                    titleCollection.setVisibility(View.GONE);
                    subTitleCollection.setVisibility(View.GONE);

                    titleAvailability.setText(estimateTime.getMessage_en());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                } else {

                    // A null saved preference leaves all four views untouched.
                    ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
                    if (shoppingPreference != null) {
                        if (checkValidShowroom(shoppingPreference.getShowRoom())) {
                            // The showroom rules form a table on three inputs: whether max_eta is
                            // valid, whether max_collect_eta is valid, and availability compared,
                            // ignoring case, with AVAILABLE or OUTOFSTOCK. Example: both dates
                            // valid and availability "available" take this first branch. The title
                            // is expected_date_pickup, the collect date is shown in the delivered
                            // colour, and delivery on max_eta is offered below. These comparisons
                            // have no null check, so a null availability throws and ends in the
                            // catch.
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                titleAvailability.setText(context.getResources().getString(R.string.expected_date_pickup));
                                titleAvailability.setTextSize(12);

                                subTitleAvailability.setText(estimateTime.getMax_collect_eta());
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_for_delivery));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                                subTitleCollection.setText(estimateTime.getMax_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                // Both dates known but out of stock in this showroom. The title
                                // explains it in slate, the subtitle suggests another showroom,
                                // and delivery on max_eta is offered below in the delivered
                                // colour.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));
                                subTitleAvailability.setText(context.getResources().getString(R.string.choose_different_showroom));
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_for_delivery));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleCollection.setText(estimateTime.getMax_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                // Only the delivery date is known and the item is out of stock.
                                // The subtitle is hidden, the title reads
                                // not_available_for_collection, and delivery on max_eta is offered
                                // below.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_collection));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_for_delivery));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleCollection.setText(estimateTime.getMax_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                // Only the collect date is known and the item is available. The
                                // collect date alone becomes the title.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(estimateTime.getMax_collect_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                // Neither date is known and the item is out of stock, so the title
                                // asks the user to choose delivery preferences.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));

                            } else {
                                // Covers the remaining combinations, such as an availability other
                                // than the two known values, or only max_eta valid while
                                // AVAILABLE. All four views are hidden.
                                titleAvailability.setVisibility(View.GONE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);
                            }


                        } else {
                            // Delivery mode mirrors the showroom table with the roles swapped:
                            // max_eta is the headline date and max_collect_eta is the alternative.
                            // Its last two rules also require a valid availability before
                            // comparing.
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.expected_date_delivery));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                titleAvailability.setTextSize(12);

                                subTitleAvailability.setText(estimateTime.getMax_eta());
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_collect_from_showroom));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                                subTitleCollection.setText(estimateTime.getMax_collect_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                // Both dates known but not deliverable here. The title and
                                // subtitle point to a different location, and collection on
                                // max_collect_eta is offered below in the delivered colour.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleAvailability.setText(context.getResources().getString(R.string.choose_different_location));
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_collect_from_showroom));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleCollection.setText(estimateTime.getMax_collect_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.VISIBLE);
                                subTitleCollection.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_delivery));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                                titleCollection.setText(context.getResources().getString(R.string.or_available_collect_from_showroom));
                                titleCollection.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleCollection.setText(estimateTime.getMax_collect_eta());
                                subTitleCollection.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                // Only the delivery date is known and the item is available.
                                // max_eta alone becomes the title, in the delivered colour.
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(estimateTime.getMax_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));
                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
                            } else {
                                // Unmatched delivery combinations, including only max_collect_eta
                                // valid while AVAILABLE, hide all four views.
                                titleAvailability.setVisibility(View.GONE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // Null estimate: only the prompt line is shown, in the slate2 colour.
                titleAvailability.setVisibility(View.VISIBLE);
                subTitleAvailability.setVisibility(View.GONE);
                titleCollection.setVisibility(View.GONE);
                subTitleCollection.setVisibility(View.GONE);

                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Single-view version of showETA that also manages an optional availability card in
     * binding[0]. The decision order and branch conditions match showETA, but each case writes one
     * line to titleAvailability. In showroom mode the card is hidden when the collect date is
     * shown. It is made visible, with a reason and the choose_different_showroom_or_delivery hint,
     * when the item cannot be collected there. In delivery mode only the max_eta-only AVAILABLE
     * case touches the card, hiding it.
     */
    public static void showETAMessage(Context context, EstimateTime estimateTime, TextView titleAvailability, MapAvailabilitySelectedCollectionDeliveryLayoutBinding... binding) {

        try {
            if (estimateTime != null) {

                if (AppConfigHelper.isValid(estimateTime.getMessage_ar()) && SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);

                    titleAvailability.setText(estimateTime.getMessage_ar());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                    // Only the Arabic server message hides the card. The English message branch
                    // leaves the card's visibility as it was.
                    if (binding != null && binding.length > 0) {
                        binding[0].getRoot().setVisibility(View.GONE);
                        binding[0].cardAvailability.setVisibility(View.GONE);
                    }

                } else if (AppConfigHelper.isValid(estimateTime.getMessage_en()) && !SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);

                    titleAvailability.setText(estimateTime.getMessage_en());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));
                } else {

                    ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
                    if (shoppingPreference != null) {
                        if (checkValidShowroom(shoppingPreference.getShowRoom())) {
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(estimateTime.getMax_collect_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.GONE);
                                    binding[0].cardAvailability.setVisibility(View.GONE);
                                }

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));

                                // Out of stock in the chosen showroom: the card repeats the title
                                // text and adds the hint. binding is optional, and an empty
                                // varargs skips the card.
                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.VISIBLE);
                                    binding[0].cardAvailability.setVisibility(View.VISIBLE);
                                    binding[0].titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_showroom));
                                    binding[0].subtitleAvailability.setText(context.getResources().getString(R.string.choose_different_showroom_or_delivery));
                                }

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_collection));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));

                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.VISIBLE);
                                    binding[0].cardAvailability.setVisibility(View.VISIBLE);
                                    binding[0].titleAvailability.setText(context.getResources().getString(R.string.not_available_for_collection));
                                    binding[0].subtitleAvailability.setText(context.getResources().getString(R.string.choose_different_showroom_or_delivery));
                                }

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(estimateTime.getMax_collect_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.GONE);
                                    binding[0].cardAvailability.setVisibility(View.GONE);
                                }

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));

                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.VISIBLE);
                                    binding[0].cardAvailability.setVisibility(View.VISIBLE);
                                    binding[0].titleAvailability.setText(context.getResources().getString(R.string.not_available_in_showroom));
                                    binding[0].subtitleAvailability.setText(context.getResources().getString(R.string.choose_different_showroom_or_delivery));
                                }

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));

                            } else {
                                titleAvailability.setVisibility(View.GONE);
                            }


                        } else {
                            // In delivery mode, with both dates known and the item available, the
                            // single line shows max_eta only. The collection date does not appear
                            // in this form.
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(estimateTime.getMax_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_delivery));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(estimateTime.getMax_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                                if (binding != null && binding.length > 0) {
                                    binding[0].getRoot().setVisibility(View.GONE);
                                    binding[0].cardAvailability.setVisibility(View.GONE);
                                }
                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
                            } else {
                                titleAvailability.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                titleAvailability.setVisibility(View.VISIBLE);

                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Variant of showETA with the same decision order and conditions, but titleCollection and
     * subTitleCollection are always hidden. Only the headline and its subtitle appear, and no
     * alternative mode is offered. For example, with both dates valid and availability AVAILABLE
     * in showroom mode, the title is expected_date_pickup and the subtitle is max_collect_eta.
     * Exceptions, including a null availability reaching a comparison, are printed and stop the
     * update.
     */
    public static void showETADelivery(Context context, EstimateTime estimateTime, TextView titleAvailability, TextView subTitleAvailability, TextView titleCollection, TextView subTitleCollection, MapAvailabilitySelectedCollectionDeliveryLayoutBinding... binding) {

        try {
            if (estimateTime != null) {

                if (AppConfigHelper.isValid(estimateTime.getMessage_ar()) && SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);
                    subTitleAvailability.setVisibility(View.GONE);
                    titleCollection.setVisibility(View.GONE);
                    subTitleCollection.setVisibility(View.GONE);

                    titleAvailability.setText(estimateTime.getMessage_ar());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                } else if (AppConfigHelper.isValid(estimateTime.getMessage_en()) && !SharedPreferencesManger.getInstance(context).isArabic()) {
                    titleAvailability.setVisibility(View.VISIBLE);
                    subTitleAvailability.setVisibility(View.GONE);
                    titleCollection.setVisibility(View.GONE);
                    subTitleCollection.setVisibility(View.GONE);

                    titleAvailability.setText(estimateTime.getMessage_en());
                    titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                } else {

                    ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
                    if (shoppingPreference != null) {
                        // Showroom mode: the same rule table as showETA's showroom block, without
                        // the alternative-delivery lines.
                        if (checkValidShowroom(shoppingPreference.getShowRoom())) {
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                titleAvailability.setText(context.getResources().getString(R.string.expected_date_pickup));
                                titleAvailability.setTextSize(12);

                                subTitleAvailability.setText(estimateTime.getMax_collect_eta());
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));
                                subTitleAvailability.setText(context.getResources().getString(R.string.choose_different_showroom));
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));


                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_collection));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate));


                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(estimateTime.getMax_collect_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_showroom));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));


                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));


                            } else {
                                titleAvailability.setVisibility(View.GONE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);
                            }


                        } else {
                            // Delivery mode: max_eta is the headline date, and the subtitle is
                            // either that date or a different-location hint. The collection lines
                            // stay hidden.
                            if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.expected_date_delivery));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                titleAvailability.setTextSize(12);

                                subTitleAvailability.setText(estimateTime.getMax_eta());
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));


                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.VISIBLE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_this_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));
                                subTitleAvailability.setText(context.getResources().getString(R.string.choose_different_location));
                                subTitleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));


                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_for_delivery));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.dusk));


                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && estimateTime.getAvailability().equalsIgnoreCase("AVAILABLE")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(estimateTime.getMax_eta());
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));

                            } else if (AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.not_available_in_location));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));


                            } else if (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()) && AppConfigHelper.isValid(estimateTime.getAvailability()) && estimateTime.getAvailability().equalsIgnoreCase("OUTOFSTOCK")) {
                                titleAvailability.setVisibility(View.VISIBLE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);

                                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));


                            } else {
                                titleAvailability.setVisibility(View.GONE);
                                subTitleAvailability.setVisibility(View.GONE);
                                titleCollection.setVisibility(View.GONE);
                                subTitleCollection.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            } else {
                titleAvailability.setVisibility(View.VISIBLE);
                subTitleAvailability.setVisibility(View.GONE);
                titleCollection.setVisibility(View.GONE);
                subTitleCollection.setVisibility(View.GONE);

                titleAvailability.setText(context.getResources().getString(R.string.choose_delivery_preferences));
                titleAvailability.setTextColor(ContextCompat.getColor(context, R.color.slate2));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Finds the index of showRoom in the list by centre id and name, both compared ignoring case,
     * and sets each checked entry's selected flag to match. Entries that fail checkValidShowroom
     * keep their flag. If showRoom itself is invalid, nothing changes and -1 is returned. With
     * duplicates the last match wins. Example: list [A with id "1", B with id "2"] and a showRoom
     * with id "2" and B's name returns 1, sets A false and B true. An empty list returns -1.
     */
    public static int getPositionSelectedShowroom(ArrayList<ShowRooms> showRooms, ShowRooms showRoom) {
        int position = -1;

        for (int i = 0; i < showRooms.size(); i++) {

            if(checkValidShowroom(showRoom) && checkValidShowroom(showRooms.get(i))) {
                if (showRoom.getCentre_id().equalsIgnoreCase(showRooms.get(i).getCentre_id()) && showRoom.getName().equalsIgnoreCase(showRooms.get(i).getName())) {
                    position = i;
                    showRooms.get(i).setSelected(true);
                } else {
                    showRooms.get(i).setSelected(false);
                }
            }
        }
        return position;
    }

    /**
     * Returns true when no profile sync is needed. Guests get true, and so does a logged-in user
     * with no profile preference. A profile with no saved preference returns false. With both
     * present, two showrooms compare by centre code and two districts by district id, each true
     * only when both values are valid and equal. A profile district against a saved showroom
     * returns false. Otherwise the result is true unless the saved preference has a valid district
     * and the profile a valid showroom. Example: profile code "A1" against saved "a1" returns
     * true.
     */
    public static boolean isNotUpdateShoppingPreference(Context context){
        if (SharedPreferencesManger.getInstance(context).isLogin()) {
            UserResponse userResponse = SharedPreferencesManger.getInstance(context).getUser();
            ShoppingPreference profilePreference = userResponse.getShopping_preference();
            ShoppingPreference savedPreference = SharedPreferencesManger.getInstance(context).getShoppingPreference();

            if (profilePreference != null && savedPreference != null) {

                 // Showrooms are compared before districts, so when both preferences hold a
                 // showroom the districts are never looked at.
                 if(profilePreference.getShowRoom() != null && savedPreference.getShowRoom() != null) {

                     if (AppConfigHelper.isValid(profilePreference.getShowRoom().getCentre_code()) && AppConfigHelper.isValid(savedPreference.getShowRoom().getCentre_code())) {

                         return (profilePreference.getShowRoom() != null && savedPreference.getShowRoom() != null) && (profilePreference.getShowRoom().getCentre_code().equalsIgnoreCase(savedPreference.getShowRoom().getCentre_code()));
                     }
                     return false;
                }else if (profilePreference.getDistrict()!=null && savedPreference.getDistrict() != null){

                    if (AppConfigHelper.isValid(profilePreference.getDistrict().getDistrictId()) && AppConfigHelper.isValid(savedPreference.getDistrict().getDistrictId())) {

                        return (profilePreference.getDistrict() != null && savedPreference.getDistrict() != null) && (profilePreference.getDistrict().getDistrictId().equalsIgnoreCase(savedPreference.getDistrict().getDistrictId()));
                    }
                    return false;
                }else{
                     if(checkValidDistrict(profilePreference.getDistrict()) && checkValidShowroom(savedPreference.getShowRoom())){
                         return false;
                     }

                     return !checkValidDistrict(savedPreference.getDistrict()) || !checkValidShowroom(profilePreference.getShowRoom());
                 }
            } else if (profilePreference != null && savedPreference == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Starts the profile-to-local sync. When the stored user and its profile preference both
     * exist, it resolves the country to search through getUsedCountry and hands over to
     * getCountiesAPI with the saved preference to update. Otherwise nothing happens. The
     * MasterDataViewModel comes from the activity's ViewModelStore, so repeated calls from one
     * activity share one instance.
     */
    public static void saveProfileShoppingPreference(Context context,TextView... textView){

        UserResponse userResponse = SharedPreferencesManger.getInstance(context).getUser();
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        MasterDataViewModel masterDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity((Activity) context);
        if(userResponse != null && userResponse.getShopping_preference() != null) {
            ShoppingPreference shoppingPreferenceLogin = userResponse.getShopping_preference();
            Country selectedCountry = getUsedCountry(context);

                getCountiesAPI(context, masterDataViewModel, selectedCountry,userResponse,shoppingPreference,textView);

        }
    }

    /**
     * First link of the sync chain. It picks the country id to look for: with no saved preference,
     * the profile's country id, or its city's country id when the profile has no country;
     * otherwise the id of the country passed in. When the country list arrives, the first match
     * becomes either the main country or the second country beside the current one. The chain then
     * continues to states when the profile has a valid state, or straight to cities. The
     * preference is filled in place and saved only at the end of the chain.
     */
    public static void getCountiesAPI(Context context,MasterDataViewModel viewModel,Country country,UserResponse userResponse,ShoppingPreference savedShoppingPreference,TextView... textView){

        ShoppingPreference shoppingPreference = savedShoppingPreference == null ? new ShoppingPreference(): savedShoppingPreference;
        String countryIdCity = "";
        if (userResponse.getShopping_preference() != null && userResponse.getShopping_preference().getCity()!= null){
            countryIdCity = userResponse.getShopping_preference().getCity().getCountryId();
        }
        String country_id = "";
        if (userResponse.getShopping_preference() != null && userResponse.getShopping_preference().getCountry() != null){
            country_id = userResponse.getShopping_preference().getCountry().getCountryId();
        }else{
            country_id = countryIdCity;
        }

        // country is dereferenced only when a saved preference exists. With none, the
        // profile-derived id is used and the argument is not read.
        String secondCountryId = "";
        if (getSavedShoppingPreference(context) == null){
            secondCountryId = country_id;
        }else{
            secondCountryId = country.getCountryId();
        }
        String finalSecondCountryId = secondCountryId;
        viewModel.getCountries().observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> countryArrayBaseResponse) {
                if (countryArrayBaseResponse != null){
                    ArrayList<Country> response = countryArrayBaseResponse.getResponse();
                    if(response != null && !response.isEmpty()){
                        for (Country country:response){
                            if(country.getCountryId().equalsIgnoreCase(finalSecondCountryId)){
                                // isMainCountry decides the slot. A country whose code appears in
                                // the stored countries list becomes the main country and clears
                                // the second one. Any other country becomes the second country,
                                // with the app's current country kept as main.
                                if (isMainCountry(context,country)){
                                    shoppingPreference.setCountry(country);
                                    shoppingPreference.setSecondCountry(null);
                                }else{
                                    shoppingPreference.setCountry(SharedPreferencesManger.getInstance(context).getCurrentCountry());
                                    shoppingPreference.setSecondCountry(country);
                                }
                                // A valid profile state is matched through getStatesAPI before
                                // cities. Without one, the chain records the user response in the
                                // static field and skips the state lookup.
                                if(checkValidState(userResponse.getShopping_preference().getState())){
                                    getStatesAPI(context,viewModel,country,userResponse.getShopping_preference().getState(),userResponse,shoppingPreference,textView);
                                }else {
                                    userResponseForShowroom = userResponse;
                                    getCitiesAPI(context, viewModel, country, userResponse, shoppingPreference, textView);

                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the profile's state in the fetched state list of country by state code, ignoring
     * case, and stores the first match. Whether or not a state matches, it continues to
     * getCitiesAPI with the same preference. A null country skips the lookup and ends the chain,
     * and an exception while subscribing is printed and also ends it.
     */
    private static void getStatesAPI(Context context, MasterDataViewModel viewModel, Country country, State stateSaveSelected, UserResponse userResponse, ShoppingPreference shoppingPreference, TextView... textView) {
        try {
            ShoppingPreference shoppingPreferenceAdd = shoppingPreference == null ? new ShoppingPreference() : shoppingPreference;
            if (country != null) {
                viewModel.getStatesList(country.getCountryId()).observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<State>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<State> stateArrayBaseResponse) {
                        if (stateArrayBaseResponse != null) {
                            ArrayList<State> states = stateArrayBaseResponse.getResponse();
                            if (states != null && !states.isEmpty()) {
                                for (State state : states) {
                                    if (stateSaveSelected.getState_code().equalsIgnoreCase(state.getState_code())) {
                                        shoppingPreferenceAdd.setState(state);
                                        break;
                                    }
                                }
                            }
                        }

                        // Runs after the loop even for a null or empty list, so a missing state
                        // never stops the city step.
                        getCitiesAPI(context, viewModel, country, userResponse, shoppingPreferenceAdd, textView);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finds the profile's city by city id in the country's city list, then branches on the
     * profile's mode. A showroom continues to getShippinPreferences, a district to getDistrict,
     * and a city-only profile is saved at once. Saving writes the preference, copies it back into
     * the stored user, and renders again through getShoppingPreferenceText.
     */
    private static void getCitiesAPI(Context context,MasterDataViewModel viewModel,Country country,UserResponse userResponse,ShoppingPreference shoppingPreference,TextView... textView){
        ShoppingPreference shoppingPreferenceAdd = shoppingPreference == null ? new ShoppingPreference(): shoppingPreference;
        viewModel.getCitiesList(country.getCountryId()).observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<City>>() {
            @Override
            public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                if (cityArrayBaseResponse != null) {
                    String cityIdToFind = "";
                    if (userResponse != null && userResponse.getShopping_preference() != null && userResponse.getShopping_preference().getCity() != null) {
                        cityIdToFind = userResponse.getShopping_preference().getCity().getCityId();
                    }
                    for (City city : cityArrayBaseResponse.getResponse()) {
                        if (city.getCityId().equalsIgnoreCase(cityIdToFind)) {
                            shoppingPreferenceAdd.setCity(city);
                            break;
                        }
                    }

                    // The showroom and district steps run only when the profile's city id is
                    // valid. Otherwise the preference built so far is saved as it stands.
                    if(AppConfigHelper.isValid(cityIdToFind) && userResponse != null && userResponse.getShopping_preference() != null) {
                        if (userResponse.getShopping_preference().getShowRoom() != null) {
                            getShippinPreferences(context, shoppingPreferenceAdd, userResponse,textView);
                        } else if (userResponse.getShopping_preference().getDistrict() != null) {
                            getDistrict(context,viewModel,shoppingPreferenceAdd,userResponse,textView);
                        } else {
                            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                            // The saved preference is copied into the stored user before rendering
                            // again. With no showroom and no district on either side,
                            // isNotUpdateShoppingPreference then returns true, so the render does
                            // not start another sync.
                            userResponse.setShopping_preference(getSavedShoppingPreference(context));
                            SharedPreferencesManger.getInstance(context).setUser(userResponse);
                            getShoppingPreferenceText(context,textView);
                        }
                    } else {
                        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                        userResponse.setShopping_preference(getSavedShoppingPreference(context));
                        SharedPreferencesManger.getInstance(context).setUser(userResponse);
                        getShoppingPreferenceText(context, textView);
                    }
                }
            }
        });
    }

    /**
     * Matches the profile's showroom against the shipping-method list. Among methods whose code
     * equals COLSDR, ignoring case, it takes the first showroom whose centre code matches the
     * profile's. It sets that showroom, clears district and saved address, saves, copies the
     * result into the stored user and renders again. With a null userResponse it reads the stored
     * user instead, and also accepts a city id match when the centre codes are not both valid. If
     * no showroom matches, nothing is saved.
     */
    private static void getShippinPreferences(Context context,ShoppingPreference shoppingPreference,UserResponse userResponse,TextView... textView){
        ShoppingPreference shoppingPreferenceAdd = shoppingPreference == null ? new ShoppingPreference() : shoppingPreference;
        CheckoutViewModel checkoutViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity((Activity) context);
        checkoutViewModel.getShippingPreferences().observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>>() {
            @Override
            public void onChanged(ArrayBaseResponse<ShippingMethodCost.ShippingMethod> shippingMethodArrayBaseResponse) {

                if (shippingMethodArrayBaseResponse != null) {
                    // getCitiesAPI only calls this with a non-null user response, so from that
                    // path the second branch below is the one taken.
                    if (userResponse == null) {
                        UserResponse myUserResponse = SharedPreferencesManger.getInstance(context).getUser();
                        if (myUserResponse != null && shoppingPreferenceAdd.getShowRoom() != null) {

                            for (ShippingMethodCost.ShippingMethod shippingMethod : shippingMethodArrayBaseResponse.getResponse()) {
                                if (shippingMethod.getMethod_code().equalsIgnoreCase("COLSDR")) {
                                    if (shippingMethod.getShowrooms() != null && !shippingMethod.getShowrooms().isEmpty()) {
                                        for (ShowRooms showRooms : shippingMethod.getShowrooms()) {
                                            if (showRooms != null && myUserResponse.getShopping_preference().getShowRoom() != null) {
                                                if (AppConfigHelper.isValid(showRooms.getCentre_code()) && AppConfigHelper.isValid(myUserResponse.getShopping_preference().getShowRoom().getCentre_code())) {
                                                    if (showRooms.getCentre_code().equalsIgnoreCase(myUserResponse.getShopping_preference().getShowRoom().getCentre_code())) {
                                                        shoppingPreferenceAdd.setShowRoom(showRooms);
                                                        shoppingPreferenceAdd.setDistrict(null);
                                                        shoppingPreferenceAdd.setSavedAddress(null);
                                                        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                                                        myUserResponse.setShopping_preference(getSavedShoppingPreference(context));
                                                        SharedPreferencesManger.getInstance(context).setUser(myUserResponse);
                                                        getShoppingPreferenceText(context,textView);

                                                        // break leaves only the showroom loop. The scan over
                                                        // shipping methods continues, so a later method with
                                                        // the same code can match and save again.
                                                        break;
                                                    }
                                                } else if (AppConfigHelper.isValid(showRooms.getCity_id()) && AppConfigHelper.isValid(myUserResponse.getShopping_preference().getShowRoom().getCity_id())) {
                                                    if (showRooms.getCity_id().equalsIgnoreCase(myUserResponse.getShopping_preference().getShowRoom().getCity_id())) {
                                                        shoppingPreferenceAdd.setShowRoom(showRooms);
                                                        shoppingPreferenceAdd.setDistrict(null);
                                                        shoppingPreferenceAdd.setSavedAddress(null);
                                                        SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                                                        myUserResponse.setShopping_preference(getSavedShoppingPreference(context));
                                                        SharedPreferencesManger.getInstance(context).setUser(myUserResponse);
                                                        getShoppingPreferenceText(context,textView);

                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (ShippingMethodCost.ShippingMethod shippingMethod : shippingMethodArrayBaseResponse.getResponse()) {
                            if (shippingMethod.getMethod_code().equalsIgnoreCase("COLSDR")) {
                                if (shippingMethod.getShowrooms() != null && !shippingMethod.getShowrooms().isEmpty()) {
                                    for (ShowRooms showRooms : shippingMethod.getShowrooms()) {
                                        if (showRooms.getCentre_code().equalsIgnoreCase(userResponse.getShopping_preference().getShowRoom().getCentre_code())) {
                                            shoppingPreferenceAdd.setShowRoom(showRooms);
                                            shoppingPreferenceAdd.setDistrict(null);
                                            shoppingPreferenceAdd.setSavedAddress(null);
                                            SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                                            userResponse.setShopping_preference(getSavedShoppingPreference(context));
                                            SharedPreferencesManger.getInstance(context).setUser(userResponse);
                                            getShoppingPreferenceText(context, textView);

                                            // As in the branch above, break ends only the showroom
                                            // loop for the current shipping method.
                                            break;
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            }
        });

    }

    /**
     * Looks up the profile's district among the districts of the preference's city, by district id
     * and ignoring case. On a match it sets the district, clears showroom and saved address,
     * saves, copies the result into the stored user and renders again. Without a city, or with no
     * matching district, nothing is saved, and the country, state and city gathered earlier in the
     * chain stay only in this in-memory object.
     */
    private static void getDistrict(Context context,MasterDataViewModel viewModel,ShoppingPreference shoppingPreference,UserResponse userResponse,TextView... textView){
        ShoppingPreference shoppingPreferenceAdd = shoppingPreference == null ? new ShoppingPreference() : shoppingPreference;
        if(shoppingPreferenceAdd.getCity() != null){
            viewModel.getDistrictsList(shoppingPreferenceAdd.getCity().getCityId()).observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<District>>() {
                @Override
                public void onChanged(ArrayBaseResponse<District> districtArrayBaseResponse) {
                    if(districtArrayBaseResponse != null){
                        for (District district:districtArrayBaseResponse.getResponse()){
                            if(district.getDistrictId().equalsIgnoreCase(userResponse.getShopping_preference().getDistrict().getDistrictId())){
                                shoppingPreferenceAdd.setDistrict(district);
                                shoppingPreferenceAdd.setShowRoom(null);
                                shoppingPreferenceAdd.setSavedAddress(null);
                                SharedPreferencesManger.getInstance(context).setShoppingPreference(shoppingPreferenceAdd);
                                userResponse.setShopping_preference(getSavedShoppingPreference(context));
                                SharedPreferencesManger.getInstance(context).setUser(userResponse);
                                getShoppingPreferenceText(context,textView);

                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Country resolution order for the sync: a valid second country, then a valid main country,
     * then the app's current country. The current country is also the result when no preference is
     * saved, and it may itself be null.
     */
    public static Country getUsedCountry(Context context){
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if(shoppingPreference != null){
            if (checkValidCountry(shoppingPreference.getSecondCountry())){
                return shoppingPreference.getSecondCountry();
            }else if (checkValidCountry(shoppingPreference.getCountry())){
                return shoppingPreference.getCountry();
            }else{
                return SharedPreferencesManger.getInstance(context).getCurrentCountry();
            }
        }
        return SharedPreferencesManger.getInstance(context).getCurrentCountry();
    }

    /**
     * Returns the saved city only when its id is valid; otherwise returns null.
     */
    public static City getUsedCity(Context context){
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if(shoppingPreference != null){
            if(checkValidCity(shoppingPreference.getCity())){
                return shoppingPreference.getCity();
            }
        }
        return null;
    }

    /**
     * True when the country's code matches, ignoring case, the code of any entry in the stored
     * countries list. The whole list is scanned without stopping early, and a null country or an
     * empty list gives false.
     */
    public static boolean isMainCountry(Context context,Country country){

        boolean found = false;
        for (ResultCountry resultCountry: SharedPreferencesManger.getInstance(context).getCountriesList()){
            if (country != null && country.getCountryCode().equalsIgnoreCase(resultCountry.getCode())){
                found = true;
            }
        }
        return found;
    }

    /**
     * Prefills the city and district inputs of an address form. For each field model named with
     * the city or district constant, the input first gets "select" plus the label. The saved city
     * or district name replaces that text when one is valid, and the label becomes the hint. The
     * loop stops after the first model at which AppConfigHelper.isValid accepts both inputs' text.
     */
    public static void getAddressTextFields(Context context, ArrayList<AddressFieldsModel> addressFields, CheckoutInputField checkoutInputFieldCity, CheckoutInputField checkoutInputFieldDistrict){
        ShoppingPreference shoppingPreference = getSavedShoppingPreference(context);
        if (!addressFields.isEmpty()){
            for (AddressFieldsModel addressFieldsModel: addressFields){
                if(addressFieldsModel.getField().equalsIgnoreCase(AddressFieldsModel.CITY_FILED)){
                    checkoutInputFieldCity.setText(context.getResources().getString(R.string.lblselect) +" "+ addressFieldsModel.getLabel());
                    if (shoppingPreference != null && checkValidCity(shoppingPreference.getCity())){
                        checkoutInputFieldCity.setText(shoppingPreference.getCity().toString());
                    }
                    checkoutInputFieldCity.setHintText(addressFieldsModel.getLabel());
                    checkoutInputFieldCity.setInnerHintText(false);
                    checkoutInputFieldCity.requestFieldFocus();
                }
                if(addressFieldsModel.getField().equalsIgnoreCase(AddressFieldsModel.DISTRICT_FILED)){
                    checkoutInputFieldDistrict.setText(context.getResources().getString(R.string.lblselect) +" "+ addressFieldsModel.getLabel());
                    if (shoppingPreference!= null && checkValidDistrict(shoppingPreference.getDistrict())){
                        checkoutInputFieldDistrict.setText(shoppingPreference.getDistrict().toString());
                    }
                    checkoutInputFieldDistrict.setHintText(addressFieldsModel.getLabel());
                    checkoutInputFieldDistrict.setInnerHintText(false);
                    checkoutInputFieldDistrict.requestFieldFocus();
                }

                // The check runs after every field model, so text already on both inputs can end
                // the loop before later models are applied.
                if (AppConfigHelper.isValid(checkoutInputFieldDistrict.getText()) && AppConfigHelper.isValid(checkoutInputFieldCity.getText())){
                    return;
                }
            }
        }
    }

    /**
     * Clears the stored flag read by checkPreferenceDialogAutomatic;
     * EnableOpenPreferenceDialogAutomatic sets it. The value persists through
     * SharedPreferencesManger.
     */
    public static void DisableOpenPreferenceDialogAutomatic(Context context){
        SharedPreferencesManger.getInstance(context).setOpenPreferenceDialog(false);
    }

    public static void EnableOpenPreferenceDialogAutomatic(Context context){
        SharedPreferencesManger.getInstance(context).setOpenPreferenceDialog(true);
    }

    /**
     * Reports the flag written by the two methods above.
     */
    public static boolean checkPreferenceDialogAutomatic(Context context){
        return SharedPreferencesManger.getInstance(context).isOpenPreferenceDialog();
    }

 }
