package com.ixtara.jarirapp.events;

import com.ixtara.jarirapp.helpers.api.search.KlevuSuggestions;

/**
 * Carries new suggestions
 * or an update to existing ones
 */
public class UpdateSearchSuggestionsEvent{
    /**
     * The suggestions reference is stored as given, with no null check.
     */
    public final KlevuSuggestions suggestions;
    public final boolean isUpdate;

    public UpdateSearchSuggestionsEvent(KlevuSuggestions suggestions, boolean isUpdate) {
        this.suggestions = suggestions;
        this.isUpdate = isUpdate;
    }
}
