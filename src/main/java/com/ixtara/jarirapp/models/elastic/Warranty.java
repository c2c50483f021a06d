/*
 * Gson model of one warranty: code, device_prd, warranted_by text, a details link and a list of
 * ProviderInfo entries, each giving a label, provider name and link. Every field is a string
 * except the provider list, and the class offers getters only.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A warranty of the catalog (get-warranty/{code}), read from the _source of the first hit by
 * WarrantyDeserializer: period, who warrants it, a details link and the service providers.
 */
public class Warranty implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("device_prd")
    @Expose
    private String device_prd;

    @SerializedName("warranted_by")
    @Expose
    private String warranted_by;

    @SerializedName("warranty_dtls_url")
    @Expose
    private String warranty_dtls_url;

    /**
     * Starts empty, and WarrantyDeserializer removes a non-array provider_infos before binding, so
     * this list is empty rather than null when providers come as an object or null; the empty
     * Warranty returned when there are no hits keeps it empty too.
     */
    @SerializedName("provider_infos")
    @Expose
    private ArrayList<ProviderInfo> providerInfos = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getDevice_prd() {
        return device_prd;
    }

    public String getWarranted_by() {
        return warranted_by;
    }

    public String getWarranty_dtls_url() {
        return warranty_dtls_url;
    }

    public ArrayList<ProviderInfo> getProviderInfos() {
        return providerInfos;
    }

    public static class ProviderInfo implements Serializable {

        @SerializedName("label")
        @Expose
        private String label;

        @SerializedName("serv_prov_name")
        @Expose
        private String serv_prov_name;

        @SerializedName("serv_prv_url")
        @Expose
        private String serv_prv_url;

        public String getLabel() {
            return label;
        }

        public String getServ_prov_name() {
            return serv_prov_name;
        }

        public String getServ_prv_url() {
            return serv_prv_url;
        }
    }
}
