/*
 * Parses the text content of a suggestions element into SearchSuggestions. The text is split on
 * the ::sep:: marker into alternating suggestion and count pieces. Each pair becomes one
 * Suggestion.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.SearchSuggestions;
import com.ixtara.jarirapp.models.shop.Suggestion;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "suggestions")
public class InternalSearchSuggestions implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;
    private static final String SUGGESTIONS_SPLIT_REGEX = "::sep::";

    @Text(required = false)
    private String suggestionsString;

    @Override
    public Object convertToPublicModel()
    {
        SearchSuggestions searchSuggestions = new SearchSuggestions();
        // Null, empty or whitespace-only text returns an empty result.
        if (suggestionsString == null || suggestionsString.trim().isEmpty())
        {
            return searchSuggestions;
        }

        String suggestionsStrings[] = suggestionsString.split(SUGGESTIONS_SPLIT_REGEX);

        if (suggestionsStrings == null)
        {
            return searchSuggestions;
        }

        // entries come in pairs: suggestion text followed by its products count
        for (int i = 0; i < suggestionsStrings.length; i+=2)
        {
            // An odd trailing piece has no count and ends the loop. For "a::sep::3::sep::b" the
            // split gives three pieces, so only a, with count 3, is added.
            if (suggestionsStrings.length < (i + 2))
            {
                return searchSuggestions;
            }

            Suggestion suggestion = new Suggestion();
            suggestion.setSuggestion(suggestionsStrings[i]);
            try
            {
                // Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and "010"
                // gives 8.
                suggestion.setProductsCount(Integer.decode(suggestionsStrings[i+1]));
            }
            catch (NumberFormatException e)
            {
                // A bad count is only logged; the suggestion is still added, with no count set.
                e.printStackTrace();
            }
            searchSuggestions.addSuggestion(suggestion);
        }
        return searchSuggestions;
    }
}
