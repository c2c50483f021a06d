/*
 * Holds one round of search suggestions: autocomplete entries, product records and the caller's
 * recent-query list. The JSON constructor renders each autocomplete string as HTML and builds a
 * SearchProduct per result object. The second constructor leaves autocomplete and products empty,
 * so only the recent queries are carried; SearchManager posts it before the network reply arrives.
 */
package com.ixtara.jarirapp.helpers.api.search;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import org.json.JSONArray;
import org.json.JSONObject;

public class KlevuSuggestions {

    private static final String TAG = "KlevuSuggestions";

    public final String query;
    public final Spanned[] autoComplete;
    public final SearchProduct[] products;
    public final Spanned[] recentQueries;

    public KlevuSuggestions(String query, JSONObject json, Spanned[] recentQueries) {
        this.query = query;
        JSONArray jsonAutoComplete = json.optJSONArray("autoComplete");
        // A missing "autoComplete" array gives a zero-length array, so the loop never reaches the
        // null jsonAutoComplete.
        autoComplete = new Spanned[jsonAutoComplete == null ? 0 : jsonAutoComplete.length()];
        for (int i = 0; i < autoComplete.length; i++) {
            String suggestion = jsonAutoComplete.optString(i);
            autoComplete[i] = getSuggestion(suggestion);

        }
        JSONArray result = json.optJSONArray("result");
        // A missing "result" array likewise yields no products and skips the loop.
        products = new SearchProduct[result == null ? 0 : result.length()];
        for (int i = 0; i < products.length; i++) {
            products[i] = new SearchProduct(result.optJSONObject(i));
        }
        this.recentQueries = recentQueries;
    }

    public KlevuSuggestions(String query, Spanned[] recentQueries) {
        this.query = query;
        autoComplete = new Spanned[0];
        products = new SearchProduct[0];
        this.recentQueries = recentQueries;
    }

    /**
     * Keeps only the text before the first colon and renders it as HTML, e.g. "<b>pen</b>:12"
     * becomes a bolded "pen". split returns an empty array only when the string is nothing but
     * colons, such as ":", and that case gives empty text.
     */
    private Spanned getSuggestion(String suggestion) {
        String[] split = suggestion.split(":");
        if (split.length == 0) {
            return new SpannableString("");
        }
        return Html.fromHtml(split[0]);
    }

    /**
     * Each field is read with optString, so a missing key becomes an empty string rather than an
     * error.
     */
    public static class SearchProduct {
        public final String sku, currency, id, name, salePrice, imageUrl;

        public final int score;

        public SearchProduct(JSONObject product) {
            sku = product.optString("sku");
            currency = product.optString("currency");
            id = product.optString("id");
            name = product.optString("name");
            salePrice = product.optString("salePrice");
            imageUrl = product.optString("imageUrl");
            // -1 marks that no score was supplied.
            score = -1;
        }

        public SearchProduct(JSONObject product, int score) {
            sku = product.optString("sku");
            currency = product.optString("currency");
            id = product.optString("id");
            name = product.optString("name");
            salePrice = product.optString("salePrice");
            imageUrl = product.optString("imageUrl");
            this.score = score;
        }
    }
}
