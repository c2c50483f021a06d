/*
 * Maps a JSON object holding an attributes object with two consent booleans, read through Gson's
 * annotations.
 */
package com.ixtara.jarirapp.models.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Marketing consent of the customer (myaccount/newsletterUnification).
 */
public class ConsentStatus implements Serializable {

    @SerializedName("attributes")
    @Expose
    private Attributes attributes;

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public static class Attributes implements Serializable {

        /**
         * The underscored names mirror the JSON keys. Each flag is a primitive that stays false
         * unless set true, so false and "not sent" cannot be told apart.
         */
        @SerializedName("c_personalized_mc_optin")
        @Expose
        private boolean c_personalized_mc_optin;

        @SerializedName("c_adv_3p_optin")
        @Expose
        private boolean c_adv_3p_optin;

        public boolean isC_personalized_mc_optin() {
            return c_personalized_mc_optin;
        }

        public boolean isC_adv_3p_optin() {
            return c_adv_3p_optin;
        }
    }
}
