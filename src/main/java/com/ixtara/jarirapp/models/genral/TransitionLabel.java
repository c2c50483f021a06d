/*
 * Holds one translatable label key with its English and Arabic text, mapped by Gson; toString
 * returns the text for the app's current language.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import java.io.Serializable;

public class TransitionLabel implements Serializable
{

    @SerializedName("label_key")
    private String label_key;

    @SerializedName("label_english")
    private String label_english;

    @SerializedName("label_arabia")
    private String label_arabia;

    public String getLabel_key()
    {
        return label_key;
    }

    public void setLabel_key(String label_key)
    {
        this.label_key = label_key;
    }

    public String getLabel_english()
    {
        return label_english;
    }

    public void setLabel_english(String label_english)
    {
        this.label_english = label_english;
    }

    public String getLabel_arabia()
    {
        return label_arabia;
    }

    public void setLabel_arabia(String label_arabia)
    {
        this.label_arabia = label_arabia;
    }

    @Override
    public String toString()
    {
        // Reads the language flag on every call, so the result follows later language changes; it
        // returns null when the chosen language's text was missing from the JSON.
        return (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) ? label_arabia : label_english;
    }
}
