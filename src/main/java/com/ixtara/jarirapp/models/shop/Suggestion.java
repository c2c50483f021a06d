/*
 * Holds one suggested search text and how many products it matches.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

/**
 * A search suggestion with its product count.
 */
public class Suggestion implements Serializable {

    private static final long serialVersionUID = 1L;

    private String suggestion;
    /**
     * Written only through its setter and 0 until set.
     */
    private int productsCount;

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }
}
