/*
 * Part of the store stand-in (see StoreServer): the shop API calls of the product page (adding to
 * the cart is CheckoutArea's): stock per showroom (the country's stock shared out over its
 * showrooms in order) and the page's delivery and collection estimate;
 * notify-me requests; customer reviews (read, write with validation, a customer's own), product
 * reports with their reasons; the catalogue's specification families for the page; and the
 * expert-reviews provider (js.testfreaks.com: a product's summary and its reviews, from
 * data/pro_reviews.json).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductArea extends ShopArea {

    /** Notify-me requests in the order made: sku, email, phone, cid, name, country. */
    public final List<JsonObject> notifyRequests = new ArrayList<>();
    /** Product reports in the order made: sku, reason, comment, authorId, authorName. */
    public final List<JsonObject> reports = new ArrayList<>();

    private static final String[][] REPORT_REASONS = {
            {"wrong_information", "Wrong or missing product information", "معلومات المنتج خاطئة أو ناقصة"},
            {"wrong_price", "Wrong price", "السعر خاطئ"},
            {"bad_images", "Images do not match the product", "الصور لا تطابق المنتج"},
            {"offensive", "Offensive or inappropriate content", "محتوى مسيء أو غير لائق"},
            {"other", "Other", "أخرى"}};

    public ProductArea(Store store) {
        super(store);
        // The reviews customers wrote before (data/reviews.json), kept with the ones written here.
        for (JsonObject r : store.data.list("reviews")) store.reviews.computeIfAbsent(Json.str(r, "sku"), k -> new ArrayList<>()).add(r);
        on("GET", "stock/getAvailableShowrooms", (c, p) -> availableShowrooms(c, shop(p)));
        on("POST", "stock/notifyme", (c, p) -> notifyMe(c, shop(p)));
        on("GET", "stock/getETAPDPV2", (c, p) -> etaForPage(c, shop(p)));
        on("GET", "review/getreview", (c, p) -> reviews(c, shop(p)));
        on("POST", "review/postReview", (c, p) -> postReview(c, shop(p)));
        on("POST", "review/getCustomerReviews", (c, p) -> customerReviews(c, shop(p)));
        on("POST", "review/reportProduct", (c, p) -> reportProduct(c, shop(p)));
        on("GET", "cmspage/productReportReasons", (c, p) -> reportReasons(shop(p)));
        on("GET", "catalogv1/get-specification/{family}", (c, p) -> specification(p.get("family")));
        on("GET", "testfreaks/onpage/{site}/reviews.json", (c, p) -> proSummary(c, p.get("site")));
        on("GET", "testfreaks/onpage/{site}/pro-reviews.json", (c, p) -> proReviews(c, p.get("site")));
    }

    @Override
    protected boolean serves(String host) {
        return super.serves(host) || host.equals("js.testfreaks.com");
    }

    /** Besides the shop API, the catalogue's specification families (api/catalogv1/specification/store/<store>/...). */
    @Override
    protected String prefix(Call call, Map<String, String> params) {
        if (call.host.equals("js.testfreaks.com")) return "testfreaks/" + call.rawPath;
        String[] segs = call.rawPath.split("/", 6);
        if (segs.length == 6 && segs[0].equals("api") && segs[1].equals("catalogv1") && segs[2].equals("specification") && segs[3].equals("store")) {
            params.put("store", segs[4]);
            return "catalogv1/" + segs[5];
        }
        return super.prefix(call, params);
    }

    // ---------------------------------------------------------------- stock per showroom

    private String countryCode(String idOrCode) {
        for (JsonObject c : store.data.list("countries")) {
            if (Json.str(c, "country_id").equals(idOrCode) || Json.str(c, "country_code").equalsIgnoreCase(idOrCode)) return Json.str(c, "country_code");
        }
        return idOrCode;
    }

    /** The country's stock of the product shared out over its showrooms in order (the first ones take the remainder). */
    private Reply availableShowrooms(Call c, Shop shop) {
        String country = c.q("countryId").isEmpty() ? shop.country() : countryCode(c.q("countryId"));
        return Reply.json(Json.ok(showrooms(shop, country, store.data.product(c.q("sku")))));
    }

    private JsonArray showrooms(Shop shop, String country, JsonObject p) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject s : store.data.list("showrooms")) if (Json.str(s, "country_code").equalsIgnoreCase(country)) rooms.add(s);
        int stock = p == null || !Catalog.sold(p, country) || "digital".equals(Json.str(p, "fulfilment_type")) ? 0 : Catalog.stock(store, p, country);
        JsonArray out = new JsonArray();
        ShopApi shopApi = new ShopApi(store);
        for (int i = 0; i < rooms.size(); i++) {
            int here = stock / rooms.size() + (i < stock % rooms.size() ? 1 : 0);
            JsonObject room = shopApi.showroom(shop, rooms.get(i));
            room.addProperty("availability_status", here >= 3 ? "AVAILABLE" : here > 0 ? "LIMITED" : "OUTOFSTOCK");
            out.add(room);
        }
        return out;
    }

    /**
     * When the product would reach the customer's city (delivery: the city's days by the method, as
     * at checkout, a day more when the stock is short of the quantity asked) or be ready in the chosen
     * showroom (the next day when that showroom holds it).
     */
    private Reply etaForPage(Call c, Shop shop) {
        String country = c.q("countryId").isEmpty() ? shop.country() : countryCode(c.q("countryId"));
        JsonObject p = store.data.product(c.q("sku"));
        int qty = Math.max(1, Catalog.parseInt(c.q("qty"), 1));
        if (p == null || !Catalog.sold(p, country)) return Reply.json(Json.fail("ETA_NOT_AVAILABLE", shop.arabic ? "المنتج غير متوفر" : "The product is not available."));
        JsonObject city = Carts.city(store.data, country, cityOr(c, c.q("city")));
        JsonObject method = Carts.method(store.data, c.q("delivery_method"), city == null ? "INT" : Json.str(city, "shipping_zone"));
        boolean inStock = "AVAILABLE".equals(Catalog.status(store, p, country)) && Catalog.stock(store, p, country) >= qty;
        int days = method == null ? 0 : CheckoutArea.deliveryDays(city, method, 0) + (inStock ? 0 : 1);
        String collect = "";
        if (!c.q("showroom_code").isEmpty()) {
            for (JsonElement e : showrooms(shop, country, p)) {
                JsonObject r = e.getAsJsonObject();
                if (Json.str(r, "centre_code").equals(c.q("showroom_code")) && !"OUTOFSTOCK".equals(Json.str(r, "availability_status"))) {
                    collect = LocalDate.now().plusDays(1).toString();
                }
            }
        }
        String eta = days == 0 ? "" : LocalDate.now().plusDays(days).toString();
        JsonArray skus = new JsonArray();
        skus.add(Json.obj("sku", Json.str(p, "sku"), "centre_id", "", "centre_code", c.q("showroom_code"), "centre_type", collect.isEmpty() ? "WAREHOUSE" : "SHOWROOM",
                "eta_date", eta, "ship_date", eta, "eta_datetime", eta.isEmpty() ? "" : eta + " 18:00:00", "ship_datetime", "", "message_en", "", "message_ar", "",
                "collect_time", collect));
        return Reply.json(Json.ok(Json.obj("sku", skus, "city", c.q("city"), "country_id", country,
                "message_en", eta.isEmpty() ? "" : "Delivery by " + eta, "message_ar", eta.isEmpty() ? "" : "التوصيل بحلول " + eta,
                "max_eta", eta, "max_collect_eta", collect, "availability", inStock ? "AVAILABLE" : "OUTOFSTOCK")));
    }

    // ---------------------------------------------------------------- notify me

    private Reply notifyMe(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject p = store.data.product(Json.str(body, "sku"));
        String email = Json.str(body, "email").trim();
        if (p == null) return Reply.json(notifyReply(false, "NOTIFY_ME_PRODUCT_NOT_FOUND", shop.arabic ? "المنتج غير موجود" : "The product could not be found."));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.json(notifyReply(false, "NOTIFY_ME_INVALID_EMAIL", shop.arabic ? "البريد الإلكتروني غير صحيح" : "Please enter a valid email address."));
        }
        if ("AVAILABLE".equals(Catalog.status(store, p, shop.country()))) {
            return Reply.json(notifyReply(false, "NOTIFY_ME_IN_STOCK", shop.arabic ? "المنتج متوفر حالياً" : "The product is in stock now."));
        }
        synchronized (store) {
            for (JsonObject r : notifyRequests) {
                if (Json.str(r, "sku").equals(Json.str(p, "sku")) && Json.str(r, "email").equalsIgnoreCase(email) && Json.str(r, "country").equals(shop.country())) {
                    return Reply.json(notifyReply(false, "NOTIFY_ME_ALREADY_SUBSCRIBED", shop.arabic ? "لقد طلبت التنبيه لهذا المنتج مسبقاً" : "You will already be notified when this product is back in stock."));
                }
            }
            notifyRequests.add(Json.obj("sku", Json.str(p, "sku"), "email", email, "phone", Json.str(body, "phone"), "cid", Json.str(body, "cid"),
                    "name", Json.str(body, "name"), "country", shop.country()));
        }
        return Reply.json(notifyReply(true, "NOTIFY_ME_SUCCESS", shop.arabic ? "سنبلغك عند توفر المنتج" : "We will notify you when this product is back in stock."));
    }

    /** The notify-me reply holds a second envelope; the app reads the message from the inner one. */
    private static JsonObject notifyReply(boolean ok, String type, String message) {
        return Json.envelope(ok, type, ok ? "200" : "400", message, Json.envelope(ok, type, ok ? "200" : "400", message, null, null), null);
    }

    // ---------------------------------------------------------------- reviews

    private List<JsonObject> reviewsOf(String sku) {
        synchronized (store) {
            return new ArrayList<>(store.reviews.getOrDefault(sku, new ArrayList<>()));
        }
    }

    private Reply reviews(Call c, Shop shop) {
        String sku = c.q("sku");
        JsonObject p = store.data.product(sku);
        if (p == null) return Reply.json(Json.fail("REVIEW_PRODUCT_NOT_FOUND", shop.arabic ? "المنتج غير موجود" : "The product could not be found."));
        List<JsonObject> own = reviewsOf(sku);
        JsonArray list = new JsonArray();
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject r = own.get(i);
            list.add(Json.obj("title", Json.str(r, "title"), "detail", Json.str(r, "detail"), "nickname", Json.str(r, "nickname"),
                    "rating", Json.str(r, "rating"), "date", Json.str(r, "date")));
        }
        // The summary averages and counts the reviews served, as the catalogue's rating does.
        double[] rating = Catalog.rating(store, sku);
        JsonArray ratings = new JsonArray();
        ratings.add(Json.obj("average", String.format(java.util.Locale.ROOT, "%.1f", rating[0]), "count", (int) rating[1]));
        return Reply.json(Json.ok(Json.obj("reviews", list, "ratings", ratings, "items_count", list.size(), "has_more_items", 0)));
    }

    private Reply postReview(Call c, Shop shop) {
        JsonObject body = c.json();
        String sku = Json.str(body, "productIdentityId");
        JsonObject p = store.data.product(sku);
        double rating = Json.num(body, "rating");
        String error = null;
        if (p == null) error = shop.arabic ? "المنتج غير موجود" : "The product could not be found.";
        else if (Json.num(body, "authorId") <= 0) error = shop.arabic ? "يجب تسجيل الدخول لكتابة تقييم" : "Please sign in to write a review.";
        else if (Json.str(body, "reviewTitle").trim().isEmpty() || Json.str(body, "reviewText").trim().isEmpty() || Json.str(body, "authorName").trim().isEmpty()) {
            error = shop.arabic ? "يرجى تعبئة جميع الحقول" : "Please fill in the title, the review and your name.";
        } else if (rating < 1 || rating > 5) error = shop.arabic ? "يرجى اختيار تقييم من 1 إلى 5" : "Please rate the product from 1 to 5 stars.";
        if (error != null) return Reply.json(Json.envelope(false, "REVIEW_VALIDATION_FAILED", "400", error, new JsonArray(), null));
        String author = String.valueOf((long) Json.num(body, "authorId"));
        JsonObject review = Json.obj("sku", sku, "title", Json.str(body, "reviewTitle").trim(), "detail", Json.str(body, "reviewText").trim(),
                "nickname", Json.str(body, "authorName").trim(), "rating", String.valueOf((int) Math.round(rating)), "date", LocalDate.now().toString(),
                "authorId", author);
        synchronized (store) {
            List<JsonObject> list = store.reviews.computeIfAbsent(sku, k -> new ArrayList<>());
            // A customer has one review a product: writing again replaces it.
            list.removeIf(r -> Json.str(r, "authorId").equals(author));
            list.add(review);
        }
        return Reply.json(Json.envelope(true, "REVIEW_SUBMITTED", "200",
                shop.arabic ? "شكراً لك، تم إرسال تقييمك" : "Thank you, your review has been submitted.", new JsonArray(), null));
    }

    /** The reviews a customer wrote (user_id), newest first. */
    private Reply customerReviews(Call c, Shop shop) {
        String user = Json.str(c.json(), "user_id");
        if (user.isEmpty()) user = customerId(c);
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> mine = new ArrayList<>();
            for (List<JsonObject> list : store.reviews.values()) for (JsonObject r : list) if (!user.isEmpty() && Json.str(r, "authorId").equals(user)) mine.add(r);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject r = mine.get(i);
                JsonObject p = store.data.product(Json.str(r, "sku"));
                JsonArray images = new JsonArray();
                JsonArray media = Json.array(p, "images");
                if (media.size() > 0) {
                    String image = shop.relative(media.get(0).getAsString(), "/media/");
                    images.add(Json.obj("image", image, "image_type", "small_image", "density", "", "url", shop.media(media.get(0).getAsString())));
                }
                out.add(Json.obj("sku", Json.str(r, "sku"), "product_name", shop.text(p, "name"), "title", Json.str(r, "title"),
                        "text", Json.str(r, "detail"), "rating", Json.str(r, "rating"), "user_name", Json.str(r, "nickname"), "images", images));
            }
        }
        return Reply.json(Json.ok(out));
    }

    private Reply reportReasons(Shop shop) {
        JsonArray options = new JsonArray();
        for (String[] r : REPORT_REASONS) options.add(Json.obj("label", shop.arabic ? r[2] : r[1], "value", r[0]));
        JsonObject reason = Json.obj("label", shop.arabic ? "سبب الإبلاغ" : "Reason", "required", true, "options", options);
        JsonArray fields = new JsonArray();
        fields.add(Json.obj("name", "report_product", "fields", Json.obj("reason", reason)));
        return Reply.json(Json.ok(Json.obj("fields", fields)));
    }

    private Reply reportProduct(Call c, Shop shop) {
        JsonObject body = c.json();
        boolean known = false;
        for (String[] r : REPORT_REASONS) known |= r[0].equals(Json.str(body, "reason"));
        if (store.data.product(Json.str(body, "sku")) == null || !known) {
            return Reply.json(Json.fail("REPORT_PRODUCT_FAILED", shop.arabic ? "يرجى اختيار سبب الإبلاغ" : "Please choose a reason for the report."));
        }
        synchronized (store) {
            reports.add(Json.obj("sku", Json.str(body, "sku"), "reason", Json.str(body, "reason"), "comment", Json.str(body, "comment"),
                    "authorId", Json.str(body, "authorId"), "authorName", Json.str(body, "authorName")));
        }
        return Reply.json(Json.envelope(true, "REPORT_PRODUCT_SUCCESS", "200", shop.arabic ? "شكراً لإبلاغك" : "Thank you for your report.", null, null));
    }

    // ---------------------------------------------------------------- specifications

    /** The attribute codes of a specification family, as one comma-separated "attributes" value. */
    private Reply specification(String family) {
        JsonObject f = Json.object(Json.object(store.data.object("attributes"), "families"), family);
        List<JsonObject> sources = new ArrayList<>();
        if (f.size() > 0) {
            List<String> codes = new ArrayList<>();
            for (JsonElement g : Json.array(f, "groups")) for (JsonElement a : Json.array(g.getAsJsonObject(), "attributes")) codes.add(a.getAsString());
            sources.add(Json.obj("family_code", family, "attributes", String.join(",", codes)));
        }
        return Reply.json(Catalog.hits(sources, sources.size()));
    }

    // ---------------------------------------------------------------- expert reviews

    private List<JsonObject> proReviewsOf(String sku) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.array(store.data.object("pro_reviews"), sku)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A product's expert score (0-10, their average) and how many reviews; the site ends in "-ar" for Arabic. */
    private Reply proSummary(Call c, String site) {
        String sku = c.q("key");
        List<JsonObject> list = proReviewsOf(sku);
        double sum = 0;
        int[] dist = new int[5];
        for (JsonObject r : list) {
            sum += Json.num(r, "score");
            dist[Math.max(0, Math.min(4, (int) Math.ceil(Json.num(r, "score") / 2) - 1))]++;
        }
        JsonArray distribution = new JsonArray();
        for (int i = 4; i >= 0; i--) distribution.add(String.valueOf(dist[i]));
        return Reply.json(Json.obj("key", sku, "pro_review_count", list.size(),
                "score", list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0,
                "pro_review_url", list.isEmpty() ? "" : "https://js.testfreaks.com/onpage/" + site + "/pro-reviews.json?key=" + sku,
                "pro_score_dist_all", distribution));
    }

    private Reply proReviews(Call c, String site) {
        boolean arabic = site.endsWith("-ar");
        JsonArray reviews = new JsonArray();
        for (JsonObject r : proReviewsOf(c.q("key"))) {
            reviews.add(Json.obj("source", Json.str(r, "source"), "score", Json.num(r, "score"), "date", Json.str(r, "date"),
                    "extract", arabic ? Json.str(r, "extract_ar") : Json.str(r, "extract"), "pros", Json.str(r, "pros"), "cons", Json.str(r, "cons"),
                    "icon", "", "icon_width", 0, "icon_height", 0));
        }
        return Reply.json(Json.obj("reviews", reviews, "next_page_url", ""));
    }
}
