/*
 * Gson fills this from an IP lookup reply: the address, a country name and a code field. After
 * parsing, only the country can be changed, and toString prints all three fields, showing absent
 * ones as the text null.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The device's public IP address and its country (IP lookup).
 */
public class IPModel implements Serializable {

    @SerializedName("ip")
    @Expose
    private String ip;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("cc")
    @Expose
    private String cc;

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        return "IPModel{ip='" + ip + "', country='" + country + "', cc='" + cc + "'}";
    }
}
