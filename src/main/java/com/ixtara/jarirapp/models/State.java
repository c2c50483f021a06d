/*
 * Holds one state record from the server, with a name per locale. toString picks the name that
 * matches the app's current locale setting, so anything that prints the object through toString
 * shows the localized name, or the default name when none fits.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.MLocales;

import java.io.Serializable;
import java.util.ArrayList;

public class State implements Serializable {
    @SerializedName("tsk")
    private String tsk;

    /**
     * Starts as an empty list, but setLocales can replace it with null, which is why toString
     * checks for null as well as for size.
     */
    @SerializedName("locales")
    private ArrayList<MLocales> locales = new ArrayList<>();

    @SerializedName("country_id")
    private int country_id;
    @SerializedName("state_id")
    private int state_id;
    @SerializedName("state_code")
    private String state_code;
    @SerializedName("default_state_name")
    private String default_state_name;
    @SerializedName("status")
    private int status;

    /**
     * Scans every locale entry and keeps the name of the last one whose locale matches the saved
     * app locale, ignoring case. For example, with entries "en" and "ar" and a saved locale of
     * "EN", the name comes from the "en" entry. If nothing matches, name stays "" and
     * AppConfigHelper.isValid decides whether to fall back to default_state_name.
     */
    @Override
    public String toString() {
        String name = "";
        if (locales != null && locales.size() > 0) {
            String local = SharedPreferencesManger.getInstance(App.getContext()).getLocal();
            for (int i = 0; i < locales.size(); i++) {
                if (locales.get(i).getLocale().equalsIgnoreCase(local))
                    name = locales.get(i).getName();
            }
        }
        if (AppConfigHelper.isValid(name))
            return name;
        else
            return getDefault_state_name();
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getDefault_state_name() {
        return default_state_name;
    }

    public void setDefault_state_name(String default_state_name) {
        this.default_state_name = default_state_name;
    }

    public String getTsk() {
        return tsk;
    }

    public void setTsk(String tsk) {
        this.tsk = tsk;
    }

    public ArrayList<MLocales> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<MLocales> locales) {
        this.locales = locales;
    }
}
