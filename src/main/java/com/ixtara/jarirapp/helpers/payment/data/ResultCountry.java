/*
 * Holds a country's English name, Arabic name and code, built from JSON or directly, with optional
 * language, flag and index values depending on the constructor used. getName and toString choose
 * the Arabic or English name by reading the isArabic setting from SharedPreferencesManger on every
 * call, so the text follows the current setting without rebuilding the object.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import org.json.JSONObject;

public class ResultCountry {
    private final String name_en, name_ar, country_code;
    private String lang;
    private int flag;
    private int index;

    /**
     * Reads the keys nameEn, nameAr and country_code, and missing keys become empty strings. lang,
     * flag and index keep their defaults of null, 0 and 0.
     */
    public ResultCountry(JSONObject jsonObject) {
        name_en = jsonObject.optString("nameEn");
        name_ar = jsonObject.optString("nameAr");
        country_code = jsonObject.optString("country_code");
    }

    public ResultCountry(String name_en, String name_ar, String country_code) {
        this.name_en = name_en;
        this.name_ar = name_ar;
        this.country_code = country_code;
    }

    /**
     * Only this constructor and setIndex assign index; otherwise it stays 0.
     */
    public ResultCountry(String name_en, String name_ar, String country_code,int index) {
        this.name_en = name_en;
        this.name_ar = name_ar;
        this.country_code = country_code;
        this.index = index;
    }

    public ResultCountry(String name_en, String name_ar, String country_code, String lang, int flag) {
        this.name_en = name_en;
        this.name_ar = name_ar;
        this.country_code = country_code;
        this.lang = lang;
        this.flag = flag;
    }

    public String getCode() {
        return country_code;
    }

    public String getName() {
        return SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? name_ar : name_en;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_ar() {
        return name_ar;
    }

    @Override
    public String toString() {
        // Gives the code, four spaces, then the name in the current language: code "X" with
        // English name "Y" gives "X    Y".
        return SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? country_code + "    " + name_ar : country_code + "    " + name_en;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
