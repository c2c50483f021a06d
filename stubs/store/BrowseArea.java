/*
 * Part of the store stand-in (see StoreServer): the calls of the browse jobs that the start's area
 * does not answer in the shape the app reads. The CMS footer (cmspage/cmsfooter) is one footer
 * object whose items are the link groups: the store's services group (data/services.json) first,
 * then the footer groups of data/cms.json. Each slug carries the store code of the store view
 * ("-en-kw", "-ar-qa"; the home website's codes are "-en-us" and "-ar-sr"), which the app strips
 * again when it builds a page address from a group's and a link's slug. Links of type "custom"
 * carry their own address. The translation labels (master/jbs-translation_labels) are the
 * label texts of data/translation_labels.json in both languages. The footer's CMS blocks
 * (cmspage/page-v2/footer-content and mobile-copyright) are the CMS item lines of
 * data/footer_pages.json in the store view's language; other pages are left to ShopApi.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class BrowseArea extends ShopArea {

    public BrowseArea(Store store) {
        super(store);
        on("GET", "cmspage/cmsfooter", (c, p) -> footer(shop(p)));
        on("GET", "cmspage/page-v2/{id}", (c, p) -> footerPage(shop(p), p.get("id")));
        on("GET", "master/jbs-translation_labels", (c, p) -> Reply.json(Json.ok(store.data.array("translation_labels"))));
    }

    private Reply footer(Shop shop) {
        JsonArray groups = new JsonArray();
        groups.add(footerItem(shop, store.data.object("services")));
        for (JsonElement e : Json.array(store.data.object("cms"), "footer")) groups.add(footerItem(shop, e.getAsJsonObject()));
        JsonArray footers = new JsonArray();
        footers.add(Json.obj("items", groups));
        return Reply.json(Json.ok(footers));
    }

    private Reply footerPage(Shop shop, String id) {
        JsonObject page = Json.object(store.data.object("footer_pages"), id);
        if (page.size() == 0) return null;
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.array(page, "items_" + shop.lang())) items.add(Json.obj("item", e.getAsString()));
        JsonObject cms = Json.obj("title", "", "color", "", "background_image", "", "category_code", "", "items", items);
        return Reply.json(Json.ok(Json.obj("cms_items", cms, "quick_links", new JsonArray())));
    }

    private String storeCode(Shop shop) {
        if (shop.website.equals("sa")) return shop.arabic ? "-ar-sr" : "-en-us";
        return "-" + shop.lang() + "-" + shop.website;
    }

    private JsonObject footerItem(Shop shop, JsonObject o) {
        JsonArray children = new JsonArray();
        for (JsonElement e : Json.array(o, "children")) children.add(footerItem(shop, e.getAsJsonObject()));
        String slug = Json.str(o, "slug");
        String url = Json.str(o, "url");
        if (url.isEmpty() && !slug.isEmpty())
            url = Json.str(shop.sales, "domain_name") + slug;
        return Json.obj("title", shop.text(o, "title"), "slug", slug.isEmpty() ? "" : slug + storeCode(shop),
                "type", Json.str(o, "type"), "url", url, "child_items", children);
    }
}
