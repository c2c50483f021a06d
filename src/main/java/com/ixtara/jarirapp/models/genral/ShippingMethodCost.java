/*
 * Maps a shipping-methods response with three parts: a list of ShippingMethod entries with their
 * amounts and showrooms, an optional PickUp block with city and country lists, and a list of
 * delivery method strings. Everything is Gson-mapped and Serializable, so the response can be
 * stored or passed as one object. The static ShippingMethod.setCost walks a showroom list and
 * gives each entry the same base amount. It returns that same list so the call can be used inline.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;

import java.io.Serializable;
import java.util.ArrayList;

public class ShippingMethodCost implements Serializable
{
    /**
     * Method-code constants; this class never compares against them, so matching method_code
     * values is left to callers.
     */
    public static final String METHODCODE_DLVSDR = "DLVSDR";
    public static final String METHODCODE_COLSDR = "COLSDR";

    @SerializedName("result")
    private ArrayList<ShippingMethod> result = new ArrayList<>();

    /**
     * Null when the response has no pickup key, unlike the list fields, which start empty.
     */
    @SerializedName("pickup")
    private PickUp pickup;

    @SerializedName("delivery_methods")
    private ArrayList<String> delivery_methods = new ArrayList<>();

    public ArrayList<ShippingMethod> getResult()
    {
        return result;
    }

    public void setResult(ArrayList<ShippingMethod> result)
    {
        this.result = result;
    }

    public PickUp getPickup()
    {
        return pickup;
    }

    public void setPickup(PickUp pickup)
    {
        this.pickup = pickup;
    }

    public ArrayList<String> getDelivery_methods()
    {
        return delivery_methods;
    }

    public void setDelivery_methods(ArrayList<String> delivery_methods)
    {
        this.delivery_methods = delivery_methods;
    }


    /**
     * City and Country come from the models package and must themselves be Serializable;
     * otherwise, serializing a PickUp with non-empty lists fails.
     */
    public static class PickUp implements Serializable
    {
        @SerializedName("method_code")
        private String method_code;


        @SerializedName("citylist")
        private ArrayList<City> citylist = new ArrayList<>();

        @SerializedName("countrylist")
        private ArrayList<Country> countrylist = new ArrayList<>();


        public ArrayList<City> getCitylist()
        {
            return citylist;
        }

        public void setCitylist(ArrayList<City> citylist)
        {
            this.citylist = citylist;
        }

        public ArrayList<Country> getCountrylist()
        {
            return countrylist;
        }

        public void setCountrylist(ArrayList<Country> countrylist)
        {
            this.countrylist = countrylist;
        }

        public String getMethod_code()
        {
            return method_code;
        }

        public void setMethod_code(String method_code)
        {
            this.method_code = method_code;
        }
    }

    /**
     * Amounts here are floats, whereas EstimateTimeCost.Cost keeps base_amount and box_cost as
     * strings, so values cannot be copied between the two without conversion.
     */
    public static class ShippingMethod implements Serializable
    {
        @SerializedName("method_code")
        private String method_code;

        @SerializedName("method_label")
        private String method_label;

        @SerializedName("base_amount")
        private float base_amount;

        @SerializedName("shipping_cost")
        private float shipping_cost;

        @SerializedName("box_cost")
        private float box_cost;

        @SerializedName("available")
        private boolean available;

        /**
         * Absent amounts read as 0.0, so a free_shipping_total of 0 cannot be told apart from a
         * missing one.
         */
        @SerializedName("free_shipping_total")
        private float free_shipping_total;

        @SerializedName("is_default")
        private boolean is_default;

        /**
         * Starts empty, so a method without a showrooms key gives an empty list rather than null.
         */
        @SerializedName("showrooms")
        private ArrayList<ShowRooms> showrooms = new ArrayList<>();

        public String getMethod_code()
        {
            return method_code;
        }

        public void setMethod_code(String method_code)
        {
            this.method_code = method_code;
        }

        public String getMethod_label()
        {
            return method_label;
        }

        public void setMethod_label(String method_label)
        {
            this.method_label = method_label;
        }

        public float getBase_amount()
        {
            return base_amount;
        }

        public void setBase_amount(float base_amount)
        {
            this.base_amount = base_amount;
        }

        public boolean isAvailable()
        {
            return available;
        }

        public void setAvailable(boolean available)
        {
            this.available = available;
        }

        public boolean isIs_default()
        {
            return is_default;
        }

        public void setIs_default(boolean is_default)
        {
            this.is_default = is_default;
        }

        public float getFree_shipping_total()
        {
            return free_shipping_total;
        }

        public void setFree_shipping_total(float free_shipping_total)
        {
            this.free_shipping_total = free_shipping_total;
        }

        public float getShipping_cost()
        {
            return shipping_cost;
        }

        public void setShipping_cost(float shipping_cost)
        {
            this.shipping_cost = shipping_cost;
        }

        public float getBox_cost()
        {
            return box_cost;
        }

        public void setBox_cost(float box_cost)
        {
            this.box_cost = box_cost;
        }

        public ArrayList<ShowRooms> getShowrooms()
        {
            return showrooms;
        }

        public void setShowrooms(ArrayList<ShowRooms> showrooms)
        {
            this.showrooms = showrooms;
        }

        /**
         * Changes the given list's entries in place and returns the same reference, not a copy.
         * For three showrooms and baseAmount 15.0, each entry receives setCost(15.0), and the
         * caller's list now holds the changed entries. An empty list comes back unchanged, and a
         * null list throws NullPointerException from the for-each loop.
         */
        public static ArrayList<ShowRooms> setCost(ArrayList<ShowRooms> showrooms, float baseAmount)
        {
            for (ShowRooms showRooms : showrooms) {
                showRooms.setCost(baseAmount);
            }
            return showrooms;
        }
    }
}
