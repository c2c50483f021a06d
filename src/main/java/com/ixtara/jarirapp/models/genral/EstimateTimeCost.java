/*
 * Describes one delivery or collection option with its estimated dates, bilingual messages and a
 * nested Cost block. All of it is mapped from JSON by Gson and is Serializable, so an option can
 * be passed around whole. Besides the server fields, name, type and selected are plain read-write
 * fields, so they can be changed after parsing. Cost holds the method details and pricing, and it
 * mixes string amounts with a float shipping cost.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EstimateTimeCost implements Serializable
{
    /**
     * Two type constants; nothing in this class compares type against them, and the type field
     * accepts any string.
     */
    public static final String TYPE_EXP = "EXP";
    public static final String TYPE_STD = "STD";

    @SerializedName("centre_id")
    private String centre_id;

    @SerializedName("centre_code")
    private String centre_code;

    @SerializedName("centre_type")
    private String centre_type;

    /**
     * Date and datetime values are kept as unparsed strings; the same set of fields also appears
     * in EstimateTime.InternalSku.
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

    /**
     * Null when the JSON has no cost key, so callers of getCost must check for null before reading
     * amounts.
     */
    @SerializedName("cost")
    private Cost cost;

    @SerializedName("collect_time")
    private String collect_time;

    @SerializedName("name")
    private String name;

    /**
     * A primitive boolean, so an absent key leaves it false; setSelected changes it in memory
     * only.
     */
    @SerializedName("selected")
    private boolean selected;

    @SerializedName("type")
    private String type;

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public Cost getCost()
    {
        return cost;
    }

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

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Replacing cost swaps the whole Cost block rather than merging individual fields.
     */
    public void setCost(Cost cost)
    {
        this.cost = cost;
    }

    /**
     * Pricing for one method. base_amount, box_cost and free_shipping_total are Strings while
     * shipping_cost is a float, so any sum needs the strings parsed first, and a non-numeric
     * string makes Float.parseFloat throw NumberFormatException.
     */
    public static class Cost implements Serializable
    {
        @SerializedName("method_title")
        private String method_title;

        @SerializedName("method_code")
        private String method_code;

        @SerializedName("base_amount")
        private String base_amount;

        @SerializedName("box_cost")
        private String box_cost;

        /**
         * A missing shipping_cost reads as 0.0, the same as a zero charge, so absence and zero
         * cannot be told apart.
         */
        @SerializedName("shipping_cost")
        private float shipping_cost;

        /**
         * available and is_default are primitives and default to false when their keys are absent.
         */
        @SerializedName("available")
        private boolean available;

        @SerializedName("free_shipping_total")
        private String free_shipping_total;

        @SerializedName("is_default")
        private boolean is_default;

        /**
         * showroom_flag is a String rather than a boolean, so it must be compared as text.
         */
        @SerializedName("showroom_flag")
        private String showroom_flag;

        public String getMethod_title()
        {
            return method_title;
        }

        public void setMethod_title(String method_title)
        {
            this.method_title = method_title;
        }

        public String getMethod_code()
        {
            return method_code;
        }

        public void setMethod_code(String method_code)
        {
            this.method_code = method_code;
        }

        public String getBase_amount()
        {
            return base_amount;
        }

        public void setBase_amount(String base_amount)
        {
            this.base_amount = base_amount;
        }

        public String getBox_cost()
        {
            return box_cost;
        }

        public void setBox_cost(String box_cost)
        {
            this.box_cost = box_cost;
        }

        public float getShipping_cost()
        {
            return shipping_cost;
        }

        public void setShipping_cost(float shipping_cost)
        {
            this.shipping_cost = shipping_cost;
        }

        public boolean isAvailable()
        {
            return available;
        }

        public void setAvailable(boolean available)
        {
            this.available = available;
        }

        public String getFree_shipping_total()
        {
            return free_shipping_total;
        }

        public void setFree_shipping_total(String free_shipping_total)
        {
            this.free_shipping_total = free_shipping_total;
        }

        public boolean isIs_default()
        {
            return is_default;
        }

        public void setIs_default(boolean is_default)
        {
            this.is_default = is_default;
        }

        public String getShowroom_flag()
        {
            return showroom_flag;
        }

        public void setShowroom_flag(String showroom_flag)
        {
            this.showroom_flag = showroom_flag;
        }
    }
}
