/*
 * Holds a list of recent search strings; the constructor and setter keep the caller's list
 * reference instead of copying its entries.
 */
package com.ixtara.jarirapp.models;

import java.util.ArrayList;
import java.util.List;

public class SearchRecent {
    public List<String> arrRecent = new ArrayList<>();

    public SearchRecent(List<String> arrRecent) {
        this.arrRecent = arrRecent;
    }

    public List<String> getArrRecent() {
        return arrRecent;
    }

    public void setArrRecent(List<String> arrRecent) {
        this.arrRecent = arrRecent;
    }
}
