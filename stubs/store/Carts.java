/*
 * Part of the store stand-in (see StoreServer): a cart's totals as the shop API reports them
 * (the app's CartResponse): lines priced from the catalogue in the store's currency, VAT
 * contained in the prices, shipping from the shipping methods for the delivery method and the
 * city's zone (free above the store's threshold where the method allows it).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Carts {
    private Carts() {
    }

    /** The zone of a city (by code, id or name) of the country, else of the country's default city. */
    public static String zone(Data data, String country, String city) {
        JsonObject c = city(data, country, city);
        return c == null ? "INT" : Json.str(c, "shipping_zone");
    }

    /** The country's city by code, id or name; else its default city (null for a country without cities). */
    public static JsonObject city(Data data, String country, String city) {
        JsonObject fallback = null;
        for (JsonObject c : data.list("cities")) {
            if (!Json.str(c, "country_code").equalsIgnoreCase(country)) continue;
            if (!city.isEmpty() && (Json.str(c, "city_code").equalsIgnoreCase(city) || Json.str(c, "city_id").equals(city)
                    || Json.str(c, "name_en").equalsIgnoreCase(city) || Json.str(c, "name_ar").equals(city))) return c;
            if (fallback == null || Json.bool(c, "is_default")) fallback = c;
        }
        return fallback;
    }

    /** The shipping method for the delivery method ("DELIVERY", "COLLECTION", ...) in the zone, or null. */
    public static JsonObject method(Data data, String deliveryMethod, String zone) {
        String wanted = deliveryMethod == null || deliveryMethod.isEmpty() ? "DELIVERY" : deliveryMethod.toUpperCase();
        for (JsonObject m : data.list("shipping_methods")) {
            if (Json.str(m, "delivery_method").equals(wanted) && Json.allows(m, "zones", zone)) return m;
        }
        return null;
    }

    public static JsonObject view(Store store, Shop shop, Store.Cart cart) {
        Data data = store.data;
        double vat = shop.vatPercent();
        JsonArray items = new JsonArray();
        double subtotal = 0, tax = 0, weight = 0;
        int qty = 0;
        synchronized (store) {
            for (Store.Item i : cart.items) {
                JsonObject line = line(store, shop, cart, i);
                if (line == null) continue;
                items.add(line);
                subtotal += Json.num(line, "row_total_incl_tax");
                tax += Json.num(line, "tax_amount");
                weight += Json.num(data.product(i.sku), "weight") * i.qty;
                qty += i.qty;
            }
        }
        String country = cart.country.isEmpty() ? shop.country() : cart.country;
        JsonObject method = method(data, cart.deliveryMethod, zone(data, country, cart.city));
        double shipping = 0;
        if (method != null && qty > 0) {
            shipping = shop.money(Json.num(method, "base_cost") + Json.num(method, "cost_per_kg") * weight);
            if (Json.bool(method, "free_above_threshold") && subtotal >= Json.num(shop.config, "free_shipping_threshold")) shipping = 0;
        }
        double threshold = Json.num(shop.config, "free_shipping_threshold");
        double remaining = Math.max(0, threshold - subtotal);
        double shippingTax = shop.round(shipping - shipping / (1 + vat / 100));
        double grand = shop.round(subtotal + shipping);
        JsonArray lastAdded = new JsonArray();
        synchronized (store) {
            for (Store.Item i : cart.lastAdded) {
                JsonObject line = line(store, shop, cart, i);
                if (line != null) lastAdded.add(line);
            }
        }
        JsonArray segments = new JsonArray();
        segments.add(Json.obj("code", "subtotal", "title", shop.arabic ? "المجموع الفرعي" : "Subtotal", "value", shop.round(subtotal), "area", ""));
        segments.add(Json.obj("code", "shipping", "title", method == null ? "" : shop.text(method, "title"), "value", shipping, "area", ""));
        segments.add(Json.obj("code", "tax", "title", shop.arabic ? "ضريبة القيمة المضافة" : "VAT", "value", shop.round(tax + shippingTax), "area", "taxes"));
        segments.add(Json.obj("code", "grand_total", "title", shop.arabic ? "الإجمالي" : "Grand Total", "value", grand, "area", "footer"));
        JsonObject ext = Json.obj("free_shipping_remaining_amount", shop.round(remaining),
                "free_shipping_remaining_percent", threshold <= 0 ? 100.0 : Math.min(100.0, shop.round(subtotal * 100 / threshold)),
                "original_shipping_total", shipping, "free_shipping_total", threshold, "order_mode", method == null ? "" : Json.str(method, "code"),
                "discount_card_number", "", "applied_discounts", new JsonArray());
        return Json.obj("quote_id", String.valueOf(cart.quoteId), "masked_quote_id", cart.maskedId, "is_active", cart.active,
                "is_virtual", qty > 0 && allDigital(data, cart.items), "items", items, "last_added_items", lastAdded,
                "grand_total", grand, "base_grand_total", grand, "subtotal", shop.round(subtotal - tax), "base_subtotal", shop.round(subtotal - tax),
                "discount_amount", 0, "base_discount_amount", 0, "subtotal_with_discount", shop.round(subtotal - tax),
                "base_subtotal_with_discount", shop.round(subtotal - tax), "shipping_amount", shipping, "base_shipping_amount", shipping,
                "shipping_discount_amount", 0, "base_shipping_discount_amount", 0, "tax_amount", shop.round(tax + shippingTax),
                "base_tax_amount", shop.round(tax + shippingTax), "shipping_tax_amount", shippingTax, "base_shipping_tax_amount", shippingTax,
                "subtotal_incl_tax", shop.round(subtotal), "shipping_incl_tax", shipping, "base_shipping_incl_tax", shipping,
                "base_currency_code", shop.currency(), "quote_currency_code", shop.currency(), "items_qty", qty,
                "coupon_code", cart.coupon, "extension_attributes", ext, "total_segments", segments);
    }

    private static boolean allDigital(Data data, List<Store.Item> items) {
        for (Store.Item i : items) if (!"digital".equals(Json.str(data.product(i.sku), "fulfilment_type"))) return false;
        return true;
    }

    /** An item another line's product offers with it ("sku_cross") costs the offer price while that line is in the cart. */
    private static double basePrice(Data data, Store.Cart cart, Store.Item item, JsonObject p) {
        double price = Catalog.finalPrice(p);
        for (Store.Item other : cart.items) {
            double offer = other == item ? -1 : Catalog.crossPrice(data.product(other.sku), item.sku);
            if (offer >= 0 && offer < price) price = offer;
        }
        return price;
    }

    private static JsonObject line(Store store, Shop shop, Store.Cart cart, Store.Item i) {
        JsonObject p = store.data.product(i.sku);
        if (p == null) return null;
        double vat = shop.vatPercent();
        double priceIncl = shop.money(basePrice(store.data, cart, i, p));
        double price = shop.round(priceIncl / (1 + vat / 100));
        double rowIncl = shop.round(priceIncl * i.qty);
        double row = shop.round(price * i.qty);
        JsonObject source = Catalog.source(store, shop, p);
        return Json.obj("item_id", String.valueOf(i.itemId), "quote_id", String.valueOf(cart.quoteId), "sku", i.sku, "qty", i.qty,
                "name", shop.text(p, "name"), "price", price, "base_price", price, "row_total", row, "base_row_total", row,
                "row_total_with_discount", rowIncl, "tax_amount", shop.round(rowIncl - row), "base_tax_amount", shop.round(rowIncl - row),
                "tax_percent", vat, "discount_amount", 0, "base_discount_amount", 0, "discount_percent", 0,
                "price_incl_tax", priceIncl, "base_price_incl_tax", priceIncl, "row_total_incl_tax", rowIncl, "base_row_total_incl_tax", rowIncl,
                "brand", Json.str(source, "brand"), "image", Json.str(source, "image"), "thumbnail", Json.str(source, "thumbnail"),
                "shortDescription", Json.str(source, "short_description"), "product_type", Json.str(p, "type_id"),
                "is_protection_service", "digital".equals(Json.str(p, "fulfilment_type")), "is_giftitem", i.gift,
                "linked_parent_item_id", i.parentItemId, "vat_code", vat > 0 ? "S" : "Z",
                "productInformation", source,
                "stockInformation", Catalog.stockEntry(store, p, cart.country.isEmpty() ? shop.country() : cart.country),
                "extension_attributes", Json.obj("vat_code", vat > 0 ? "S" : "Z", "is_giftitem", i.gift,
                        "is_protection_service", "digital".equals(Json.str(p, "fulfilment_type")), "linked_parent_item_id", i.parentItemId));
    }
}
