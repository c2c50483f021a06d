/*
 * Holds one city's delivery estimate parsed from JSON: city names and code, English and Arabic
 * delivery dates, express availability, the express promise, costs, a national city id and the
 * expected collection date texts. All fields are final and cross process boundaries through a
 * Parcel. toString shows the city name in the app's current language.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtara.jarirapp.App;

import org.json.JSONObject;

public class ResultDeliveryEstimate implements Result, Parcelable {

    public final String city_eng, city_ara, city_code, deliveryDate, delivery_Date_ara, express_promise, express_cost, standard_cost, expected_collection_date, expected_collection_date_format, expected_collection_date_format_ara, nationalCityId;

    /**
     * True only when the JSON value reads as "1"; optString turns the number 1 into "1", so both
     * the string and the number count, while "true" does not.
     */
    public final boolean express_status;

    /**
     * Costs stay as text and are not parsed to numbers; missing plain keys become empty strings.
     */
    public ResultDeliveryEstimate(JSONObject jsonObject) {
        city_ara = jsonObject.optString("city_ara");
        city_code = jsonObject.optString("city_code");
        city_eng = jsonObject.optString("city_eng");
        deliveryDate = jsonObject.optString("delivery_Date");
        delivery_Date_ara = jsonObject.optString("delivery_Date_ara");
        express_status = jsonObject.optString("express_status").equals("1");
        express_promise = jsonObject.optString("express_promise");
        express_cost = jsonObject.optString("express_cost");
        standard_cost = jsonObject.optString("standard_cost");
        // nationalCityId is null rather than empty when the key is absent, so absence can be told
        // apart from an empty value; the three collection-date fields instead fall back to empty
        // strings.
        if (jsonObject.has("national_city_id"))
            nationalCityId = jsonObject.optString("national_city_id");
        else
            nationalCityId = null;
        if (jsonObject.has("expected_collection_date"))
            expected_collection_date = jsonObject.optString("expected_collection_date");
        else
            expected_collection_date = "";

        if (jsonObject.has("expected_collection_date_format"))
            expected_collection_date_format = jsonObject.optString("expected_collection_date_format");
        else
            expected_collection_date_format = "";

        if (jsonObject.has("expected_collection_date_format_ara"))
            expected_collection_date_format_ara = jsonObject.optString("expected_collection_date_format_ara");
        else
            expected_collection_date_format_ara = "";
    }

    /**
     * Must read in the same order that writeToParcel writes; express_status comes back from a
     * byte, where any nonzero value means true.
     */
    protected ResultDeliveryEstimate(Parcel in) {
        city_eng = in.readString();
        city_ara = in.readString();
        city_code = in.readString();
        deliveryDate = in.readString();
        delivery_Date_ara = in.readString();
        express_status = in.readByte() != 0;
        express_promise = in.readString();
        express_cost = in.readString();
        standard_cost = in.readString();
        // Parcel stores a null string and returns it as null, so an absent nationalCityId survives
        // the round trip.
        nationalCityId = in.readString();
        expected_collection_date = in.readString();
        expected_collection_date_format = in.readString();
        expected_collection_date_format_ara = in.readString();
    }

    public static final Creator<ResultDeliveryEstimate> CREATOR = new Creator<ResultDeliveryEstimate>() {
        @Override
        public ResultDeliveryEstimate createFromParcel(Parcel in) {
            return new ResultDeliveryEstimate(in);
        }

        @Override
        public ResultDeliveryEstimate[] newArray(int size) {
            return new ResultDeliveryEstimate[size];
        }
    };

    @Override
    public String toString() {
        // Shows the Arabic city name only when App.sLanguage is exactly "ar"; any other value
        // shows the English name.
        return App.sLanguage.equals("ar") ? city_ara : city_eng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(city_eng);
            dest.writeString(city_ara);
            dest.writeString(city_code);
            dest.writeString(deliveryDate);
            dest.writeString(delivery_Date_ara);
            dest.writeByte((byte) (express_status ? 1 : 0));
            dest.writeString(express_promise);
            dest.writeString(express_cost);
            dest.writeString(standard_cost);
            dest.writeString(nationalCityId);
            dest.writeString(expected_collection_date);
            dest.writeString(expected_collection_date_format);
            dest.writeString(expected_collection_date_format_ara);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
