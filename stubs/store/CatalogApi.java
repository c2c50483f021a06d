/*
 * Part of the store stand-in (see StoreServer): the catalogue search service on www.store.example
 * under api/catalogv1/<type>/store/<store>/ (store "sa-en", ...): products by the key/value path
 * grammar (sku lists for the home and CMS product blocks, category listings, filters, sort),
 * the catalogue attributes read at start, and a product's brand, warranty and rating. Answers are
 * Elasticsearch-style ("hits.hits[]._source").
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CatalogApi extends Area {

    public CatalogApi(Store store) {
        super(store);
        on("GET", "product/store/{store}/{rest*}", (c, p) -> products(p, p.get("rest")));
        on("GET", "product/{rest*}", (c, p) -> products(p, p.get("rest")));
        on("GET", "category/store/{store}/{rest*}", (c, p) -> category(p, p.get("rest")));
        on("GET", "attribute/store/{store}/get-attributes/{all}", (c, p) -> attributes(shop(p), "true".equals(p.get("all"))));
        on("GET", "brand/store/{store}/get-brand/{label}", (c, p) -> brand(shop(p), p.get("label")));
        on("GET", "warranty/store/{store}/get-warranty/{code}", (c, p) -> warranty(shop(p), p.get("code")));
        on("GET", "ratings/store/{store}/get-ratings/{sku}", (c, p) -> rating(p.get("sku")));
    }

    @Override
    protected boolean serves(String host) {
        return host.equals("www.store.example") || host.equals("www.shop.example");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath.startsWith("api/catalogv1/") ? call.rawPath.substring("api/catalogv1/".length()) : null;
    }

    private Shop shop(Map<String, String> params) {
        return new Shop(store.data, params.get("store"));
    }

    private Reply products(Map<String, String> p, String rest) {
        Shop shop = shop(p);
        Map<String, String> params = Catalog.pathParams(rest);
        // The search client's path carries its own store segment: "sku/A,B/store/sa-en/...".
        if (params.containsKey("store")) shop = new Shop(store.data, params.get("store"));
        return Reply.json(Catalog.query(store, shop, params));
    }

    /** The category index: the categories of the ids asked for, with their codes. */
    private Reply category(Map<String, String> p, String rest) {
        Shop shop = shop(p);
        List<JsonObject> sources = new ArrayList<>();
        for (String id : Catalog.list(Catalog.pathParams(rest).get("id"))) {
            JsonObject c = id.matches("\\d+") ? store.data.category(Integer.parseInt(id)) : null;
            if (c != null) sources.add(Json.obj("id", Integer.parseInt(id), "name", shop.text(c, "name"), "category_code", Json.str(c, "category_code")));
        }
        return Reply.json(Catalog.hits(sources, sources.size()));
    }

    private Reply attributes(Shop shop, boolean all) {
        List<JsonObject> sources = new ArrayList<>();
        for (JsonElement e : Json.array(store.data.object("attributes"), "attributes")) {
            JsonObject a = e.getAsJsonObject();
            if (!all && !Json.bool(a, "is_visible_on_front")) continue;
            sources.add(Json.obj("attribute_code", Json.str(a, "attribute_code"), "frontend_label", shop.text(a, "label"),
                    "is_filterable", (int) Json.num(a, "is_filterable"), "is_comparable", Json.bool(a, "is_comparable"),
                    "is_visible", true, "is_visible_on_front", Json.bool(a, "is_visible_on_front"), "is_user_defined", true,
                    "id", sources.size() + 1));
        }
        return Reply.json(Catalog.hits(sources, sources.size()));
    }

    private Reply brand(Shop shop, String label) {
        List<JsonObject> sources = new ArrayList<>();
        for (JsonObject b : store.data.list("brands")) {
            if (Json.str(b, "label").equalsIgnoreCase(label) || Json.str(b, "code").equalsIgnoreCase(label)) {
                sources.add(Json.obj("id", Json.str(b, "id"), "code", Json.str(b, "code"), "label", shop.arabic ? Json.str(b, "label_ar") : Json.str(b, "label"),
                        "image", shop.media(Json.str(b, "image"))));
            }
        }
        return Reply.json(Catalog.hits(sources, sources.size()));
    }

    private Reply warranty(Shop shop, String code) {
        List<JsonObject> sources = new ArrayList<>();
        JsonObject w = store.data.find("warranties", "code", code);
        if (w != null) {
            JsonArray providers = new JsonArray();
            for (JsonElement e : Json.array(w, "providers")) providers.add(e);
            sources.add(Json.obj("id", code, "code", code, "device_prd", Json.str(w, "device_prd"), "warranted_by", Json.str(w, "warranted_by"),
                    "warranty_dtls_url", Json.str(w, "warranty_dtls_url"), "provider_infos", providers));
        }
        return Reply.json(Catalog.hits(sources, sources.size()));
    }

    private Reply rating(String sku) {
        JsonObject p = store.data.product(sku);
        if (p == null) return Reply.json(Json.obj("average", "0", "count", 0));
        double sum = Json.num(p, "rating") * Json.num(p, "reviews_count");
        int count = (int) Json.num(p, "reviews_count");
        synchronized (store) {
            for (JsonObject r : store.reviews.getOrDefault(sku, new ArrayList<>())) {
                sum += Json.num(r, "rating");
                count++;
            }
        }
        return Reply.json(Json.obj("average", count == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / count), "count", count));
    }
}
