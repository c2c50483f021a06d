/*
 * Part of the store stand-in (see StoreServer): the store locator of the shop API. The countries
 * and cities that have showrooms (master/getCentreCountries) and the showrooms of a country or a
 * city (master/store-locator-data), all computed from data/showrooms.json, countries.json and
 * cities.json; the cities carry the back office's numeric city numbers (data/after_sales.json).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class LocatorArea extends ShopArea {

    private final ShopApi shopApi;

    public LocatorArea(Store store) {
        super(store);
        shopApi = new ShopApi(store);
        on("GET", "master/getCentreCountries", (c, p) -> centreCountries(shop(p)));
        on("GET", "master/store-locator-data", (c, p) -> showrooms(c, shop(p)));
    }

    private Reply centreCountries(Shop shop) {
        Set<String> countryCodes = new LinkedHashSet<>();
        Set<String> cityIds = new LinkedHashSet<>();
        for (JsonObject s : store.data.list("showrooms")) {
            countryCodes.add(Json.str(s, "country_code").toUpperCase());
            cityIds.add(Json.str(s, "city_id"));
        }
        JsonObject numbers = Json.object(store.data.object("after_sales"), "centre_city_numbers");
        JsonArray countries = new JsonArray();
        for (JsonObject c : store.data.list("countries")) {
            if (!countryCodes.contains(Json.str(c, "country_code").toUpperCase())) continue;
            countries.add(Json.obj("country_id", Json.str(c, "country_id"), "country_code", Json.str(c, "country_code"),
                    "name_en", Json.str(c, "name_en"), "name_ar", Json.str(c, "name_ar"), "default_country_name", shop.text(c, "name"),
                    "status", Json.str(c, "status"), "phone_code", Json.str(c, "phone_code"), "locales", locales(c)));
        }
        JsonArray cities = new JsonArray();
        for (JsonObject c : store.data.list("cities")) {
            if (!cityIds.contains(Json.str(c, "city_id"))) continue;
            JsonObject country = store.data.find("countries", "country_code", Json.str(c, "country_code"));
            cities.add(Json.obj("city_id", Json.str(c, "city_id"), "city_code", Json.str(c, "city_code"), "name_en", Json.str(c, "name_en"),
                    "name_ar", Json.str(c, "name_ar"), "default_city_name", shop.text(c, "name"), "label", shop.text(c, "name"),
                    "country_id", country == null ? "" : Json.str(country, "country_id"), "jde_code", Json.str(numbers, Json.str(c, "city_id")),
                    "status", Json.str(c, "status"), "locales", locales(c)));
        }
        return Reply.json(Json.ok(Json.obj("countries", countries, "cities", cities)));
    }

    /** data={"type":"centre","countryId":1,"cityId":101 or ""}: the showrooms there, in data order. */
    private Reply showrooms(Call c, Shop shop) {
        JsonObject filter = c.q("data").isEmpty() ? new JsonObject() : Json.GSON.fromJson(c.q("data"), JsonObject.class);
        String countryId = Json.str(filter, "countryId");
        String cityId = Json.str(filter, "cityId");
        JsonObject country = store.data.find("countries", "country_id", countryId);
        JsonArray out = new JsonArray();
        for (JsonObject s : store.data.list("showrooms")) {
            if (!countryId.isEmpty() && (country == null || !Json.str(country, "country_code").equalsIgnoreCase(Json.str(s, "country_code")))) continue;
            if (!cityId.isEmpty() && !cityId.equals(Json.str(s, "city_id"))) continue;
            JsonObject room = shopApi.showroom(shop, s);
            // The list shows each locale's working hours next to its address.
            for (com.google.gson.JsonElement l : Json.array(room, "locales")) l.getAsJsonObject().addProperty("timing_info", Json.str(s, "timing_info"));
            out.add(room);
        }
        return Reply.json(Json.ok(out));
    }

    private JsonArray locales(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("locale", "en_US", "name", Json.str(o, "name_en")));
        a.add(Json.obj("locale", "ar_SA", "name", Json.str(o, "name_ar")));
        return a;
    }
}
