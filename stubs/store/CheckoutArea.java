/*
 * Part of the store stand-in (see StoreServer): the shop API's cart editing, checkout and payment
 * calls. Cart lines are added, changed and removed; coupons (data/coupons.json) are checked
 * against the store, their dates and the cart's subtotal and taken off the totals; the VAT summary,
 * delivery estimates, shipping methods and costs come from the cart, the cities, showrooms and
 * shipping methods; placing an order turns the cart into an order with its own number (kept in
 * Store.orders under the customer id, or "guest:<email or mobile>" for a guest) and a fresh
 * cart; payment methods and charges come from data/payment_methods.json; one-time codes are AccountArea's. Online payments go through the
 * stand-in payment page (PaymentPage) before online-place-order marks the order paid; the customer's
 * saved cards (AccountArea) are listed with the methods and paid there with their CVV. The Tabby and
 * Tamara checks take an order whose total lies within the provider's limits (sales_config installments).
 * Qitaf and Mokafaa members (data/loyalty_members.json) pay with their points after a code sent to
 * their mobile; Emkan finances an order within its limits in monthly instalments for a customer it
 * knows by national ID and reference, after a code sent to the customer's mobile.
 * Registered before ShopApi so that the cart's shipping information carries the discounts.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckoutArea extends ShopArea {

    /** Discount card linked to a cart, by masked cart id. */
    private final Map<String, String> discountCards = new LinkedHashMap<>();

    public CheckoutArea(Store store) {
        super(store);
        on("POST", "cart/shipping-information", (c, p) -> shippingInformation(c, shop(p)));
        on("POST", "cart/updateMultiple", (c, p) -> addItems(c, shop(p)));
        on("POST", "cart/updatev2", (c, p) -> updateItem(c, shop(p)));
        on("POST", "cart/deletev2", (c, p) -> removeItem(c, shop(p)));
        on("POST", "cart/apply-couponv2", (c, p) -> applyCoupon(c, shop(p)));
        on("POST", "cart/delete-one-couponv2", (c, p) -> removeCoupon(c, shop(p)));
        on("POST", "discountcard/unlinkCartDiscountCard", (c, p) -> unlinkDiscountCard(c, shop(p)));
        on("POST", "vatSummary/vatSummary", (c, p) -> vatSummary(c, shop(p)));
        on("POST", "stock/getETA", (c, p) -> eta(c, shop(p)));
        on("GET", "payment/payment-charges", (c, p) -> paymentCharges(shop(p)));
        on("POST", "checkout/shippingMethodsAndCost", (c, p) -> shippingMethodsAndCost(c, shop(p)));
        on("POST", "checkout/getEtaAndCost", (c, p) -> etaAndCost(c, shop(p)));
        on("POST", "payment/place-order-consignment", (c, p) -> placeOrder(c, shop(p)));
        on("GET", "payment/payment-methods-v5", (c, p) -> paymentMethods(c, shop(p)));
        on("POST", "payment/payment-config", (c, p) -> paymentConfig(c, shop(p)));
        on("POST", "payment/set-payment-method", (c, p) -> setPaymentMethod(c, shop(p)));
        on("POST", "payment/online-place-order", (c, p) -> onlinePlaceOrder(c, shop(p)));
        on("POST", "payment/tabby-pre-score", (c, p) -> eligibility(c, shop(p), "tabby_eligible"));
        on("POST", "payment/tamara-credit-check", (c, p) -> eligibility(c, shop(p), "tamara_eligible"));
        on("POST", "payment/qitaf-otp", (c, p) -> loyaltyOtp(c, shop(p), "qitaf"));
        on("POST", "payment/set-payment-method-qitaf", (c, p) -> payWithPoints(c, shop(p), "qitaf"));
        on("POST", "payment/mokafa-otp", (c, p) -> loyaltyOtp(c, shop(p), "mokafa"));
        on("POST", "payment/set-payment-method-mokafa", (c, p) -> payWithPoints(c, shop(p), "mokafa"));
        on("POST", "payment/emkan-otp-v2", (c, p) -> emkanOtp(c, shop(p)));
        on("POST", "payment/set-payment-method-emkan", (c, p) -> payWithEmkan(c, shop(p)));
    }

    // ---------------------------------------------------------------- cart

    private Store.Cart cartOf(String id) {
        return store.cart(id);
    }

    private static JsonObject wrapCart(String type, String message, JsonObject view) {
        return Json.envelope(true, type, "200", message, Json.envelope(true, type, "200", message, null, view), null);
    }

    private static Reply fail(Shop shop, String type, String en, String ar) {
        return Reply.json(Json.envelope(false, type, "400", shop.arabic ? ar : en, null, null));
    }

    /** The cart's totals with its coupon and discount card applied. */
    JsonObject view(Shop shop, Store.Cart cart) {
        JsonObject v = Carts.view(store, shop, cart);
        JsonObject ext = Json.object(v, "extension_attributes");
        String card = discountCards.get(cart.maskedId);
        // A signed-in customer's discount card applies to their cart until it is unlinked from it.
        if (card == null && !cart.customerId.isEmpty()) card = Json.str(store.users.get(cart.customerId), "discount_card_number");
        ext.addProperty("discount_card_number", card == null ? "" : card);
        JsonObject coupon = cart.coupon.isEmpty() ? null : coupon(cart.coupon);
        double inclSubtotal = Json.num(v, "subtotal_incl_tax");
        double discount = coupon == null || couponError(shop, coupon, inclSubtotal) != null ? 0 : discount(shop, coupon, inclSubtotal);
        if (discount > 0) {
            double grand = shop.round(Json.num(v, "grand_total") - discount);
            double vat = shop.vatPercent();
            double taxOff = shop.round(discount - discount / (1 + vat / 100));
            v.addProperty("discount_amount", -discount);
            v.addProperty("base_discount_amount", -discount);
            v.addProperty("subtotal_with_discount", shop.round(Json.num(v, "subtotal") - (discount - taxOff)));
            v.addProperty("base_subtotal_with_discount", shop.round(Json.num(v, "subtotal") - (discount - taxOff)));
            v.addProperty("tax_amount", shop.round(Json.num(v, "tax_amount") - taxOff));
            v.addProperty("base_tax_amount", shop.round(Json.num(v, "tax_amount")));
            v.addProperty("grand_total", grand);
            v.addProperty("base_grand_total", grand);
            JsonArray applied = new JsonArray();
            applied.add(Json.obj("coupon_code", Json.str(coupon, "code"), "rule_label", shop.text(coupon, "label"),
                    "discount_data", Json.obj("amount", discount, "base_amount", discount, "original_amount", discount, "base_original_amount", discount)));
            ext.add("applied_discounts", applied);
            JsonArray segments = new JsonArray();
            for (JsonElement e : Json.array(v, "total_segments")) {
                JsonObject s = e.getAsJsonObject();
                if ("tax".equals(Json.str(s, "code"))) s.addProperty("value", Json.num(v, "tax_amount"));
                if ("grand_total".equals(Json.str(s, "code"))) {
                    segments.add(Json.obj("code", "discount", "title", shop.text(coupon, "label"), "value", -discount, "area", ""));
                    s.addProperty("value", grand);
                }
                segments.add(s);
            }
            v.add("total_segments", segments);
        }
        return v;
    }

    private Reply shippingInformation(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = cartOf(Json.str(body, "cartId"));
        if (cart == null) {
            return Reply.json(Json.envelope(false, "COMMERCE_QUOTE_NOT_AVAILABLE", "404", shop.arabic ? "السلة غير موجودة" : "The cart could not be found.", null, null));
        }
        JsonObject shipping = Json.object(Json.object(body, "addressInformation"), "shippingAddress");
        synchronized (store) {
            if (!Json.str(shipping, "countryId").isEmpty()) cart.country = countryCode(Json.str(shipping, "countryId"));
            cart.city = Json.str(shipping, "city");
            if (!Json.str(body, "deliveryMethod").isEmpty()) cart.deliveryMethod = Json.str(body, "deliveryMethod");
        }
        String type = cart.items.isEmpty() ? "COMMERCE_CHECKOUT_SHIPPING_INFORMATION_EMPTY_CART" : "COMMERCE_CHECKOUT_SHIPPING_INFORMATION_SUCCESS";
        return Reply.json(wrapCart(type, "", view(shop, cart)));
    }

    private String countryCode(String idOrCode) {
        for (JsonObject c : store.data.list("countries")) {
            if (Json.str(c, "country_id").equals(idOrCode) || Json.str(c, "country_code").equalsIgnoreCase(idOrCode)) return Json.str(c, "country_code");
        }
        return idOrCode;
    }

    private String countryOf(Shop shop, Store.Cart cart) {
        return cart.country.isEmpty() ? shop.country() : cart.country;
    }

    /** The quantity allowed for a product in the cart's country, or an error message. */
    private String qtyError(Shop shop, Store.Cart cart, JsonObject p, int qty) {
        if (p == null) return shop.arabic ? "المنتج غير موجود" : "The product does not exist.";
        int max = (int) Json.num(p, "max_sale_qty");
        if (max > 0 && qty > max) return (shop.arabic ? "الحد الأقصى للكمية " : "The most you can buy of this item is ") + max + ".";
        String status = Catalog.status(store, p, countryOf(shop, cart));
        if ("OUTOFSTOCK".equals(status)) return shop.arabic ? "المنتج غير متوفر" : "This item is out of stock.";
        if ("AVAILABLE".equals(status) && qty > Catalog.stock(store, p, countryOf(shop, cart))) {
            return (shop.arabic ? "الكمية المتوفرة " : "Only this many are in stock: ") + Catalog.stock(store, p, countryOf(shop, cart));
        }
        return null;
    }

    private Reply addItems(Call c, Shop shop) {
        JsonObject item = Json.object(c.json(), "cartItem");
        Store.Cart cart = cartOf(Json.str(item, "quoteId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        JsonArray plans = Json.array(Json.object(item, "extension_attributes"), "protection_service_skus");
        for (JsonElement e : plans) {
            JsonArray skus = Json.array(item, "skus");
            String offered = skus.size() == 0 ? "" : Json.str(store.data.product(Json.str(skus.get(0).getAsJsonObject(), "sku")), "protection_service_sku");
            if (!List.of(offered.split(",")).contains(e.getAsString())) {
                return Reply.json(wrapFailure(shop.arabic ? "خطة الحماية غير متاحة لهذا المنتج" : "This protection plan is not offered for this product."));
            }
        }
        synchronized (store) {
            List<Store.Item> added = new ArrayList<>();
            for (JsonElement e : Json.array(item, "skus")) {
                String sku = Json.str(e.getAsJsonObject(), "sku");
                int qty = Math.max(1, (int) Json.num(e.getAsJsonObject(), "qty"));
                Store.Item line = null;
                for (Store.Item i : cart.items) if (i.sku.equals(sku) && !i.gift) line = i;
                String error = qtyError(shop, cart, store.data.product(sku), (line == null ? 0 : line.qty) + qty);
                if (error != null) return Reply.json(wrapFailure(error));
                if (line == null) {
                    line = new Store.Item(store.nextId(), sku, qty);
                    cart.items.add(line);
                } else {
                    line.qty += qty;
                }
                added.add(line);
            }
            // Protection plans chosen with the product: each one the product offers becomes a line
            // linked to the product's line, for as many as the product's line holds.
            for (JsonElement e : plans) {
                Store.Item parent = added.get(0);
                String plan = e.getAsString();
                Store.Item linked = null;
                for (Store.Item i : cart.items) if (i.sku.equals(plan) && i.parentItemId.equals(String.valueOf(parent.itemId))) linked = i;
                if (linked == null) {
                    linked = new Store.Item(store.nextId(), plan, parent.qty);
                    linked.parentItemId = String.valueOf(parent.itemId);
                    cart.items.add(linked);
                }
                linked.qty = parent.qty;
                added.add(linked);
            }
            cart.lastAdded.clear();
            cart.lastAdded.addAll(added);
        }
        return Reply.json(wrapCart("COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS", shop.arabic ? "تمت الإضافة إلى السلة" : "Added to your cart.", view(shop, cart)));
    }

    private static JsonObject wrapFailure(String message) {
        return Json.envelope(false, "COMMERCE_QUOTE_ITEM_ADD_UPDATE_FAILURE", "400", message,
                Json.envelope(false, "COMMERCE_QUOTE_ITEM_ADD_UPDATE_FAILURE", "400", message, null, null), null);
    }

    private Store.Item line(Store.Cart cart, JsonObject item) {
        String id = Json.str(item, "item_id");
        for (Store.Item i : cart.items) if (String.valueOf(i.itemId).equals(id)) return i;
        for (Store.Item i : cart.items) if (i.sku.equals(id) || i.sku.equals(Json.str(item, "sku"))) return i;
        return null;
    }

    private Reply updateItem(Call c, Shop shop) {
        JsonObject item = Json.object(c.json(), "cartItem");
        Store.Cart cart = cartOf(Json.str(item, "quoteId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        synchronized (store) {
            Store.Item line = line(cart, item);
            if (line == null) return Reply.json(wrapFailure(shop.arabic ? "المنتج غير موجود في السلة" : "The item is not in your cart."));
            int qty = (int) Json.num(item, "qty");
            if (qty <= 0) {
                cart.items.remove(line);
            } else {
                String error = qtyError(shop, cart, store.data.product(line.sku), qty);
                if (error != null) return Reply.json(wrapFailure(error));
                line.qty = qty;
            }
        }
        return Reply.json(wrapCart("COMMERCE_QUOTE_ITEM_UPDATE_SUCCESS", "", view(shop, cart)));
    }

    private Reply removeItem(Call c, Shop shop) {
        JsonObject item = Json.object(c.json(), "cartItem");
        Store.Cart cart = cartOf(Json.str(item, "quoteId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        synchronized (store) {
            Store.Item line = line(cart, item);
            if (line == null) return Reply.json(wrapFailure(shop.arabic ? "المنتج غير موجود في السلة" : "The item is not in your cart."));
            cart.items.remove(line);
            cart.lastAdded.remove(line);
            String parent = String.valueOf(line.itemId);
            cart.items.removeIf(i -> parent.equals(i.parentItemId));
        }
        return Reply.json(wrapCart("COMMERCE_QUOTE_ITEM_DELETE_SUCCESS", "", view(shop, cart)));
    }

    // ---------------------------------------------------------------- coupons and discount card

    private JsonObject coupon(String code) {
        for (JsonObject c : store.data.list("coupons")) if (Json.str(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    /** Why the coupon does not apply to a cart with this subtotal (VAT included), or null. */
    private String couponError(Shop shop, JsonObject coupon, double inclSubtotal) {
        if (coupon == null || !Json.allows(coupon, "websites", shop.website)) {
            return shop.arabic ? "رمز القسيمة غير صالح" : "The coupon code is not valid.";
        }
        if (LocalDate.parse(Json.str(coupon, "expires")).isBefore(LocalDate.now())) {
            return shop.arabic ? "انتهت صلاحية القسيمة" : "This coupon has expired.";
        }
        double min = shop.money(Json.num(coupon, "min_subtotal"));
        if (inclSubtotal < min) {
            return (shop.arabic ? "الحد الأدنى للطلب " : "The coupon needs an order of at least ") + min + " " + shop.currency() + ".";
        }
        return null;
    }

    private double discount(Shop shop, JsonObject coupon, double inclSubtotal) {
        double d = "percent".equals(Json.str(coupon, "type"))
                ? inclSubtotal * Json.num(coupon, "amount") / 100 : shop.money(Json.num(coupon, "amount"));
        if (Json.num(coupon, "max_discount") > 0) d = Math.min(d, shop.money(Json.num(coupon, "max_discount")));
        return shop.round(Math.min(d, inclSubtotal));
    }

    private Reply applyCoupon(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = cartOf(Json.str(body, "cartId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        if (cart.items.isEmpty()) return fail(shop, "COMMERCE_COUPON_REDEEM_FAILURE", "Your cart is empty.", "سلتك فارغة");
        JsonObject coupon = coupon(Json.str(body, "coupon"));
        String error = couponError(shop, coupon, Json.num(Carts.view(store, shop, cart), "subtotal_incl_tax"));
        if (error != null) return Reply.json(Json.envelope(false, "COMMERCE_COUPON_REDEEM_FAILURE", "400", error, null, null));
        synchronized (store) {
            cart.coupon = Json.str(coupon, "code");
        }
        String msg = shop.arabic ? "تم تطبيق القسيمة" : "The coupon " + cart.coupon + " was applied.";
        return Reply.json(Json.envelope(true, "COMMERCE_COUPON_REDEEM_SUCCESS", "200", msg, view(shop, cart), null));
    }

    private Reply removeCoupon(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = cartOf(Json.str(body, "cartId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        if (cart.coupon.isEmpty() || !cart.coupon.equalsIgnoreCase(Json.str(body, "coupon").trim())) {
            return fail(shop, "COMMERCE_COUPON_REMOVE_FAILURE", "This coupon is not applied to your cart.", "هذه القسيمة غير مطبقة على سلتك");
        }
        synchronized (store) {
            cart.coupon = "";
        }
        return Reply.json(Json.envelope(true, "COMMERCE_COUPON_REMOVE_SUCCESS", "200", shop.arabic ? "تمت إزالة القسيمة" : "The coupon was removed.", view(shop, cart), null));
    }

    private Reply unlinkDiscountCard(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = cartOf(Json.str(body, "cartId"));
        if (cart == null && !customerId(c).isEmpty()) cart = customerCart(customerId(c));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        synchronized (store) {
            discountCards.put(cart.maskedId, "");
        }
        return Reply.json(Json.envelope(true, "COMMERCE_DISCOUNT_CARD_UNLINK_SUCCESS", "200",
                shop.arabic ? "تمت إزالة بطاقة الخصم من السلة" : "The discount card was removed from your cart.", view(shop, cart), null));
    }

    /** Links a discount card to a cart (the signed-in customer's card when the cart is theirs). */
    public synchronized void linkDiscountCard(String cartId, String cardNumber) {
        Store.Cart cart = cartOf(cartId);
        if (cart != null) discountCards.put(cart.maskedId, cardNumber);
    }

    // ---------------------------------------------------------------- VAT, ETA, charges

    private Reply vatSummary(Call c, Shop shop) {
        Store.Cart cart = cartOf(Json.str(c.json(), "cartId"));
        if (cart == null) return fail(shop, "COMMERCE_QUOTE_NOT_AVAILABLE", "The cart could not be found.", "السلة غير موجودة");
        return Reply.json(Json.ok(vat(shop, view(shop, cart))));
    }

    /** VAT by code over the lines and shipping of a cart view. */
    JsonObject vat(Shop shop, JsonObject view) {
        double vat = shop.vatPercent();
        double incl = Json.num(view, "grand_total");
        double excl = shop.round(incl / (1 + vat / 100));
        JsonArray list = new JsonArray();
        list.add(Json.obj("vat_code", vat > 0 ? "S" : "Z", "frontend_vat_code", vat > 0 ? "S" : "Z", "vat_excl_amount", String.valueOf(excl),
                "vat_tax_amount", String.valueOf(shop.round(incl - excl)), "vat_incl_amount", String.valueOf(incl), "vat_percentage", String.valueOf(vat)));
        return Json.obj("non_vat_code", "", "nonvat_excl_amount", "0", "nonvat_tax_amount", "0", "nonvat_incl_amount", "0",
                "total_excl_amount", String.valueOf(excl), "total_tax_amount", String.valueOf(shop.round(incl - excl)),
                "total_incl_amount", String.valueOf(incl), "vat_id", Json.str(shop.config, "vat_id"), "vat_amount", list);
    }

    /** Days until delivery to the city by the method (at least one). */
    static int deliveryDays(JsonObject city, JsonObject method, int productDays) {
        int days = (city == null ? 7 : (int) Json.num(city, "delivery_days")) + (method == null ? 0 : (int) Json.num(method, "extra_days"));
        return Math.max(1, Math.max(days, productDays));
    }

    private static String date(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    private static String label(Shop shop, int days) {
        LocalDate d = LocalDate.now().plusDays(days);
        return (shop.arabic ? "التوصيل المتوقع " : "Expected delivery ") + d.format(DateTimeFormatter.ofPattern("EEE, d MMM"));
    }

    private Reply eta(Call c, Shop shop) {
        JsonObject data = Json.object(c.json(), "productDataArray");
        String country = countryCode(Json.str(data, "country_id").isEmpty() ? shop.country() : Json.str(data, "country_id"));
        JsonObject city = Carts.city(store.data, country, cityOr(c, Json.str(data, "city")));
        JsonObject method = Carts.method(store.data, Json.str(data, "delivery_method"), city == null ? "INT" : Json.str(city, "shipping_zone"));
        JsonArray skus = new JsonArray();
        int max = 0;
        for (JsonElement e : Json.array(data, "sku")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject p = store.data.product(Json.str(s, "sku_code"));
            if (p == null) continue;
            boolean inStock = "AVAILABLE".equals(Catalog.status(store, p, country));
            int days = deliveryDays(city, method, (int) Json.num(s, "delivery_days")) + (inStock ? 0 : 5);
            max = Math.max(max, days);
            skus.add(Json.obj("sku", Json.str(p, "sku"), "centre_id", "", "centre_code", "", "centre_type", "WAREHOUSE",
                    "eta_date", date(days), "ship_date", date(Math.max(0, days - 1)), "eta_datetime", date(days) + " 18:00:00",
                    "ship_datetime", date(Math.max(0, days - 1)) + " 18:00:00", "message_en", label(shopEn(shop), days), "message_ar", label(shopAr(shop), days), "collect_time", ""));
        }
        return Reply.json(Json.ok(Json.obj("sku", skus, "city", city == null ? "" : Json.str(city, "city_code"), "country_id", country,
                "message_en", max == 0 ? "" : label(shopEn(shop), max), "message_ar", max == 0 ? "" : label(shopAr(shop), max),
                "max_eta", max == 0 ? "" : date(max), "max_collect_eta", max == 0 ? "" : date(Math.max(1, max - 1)),
                "availability", skus.size() > 0 ? "AVAILABLE" : "")));
    }

    private Shop shopEn(Shop shop) {
        return new Shop(store.data, shop.website + "_en");
    }

    private Shop shopAr(Shop shop) {
        return new Shop(store.data, shop.website + "_ar");
    }

    private List<JsonObject> methodsFor(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.data.list("payment_methods")) if (Json.allows(m, "websites", shop.website)) out.add(m);
        return out;
    }

    private Reply paymentCharges(Shop shop) {
        JsonArray out = new JsonArray();
        for (JsonObject m : methodsFor(shop)) {
            if (Json.num(m, "charges") <= 0) continue;
            out.add(Json.obj("id", Json.str(m, "sort_order"), "payment_method_code", Json.str(m, "code"), "client_id", shop.website,
                    "min_gt", "0", "max_gt", String.valueOf(Json.num(m, "max_order_total") > 0 ? shop.money(Json.num(m, "max_order_total")) : 999999),
                    "payment_charges", String.valueOf(shop.money(Json.num(m, "charges"))), "payment_tax_class", "S", "sort_order", Json.str(m, "sort_order")));
        }
        return Reply.json(Json.ok(out));
    }

    // ---------------------------------------------------------------- shipping methods and ETA/cost

    private double shippingCost(Shop shop, JsonObject method, Store.Cart cart, double inclSubtotal) {
        double weight = 0;
        for (Store.Item i : cart.items) weight += Json.num(store.data.product(i.sku), "weight") * i.qty;
        double cost = shop.money(Json.num(method, "base_cost") + Json.num(method, "cost_per_kg") * weight);
        if (Json.bool(method, "free_above_threshold") && inclSubtotal >= Json.num(shop.config, "free_shipping_threshold")) cost = 0;
        return cost;
    }

    private JsonArray showrooms(Shop shop, String country, String cityId, Store.Cart cart) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.data.list("showrooms")) {
            if (!Json.str(s, "country_code").equalsIgnoreCase(country) || !Json.bool(s, "collection")) continue;
            if (!cityId.isEmpty() && !Json.str(s, "city_id").equals(cityId)) continue;
            JsonArray address = new JsonArray();
            for (JsonElement a : Json.array(s, "address_" + shop.lang())) address.add(a);
            // A showroom's pickup date is its city's, as for the order collected there.
            JsonObject city = Carts.city(store.data, country, Json.str(s, "city_id"));
            int days = deliveryDays(city, Carts.method(store.data, "COLLECTION", Json.str(city, "shipping_zone")), 0);
            out.add(Json.obj("centre_id", Json.str(s, "centre_id"), "centre_code", Json.str(s, "centre_code"), "name", shop.text(s, "name"),
                    "address", address, "city_id", Json.str(s, "city_id"), "country_code", country, "district_code", Json.str(s, "district_code"),
                    "latitude", Json.str(s, "latitude"), "longitude", Json.str(s, "longitude"), "availability_status", cart.items.isEmpty() ? "" : "AVAILABLE",
                    "cost", 0, "eta_date", date(days), "eta_datetime", date(days) + " 16:00:00", "postal_code", Json.str(s, "postal_code"),
                    "timing_info", Json.str(s, "timing_info"), "mobile_code", Json.str(s, "mobile_code"), "mobile_number", Json.str(s, "mobile_number")));
        }
        return out;
    }

    private Reply shippingMethodsAndCost(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject data = body.has("data") ? Json.object(body, "data") : body;
        Store.Cart cart = cartOf(Json.str(body, "cartId").isEmpty() ? Json.str(data, "cartId") : Json.str(body, "cartId"));
        if (cart == null) cart = customerCart(c);
        if (cart == null) cart = new Store.Cart("", 0);
        String country = countryCode(Json.str(data, "country").isEmpty() ? (Json.str(data, "country_id").isEmpty() ? countryOf(shop, cart) : Json.str(data, "country_id")) : Json.str(data, "country"));
        JsonObject city = Carts.city(store.data, country, Json.str(data, "city").isEmpty() ? cart.city : Json.str(data, "city"));
        String zone = city == null ? "INT" : Json.str(city, "shipping_zone");
        double incl = Json.num(Carts.view(store, shop, cart), "subtotal_incl_tax");
        JsonArray methods = new JsonArray();
        JsonArray codes = new JsonArray();
        boolean first = true;
        for (JsonObject m : store.data.list("shipping_methods")) {
            if (!Json.allows(m, "zones", zone)) continue;
            boolean collection = "COLLECTION".equals(Json.str(m, "delivery_method"));
            codes.add(Json.str(m, "preference_code"));
            methods.add(Json.obj("method_code", Json.str(m, "preference_code"), "method_label", shop.text(m, "title"), "base_amount", shippingCost(shop, m, cart, incl),
                    "shipping_cost", shippingCost(shop, m, cart, incl), "box_cost", 0, "available", true,
                    "free_shipping_total", Json.num(shop.config, "free_shipping_threshold"), "is_default", first,
                    "showrooms", collection ? showrooms(shop, country, city == null ? "" : Json.str(city, "city_id"), cart) : new JsonArray()));
            first = false;
        }
        JsonObject pickup = Json.obj("method_code", "COLSDR", "citylist", new JsonArray(), "countrylist", new JsonArray());
        return Reply.json(Json.ok(Json.obj("result", methods, "pickup", pickup, "delivery_methods", codes)));
    }

    private Reply etaAndCost(Call c, Shop shop) {
        JsonObject data = Json.object(c.json(), "data");
        String country = countryCode(Json.str(data, "country").isEmpty() ? shop.country() : Json.str(data, "country"));
        JsonObject city = Carts.city(store.data, country, cityOr(c, Json.str(data, "city")));
        String zone = city == null ? "INT" : Json.str(city, "shipping_zone");
        double weight = Json.num(Json.object(data, "totals"), "weight");
        double subtotal = Json.num(Json.object(data, "totals"), "sub_total");
        int productDays = 0;
        for (JsonElement e : Json.array(data, "sku")) productDays = Math.max(productDays, (int) Json.num(e.getAsJsonObject(), "delivery_days"));
        JsonArray out = new JsonArray();
        for (JsonObject m : store.data.list("shipping_methods")) {
            if (!Json.allows(m, "zones", zone)) continue;
            boolean collection = "COLLECTION".equals(Json.str(m, "delivery_method"));
            if (collection && !Json.str(data, "showroom_code").isEmpty()) continue;
            double cost = shop.money(Json.num(m, "base_cost") + Json.num(m, "cost_per_kg") * weight);
            if (Json.bool(m, "free_above_threshold") && subtotal * (1 + shop.vatPercent() / 100) >= Json.num(shop.config, "free_shipping_threshold")) cost = 0;
            int days = deliveryDays(city, m, productDays);
            JsonObject costObj = Json.obj("method_title", shop.text(m, "title"), "method_code", Json.str(m, "code"), "base_amount", cost,
                    "box_cost", 0, "shipping_cost", cost, "available", true, "free_shipping_total", Json.num(shop.config, "free_shipping_threshold"),
                    "is_default", out.size() == 0, "showroom_flag", collection);
            out.add(Json.obj("centre_id", "", "centre_code", collection ? "" : "WH01", "centre_type", collection ? "SHOWROOM" : "WAREHOUSE",
                    "eta_date", date(days), "ship_date", date(Math.max(0, days - 1)), "eta_datetime", date(days) + " 18:00:00",
                    "ship_datetime", date(Math.max(0, days - 1)) + " 18:00:00", "message_en", label(shopEn(shop), days), "message_ar", label(shopAr(shop), days),
                    "cost", costObj, "collect_time", collection ? "16:00" : "", "name", shop.text(m, "title"), "selected", false,
                    "type", Json.str(m, "delivery_method")));
        }
        return Reply.json(Json.ok(out));
    }

    // ---------------------------------------------------------------- orders

    /** The next order number of the website: its digit, then one more than the highest order so far. */
    private String nextOrderNumber(Shop shop) {
        String prefix = shop.website.equals("sa") ? "1" : shop.website.equals("kw") ? "2" : "3";
        long max = Long.parseLong(prefix + "00010000");
        synchronized (store) {
            for (List<JsonObject> list : store.orders.values()) {
                for (JsonObject o : list) {
                    String id = Json.str(o, "increment_id").isEmpty() ? Json.str(o, "order_id") : Json.str(o, "increment_id");
                    if (id.matches("\\d{9}") && id.startsWith(prefix)) max = Math.max(max, Long.parseLong(id));
                }
            }
        }
        return String.valueOf(max + 1);
    }

    private JsonObject addressFor(String customer, JsonObject shipping) {
        int id = (int) Json.num(shipping, "customer_address_id");
        List<JsonObject> saved = store.addresses.get(customer);
        if (saved != null) {
            for (JsonObject a : saved) if ((int) Json.num(a, "id") == id) return a;
        }
        if (!Json.str(shipping, "firstname").isEmpty() || !Json.str(shipping, "city").isEmpty()) return shipping;
        // A request that names no saved address and carries none ships to the first saved one.
        return id <= 0 && saved != null && !saved.isEmpty() ? saved.get(0) : null;
    }

    private Reply placeOrder(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = cartOf(Json.str(body, "cartId"));
        if (cart == null || cart.items.isEmpty()) {
            return Reply.json(Json.envelope(false, "COMMERCE_SET_PAYMENT_REDIRECT_CART", "400",
                    shop.arabic ? "سلتك فارغة" : "Your cart is empty.", null, null));
        }
        String customer = customerId(c);
        JsonObject info = Json.object(body, "addressInformation");
        JsonObject shippingAddress = Json.object(info, "shipping_address");
        if (shippingAddress.size() == 0) shippingAddress = Json.object(info, "shippingAddress");
        String email = Json.str(shippingAddress, "email").isEmpty() ? Json.str(body, "email") : Json.str(shippingAddress, "email");
        String mobile = Json.str(shippingAddress, "telephone").isEmpty() ? Json.str(body, "mobile_number") : Json.str(shippingAddress, "telephone");
        // A guest's contact comes with the order as its guest data.
        if (email.isEmpty()) email = Json.str(Json.object(body, "data"), "email");
        if (mobile.isEmpty()) mobile = Json.str(Json.object(body, "data"), "mobile_number");
        JsonObject user = customer.isEmpty() ? null : store.users.get(customer);
        if (user != null) {
            if (email.isEmpty()) email = Json.str(user, "email");
            if (mobile.isEmpty()) mobile = Json.str(user, "mobile_number");
        }
        String methodCode = Json.str(info, "shipping_method");
        JsonObject method = null;
        for (JsonObject m : store.data.list("shipping_methods")) {
            if (Json.str(m, "code").equalsIgnoreCase(methodCode) || Json.str(m, "preference_code").equalsIgnoreCase(methodCode) || (Json.str(m, "carrier_code") + "_" + Json.str(m, "code")).equalsIgnoreCase(methodCode)) method = m;
        }
        if (method != null) {
            synchronized (store) {
                cart.deliveryMethod = Json.str(method, "delivery_method");
            }
        }
        JsonObject address = addressFor(customer, shippingAddress);
        // A method the zone of the city shipped to doesn't offer is refused, as the rate list leaves it out.
        if (method != null && !Json.allows(method, "zones", Carts.zone(store.data, countryOf(shop, cart), address == null ? cart.city : Json.str(address, "city")))) {
            return Reply.json(Json.envelope(false, "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING", "400",
                    shop.arabic ? "طريقة الشحن هذه غير متاحة لمدينتك" : "This shipping method is not available for your city.", null, null));
        }
        if (address == null && !cart.deliveryMethod.equals("COLLECTION") && !Json.bool(Carts.view(store, shop, cart), "is_virtual")) {
            return Reply.json(Json.envelope(false, "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING", "400",
                    shop.arabic ? "يرجى إدخال عنوان الشحن" : "Please enter a shipping address.", null, null));
        }
        // A customer with no mobile verifies one in the SMS dialog: the order takes the mobile
        // that the verified code (otp_id and otp_number) went to.
        if (mobile.isEmpty()) {
            Accounts.Otp otp;
            synchronized (store.accounts) {
                otp = store.accounts.otps.get(Json.str(info, "otp_id"));
            }
            if (otp != null && otp.verified && otp.code.equals(Json.str(info, "otp_number").trim())) mobile = otp.to;
        }
        if (mobile.isEmpty()) {
            return Reply.json(Json.envelope(false, "COMMERCE_SALES_ORDER_MOBILE_DETAILS_MISSING", "400",
                    shop.arabic ? "يرجى إدخال رقم الجوال" : "Please add your mobile number.", null, null));
        }
        // Stock is checked once more when the order is placed.
        for (Store.Item i : cart.items) {
            String error = qtyError(shop, cart, store.data.product(i.sku), i.qty);
            if (error != null) return Reply.json(Json.envelope(false, "COMMERCE_SET_PAYMENT_REDIRECT_CART", "400", error, null, null));
        }
        JsonObject totals = view(shop, cart);
        JsonObject ext = Json.object(totals, "extension_attributes");
        ext.add("vat_summary", vat(shop, totals));
        // The delivery date is the city's the order ships to (for collection, the showroom's), as the ETA at checkout showed it.
        JsonObject city = Carts.city(store.data, countryOf(shop, cart), address == null ? cart.city : Json.str(address, "city"));
        int days = deliveryDays(city, method, 0);
        JsonArray consignments = new JsonArray();
        consignments.add(Json.obj("centre_code", "COLLECTION".equals(cart.deliveryMethod) ? Json.str(info, "showroom_code") : "WH01", "package_no", 1,
                "eta", date(days), "eta_label", label(shop, days), "ship_date", date(Math.max(0, days - 1)), "seller_name", "",
                "custom_duty", "0", "shipping_cost", String.valueOf(Json.num(totals, "shipping_amount")),
                "shipping_fees", String.valueOf(Json.num(totals, "shipping_amount")), "items", Json.array(totals, "items")));
        ext.add("consignments", consignments);
        String number = nextOrderNumber(shop);
        JsonArray lines = new JsonArray();
        for (Store.Item i : cart.items) lines.add(Json.obj("sku", i.sku, "qty", i.qty));
        JsonArray addresses = new JsonArray();
        // A saved address holds its code in its custom_attributes; one sent with the order carries it in its jarir_address. The order keeps it too.
        String isd = address == null ? "" : Json.str(address, "isd_code").isEmpty() ? Json.str(Json.object(Json.object(address, "extension_attributes"), "jarir_address"), "isd_code") : Json.str(address, "isd_code");
        if (isd.isEmpty()) isd = Json.str(Json.object(address, "custom_attributes"), "isd_code");
        if (address != null) {
            addresses.add(Json.obj("address_type", "shipping", "city", Json.str(address, "city"), "country_id", Json.str(address, "country_id"),
                    "firstname", Json.str(address, "firstname"), "lastname", Json.str(address, "lastname"), "email", email,
                    "postcode", Json.str(address, "postcode"), "telephone", Json.str(address, "telephone"), "street", Json.array(address, "street"),
                    "extension_attributes", Json.obj("jarir_address", Json.obj("mobile_number", mobile, "isd_code", isd))));
        }
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject order = Json.obj("order_id", number, "real_order_id", number, "increment_id", number, "masked_order_id", number,
                "customer_id", customer.matches("\\d{1,9}") ? Integer.parseInt(customer) : 0,
                "customer_email", email, "customer_mobile_number", mobile, "isd_code", isd.replace("+", ""), "is_guest", customer.isEmpty(), "country", countryOf(shop, cart),
                "checkout_type", "consignment", "status", "pending_payment", "status_label", shop.arabic ? "بانتظار الدفع" : "Pending payment",
                "delivery_type", cart.deliveryMethod.isEmpty() ? "DELIVERY" : cart.deliveryMethod, "shipping_method", method == null ? methodCode : Json.str(method, "code"),
                "ship_date", date(Math.max(0, days - 1)), "eta", date(days), "created_at", now, "total_item_count", (int) Json.num(totals, "items_qty"),
                "grand_total", Json.num(totals, "grand_total"), "subtotal", Json.num(totals, "subtotal_incl_tax"),
                "shipping_amount", Json.num(totals, "shipping_amount"), "discount_amount", Json.num(totals, "discount_amount"),
                "coupon_code", cart.coupon, "currency", shop.currency(), "website", shop.website,
                "delivery_message", label(shop, days), "address", addresses, "totals", totals, "lines", lines);
        synchronized (store) {
            store.orders.computeIfAbsent(customer.isEmpty() ? "guest:" + (email.isEmpty() ? mobile : email) : customer, k -> new ArrayList<>()).add(order);
            // The cart becomes the order; the customer goes on with an empty cart.
            cart.items.clear();
            cart.lastAdded.clear();
            cart.coupon = "";
            cart.active = false;
        }
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم إنشاء الطلب" : "Your order was created.", order, null));
    }

    /** A placed order by number (from Store.orders), or null. */
    static JsonObject order(Store store, String id) {
        synchronized (store) {
            for (List<JsonObject> list : store.orders.values()) {
                for (JsonObject o : list) if (Json.str(o, "order_id").equals(id)) return o;
            }
        }
        return null;
    }

    private JsonObject order(String id) {
        return order(store, id);
    }

    private Reply paymentMethods(Call c, Shop shop) {
        JsonObject order = order(c.q("orderId"));
        if (order == null) return Reply.json(Json.fail("COMMERCE_ORDER_NOT_FOUND", shop.arabic ? "الطلب غير موجود" : "The order could not be found."));
        double total = Json.num(order, "grand_total");
        boolean collection = "COLLECTION".equals(Json.str(order, "delivery_type"));
        JsonArray out = new JsonArray();
        for (JsonObject m : methodsFor(shop)) {
            String code = Json.str(m, "code");
            if (code.equals("cashondelivery") && collection || code.equals("cashoncollection") && !collection) continue;
            if (Json.num(m, "max_order_total") > 0 && total > shop.money(Json.num(m, "max_order_total"))) continue;
            if (Json.bool(m, "within_installment_limits") && !within(shop, installment(shop, Json.str(m, "installment")), total)) continue;
            out.add(Json.obj("code", code, "title", shop.text(m, "title"), "type", Json.str(m, "type"), "payment_group", Json.str(m, "payment_group"),
                    "sort_order", Json.str(m, "sort_order"), "charges", String.valueOf(shop.money(Json.num(m, "charges"))),
                    "installment_message", Json.str(m, "installment").isEmpty() ? "" : (shop.arabic ? "قسط مبلغ " : "Split ") + total + " " + shop.currency(),
                    "payment_deadline", "", "protection_service_price", "", "protection_service_sku", ""));
        }
        // The customer's saved cards come with the methods; the card method pays with them.
        if (methodsFor(shop).stream().anyMatch(m -> Json.str(m, "code").equals("cc"))) {
            for (JsonObject card : savedCards(store, order)) {
                out.add(Json.obj("code", "cc", "title", Json.str(card, "type") + " **** " + Json.str(card, "last4digits"), "type", Json.str(card, "type"),
                        "payment_group", "saved_cards", "sort_order", "0", "charges", "0", "additional_data", Json.obj("jarir_saved_card_id", Json.str(card, "jarir_saved_card_id"),
                                "card_holder_name", Json.str(card, "card_holder_name"), "last4digits", Json.str(card, "last4digits"),
                                "expiry_month", Json.str(card, "expiry_month"), "expiry_year", Json.str(card, "expiry_year"))));
            }
        }
        return Reply.json(Json.ok(out));
    }

    /** The saved cards (not deleted) of the customer who placed the order. */
    static List<JsonObject> savedCards(Store store, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            List<JsonObject> cards = store.accounts.cards.get(String.valueOf((int) Json.num(order, "customer_id")));
            if (cards != null) for (JsonObject card : cards) if (!Json.bool(card, "is_deleted")) out.add(card);
        }
        return out;
    }

    /**
     * Whether the installment provider takes the order: its grand total within the provider's
     * minimum and maximum for the website (sales_config installments).
     */
    private Reply eligibility(Call c, Shop shop, String flag) {
        JsonObject info = Json.object(Json.object(c.json(), "payment"), "additional_information");
        JsonObject order = order(Json.str(info, "reference"));
        double amount = order == null ? Json.num(info, "amount") : Json.num(order, "grand_total");
        return Reply.json(Json.ok(Json.obj(flag, within(shop, installment(shop, Json.str(info, "payment_method")), amount))));
    }

    /** The terms of an installment provider for the website (sales_config installments), or null. */
    private static JsonObject installment(Shop shop, String provider) {
        JsonObject out = null;
        for (JsonElement e : Json.array(shop.sales, "installments")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "provider_code").equals(provider) && Json.allows(p, "websites", shop.website)) out = p;
        }
        return out;
    }

    /** Whether the amount lies within the provider's minimum and maximum. */
    private static boolean within(Shop shop, JsonObject provider, double amount) {
        return provider != null && amount >= shop.money(Json.num(provider, "min_amount")) && amount <= shop.money(Json.num(provider, "max_amount"));
    }

    private Reply paymentConfig(Call c, Shop shop) {
        String orderId = Json.str(c.json(), "order_id").isEmpty() ? Json.str(c.json(), "orderId") : Json.str(c.json(), "order_id");
        return Reply.json(Json.ok(Json.obj("payfort", Json.obj("access_code", "standin-access", "merchant_identifier", "standin-merchant",
                "merchant_reference", orderId, "payment_tokenization_url", "https://" + PaymentPage.HOST + "/tokenization",
                "return_url", "https://" + PaymentPage.HOST + "/return", "signature", ""))));
    }

    private Reply setPaymentMethod(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject order = order(Json.str(body, "orderId"));
        if (order == null) return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "الطلب غير موجود" : "The order could not be found."));
        String method = Json.str(body, "method");
        JsonObject m = null;
        for (JsonObject x : methodsFor(shop)) if (Json.str(x, "code").equalsIgnoreCase(method)) m = x;
        if (m == null) return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "طريقة الدفع غير متاحة" : "This payment method is not available."));
        synchronized (store) {
            order.addProperty("payment_method", Json.str(m, "code"));
            order.add("payment", Json.obj("method", Json.str(m, "code"), "method_title", shop.text(m, "title"), "amount_ordered", Json.num(body, "amount")));
        }
        if ("OFFLINE".equals(Json.str(m, "type"))) {
            double charges = shop.money(Json.num(m, "charges"));
            synchronized (store) {
                order.addProperty("payment_charges", charges);
                order.addProperty("grand_total", shop.round(Json.num(order, "grand_total") + charges));
                order.addProperty("status", "processing");
                order.addProperty("status_label", shop.arabic ? "قيد التجهيز" : "Processing");
            }
            return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS", "200",
                    shop.arabic ? "تم تأكيد طلبك" : "Your order is confirmed.", order, null));
        }
        JsonObject info = Json.object(Json.object(body, "payment"), "additional_information");
        String token = Json.str(info, "token");
        // A saved card is paid with its CVV; the payment page charges the card the account keeps.
        if (Json.num(info, "jarir_saved_card_id") > 0) {
            String id = String.valueOf((long) Json.num(info, "jarir_saved_card_id"));
            if (savedCards(store, order).stream().noneMatch(card -> Json.str(card, "jarir_saved_card_id").equals(id))) {
                return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "البطاقة غير محفوظة في حسابك" : "This card is not saved in your account."));
            }
            if (!Json.str(info, "cvv").matches("\\d{3,4}")) {
                return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "رمز الأمان غير صحيح" : "Invalid security code."));
            }
            token = PaymentPage.SAVED + id;
        }
        // Online methods are paid on the payment page, which ends on the app's jbapp:// result URL.
        String url = "https://" + PaymentPage.HOST + "/pay/" + Json.str(order, "order_id") + "?method=" + Json.str(m, "code")
                + "&token=" + token;
        return Reply.json(Json.envelope(true, "COMMERCE_SET_PAYMENT_REDIRECT_3DS", "200", "",
                Json.obj("redirect_url", url, "order_id", Json.str(order, "order_id")), null));
    }

    // ---------------------------------------------------------------- loyalty points

    /** Points spent, by program and member mobile. */
    private final Map<String, Double> pointsSpent = new LinkedHashMap<>();

    /** The member of a loyalty program (data/loyalty_members.json) by the mobile typed, with its ISD code; null if none. */
    private JsonObject member(Shop shop, String program, String typed) {
        String digits = typed.replaceAll("\\D", "").replaceFirst("^0", "");
        String isd = "";
        for (JsonObject x : store.data.list("countries")) if (Json.str(x, "country_code").equals(shop.country())) isd = Json.str(x, "phone_code");
        String mobile = digits.startsWith(isd) ? digits : isd + digits;
        for (JsonObject m : store.data.list("loyalty_members")) if (Json.str(m, "program").equals(program) && Json.str(m, "mobile").equals(mobile)) return m;
        return null;
    }

    /** Sends the member a one-time code (kept like the account codes, by mobile) to redeem points with. */
    private Reply loyaltyOtp(Call c, Shop shop, String program) {
        JsonObject m = member(shop, program, Json.str(c.json(), "mobile_number"));
        if (m == null) return Reply.json(Json.fail("COMMERCE_LOYALTY_NOT_MEMBER", shop.arabic ? "الرقم غير مسجل في البرنامج" : "This mobile number is not a member of the program."));
        Accounts.Otp otp = store.accounts.send(Json.str(m, "mobile"), System.currentTimeMillis());
        return Reply.json(Json.envelope(true, "COMMERCE_OTP_ADAPTOR_OTP_GENERATED", "200",
                shop.arabic ? "تم إرسال رمز التحقق" : "A verification code was sent to your mobile.", Json.obj("otp_id", otp.id), null));
    }

    /**
     * Redeems the member's points against the order: the amount asked (at most the order's total and
     * what the points are worth) once the code sent to the member is given. The order keeps the
     * redemption; what is left of its total is paid with another method.
     */
    private Reply payWithPoints(Call c, Shop shop, String program) {
        JsonObject body = c.json();
        JsonObject info = Json.object(Json.object(body, "payment"), "additional_information");
        JsonObject order = order(Json.str(body, "orderId"));
        if (order == null) return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "الطلب غير موجود" : "The order could not be found."));
        if (methodsFor(shop).stream().noneMatch(x -> Json.str(x, "code").equals(program))) {
            return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "طريقة الدفع غير متاحة" : "This payment method is not available."));
        }
        JsonObject m = member(shop, program, Json.str(info, "mobile_number"));
        String mobile = m == null ? "" : Json.str(m, "mobile");
        Accounts.Otp sent = codeSent(mobile, info);
        if (m == null || sent == null) return invalidCode(shop);
        double asked;
        try {
            asked = Double.parseDouble(Json.str(body, "amount"));
        } catch (NumberFormatException e) {
            asked = 0;
        }
        String key = program + ":" + mobile;
        synchronized (store) {
            double rate = Json.num(m, "points_per_unit");
            double points = Json.num(m, "points") - pointsSpent.getOrDefault(key, 0.0);
            double total = Json.num(order, "grand_total");
            double amount = shop.round(Math.min(Math.min(asked, total), shop.money(Math.floor(points / rate))));
            if (amount <= 0) return Reply.json(Json.fail("COMMERCE_LOYALTY_NOT_ENOUGH_POINTS", shop.arabic ? "لا توجد نقاط كافية" : "There are not enough points to redeem."));
            sent.verified = true;
            double used = Math.ceil(amount / shop.money(1) * rate);
            pointsSpent.put(key, pointsSpent.getOrDefault(key, 0.0) + used);
            double left = shop.round(total - amount);
            JsonArray redeemed = order.has("loyalty_payments") ? order.getAsJsonArray("loyalty_payments") : new JsonArray();
            redeemed.add(Json.obj("method", program, "mobile_number", mobile, "points", used, "amount", amount));
            order.add("loyalty_payments", redeemed);
            order.addProperty("grand_total", left);
            Json.object(order, "totals").addProperty("grand_total", left);
            if (left <= 0) {
                order.addProperty("payment_method", program);
                for (JsonObject x : methodsFor(shop)) if (Json.str(x, "code").equals(program)) order.add("payment", Json.obj("method", program, "method_title", shop.text(x, "title")));
                order.addProperty("status", "processing");
                order.addProperty("status_label", shop.arabic ? "قيد التجهيز" : "Processing");
            }
        }
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم استبدال النقاط" : "Your points were redeemed.", order, null));
    }

    /** The last code sent to the mobile if it is the one the request gives (otp_id, else otp) and still valid; else null. */
    private Accounts.Otp codeSent(String mobile, JsonObject info) {
        Accounts.Otp sent = null;
        synchronized (store.accounts) {
            for (Accounts.Otp o : store.accounts.otps.values()) if (o.to.equals(mobile)) sent = o;
        }
        String code = Json.str(info, "otp_id").isEmpty() ? Json.str(info, "otp") : Json.str(info, "otp_id");
        return sent == null || sent.verified || sent.expires < System.currentTimeMillis() || !sent.code.equals(code.trim()) ? null : sent;
    }

    private static Reply invalidCode(Shop shop) {
        return Reply.json(Json.fail("COMMERCE_LOYALTY_INVALID_OTP", shop.arabic ? "رمز التحقق غير صحيح" : "The verification code is not valid."));
    }

    // ---------------------------------------------------------------- Emkan instalments

    /** The Emkan customer a code was sent to, by order. */
    private final Map<String, JsonObject> emkanApplicants = new LinkedHashMap<>();

    /** The monthly instalment of Emkan's plan (sales_config installments) for an amount: simple monthly interest over its months. */
    private static double monthly(Shop shop, JsonObject plan, double amount) {
        double months = Json.num(plan, "duration");
        return shop.round(amount * (1 + Json.num(plan, "monthly_interest") / 100 * months) / months);
    }

    /**
     * Emkan's code for an order within its limits: sent to the mobile of the customer it knows by
     * the national ID and reference given (data/loyalty_members.json, program emkan), with the
     * plan's monthly instalment.
     */
    private Reply emkanOtp(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject order = order(Json.str(body, "reference"));
        JsonObject plan = installment(shop, "emkan");
        if (order == null || !within(shop, plan, Json.num(order, "grand_total"))) {
            return Reply.json(Json.fail("COMMERCE_SET_PAYMENT_FAILURE", shop.arabic ? "لا يمكن تقسيط هذا الطلب مع إمكان" : "Emkan can't finance this order."));
        }
        JsonObject m = null;
        for (JsonObject x : store.data.list("loyalty_members")) {
            if (Json.str(x, "program").equals("emkan") && Json.str(x, "national_id").equals(Json.str(body, "nation_id").trim())
                    && Json.str(x, "reference").equalsIgnoreCase(Json.str(body, "app_id").trim())) m = x;
        }
        if (m == null) {
            return Reply.json(Json.fail("COMMERCE_LOYALTY_NOT_MEMBER", shop.arabic ? "لا يوجد طلب تمويل بهذه البيانات" : "Emkan has no application with this ID and reference."));
        }
        Accounts.Otp otp = store.accounts.send(Json.str(m, "mobile"), System.currentTimeMillis());
        synchronized (store) {
            emkanApplicants.put(Json.str(order, "order_id"), m);
        }
        return Reply.json(Json.envelope(true, "COMMERCE_OTP_ADAPTOR_OTP_GENERATED", "200",
                shop.arabic ? "تم إرسال رمز التحقق" : "A verification code was sent to your mobile.",
                Json.obj("otp_id", otp.id, "amount", String.valueOf(monthly(shop, plan, Json.num(order, "grand_total")))), null));
    }

    /** Pays the order with Emkan's plan once the code sent for it is given: the order keeps the plan. */
    private Reply payWithEmkan(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject order = order(Json.str(body, "orderId"));
        JsonObject m;
        synchronized (store) {
            m = order == null ? null : emkanApplicants.get(Json.str(order, "order_id"));
        }
        Accounts.Otp sent = m == null ? null : codeSent(Json.str(m, "mobile"), Json.object(Json.object(body, "payment"), "additional_information"));
        if (sent == null) return invalidCode(shop);
        JsonObject plan = installment(shop, "emkan");
        synchronized (store) {
            sent.verified = true;
            double each = monthly(shop, plan, Json.num(order, "grand_total"));
            order.add("installment_plan", Json.obj("provider", "emkan", "months", (int) Json.num(plan, "duration"), "monthly_amount", each,
                    "total_payable", shop.round(each * Json.num(plan, "duration"))));
            order.addProperty("payment_method", "emkan");
            for (JsonObject x : methodsFor(shop)) if (Json.str(x, "code").equals("emkan")) order.add("payment", Json.obj("method", "emkan", "method_title", shop.text(x, "title")));
            order.addProperty("status", "processing");
            order.addProperty("status_label", shop.arabic ? "قيد التجهيز" : "Processing");
        }
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم تأكيد طلبك" : "Your order is confirmed.", order, null));
    }

    /** Marks an order paid by the payment page's transaction. */
    static void paid(Store store, JsonObject order, String transaction, String last4) {
        synchronized (store) {
        order.addProperty("status", "processing");
        order.addProperty("status_label", "Processing");
        order.addProperty("transaction_id", transaction);
        JsonObject payment = Json.object(order, "payment");
        payment.addProperty("cc_last_4", last4);
        order.add("payment", payment);
        }
    }

    private Reply onlinePlaceOrder(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject ds = Json.object(Json.object(Json.object(Json.object(body, "authorize"), "payment"), "additional_information"), "3ds_response");
        String txn = Json.str(ds, "id");
        JsonObject order = order(Json.str(body, "orderId"));
        if (order == null) {
            synchronized (store) {
                for (List<JsonObject> list : store.orders.values()) {
                    for (JsonObject o : list) if (!txn.isEmpty() && txn.equals(Json.str(o, "transaction_id"))) order = o;
                }
            }
        }
        if (order == null || txn.isEmpty() || !txn.equals(Json.str(order, "transaction_id"))) {
            return Reply.json(Json.envelope(false, "COMMERCE_SET_PAYMENT_FAILURE", "400",
                    shop.arabic ? "لم يتم الدفع" : "The payment was not completed.", null, null));
        }
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم تأكيد طلبك" : "Your order is confirmed.", order, null));
    }
}
