/*
 * Part of the store stand-in (see StoreServer): the catalogue as the app's search index shows it.
 * Products of the data file become Elasticsearch-style hits ("hits.hits[]._source") in the
 * store's language and currency, with stock status from the data less what orders took, and a
 * query over the catalogue's key/value path grammar (sku, id, category_ids, brand, filters,
 * price range, sort, size/from, aggregations).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Catalog {
    private Catalog() {
    }

    public static boolean sold(JsonObject p, String country) {
        return Json.allows(p, "countries", country);
    }

    public static int stock(Store store, JsonObject p, String country) {
        return Math.max(0, (int) Json.num(Json.object(p, "stock"), country.toUpperCase()) - store.ordered(Json.str(p, "sku"), country));
    }

    /** AVAILABLE, PREORDER, BACKORDER or OUTOFSTOCK in the country. */
    public static String status(Store store, JsonObject p, String country) {
        if (!sold(p, country)) return "OUTOFSTOCK";
        if (stock(store, p, country) > 0) return "AVAILABLE";
        if (Json.bool(p, "preorder")) return "PREORDER";
        if (Json.bool(p, "backorder")) return "BACKORDER";
        return "OUTOFSTOCK";
    }

    /** Stock of the SKU in the country as stock/getavailability and cart lines report it. */
    public static JsonObject stockEntry(Store store, JsonObject p, String country) {
        String status = status(store, p, country);
        int qty = stock(store, p, country);
        return Json.obj("sku_code", Json.str(p, "sku"), "stock_status", "AVAILABLE".equals(status), "stock_qty", qty,
                "available_qty", Math.min(qty, (int) Json.num(p, "max_sale_qty")), "preorder_qty", "PREORDER".equals(status) ? (int) Json.num(p, "max_sale_qty") : 0,
                "backorder_qty", "BACKORDER".equals(status) ? (int) Json.num(p, "max_sale_qty") : 0, "out_of_stock_threshold", 0,
                "stock_availablity", status, "seller_name", "");
    }

    /** The average of the product's reviews to one decimal (0 without any), and their count. */
    public static double[] rating(Store store, String sku) {
        double sum = 0;
        int count = 0;
        synchronized (store) {
            for (JsonObject r : store.reviews.getOrDefault(sku, new ArrayList<>())) {
                sum += Json.num(r, "rating");
                count++;
            }
        }
        return new double[]{count == 0 ? 0 : Math.round(sum / count * 10) / 10.0, count};
    }

    /** Price after a special price, in the base currency. */
    public static double finalPrice(JsonObject p) {
        double special = Json.num(p, "special_price");
        double price = Json.num(p, "price");
        return special > 0 && special < price ? special : price;
    }

    /** The price (base currency) the product's "sku_cross" offers the item at, or -1. */
    public static double crossPrice(JsonObject offering, String sku) {
        for (String offer : Json.str(offering, "sku_cross").split(",")) {
            String[] o = offer.split(";");
            if (o.length > 1 && o[0].equals(sku)) return Double.parseDouble(o[1]);
        }
        return -1;
    }

    public static JsonObject brand(Data data, String code) {
        JsonObject b = data.find("brands", "code", code);
        return b == null ? Json.obj("code", code, "label", code) : b;
    }

    public static int level(Data data, int categoryId) {
        int level = 1;
        JsonObject c = data.category(categoryId);
        while (c != null) {
            level++;
            String parent = Json.str(c, "parent_id");
            c = parent.matches("\\d+") ? data.category(Integer.parseInt(parent)) : null;
        }
        return level;
    }

    /** The product as the index holds it for this store view. */
    public static JsonObject source(Store store, Shop shop, JsonObject p) {
        Data data = store.data;
        String sku = Json.str(p, "sku");
        double price = Json.num(p, "price");
        double fin = finalPrice(p);
        double vat = shop.vatPercent();
        String status = status(store, p, shop.country());
        JsonObject s = new JsonObject();
        s.addProperty("id", p.get("id").getAsInt());
        s.addProperty("sku", sku);
        s.addProperty("item_number", Json.str(p, "item_number"));
        s.addProperty("type_id", Json.str(p, "type_id"));
        s.addProperty("name", shop.text(p, "name"));
        s.addProperty("short_description", shop.text(p, "short_description"));
        s.addProperty("description", shop.text(p, "description"));
        JsonObject brand = brand(data, Json.str(p, "brand"));
        s.addProperty("brand", Json.str(brand, "label"));
        s.add("brands_data", Json.obj("id", brand.has("id") ? brand.get("id").getAsInt() : 0, "code", Json.str(brand, "code"),
                "label", Json.str(brand, "label"), "label_translation", shop.arabic ? Json.str(brand, "label_ar") : Json.str(brand, "label"),
                "image", shop.relative(Json.str(brand, "image"), "/media/brands/"), "content_provider", Json.str(brand, "content_provider")));
        JsonArray cats = new JsonArray();
        for (JsonElement e : Json.array(p, "category_ids")) {
            JsonObject c = data.category(e.getAsInt());
            if (c == null) continue;
            cats.add(Json.obj("category_id", e.getAsInt(), "name", shop.text(c, "name"), "position", (int) Json.num(c, "position"), "level", level(data, e.getAsInt())));
        }
        s.add("category", cats);
        s.addProperty("price", shop.money(price));
        s.addProperty("regular_price", shop.money(price));
        s.addProperty("final_price", shop.money(fin));
        s.addProperty("special_price", fin < price ? shop.money(fin) : 0);
        s.addProperty("price_ex_tax", shop.round(shop.money(price) / (1 + vat / 100)));
        s.addProperty("final_price_ex_tax", shop.round(shop.money(fin) / (1 + vat / 100)));
        s.addProperty("discount", fin < price ? String.valueOf(Math.round((price - fin) * 100 / price)) : "");
        s.addProperty("product_save", fin < price ? String.valueOf(shop.money(price - fin)) : "");
        s.addProperty("ox_discount_percent", Json.num(Json.array(data.object("discount_cards"), "cards").get(0).getAsJsonObject(), "discount_percent"));
        // The button the stock calls for, as the app itself maps a stock status to one.
        s.addProperty("display_button", "OUTOFSTOCK".equals(status) ? "NOT_ONLINE" : "BACKORDER".equals(status) ? "RESERVE"
                : "PREORDER".equals(status) ? "PREORDER" : Json.str(p, "display_button"));
        s.addProperty("fulfilment_type", Json.str(p, "fulfilment_type"));
        s.addProperty("visibility", (int) Json.num(p, "visibility"));
        s.addProperty("min_sale_qty", (int) Json.num(p, "min_sale_qty"));
        s.addProperty("max_sale_qty", (int) Json.num(p, "max_sale_qty"));
        s.addProperty("qty_increments", Json.num(p, "qty_increments"));
        s.addProperty("weight", Json.str(p, "weight"));
        JsonArray images = Json.array(p, "images");
        String image = images.size() > 0 ? shop.relative(images.get(0).getAsString(), "/media/") : "";
        s.addProperty("image", image);
        s.addProperty("small_image", image);
        s.addProperty("thumbnail", image);
        JsonArray gallery = new JsonArray();
        for (int i = 0; i < images.size(); i++) {
            gallery.add(Json.obj("type", "image", "image", shop.relative(images.get(i).getAsString(), "/media/"), "lab", shop.text(p, "name"), "pos", String.valueOf(i + 1)));
        }
        s.add("media_gallery", gallery);
        s.addProperty("url_key", Json.str(p, "url_key"));
        s.addProperty("url_path", Json.str(p, "url_key") + ".html");
        s.addProperty("family_code", Json.str(p, "family_code"));
        if (p.has("jarir_master_tag")) s.addProperty("jarir_master_tag", Json.str(p, "jarir_master_tag"));
        // A notice the customer agrees to before the product is added (a CMS block's id).
        if (p.has("before_addtocart_popup_block")) s.addProperty("before_addtocart_popup_block", Json.str(p, "before_addtocart_popup_block"));
        s.addProperty("item_warranty_code", Json.str(p, "item_warranty_code"));
        s.addProperty("protection_service_sku", Json.str(p, "protection_service_sku"));
        // Items offered at a lower price with this one ("sku;price,..."), priced in this store's currency.
        StringBuilder cross = new StringBuilder();
        for (String offer : Json.str(p, "sku_cross").split(",")) {
            String[] o = offer.split(";");
            if (o.length > 1) cross.append(cross.length() > 0 ? "," : "").append(o[0]).append(';').append(shop.money(Double.parseDouble(o[1])));
        }
        if (cross.length() > 0) s.addProperty("sku_cross", cross.toString());
        // Free gifts with this one ("sku,..."), and what they are worth here (their prices, whole units).
        if (p.has("appended_gifts")) {
            double worth = 0;
            for (String g : Json.str(p, "appended_gifts").split(",")) if (data.product(g.split(";")[0]) != null) worth += Json.num(data.product(g.split(";")[0]), "price");
            s.addProperty("appended_gifts", Json.str(p, "appended_gifts"));
            s.addProperty("gifts_worth", String.valueOf(Math.round(shop.money(worth))));
        }
        s.addProperty("tabby_enable", (int) Json.num(p, "tabby_enable"));
        // Related products: similar ones and ones bought with it ("sku,..."), accessory groups
        // ({"title": {"en_US", "ar_SA"}, "skus": "sku;..."}).
        if (p.has("alternative_item")) s.addProperty("alternative_item", Json.str(p, "alternative_item"));
        if (p.has("bought_together")) s.addProperty("bought_together", Json.str(p, "bought_together"));
        if (p.has("suggested_accessories")) s.add("suggested_accessories", p.get("suggested_accessories"));
        // A configurable product: an option for each attribute its children differ in (each value
        // once, its label as its index, as the children carry it) and its children sold here.
        if (p.has("children")) {
            JsonArray options = new JsonArray();
            JsonArray children = new JsonArray();
            for (JsonElement code : Json.array(p, "configurable_attributes")) {
                JsonArray values = new JsonArray();
                for (JsonElement c : Json.array(p, "children")) {
                    String v = Json.str(Json.object(data.product(c.getAsString()), "attributes"), code.getAsString());
                    if (!values.contains(Json.obj("value_index", v, "label", v))) values.add(Json.obj("value_index", v, "label", v));
                }
                JsonObject def = attribute(data, code.getAsString());
                options.add(Json.obj("attribute_code", code.getAsString(), "label", def == null ? code.getAsString() : shop.text(def, "label"), "values", values));
            }
            for (JsonElement c : Json.array(p, "children")) {
                if (sold(data.product(c.getAsString()), shop.country())) children.add(source(store, shop, data.product(c.getAsString())));
            }
            s.add("configurable_options", options);
            s.add("configurable_children", children);
        }
        // The rating and its count are those of the product's reviews, the ones the reviews route serves.
        double[] rating = rating(store, sku);
        s.addProperty("rating", String.format(java.util.Locale.ROOT, "%.1f", rating[0]));
        s.addProperty("rating_summary", String.valueOf(Math.round(rating[0] * 20)));
        s.addProperty("starRatings", String.format(java.util.Locale.ROOT, "%.1f", rating[0]));
        s.addProperty("reviews_count", (int) rating[1]);
        JsonObject attrs = Json.object(p, "attributes");
        StringBuilder codes = new StringBuilder();
        for (Map.Entry<String, JsonElement> a : attrs.entrySet()) {
            s.add(a.getKey(), a.getValue());
            if (codes.length() > 0) codes.append('#');
            codes.append(a.getKey());
        }
        s.addProperty("additional_attribute_codes", codes.toString());
        JsonArray tags = new JsonArray();
        int t = 0;
        for (JsonElement e : Json.array(p, "tags")) {
            t++;
            tags.add(Json.obj("id", String.valueOf(t), "label", e.getAsString(), "image", "", "priority", String.valueOf(t), "showondesktop", "1", "showonmobile", "1"));
        }
        s.add("producttag_data", tags);
        int qty = stock(store, p, shop.country());
        s.add("stock", Json.obj("product_id", p.get("id").getAsInt(), "qty", qty, "is_in_stock", "AVAILABLE".equals(status),
                "min_sale_qty", (int) Json.num(p, "min_sale_qty"), "max_sale_qty", (int) Json.num(p, "max_sale_qty"), "qty_increments", 1));
        s.addProperty("inStock", "AVAILABLE".equals(status) ? "1" : "0");
        s.addProperty("addtocart", "OUTOFSTOCK".equals(status) ? "0" : "1");
        s.addProperty("homedelivery_enable", "1");
        s.addProperty("showroom_collection", "digital".equals(Json.str(p, "fulfilment_type")) ? "0" : "1");
        // Showroom stock can be checked for goods the showrooms hold, where the store offers the check.
        s.addProperty("check_availability_status", "digital".equals(Json.str(p, "fulfilment_type")) ? 0 : (int) Json.num(shop.config, "display_checkavailability"));
        s.addProperty("is_giftitem", false);
        s.addProperty("is_protection_service", "digital".equals(Json.str(p, "fulfilment_type")));
        s.addProperty("created_at", Json.str(p, "created_at"));
        // The index's tracking copies (English names, final price as text).
        s.addProperty("GTM_name", Json.str(p, "name_en"));
        s.addProperty("GTM_brand", Json.str(brand, "label"));
        s.addProperty("GTM_sku", sku);
        s.addProperty("GTM_final_price", String.valueOf(shop.money(fin)));
        s.addProperty("GTM_cofa", Json.str(attrs, "cofa"));
        JsonObject firstCat = cats.size() > 0 ? data.category(cats.get(0).getAsJsonObject().get("category_id").getAsInt()) : null;
        s.addProperty("GTM_category", firstCat == null ? "" : Json.str(firstCat, "name_en"));
        return s;
    }

    /** Elasticsearch-style search response over product sources. */
    public static JsonObject hits(List<JsonObject> sources, int total) {
        JsonArray hits = new JsonArray();
        for (JsonObject s : sources) {
            // Every hit gets a fixed _score of 1 and the response a fixed max_score of 1, whereas
            // Elasticsearch scores each hit by its relevance to the query.
            hits.add(Json.obj("_index", "products", "_type", "_doc", "_id", Json.str(s, "id"), "_score", 1, "_source", s));
        }
        return Json.obj("hits", Json.obj("total", total, "max_score", 1, "hits", hits));
    }

    /** Reads "key/value/key/value" path segments into a map (values still encoded as the app sent them). */
    public static Map<String, String> pathParams(String path) {
        Map<String, String> m = new LinkedHashMap<>();
        String[] segs = path.split("/");
        for (int i = 0; i + 1 < segs.length; i += 2) m.put(Call.decode(segs[i]), Call.decode(segs[i + 1]));
        return m;
    }

    private static final List<String> CONTROL = List.of("sku", "id", "category_ids", "brand", "size", "from", "visibilityAll",
            "aggregation", "store", "q");

    /** Runs a catalogue query (path parameters) for the store view. */
    public static JsonObject query(Store store, Shop shop, Map<String, String> params) {
        Data data = store.data;
        String country = shop.country();
        boolean all = "true".equalsIgnoreCase(params.get("visibilityAll"));
        List<JsonObject> found = new ArrayList<>();
        List<String> skus = list(params.get("sku"));
        if (params.containsKey("sku")) {
            for (String sku : skus) {
                JsonObject p = data.product(sku);
                if (p != null && !found.contains(p)) found.add(p);
            }
        } else if (params.containsKey("id")) {
            for (String id : list(params.get("id"))) {
                JsonObject p = data.productById(id);
                if (p != null) found.add(p);
                else if (id.matches("\\d+")) found.addAll(inCategory(store, Integer.parseInt(id)));
            }
        } else {
            found.addAll(data.products());
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject p : found) {
            if (!sold(p, country)) continue;
            if (!all && !params.containsKey("sku") && Json.num(p, "visibility") == 1) continue;
            if (params.containsKey("category_ids") && !inAny(data, p, list(params.get("category_ids")))) continue;
            if (params.containsKey("brand") && !brandMatches(data, p, list(params.get("brand")))) continue;
            if (!attributesMatch(store, shop, p, params)) continue;
            matched.add(p);
        }
        sort(store, shop, matched, params);
        int from = parseInt(params.get("from"), 0);
        int size = parseInt(params.get("size"), 20);
        List<JsonObject> page = new ArrayList<>();
        for (int i = from; i < matched.size() && page.size() < size; i++) page.add(source(store, shop, matched.get(i)));
        JsonObject res = hits(page, matched.size());
        if ("true".equalsIgnoreCase(params.get("aggregation"))) res.add("aggregations", aggregations(store, shop, matched));
        return res;
    }

    /** Products in the category or any category below it. */
    public static List<JsonObject> inCategory(Store store, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.data.products()) if (inAny(store.data, p, List.of(String.valueOf(categoryId)))) out.add(p);
        out.sort(Comparator.comparingDouble(p -> -rating(store, Json.str(p, "sku"))[0]));
        return out;
    }

    private static boolean inAny(Data data, JsonObject p, List<String> categoryIds) {
        for (JsonElement e : Json.array(p, "category_ids")) {
            int c = e.getAsInt();
            while (true) {
                if (categoryIds.contains(String.valueOf(c))) return true;
                JsonObject cat = data.category(c);
                String parent = cat == null ? "" : Json.str(cat, "parent_id");
                if (!parent.matches("\\d+")) break;
                c = Integer.parseInt(parent);
            }
        }
        return false;
    }

    private static boolean brandMatches(Data data, JsonObject p, List<String> wanted) {
        JsonObject b = brand(data, Json.str(p, "brand"));
        for (String w : wanted) {
            if (w.equalsIgnoreCase(Json.str(b, "code")) || w.equalsIgnoreCase(Json.str(b, "label")) || w.equals(Json.str(b, "id"))
                    || w.equalsIgnoreCase(brandKey(b))) return true;
        }
        return false;
    }

    /** A brand's filter key: its label in letters and digits alone, the form the listing matches a logo's option by. */
    private static String brandKey(JsonObject b) {
        return Json.str(b, "label").replaceAll("[^a-zA-Z0-9]", "");
    }

    private static boolean attributesMatch(Store store, Shop shop, JsonObject p, Map<String, String> params) {
        JsonObject attrs = Json.object(p, "attributes");
        for (Map.Entry<String, String> e : params.entrySet()) {
            String key = e.getKey();
            if (CONTROL.contains(key) || key.startsWith("sort-")) continue;
            if (key.equals("price") || key.equals("final_price")) {
                String[] range = e.getValue().split("[,-]");
                double v = shop.money(finalPrice(p));
                if (range.length == 2 && (v < parseDouble(range[0]) || v > parseDouble(range[1]))) return false;
            } else if (key.equals("rating_summary") || key.equals("rating")) {
                if (rating(store, Json.str(p, "sku"))[0] < parseDouble(e.getValue())) return false;
            } else if (!list(e.getValue()).contains(Json.str(attrs, key))) {
                return false;
            }
        }
        return true;
    }

    private static void sort(Store store, Shop shop, List<JsonObject> items, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().startsWith("sort-")) continue;
            String field = e.getKey().substring(5);
            // The listing always adds sort-priority; a chosen sort goes first.
            if (field.equals("priority") && params.keySet().stream().filter(k -> k.startsWith("sort-")).count() > 1) continue;
            Comparator<JsonObject> c;
            switch (field) {
                case "price":
                    c = Comparator.comparingDouble(Catalog::finalPrice);
                    break;
                case "name":
                    c = Comparator.comparing(p -> shop.text(p, "name"));
                    break;
                case "created_at":
                    c = Comparator.comparing(p -> Json.str(p, "created_at"));
                    break;
                default:
                    c = Comparator.comparingDouble(p -> -rating(store, Json.str(p, "sku"))[0]);
            }
            items.sort("desc".equalsIgnoreCase(e.getValue()) ? c.reversed() : c);
            return;
        }
    }

    private static JsonObject aggregations(Store store, Shop shop, List<JsonObject> items) {
        JsonObject aggs = new JsonObject();
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : items) {
            counts.computeIfAbsent("brand", k -> new TreeMap<>()).merge(brandKey(brand(store.data, Json.str(p, "brand"))), 1, Integer::sum);
            for (Map.Entry<String, JsonElement> a : Json.object(p, "attributes").entrySet()) {
                JsonObject def = attribute(store.data, a.getKey());
                if (def == null || Json.num(def, "is_filterable") == 0) continue;
                counts.computeIfAbsent(a.getKey(), k -> new TreeMap<>()).merge(a.getValue().getAsString(), 1, Integer::sum);
            }
            double v = shop.money(finalPrice(p));
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        for (Map.Entry<String, Map<String, Integer>> c : counts.entrySet()) {
            JsonArray buckets = new JsonArray();
            // Buckets come out in key order, because the counts are kept in a TreeMap, and every
            // value seen is kept, whereas an Elasticsearch terms aggregation by default orders
            // buckets by doc_count, highest first, and returns only the top ten.
            for (Map.Entry<String, Integer> b : c.getValue().entrySet()) buckets.add(Json.obj("key", b.getKey(), "doc_count", b.getValue()));
            aggs.add(c.getKey(), Json.obj("buckets", buckets));
        }
        // The minimum and maximum prices are given as strings, and as "0" when no product matched,
        // whereas Elasticsearch min and max aggregations give a number, and null when no documents
        // match.
        aggs.add("min_price", Json.obj("value", items.isEmpty() ? "0" : String.valueOf(min)));
        aggs.add("max_price", Json.obj("value", items.isEmpty() ? "0" : String.valueOf(max)));
        return aggs;
    }

    public static JsonObject attribute(Data data, String code) {
        for (JsonElement e : Json.array(data.object("attributes"), "attributes")) {
            if (Json.str(e.getAsJsonObject(), "attribute_code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        // The app joins trimmed values with ","; a comma followed by a space is part of a value ("5G, Wi-Fi 7").
        for (String s : csv.split(",(?! )")) {
            s = s.trim().replace("*slash*", "/");
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
