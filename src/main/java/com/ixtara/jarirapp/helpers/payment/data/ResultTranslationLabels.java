package com.ixtara.jarirapp.helpers.payment.data;

import com.ixtara.jarirapp.App;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * data class for response objects of type {@link ServerResponse#TYPE_RENEWAL}
 * it represent an item containing all translation languages of one label
 */

public class ResultTranslationLabels implements Result, Serializable {

    public final String label_key;
    public final String label_english;
    public final String label_arabic;

    public ResultTranslationLabels(JSONObject jsonObject) {
        label_key = jsonObject.optString("label_key");
        label_english = jsonObject.optString("label_english");
        label_arabic = jsonObject.optString("label_arabic");
    }

    @Override
    public String toString() {
        // The label is chosen at call time from App.sLanguage: Arabic when it equals "ar", English
        // for any other value. A null App.sLanguage throws.
        return App.sLanguage.equals("ar")? label_arabic : label_english;
    }
}
