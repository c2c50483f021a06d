/*
 * Holds one shopping-guide entry read from JSON: PDF link, thumbnail, serial, language, Arabic and
 * English titles, type and orientation. It is Parcelable so it can be passed between Android
 * components, and ServerResponse builds it when a reply's type is "shopping_guide". The JSON
 * constructor and the Parcel constructor fill the same eight fields. writeToParcel must write them
 * in exactly the order the Parcel constructor reads them.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * data class for response objects of type {@link ServerResponse#TYPE_SHOPPING_GUIDE}
 */
public class ResultShoppingGuide implements Result, Parcelable{

    public static final String TYPE_GUIDE = "guide";
    public static final String TYPE_FLIER = "flier";
    public static final String TYPE_CATALOG = "catalog";

    public static final String ORIENTATION_PORTRAIT = "portrait";
    public static final String ORIENTATION_LANDSCAPE = "landscape";


    public final String orientation;
    public final String pdf;
    public final String serial;
    public final String thumbnail;
    public final String language;
    public final String title_ar;
    public final String title_en;
    public final String type;



    public ResultShoppingGuide(JSONObject jsonObject) {
        // Orientation defaults to landscape when the key is absent; the other seven fields default
        // to empty strings.
        orientation = jsonObject.optString("orientation",ORIENTATION_LANDSCAPE);
        pdf = jsonObject.optString("pdf");
        serial = jsonObject.optString("serial");
        thumbnail = jsonObject.optString("thumbnail");
        language = jsonObject.optString("language");
        title_ar = jsonObject.optString("title_ar");
        title_en = jsonObject.optString("title_en");
        type = jsonObject.optString("type");
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding, removing or reordering
     * a field must change both methods together, or every later field is read into the wrong slot.
     */
    protected ResultShoppingGuide(Parcel in) {
        orientation = in.readString();
        pdf = in.readString();
        serial = in.readString();
        thumbnail = in.readString();
        language = in.readString();
        title_ar = in.readString();
        title_en = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orientation);
        dest.writeString(pdf);
        dest.writeString(serial);
        dest.writeString(thumbnail);
        dest.writeString(language);
        dest.writeString(title_ar);
        dest.writeString(title_en);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ResultShoppingGuide> CREATOR = new Creator<ResultShoppingGuide>() {
        @Override
        public ResultShoppingGuide createFromParcel(Parcel in) {
            return new ResultShoppingGuide(in);
        }

        @Override
        public ResultShoppingGuide[] newArray(int size) {
            return new ResultShoppingGuide[size];
        }
    };
}
