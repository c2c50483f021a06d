/*
 * Collects the suggestions for one typed query in the order they are added.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions for a typed text.
 */
public class SearchSuggestions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and is never replaced; getSuggestions returns this same list.
     */
    private List<Suggestion> suggestions = new ArrayList<Suggestion>();

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    public void addSuggestion(Suggestion suggestion) {
        suggestions.add(suggestion);
    }
}
