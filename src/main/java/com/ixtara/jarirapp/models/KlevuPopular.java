/*
 * Gson target for the popular search terms under popularSearches, each wrapped in an InnerPopular
 * with one term field. The @Expose marks only matter if Gson excludes unannotated fields. The list
 * stays empty when the key is missing.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KlevuPopular implements Serializable {

    @Expose
    @SerializedName("popularSearches")
    private ArrayList<InnerPopular> popularSearches = new ArrayList<>();


    public class InnerPopular implements Serializable {

        @Expose
        @SerializedName("term")
        private String term;

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }

    public ArrayList<InnerPopular> getPopularSearches() {
        return popularSearches;
    }

    public void setPopularSearches(ArrayList<InnerPopular> popularSearches) {
        this.popularSearches = popularSearches;
    }

}
