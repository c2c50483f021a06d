/*
 * Part of the store stand-in (see StoreServer): the search provider (its hosts
 * mecsv2.klevu.com, eucs30v2.ksearchnet.com, eucs31v2.ksearchnet.com, path
 * cloud-search/n-search/). The ticket names the store ("..._SA_EN"). "search" matches the query
 * words against product names, brands, categories and attribute values of the catalogue (with the
 * synonyms of search.json) and records a search's term (once; search-as-you-type is no search),
 * offers the brands and filterable attributes of
 * the hits as filters, applies the chosen ones ("applyFilters"), sorts by price ("sortOrder" lth or
 * htl) and pages the result; "webstorePopularSearches" ranks the seed terms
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
        // Search-as-you-type sends no page; paging, filters and sort reload the same search.
        if ("0".equals(c.q("paginationStartsFrom")) && !c.query.containsKey("applyFilters")) store.searched(term);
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
        Map<String, List<String>> applied = applied(c.q("applyFilters"));
        Map<String, Map<String, Integer>> options = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = 0;
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject p : hits) {
            Map<String, String> values = facets(p);
            for (Map.Entry<String, String> v : values.entrySet()) {
                options.computeIfAbsent(v.getKey(), k -> new TreeMap<>()).merge(v.getValue(), 1, Integer::sum);
            }
            double price = shop.money(Catalog.finalPrice(p));
            min = Math.min(min, price);
            max = Math.max(max, price);
            if (filterResults.startsWith("category:") && !haystack(p).toLowerCase(Locale.ROOT).contains(filterResults.substring(9).toLowerCase(Locale.ROOT))) continue;
            if (!matches(values, price, applied)) continue;
            filtered.add(p);
        }
        if ("lth".equals(c.q("sortOrder"))) filtered.sort(java.util.Comparator.comparingDouble(Catalog::finalPrice));
        else if ("htl".equals(c.q("sortOrder"))) filtered.sort(java.util.Comparator.comparingDouble(p -> -Catalog.finalPrice(p)));
        JsonArray result = new JsonArray();
        JsonArray autoComplete = new JsonArray();
        for (int i = offset; i < filtered.size() && result.size() < limit; i++) {
            JsonObject p = filtered.get(i);
            JsonObject s = Catalog.source(store, shop, p);
            result.add(Json.obj("sku", Json.str(p, "sku"), "id", Json.str(p, "id"), "name", Json.str(s, "name"), "currency", shop.currency(),
                    "salePrice", String.valueOf(Json.num(s, "final_price")), "imageUrl", shop.media("/media/" + Json.str(s, "image"))));
            if (autoComplete.size() < 5) autoComplete.add(Json.str(s, "name"));
        }
        JsonArray filters = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> f : options.entrySet()) {
            JsonArray opts = new JsonArray();
            for (Map.Entry<String, Integer> o : f.getValue().entrySet()) {
                boolean selected = applied.getOrDefault(f.getKey(), List.of()).contains(o.getKey().toLowerCase(Locale.ROOT));
                opts.add(Json.obj("name", o.getKey(), "value", f.getKey() + ":" + o.getKey(), "count", o.getValue(), "selected", selected));
            }
            JsonObject def = Catalog.attribute(store.data, f.getKey());
            filters.add(Json.obj("key", f.getKey(), "label", def == null ? f.getKey() : shop.text(def, "label"), "options", opts));
        }
        return Reply.json(Json.obj("meta", Json.obj("totalResultsFound", filtered.size(), "noOfResults", limit, "paginationStartFrom", offset),
                "result", result, "autoComplete", autoComplete, "filters", filters,
                "price", Json.obj("min", hits.isEmpty() ? "0" : String.valueOf(min), "max", hits.isEmpty() ? "0" : String.valueOf(max))));
    }

    /** The product's filterable values: brand label and the filterable attributes. */
    private Map<String, String> facets(JsonObject p) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("brand", Json.str(Catalog.brand(store.data, Json.str(p, "brand")), "label"));
        for (Map.Entry<String, com.google.gson.JsonElement> a : Json.object(p, "attributes").entrySet()) {
            JsonObject def = Catalog.attribute(store.data, a.getKey());
            if (def != null && Json.num(def, "is_filterable") != 0) values.put(a.getKey(), a.getValue().getAsString());
        }
        return values;
    }

    /** applyFilters: "key:value" segments joined by ";;" (klevu_price:min-max is the price range). */
    static Map<String, List<String>> applied(String applyFilters) {
        Map<String, List<String>> applied = new LinkedHashMap<>();
        for (String segment : applyFilters.split(";;")) {
            int colon = segment.indexOf(':');
            if (colon <= 0) continue;
            applied.computeIfAbsent(segment.substring(0, colon).trim(), k -> new ArrayList<>())
                    .add(segment.substring(colon + 1).trim().toLowerCase(Locale.ROOT));
        }
        return applied;
    }

    /** Values of one key are alternatives; different keys must all match. */
    static boolean matches(Map<String, String> values, double price, Map<String, List<String>> applied) {
        for (Map.Entry<String, List<String>> a : applied.entrySet()) {
            if (a.getKey().equals("klevu_price")) {
                String[] range = a.getValue().get(0).split("-");
                if (range.length == 2 && (price < Catalog.parseDouble(range[0]) || price > Catalog.parseDouble(range[1]))) return false;
            } else if (!a.getValue().contains(values.getOrDefault(a.getKey(), "").toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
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
