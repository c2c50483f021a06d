/*
 * Carries an estimated-delivery response parsed by Gson. The outer record holds city, country,
 * bilingual messages, maximum ETA values and an availability value, and it also holds a list of
 * InternalSku entries with per-SKU centre, ETA, ship and collect details. Every value, dates
 * included, is kept as the string that arrived, so any date arithmetic or comparison needs parsing
 * by the caller. The outer class and InternalSku both implement Serializable, so the whole
 * structure can be written as one object graph.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EstimateTime implements Serializable
{

    /**
     * Initialised empty so a response without the sku key yields an empty list rather than null
     * when Gson constructs the object through its default constructor.
     */
    @SerializedName("sku")
    private List<InternalSku> sku = new ArrayList<>();

    @SerializedName("city")
    private String city;

    /**
     * country_id is a String here, unlike the int ids in Branch, so comparing the two needs a
     * conversion.
     */
    @SerializedName("country_id")
    private String country_id;

    /**
     * message_ar and message_en hold the same message in two languages; nothing in this class
     * chooses between them, so callers pick by language.
     */
    @SerializedName("message_ar")
    private String message_ar;

    @SerializedName("message_en")
    private String message_en;

    /**
     * max_eta and max_collect_eta are raw strings, and no format is enforced on them here.
     */
    @SerializedName("max_eta")
    private String max_eta;

    @SerializedName("max_collect_eta")
    private String max_collect_eta;

    @SerializedName("availability")
    private String availability;

    public List<InternalSku> getSku()
    {
        return sku;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty-list default.
     */
    public void setSku(List<InternalSku> sku)
    {
        this.sku = sku;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCountry_id()
    {
        return country_id;
    }

    public void setCountry_id(String country_id)
    {
        this.country_id = country_id;
    }

    public String getMessage_ar()
    {
        return message_ar;
    }

    public void setMessage_ar(String message_ar)
    {
        this.message_ar = message_ar;
    }

    public String getMessage_en()
    {
        return message_en;
    }

    public void setMessage_en(String message_en)
    {
        this.message_en = message_en;
    }

    public String getMax_eta()
    {
        return max_eta;
    }

    public void setMax_eta(String max_eta)
    {
        this.max_eta = max_eta;
    }

    public String getMax_collect_eta()
    {
        return max_collect_eta;
    }

    public void setMax_collect_eta(String max_collect_eta)
    {
        this.max_collect_eta = max_collect_eta;
    }

    public String getAvailability()
    {
        return availability;
    }

    public void setAvailability(String availability)
    {
        this.availability = availability;
    }


    /**
     * Per-SKU estimate that repeats the outer class's bilingual message pair at item level and
     * refers to a centre by both centre_id and centre_code.
     */
    public static class InternalSku implements Serializable
    {
        @SerializedName("sku")
        private String sku;

        @SerializedName("centre_id")
        private String centre_id;

        @SerializedName("centre_code")
        private String centre_code;

        @SerializedName("centre_type")
        private String centre_type;

        /**
         * eta_date/eta_datetime and ship_date/ship_datetime arrive as separate string pairs, and
         * no consistency between the two halves of a pair is checked.
         */
        @SerializedName("eta_date")
        private String eta_date;

        @SerializedName("ship_date")
        private String ship_date;

        @SerializedName("eta_datetime")
        private String eta_datetime;

        @SerializedName("ship_datetime")
        private String ship_datetime;

        @SerializedName("message_ar")
        private String message_ar;

        @SerializedName("message_en")
        private String message_en;

        @SerializedName("collect_time")
        private String collect_time;


        public String getCentre_id()
        {
            return centre_id;
        }

        public void setCentre_id(String centre_id)
        {
            this.centre_id = centre_id;
        }

        public String getCentre_code()
        {
            return centre_code;
        }

        public void setCentre_code(String centre_code)
        {
            this.centre_code = centre_code;
        }

        public String getCentre_type()
        {
            return centre_type;
        }

        public void setCentre_type(String centre_type)
        {
            this.centre_type = centre_type;
        }

        public String getEta_date()
        {
            return eta_date;
        }

        public void setEta_date(String eta_date)
        {
            this.eta_date = eta_date;
        }

        public String getShip_date()
        {
            return ship_date;
        }

        public void setShip_date(String ship_date)
        {
            this.ship_date = ship_date;
        }

        public String getEta_datetime()
        {
            return eta_datetime;
        }

        public void setEta_datetime(String eta_datetime)
        {
            this.eta_datetime = eta_datetime;
        }

        public String getShip_datetime()
        {
            return ship_datetime;
        }

        public void setShip_datetime(String ship_datetime)
        {
            this.ship_datetime = ship_datetime;
        }

        public String getMessage_ar()
        {
            return message_ar;
        }

        public void setMessage_ar(String message_ar)
        {
            this.message_ar = message_ar;
        }

        public String getMessage_en()
        {
            return message_en;
        }

        public void setMessage_en(String message_en)
        {
            this.message_en = message_en;
        }

        public String getCollect_time()
        {
            return collect_time;
        }

        public void setCollect_time(String collect_time)
        {
            this.collect_time = collect_time;
        }

        public String getSku()
        {
            return sku;
        }

        public void setSku(String sku)
        {
            this.sku = sku;
        }
    }
}
