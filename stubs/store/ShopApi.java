/*
 * Part of the store stand-in (see StoreServer): the shop API on www.store.example under
 * api/v2/<store>/ (store "sa_en", "kw_ar", ...), answering in the app's envelope. This area holds
 * the calls of the start and the home screen: shipping countries and master data (countries,
 * states, cities, districts), the sales configuration, guest cart creation and the cart's
 * shipping information, stock availability, CMS pages and the category tree, and for the first
 * run's "other country" path the address form of a country and the delivery preferences
 * (delivery methods, showrooms) with saving the chosen one.
 * Areas for the later jobs extend ShopArea the same way and are added in StoreServer.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ShopApi extends ShopArea {

    public ShopApi(Store store) {
        super(store);
        on("GET", "stock/getShippingCountry", (c, p) -> list(shippingCountries(shop(p))));
        on("GET", "master/master-data", (c, p) -> list(masterData(shop(p), c)));
        on("GET", "master/getSalesConfigurations", (c, p) -> list(List.of(salesConfiguration(shop(p)))));
        on("POST", "cart/create", (c, p) -> createCart(c));
        on("POST", "cart/shipping-information", (c, p) -> shippingInformation(c, shop(p)));
        on("GET", "stock/getavailability", (c, p) -> availability(c, shop(p)));
        on("GET", "cmspage/page-v2/{id}", (c, p) -> cmsPage(c, shop(p), p.get("id")));
        on("GET", "cmspage/getAllCategories", (c, p) -> categories(c, shop(p)));
        on("GET", "cmspage/addressFieldsByCountryId/{id}", (c, p) -> addressFields(shop(p), p.get("id")));
        on("GET", "checkout/all-preferences", (c, p) -> list(shippingPreferences(shop(p))));
        on("POST", "user/shopping-preference", (c, p) -> saveShoppingPreference(c, shop(p)));
    }

    // ---------------------------------------------------------------- countries and master data

    private JsonObject country(Shop shop, JsonObject c) {
        JsonArray locales = new JsonArray();
        locales.add(Json.obj("locale", "en_US", "name", Json.str(c, "name_en"), "map_name", Json.str(c, "name_en"), "display_order", Json.str(c, "display_order"), "shipping_notes", ""));
        locales.add(Json.obj("locale", "ar_SA", "name", Json.str(c, "name_ar"), "map_name", Json.str(c, "name_en"), "display_order", Json.str(c, "display_order"), "shipping_notes", ""));
        return Json.obj("country_id", Json.str(c, "country_id"), "country_code", Json.str(c, "country_code"), "name_en", Json.str(c, "name_en"),
                "name_ar", Json.str(c, "name_ar"), "default_country_name", shop.text(c, "name"), "status", Json.str(c, "status"),
                "phone_code", Json.str(c, "phone_code"), "allowed_isd_codes", Json.str(c, "allowed_isd_codes"),
                "verification_method", Json.str(c, "verification_method"), "city_display", Json.str(c, "city_display"), "locales", locales);
    }

    private List<JsonObject> shippingCountries(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.data.list("countries")) {
            if (Json.bool(c, "shipping") && "1".equals(Json.str(c, "status"))) out.add(country(shop, c));
        }
        return out;
    }

    /** Country id (numeric) or code to the country code, e.g. "1" or "SA" to "SA". */
    private String countryCode(String idOrCode) {
        for (JsonObject c : store.data.list("countries")) {
            if (Json.str(c, "country_id").equals(idOrCode) || Json.str(c, "country_code").equalsIgnoreCase(idOrCode)) return Json.str(c, "country_code");
        }
        return idOrCode;
    }

    private String countryId(String code) {
        JsonObject c = store.data.find("countries", "country_code", code);
        return c == null ? "" : Json.str(c, "country_id");
    }

    private JsonArray locales(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("locale", "en_US", "name", Json.str(o, "name_en"), "map_name", Json.str(o, "name_en")));
        a.add(Json.obj("locale", "ar_SA", "name", Json.str(o, "name_ar"), "map_name", Json.str(o, "name_en")));
        return a;
    }

    private List<JsonObject> masterData(Shop shop, Call c) {
        String type = c.q("type").toUpperCase();
        String country = c.q("countryId").isEmpty() ? "" : countryCode(c.q("countryId"));
        boolean activeOnly = !c.q("status").equals("0");
        List<JsonObject> out = new ArrayList<>();
        switch (type) {
            case "COUNTRY":
                for (JsonObject o : store.data.list("countries")) {
                    if (activeOnly && !"1".equals(Json.str(o, "status"))) continue;
                    if (!country.isEmpty() && !Json.str(o, "country_code").equalsIgnoreCase(country)) continue;
                    out.add(country(shop, o));
                }
                break;
            case "STATE":
            case "REGION":
                for (JsonObject o : store.data.list("states")) {
                    if (!country.isEmpty() && !Json.str(o, "country_code").equalsIgnoreCase(country)) continue;
                    out.add(Json.obj("state_id", (int) Json.num(o, "state_id"), "country_id", Catalog.parseInt(countryId(Json.str(o, "country_code")), 0),
                            "state_code", Json.str(o, "state_code"), "default_state_name", shop.text(o, "name"), "status", (int) Json.num(o, "status"),
                            "locales", locales(o)));
                }
                break;
            case "CITY":
                for (JsonObject o : store.data.list("cities")) {
                    if (!country.isEmpty() && !Json.str(o, "country_code").equalsIgnoreCase(country)) continue;
                    if (!c.q("stateId").isEmpty() && !c.q("stateId").equals("0") && !Json.str(o, "state_id").equals(c.q("stateId"))) continue;
                    if (activeOnly && !"1".equals(Json.str(o, "status"))) continue;
                    out.add(Json.obj("city_id", Json.str(o, "city_id"), "city_code", Json.str(o, "city_code"), "name_en", Json.str(o, "name_en"),
                            "name_ar", Json.str(o, "name_ar"), "default_city_name", shop.text(o, "name"), "country_id", countryId(Json.str(o, "country_code")),
                            "jde_code", Json.str(o, "jde_code"), "status", Json.str(o, "status"), "is_default", Json.bool(o, "is_default"),
                            "state_id", Json.str(o, "state_id"), "label", shop.text(o, "name"), "locales", locales(o)));
                }
                out.sort(Comparator.comparing(o -> Json.str(o, "default_city_name")));
                break;
            case "DISTRICT":
                for (JsonObject o : store.data.list("districts")) {
                    if (!c.q("cityId").isEmpty() && !Json.str(o, "city_id").equals(c.q("cityId"))) continue;
                    out.add(Json.obj("district_id", Json.str(o, "district_id"), "district_code", Json.str(o, "district_code"),
                            "default_district_name", shop.text(o, "name"), "city_id", Json.str(o, "city_id"), "locales", locales(o)));
                }
                break;
            default:
                break;
        }
        return out;
    }

    /** The address form of the country (gcc or international) in the store's language. */
    private Reply addressFields(Shop shop, String idOrCode) {
        JsonObject defs = store.data.object("address_fields");
        String code = countryCode(idOrCode).toUpperCase();
        String form = Json.object(defs, "countries").has(code) ? Json.str(Json.object(defs, "countries"), code) : Json.str(defs, "default_form");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.array(Json.object(defs, "forms"), form)) {
            JsonObject f = e.getAsJsonObject();
            out.add(Json.obj("field", Json.str(f, "field"), "label", shop.text(f, "label"), "required", Json.bool(f, "required") ? "Yes" : "No",
                    "validation", Json.obj("regix", Json.str(f, "regex"), "validation_message_en_us", Json.str(f, "message_en"),
                            "validation_message_ar_sr", Json.str(f, "message_ar"))));
        }
        return list(out);
    }

    // ---------------------------------------------------------------- shopping preference

    public JsonObject showroom(Shop shop, JsonObject s) {
        JsonObject city = store.data.find("cities", "city_id", Json.str(s, "city_id"));
        JsonArray locales = new JsonArray();
        for (String l : new String[]{"en", "ar"}) {
            locales.add(Json.obj("locale", l.equals("en") ? "en_US" : "ar_SA", "centre_name", Json.str(s, "name_" + l), "map_name", Json.str(s, "name_en"),
                    "display_order", Json.str(s, "centre_id"), "centre_address", String.join(", ", Json.GSON.fromJson(Json.array(s, "address_" + l), String[].class))));
        }
        return Json.obj("centre_id", Json.str(s, "centre_id"), "centre_code", Json.str(s, "centre_code"), "name", shop.text(s, "name"),
                "address", Json.array(s, "address_" + shop.lang()), "city_id", Json.str(s, "city_id"), "city_code", Json.str(city, "city_code"),
                "country_id", countryId(Json.str(s, "country_code")), "country_code", Json.str(s, "country_code"), "district_code", Json.str(s, "district_code"),
                "latitude", Json.str(s, "latitude"), "longitude", Json.str(s, "longitude"), "locales", locales, "availability_status", "AVAILABLE",
                "cost", 0, "eta_date", "", "eta_datetime", "", "postal_code", Json.str(s, "postal_code"), "timing_info", Json.str(s, "timing_info"),
                "mobile_code", Json.str(s, "mobile_code"), "mobile_number", Json.str(s, "mobile_number"), "selected", false);
    }

    /** The delivery methods of the store's country with, for collection, its showrooms that hand out orders. */
    private List<JsonObject> shippingPreferences(Shop shop) {
        List<String> zones = new ArrayList<>();
        for (JsonObject c : store.data.list("cities")) {
            if (Json.str(c, "country_code").equalsIgnoreCase(shop.country()) && !zones.contains(Json.str(c, "shipping_zone"))) zones.add(Json.str(c, "shipping_zone"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.data.list("shipping_methods")) {
            boolean offered = false;
            for (String z : zones) offered |= Json.allows(m, "zones", z);
            if (!offered) continue;
            JsonArray showrooms = new JsonArray();
            if ("COLLECTION".equals(Json.str(m, "delivery_method"))) {
                for (JsonObject s : store.data.list("showrooms")) {
                    if (Json.str(s, "country_code").equalsIgnoreCase(shop.country()) && Json.bool(s, "collection")) showrooms.add(showroom(shop, s));
                }
            }
            out.add(Json.obj("method_code", Json.str(m, "preference_code"), "method_label", shop.text(m, "title"),
                    "base_amount", shop.money(Json.num(m, "base_cost")), "shipping_cost", shop.money(Json.num(m, "base_cost")), "box_cost", 0,
                    "available", true, "free_shipping_total", Json.bool(m, "free_above_threshold") ? Json.num(shop.config, "free_shipping_threshold") : 0,
                    "is_default", out.isEmpty(), "showrooms", showrooms));
        }
        return out;
    }

    /** Kept on the signed-in customer; a guest's preference lives in the app only. */
    private Reply saveShoppingPreference(Call c, Shop shop) {
        String customer = customerId(c);
        JsonObject body = c.json();
        if (!customer.isEmpty()) {
            synchronized (store) {
                JsonObject user = store.users.get(customer);
                if (user != null) user.add("shopping_preference", body.has("shoppingPreference") ? body.get("shoppingPreference") : body);
            }
        }
        return Reply.json(Json.envelope(true, "SUCCESS", "200", shop.arabic ? "تم حفظ تفضيلات التسوق" : "Your shopping preference has been saved.", null, null));
    }

    // ---------------------------------------------------------------- sales configuration

    private JsonObject salesConfiguration(Shop shop) {
        JsonObject s = shop.sales;
        JsonObject w = shop.config;
        List<String> shipping = new ArrayList<>();
        for (JsonObject c : store.data.list("countries")) if (Json.bool(c, "shipping")) shipping.add(Json.str(c, "country_code"));
        List<String> websites = new ArrayList<>();
        for (JsonElement e : Json.array(s, "allowed_websites")) websites.add(e.getAsString());
        JsonObject general = Json.obj("mediaBaseUrl", Json.str(s, "media_base_url"), "copyright", "© " + java.time.Year.now() + " Store",
                "currencySymbol", Json.str(w, "currency_symbol_" + shop.lang()), "primaryStoreLang", shop.arabic ? "ar_SA" : "en_US",
                "currencyCode", shop.currency(), "domainName", Json.str(s, "domain_name"), "displayName", shop.arabic ? "المتجر" : "Store",
                "countryCode", shop.country(), "decimalPlace", String.valueOf((int) Json.num(w, "decimal_place")),
                "nativeMobileAppStatus", Json.str(s, "native_mobile_app_status"), "androidNetworkSecurityConfig", "0",
                "isAllowedGuestCheckout", Json.bool(w, "guest_checkout") ? "1" : "0", "isStoreCreditEnabled", Json.bool(w, "store_credit") ? "1" : "0",
                "brandLogoBaseUrl", Json.str(s, "brand_logo_base_url"), "merchantCapabilities", Json.str(s, "merchant_capabilities"),
                "updateTimeUTC", (int) Json.num(w, "update_time_utc"), "supportedCountries", String.join(",", websites).toUpperCase(),
                "supportedShippingCountries", String.join(",", shipping), "supportedNetworks", Json.str(s, "supported_networks"));
        JsonObject website = Json.obj("afs_payment_allowed_status", "1", "enable_quick_search", Json.bool(w, "quick_search") ? "1" : "0",
                "eta_end_point", "stock/getETA", "delivery_information", Json.str(w, "delivery_information"), "display_apple_pay", "1",
                "display_price", "1", "display_checkavailability", (int) Json.num(w, "display_checkavailability"),
                "option_sell", Json.str(w, "option_sell"), "allowed_websites", websites,
                "enable_business_registration", Json.bool(w, "business_registration") ? "1" : "0");
        JsonObject versions = Json.obj("ios_latest_version", Json.str(s, "ios_latest_version"), "ios_latest_force_update_version", Json.str(s, "ios_latest_force_update_version"),
                "android_latest_version", Json.str(s, "android_latest_version"), "android_latest_force_update_version", Json.str(s, "android_latest_force_update_version"));
        JsonObject vatLabel = Json.object(s, "vat_label");
        JsonObject vat = Json.obj("show_price_tax_label", Json.str(vatLabel, "show_price_tax_label"),
                "inclusive_tax_label", shop.text(vatLabel, "inclusive_tax_label"), "execlusive_tag_label", shop.text(vatLabel, "exclusive_tax_label"));
        JsonObject payment = new JsonObject();
        JsonArray installments = new JsonArray();
        for (JsonElement e : Json.array(s, "installments")) {
            JsonObject i = e.getAsJsonObject();
            if (!Json.allows(i, "websites", shop.website)) continue;
            String code = Json.str(i, "provider_code");
            String min = String.valueOf(shop.money(Json.num(i, "min_amount")));
            String max = String.valueOf(shop.money(Json.num(i, "max_amount")));
            String duration = String.valueOf((int) Json.num(i, "duration"));
            switch (code) {
                case "tabby":
                    payment.add("tabby", Json.obj("tabby_duration", duration, "tabby_max_amount", max, "tabby_min_amount", min));
                    break;
                case "tamara":
                case "tamara_six":
                    payment.add(code, Json.obj("tamara_duration", duration, "tamara_max_amount", max, "tamara_min_amount", min, "skus", new JsonArray()));
                    break;
                case "emkan":
                    payment.add("emkan", Json.obj("emkan_tuner_options", Json.str(i, "tuner_options"), "emkan_monthly_interest", Json.str(i, "monthly_interest")));
                    break;
                default:
                    break;
            }
            installments.add(Json.obj("provider_code", code, "provider_name", Json.str(i, "provider_name"), "app_install_config_id", String.valueOf(installments.size() + 1),
                    "client_id", shop.website, "min_amount", min, "max_amount", max, "inc_amount", "0", "down_payment", "0",
                    "down_payment_percent", Json.str(i, "down_payment_percent"), "tuner_options", Json.str(i, "tuner_options").isEmpty() ? duration : Json.str(i, "tuner_options"),
                    "monthly_interest", Json.str(i, "monthly_interest"), "e_gift_process", "0", "sort_order", Json.str(i, "sort_order"), "service_charges_message", ""));
        }
        JsonObject configuration = Json.obj("general", general, "website_config", website, "app_version_information", versions,
                "vat_label_config", vat, "social_systems", new JsonArray(), "payment_config", payment, "installment_config", installments);
        return Json.obj("configuration", configuration);
    }

    // ---------------------------------------------------------------- cart

    private Reply createCart(Call c) {
        Store.Cart cart = store.createCart(customerId(c));
        // The session's cookie names its cart, for the calls that name none (see ShopArea.customerCart).
        return Reply.json(Json.okResult(Json.el(cart.maskedId))).header("Set-Cookie", "frontend=" + cart.maskedId + "; Path=/");
    }

    private Reply shippingInformation(Call c, Shop shop) {
        JsonObject body = c.json();
        Store.Cart cart = store.cart(Json.str(body, "cartId"));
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
        JsonObject inner = Json.envelope(true, type, "200", "", null, Carts.view(store, shop, cart));
        return Reply.json(Json.envelope(true, type, "200", "", inner, null));
    }

    // ---------------------------------------------------------------- stock

    /** skuData = "SKU|stockId|0,SKU|stockId|0"; the country is the store's. */
    private Reply availability(Call c, Shop shop) {
        JsonArray result = new JsonArray();
        for (String entry : c.q("skuData").split(",")) {
            String sku = entry.split("\\|")[0].trim();
            JsonObject p = store.data.product(sku);
            if (p != null) result.add(Catalog.stockEntry(store, p, shop.country()));
        }
        return Reply.json(Json.ok(Json.obj("result", result)));
    }

    // ---------------------------------------------------------------- CMS

    private String cmsCountry(Call c, Shop shop) {
        return c.q("country").isEmpty() ? shop.country() : countryCode(c.q("country"));
    }

    private Reply cmsPage(Call c, Shop shop, String id) {
        JsonObject page = Json.object(Json.object(store.data.object("cms"), "pages"), id);
        if (page.size() == 0) {
            return Reply.json(404, Json.fail("CMS_PAGE_NOT_FOUND", shop.arabic ? "الصفحة غير موجودة" : "The page could not be found."));
        }
        return Reply.json(Json.ok(Cms.page(store, shop, cmsCountry(c, shop), page)));
    }

    private Reply categories(Call c, Shop shop) {
        String country = cmsCountry(c, shop);
        JsonArray tree = new JsonArray();
        JsonArray config = new JsonArray();
        List<JsonObject> all = store.data.categories();
        all.sort(Comparator.comparingDouble(o -> Json.num(o, "position")));
        for (JsonObject cat : all) {
            if (!Json.allows(cat, "countries", country)) continue;
            if (!isChildOfRoot(cat)) continue;
            tree.add(category(shop, cat, all, country));
        }
        for (JsonObject cat : all) {
            if (Json.bool(cat, "landing_page") && Json.allows(cat, "countries", country)) {
                config.add(Json.obj("id", cat.get("id").getAsInt(), "name", shop.text(cat, "name")));
            }
        }
        JsonObject res = Json.envelope(true, "SUCCESS", "200", "", tree, null);
        res.add("config", config);
        return Reply.json(res);
    }

    private boolean isChildOfRoot(JsonObject cat) {
        String parent = Json.str(cat, "parent_id");
        return !parent.matches("\\d+") || store.data.category(Integer.parseInt(parent)) == null;
    }

    private JsonObject category(Shop shop, JsonObject cat, List<JsonObject> all, String country) {
        JsonArray children = new JsonArray();
        for (JsonObject child : all) {
            if (Json.str(child, "parent_id").equals(Json.str(cat, "id")) && Json.allows(child, "countries", country)) {
                children.add(category(shop, child, all, country));
            }
        }
        return Json.obj("id", cat.get("id").getAsInt(), "parent_id", Json.str(cat, "parent_id"), "name", shop.text(cat, "name"),
                "category_code", Json.str(cat, "category_code"), "category_icon_png", shop.media(Json.str(cat, "icon")),
                "category_menu_color_hex", Json.str(cat, "color"), "display_mode", Json.str(cat, "display_mode"),
                "page_type", Json.str(cat, "page_type").toUpperCase(), "children_data", children, "viewed", false);
    }

    // ---------------------------------------------------------------- helpers

    private Reply list(List<JsonObject> items) {
        return Reply.json(Json.ok(Json.arr(items)));
    }
}
