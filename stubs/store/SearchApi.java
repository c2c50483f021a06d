/*
 * Part of the store stand-in (see StoreServer): the search provider (its hosts
 * mecsv2.klevu.com, eucs30v2.ksearchnet.com, eucs31v2.ksearchnet.com, path
 * cloud-search/n-search/). The ticket names the store ("..._SA_EN"). "search" matches the query
 * words against product names, brands, categories and attribute values of the catalogue (with the
 * synonyms of search.json) and records the term; "webstorePopularSearches" ranks the seed terms
 * of search.json together with the terms searched so far.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class SearchApi extends Area {

    public SearchApi(Store store) {
        super(store);
        on("GET", "webstorePopularSearches", (c, p) -> popular(c));
        on("*", "search", (c, p) -> search(c));
    }

    @Override
    protected boolean serves(String host) {
        return host.endsWith("klevu.com") || host.endsWith("ksearchnet.com");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath.startsWith("cloud-search/n-search/") ? call.rawPath.substring("cloud-search/n-search/".length()) : null;
    }

    /** "YOUR_KLEVU_TICKET_KW_AR" gives the kw_ar store view. */
    private Shop shop(Call c) {
        String t = c.q("ticket").toLowerCase(Locale.ROOT);
        String key = t.length() >= 5 ? t.substring(t.length() - 5) : "sa_en";
        return new Shop(store.data, key);
    }

    private Reply popular(Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (com.google.gson.JsonElement e : Json.array(store.data.object("search"), "popular")) {
            counts.merge(Json.str(e.getAsJsonObject(), "term"), (int) Json.num(e.getAsJsonObject(), "count"), Integer::sum);
        }
        for (Map.Entry<String, Integer> e : store.searchTerms().entrySet()) counts.merge(e.getKey(), e.getValue(), Integer::sum);
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        int top = Catalog.parseInt(c.q("topN"), 5);
        JsonArray out = new JsonArray();
        for (int i = 0; i < ranked.size() && i < top; i++) out.add(Json.obj("term", ranked.get(i).getKey()));
        return Reply.json(Json.obj("popularSearches", out));
    }

    private Reply search(Call c) {
        Shop shop = shop(c);
        String term = c.q("term").trim();
        store.searched(term);
        List<String> words = new ArrayList<>();
        JsonObject synonyms = Json.object(store.data.object("search"), "synonyms");
        for (String w : term.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (w.isEmpty()) continue;
            words.add(synonyms.has(w) ? Json.str(synonyms, w) : w);
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : store.data.products()) {
            if (!Catalog.sold(p, shop.country()) || Json.num(p, "visibility") == 1) continue;
            String text = haystack(p).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!text.contains(w)) all = false;
            if (all) hits.add(p);
        }
        String filterResults = c.q("filterResults");
        int offset = Catalog.parseInt(c.q("paginationStartsFrom"), 0);
        int limit = Catalog.parseInt(c.q("noOfResults"), 20);
        Map<String, Integer> brands = new TreeMap<>();
        double min = Double.MAX_VALUE, max = 0;
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject p : hits) {
            String brand = Json.str(Catalog.brand(store.data, Json.str(p, "brand")), "label");
            brands.merge(brand, 1, Integer::sum);
            double price = shop.money(Catalog.finalPrice(p));
            min = Math.min(min, price);
            max = Math.max(max, price);
            String applied = c.q("applyFilters");
            if (applied.startsWith("brand:") && !applied.substring(6).equalsIgnoreCase(brand)) continue;
            if (filterResults.startsWith("category:") && !haystack(p).toLowerCase(Locale.ROOT).contains(filterResults.substring(9).toLowerCase(Locale.ROOT))) continue;
            filtered.add(p);
        }
        JsonArray result = new JsonArray();
        JsonArray autoComplete = new JsonArray();
        for (int i = offset; i < filtered.size() && result.size() < limit; i++) {
            JsonObject p = filtered.get(i);
            JsonObject s = Catalog.source(store, shop, p);
            result.add(Json.obj("sku", Json.str(p, "sku"), "id", Json.str(p, "id"), "name", Json.str(s, "name"), "currency", shop.currency(),
                    "salePrice", String.valueOf(Json.num(s, "final_price")), "imageUrl", shop.media("/media/" + Json.str(s, "image"))));
            if (autoComplete.size() < 5) autoComplete.add(Json.str(s, "name"));
        }
        JsonArray options = new JsonArray();
        for (Map.Entry<String, Integer> b : brands.entrySet()) {
            options.add(Json.obj("name", b.getKey(), "value", b.getKey(), "count", b.getValue(), "selected", c.q("applyFilters").equalsIgnoreCase("brand:" + b.getKey())));
        }
        JsonArray filters = new JsonArray();
        filters.add(Json.obj("key", "brand", "label", shop.arabic ? "العلامة التجارية" : "Brand", "options", options));
        return Reply.json(Json.obj("meta", Json.obj("totalResultsFound", filtered.size(), "noOfResults", limit, "paginationStartFrom", offset),
                "result", result, "autoComplete", autoComplete, "filters", filters,
                "price", Json.obj("min", hits.isEmpty() ? "0" : String.valueOf(min), "max", hits.isEmpty() ? "0" : String.valueOf(max))));
    }

    private String haystack(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        sb.append(Json.str(p, "name_en")).append(' ').append(Json.str(p, "name_ar")).append(' ').append(Json.str(p, "sku")).append(' ');
        JsonObject b = Catalog.brand(store.data, Json.str(p, "brand"));
        sb.append(Json.str(b, "label")).append(' ').append(Json.str(b, "label_ar")).append(' ');
        for (com.google.gson.JsonElement e : Json.array(p, "category_ids")) {
            JsonObject cat = store.data.category(e.getAsInt());
            if (cat != null) sb.append(Json.str(cat, "name_en")).append(' ').append(Json.str(cat, "name_ar")).append(' ').append(Json.str(cat, "category_code")).append(' ');
        }
        for (Map.Entry<String, com.google.gson.JsonElement> a : Json.object(p, "attributes").entrySet()) sb.append(a.getValue().getAsString()).append(' ');
        return sb.toString();
    }
}
