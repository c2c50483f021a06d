/*
 * Holds one branch record parsed from JSON by Gson, whose @SerializedName keys map each snake_case
 * field. Java serialization can carry the record together with its nested Locals and Center lists.
 * Location ids, contact details, coordinates and default text sit on the outer object, while
 * per-language text sits in the locales list. toString reads the current language from
 * SharedPreferencesManger and returns the centre name of the matching locale entry. The display
 * text of a Branch therefore follows the app's language setting, and App.getContext must be usable
 * whenever toString runs.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization requires every non-transient field to be serializable as well, which is why
 * Center and Locals also implement Serializable; without that, writing a Branch whose lists are
 * non-empty fails with NotSerializableException.
 */
public class Branch implements Serializable
{

    @SerializedName("centre_id")
    private String centre_id;

    @SerializedName("code")
    private String code;

    /**
     * Starts as an empty list so that, when Gson builds the object through its no-argument
     * constructor and the key is missing from the JSON, getCentre_type returns an empty list
     * instead of null.
     */
    @SerializedName("centre_type")
    private ArrayList<Center> centre_type = new ArrayList<>();

    /**
     * Primitive ids default to 0 when the JSON omits them, so a value of 0 cannot be told apart
     * from an absent one.
     */
    @SerializedName("country_id")
    private int country_id;

    @SerializedName("state_id")
    private int state_id;

    @SerializedName("city_id")
    private int city_id;

    @SerializedName("district_id")
    private int district_id;

    @SerializedName("mobile_code")
    private int mobile_code;

    @SerializedName("mobile_number")
    private String mobile_number;

    /**
     * A missing coordinate reads back as 0.0 rather than null, so callers cannot detect absence
     * from this field alone.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("national_address_id")
    private String national_address_id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    @SerializedName("status")
    private int status;

    @SerializedName("default_centre_name")
    private String default_centre_name;

    @SerializedName("default_centre_address")
    private String default_centre_address;

    @SerializedName("default_postal_code")
    private String default_postal_code;

    /**
     * Defaults to an empty list for the same reason as centre_type; toString calls size() on it
     * first, so it relies on this field not being null.
     */
    @SerializedName("locales")
    private ArrayList<Locals> locales = new ArrayList<>();

    public ArrayList<Center> getCentre_type()
    {
        return centre_type;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here, and passing null drops the empty-list default.
     */
    public void setCentre_type(ArrayList<Center> centre_type)
    {
        this.centre_type = centre_type;
    }

    public String getCentre_id()
    {
        return centre_id;
    }

    public void setCentre_id(String centre_id)
    {
        this.centre_id = centre_id;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public int getCountry_id()
    {
        return country_id;
    }

    public void setCountry_id(int country_id)
    {
        this.country_id = country_id;
    }

    public int getState_id()
    {
        return state_id;
    }

    public void setState_id(int state_id)
    {
        this.state_id = state_id;
    }

    public int getCity_id()
    {
        return city_id;
    }

    public void setCity_id(int city_id)
    {
        this.city_id = city_id;
    }

    public int getDistrict_id()
    {
        return district_id;
    }

    public void setDistrict_id(int district_id)
    {
        this.district_id = district_id;
    }

    public int getMobile_code()
    {
        return mobile_code;
    }

    public void setMobile_code(int mobile_code)
    {
        this.mobile_code = mobile_code;
    }

    public String getMobile_number()
    {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number)
    {
        this.mobile_number = mobile_number;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public String getNational_address_id()
    {
        return national_address_id;
    }

    public void setNational_address_id(String national_address_id)
    {
        this.national_address_id = national_address_id;
    }

    public String getFirst_name()
    {
        return first_name;
    }

    public void setFirst_name(String first_name)
    {
        this.first_name = first_name;
    }

    public String getLast_name()
    {
        return last_name;
    }

    public void setLast_name(String last_name)
    {
        this.last_name = last_name;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getDefault_centre_name()
    {
        return default_centre_name;
    }

    public void setDefault_centre_name(String default_centre_name)
    {
        this.default_centre_name = default_centre_name;
    }

    public String getDefault_centre_address()
    {
        return default_centre_address;
    }

    public void setDefault_centre_address(String default_centre_address)
    {
        this.default_centre_address = default_centre_address;
    }

    public String getDefault_postal_code()
    {
        return default_postal_code;
    }

    public void setDefault_postal_code(String default_postal_code)
    {
        this.default_postal_code = default_postal_code;
    }


    public ArrayList<Locals> getLocales()
    {
        return locales;
    }

    public void setLocales(ArrayList<Locals> locales)
    {
        this.locales = locales;
    }

    /**
     * Returns the centre_name of the locale entry whose locale equals the stored language ignoring
     * case, or the empty string when the list is empty or nothing matches. The loop does not stop
     * at the first hit, so with duplicates the last match wins: for entries en, ar, EN and
     * language en, the third entry's name is returned.
     */
    @Override
    public String toString()
    {
        String s = "";
        // Skips reading preferences when there are no locales, which leaves s at its initial empty
        // value.
        if (locales.size() > 0) {
            String currentLang = SharedPreferencesManger.getInstance(App.getContext()).getLocal();
            for (int i = 0; i < locales.size(); i++) {
                // Each entry's locale must be non-null, since equalsIgnoreCase is called on it; a
                // null currentLang simply matches nothing and the loop falls through.
                if (locales.get(i).getLocale().equalsIgnoreCase(currentLang)) {
                    // Assigns null if the matching entry has no centre_name, in which case
                    // toString itself returns null.
                    s = locales.get(i).getCentre_name();
                }
            }

        }
        return s;
    }

    /**
     * One language variant of a branch's text, keyed by the locale code that toString compares
     * with the stored language. display_order is held as a String, so any numeric ordering has to
     * parse it first.
     */
    public static class Locals implements Serializable {

        @SerializedName("locale")
        private String locale;

        @SerializedName("centre_name")
        private String centre_name;

        @SerializedName("map_name")
        private String map_name;

        @SerializedName("display_order")
        private String display_order;

        @SerializedName("centre_address")
        private String centre_address;

        @SerializedName("timing_info")
        private String timing_info;

        @SerializedName("partner_name")
        private String partner_name;

        public String getLocale()
        {
            return locale;
        }

        public void setLocale(String locale)
        {
            this.locale = locale;
        }

        public String getCentre_name()
        {
            return centre_name;
        }

        public void setCentre_name(String centre_name)
        {
            this.centre_name = centre_name;
        }

        public String getMap_name()
        {
            return map_name;
        }

        public void setMap_name(String map_name)
        {
            this.map_name = map_name;
        }

        public String getDisplay_order()
        {
            return display_order;
        }

        public void setDisplay_order(String display_order)
        {
            this.display_order = display_order;
        }

        public String getCentre_address()
        {
            return centre_address;
        }

        public void setCentre_address(String centre_address)
        {
            this.centre_address = centre_address;
        }

        public String getTiming_info()
        {
            return timing_info;
        }

        public void setTiming_info(String timing_info)
        {
            this.timing_info = timing_info;
        }

        public String getPartner_name()
        {
            return partner_name;
        }

        public void setPartner_name(String partner_name)
        {
            this.partner_name = partner_name;
        }
    }

    /**
     * Pairs a code with a centre_type_name; a Branch may list several of these in its centre_type
     * field.
     */
    public static class Center implements Serializable {
        @SerializedName("code")
        private String code;

        @SerializedName("centre_type_name")
        private String centre_type_name;

        public String getCode()
        {
            return code;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public String getCentre_type_name()
        {
            return centre_type_name;
        }

        public void setCentre_type_name(String centre_type_name)
        {
            this.centre_type_name = centre_type_name;
        }
    }
}
