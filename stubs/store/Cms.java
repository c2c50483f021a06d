/*
 * Part of the store stand-in (see StoreServer): CMS pages as the app's HomeModel reads them.
 * The page blocks of cms.json are written out as the CMS item strings the app parses
 * ("type||part||part..."), for the country asked for: slides and quick links limited to other
 * countries are dropped, product blocks keep only products sold and shown there, category blocks
 * take their products from the catalogue, and the deals block lists the current special prices.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Cms {
    private Cms() {
    }

    public static JsonObject page(Store store, Shop shop, String country, JsonObject page) {
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.array(page, "blocks")) {
            String item = block(store, shop, country, e.getAsJsonObject());
            if (item != null) items.add(Json.obj("item", item));
        }
        JsonObject cms = Json.obj("title", shop.text(page, "title"), "color", Json.str(page, "color"),
                "background_image", shop.media(Json.str(page, "background_image")), "category_code", Json.str(page, "category_code"), "items", items);
        return Json.obj("cms_items", cms, "quick_links", quickLinks(shop, country, Json.array(page, "quick_links")));
    }

    private static String block(Store store, Shop shop, String country, JsonObject b) {
        if (!Json.allows(b, "countries", country)) return null;
        switch (Json.str(b, "type")) {
            case "header":
            case "paragraph":
                return Json.str(b, "type") + "||" + shop.text(b, "text");
            case "banners": {
                StringBuilder sb = new StringBuilder("banners||" + Json.str(b, "layout"));
                int n = 0;
                for (JsonElement e : Json.array(b, "slides")) {
                    JsonObject s = e.getAsJsonObject();
                    if (!Json.allows(s, "countries", country)) continue;
                    sb.append("||").append(shop.media(shop.text(s, "image"))).append(',').append(Json.str(s, "link_type")).append(',').append(Json.str(s, "link"));
                    n++;
                }
                return n == 0 ? null : sb.toString();
            }
            case "linkable_image":
                return "linkable_image||" + shop.media(shop.text(b, "image")) + "||" + Json.str(b, "link_type") + "||" + Json.str(b, "link");
            case "products": {
                List<String> skus = new ArrayList<>();
                for (JsonElement e : Json.array(b, "skus")) {
                    JsonObject p = store.data.product(e.getAsString());
                    if (shown(p, country)) skus.add(e.getAsString());
                }
                return skus.isEmpty() ? null : "products||" + String.join(",", skus);
            }
            case "deals": {
                List<JsonObject> deals = new ArrayList<>();
                for (JsonObject p : store.data.products()) {
                    if (shown(p, country) && Catalog.finalPrice(p) < Json.num(p, "price")) deals.add(p);
                }
                deals.sort(Comparator.comparingDouble(p -> Catalog.finalPrice(p) / Json.num(p, "price")));
                List<String> skus = new ArrayList<>();
                for (JsonObject p : deals) if (skus.size() < limit(b)) skus.add(Json.str(p, "sku"));
                return skus.isEmpty() ? null : "products||" + String.join(",", skus);
            }
            case "category_products": {
                int id = (int) Json.num(b, "category_id");
                JsonObject cat = store.data.category(id);
                if (cat == null || !Json.allows(cat, "countries", country)) return null;
                List<String> skus = new ArrayList<>();
                for (JsonObject p : Catalog.inCategory(store, id)) if (shown(p, country) && skus.size() < limit(b)) skus.add(Json.str(p, "sku"));
                if (skus.isEmpty()) return null;
                return "collection||" + Json.str(cat, "color") + "||" + shop.text(cat, "name") + "||" + id + "||" + String.join(",", skus);
            }
            default:
                return null;
        }
    }

    private static int limit(JsonObject b) {
        int n = (int) Json.num(b, "limit");
        return n <= 0 ? 10 : n;
    }

    private static boolean shown(JsonObject p, String country) {
        return p != null && Catalog.sold(p, country) && Json.num(p, "visibility") != 1;
    }

    private static JsonArray quickLinks(Shop shop, String country, JsonArray links) {
        JsonArray out = new JsonArray();
        for (JsonElement e : links) {
            JsonObject l = e.getAsJsonObject();
            if (!Json.allows(l, "countries", country)) continue;
            out.add(Json.obj("label", shop.text(l, "label"), "color", Json.str(l, "color"), "link_type", Json.str(l, "link_type"),
                    "link_value", Json.str(l, "link_value"), "category_icon_png", shop.media(Json.str(l, "icon")),
                    "child_items", quickLinks(shop, country, Json.array(l, "children"))));
        }
        return out;
    }
}
