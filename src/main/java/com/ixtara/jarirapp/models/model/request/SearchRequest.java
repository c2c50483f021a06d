/*
 * Pairs a search query with a CategoryModificators object. The constructor sets the query and
 * leaves the modifiers null until setModificators is called.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;
import com.ixtara.jarirapp.models.shop.CategoryModificators;

/**
 * A catalogue search: the query and its filter/sort modifiers.
 */
public class SearchRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String query;
    private CategoryModificators modificators;

    public void setQuery(String query) {
        this.query = query;
    }

    public CategoryModificators getModificators() {
        return modificators;
    }

    public void setModificators(CategoryModificators modificators) {
        this.modificators = modificators;
    }

    public SearchRequest(String query) {
        this.query = query;
    }
}
