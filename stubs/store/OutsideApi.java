/*
 * Part of the store stand-in (see StoreServer): the outside services the app calls besides the
 * store. api.myip.com answers the caller's own address with the country of ip_countries.json;
 * maps.googleapis.com answers reverse geocoding with the nearest showroom's city and district
 * and place autocomplete with the cities and districts whose names match the input.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

public class OutsideApi extends Area {

    public OutsideApi(Store store) {
        super(store);
        on("GET", "", (c, p) -> "api.myip.com".equals(c.host) ? myIp(c) : null);
        on("GET", "maps/api/geocode/json", (c, p) -> geocode(c));
        on("GET", "maps/api/place/autocomplete/json", (c, p) -> autocomplete(c));
    }

    @Override
    protected boolean serves(String host) {
        return host.equals("api.myip.com") || host.equals("maps.googleapis.com") || host.equals("js.testfreaks.com");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath;
    }

    private Reply myIp(Call c) {
        String ip = c.remoteIp;
        for (JsonObject r : store.data.list("ip_countries")) {
            if (ip.startsWith(Json.str(r, "prefix"))) return Reply.json(Json.obj("ip", ip, "country", Json.str(r, "country"), "cc", Json.str(r, "cc")));
        }
        return Reply.json(Json.obj("ip", ip, "country", "", "cc", ""));
    }

    private boolean arabic(Call c) {
        return c.q("language").toLowerCase(Locale.ROOT).startsWith("ar");
    }

    /**
     * Unlike Google's Geocoding API, which gives full addresses with geometry and place IDs for
     * any point, this stub gives at most one result, built only from the nearest showroom's
     * district, city, country and postal code.
     */
    private Reply geocode(Call c) {
        String[] ll = c.q("latlng").split(",");
        if (ll.length != 2) return Reply.json(Json.obj("results", new JsonArray(), "status", "INVALID_REQUEST"));
        double lat = Catalog.parseDouble(ll[0]), lng = Catalog.parseDouble(ll[1]);
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject s : store.data.list("showrooms")) {
            double d = Math.pow(Catalog.parseDouble(Json.str(s, "latitude")) - lat, 2) + Math.pow(Catalog.parseDouble(Json.str(s, "longitude")) - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = s;
            }
        }
        // Farther than about 1.5 degrees from every showroom city: nothing known there.
        if (best == null || bestD > 2.25) return Reply.json(Json.obj("results", new JsonArray(), "status", "ZERO_RESULTS"));
        // Google honours any language code; here any code not starting with "ar" gives English
        // names.
        String lang = arabic(c) ? "ar" : "en";
        JsonObject city = store.data.find("cities", "city_id", Json.str(best, "city_id"));
        JsonObject district = store.data.find("districts", "district_code", Json.str(best, "district_code"));
        JsonObject country = store.data.find("countries", "country_code", Json.str(best, "country_code"));
        JsonArray components = new JsonArray();
        if (district != null) components.add(component(Json.str(district, "name_" + lang), Json.str(district, "district_code"), "sublocality"));
        if (city != null) components.add(component(Json.str(city, "name_" + lang), Json.str(city, "city_code"), "locality"));
        if (country != null) components.add(component(Json.str(country, "name_" + lang), Json.str(country, "country_code"), "country"));
        if (!Json.str(best, "postal_code").isEmpty()) components.add(component(Json.str(best, "postal_code"), Json.str(best, "postal_code"), "postal_code"));
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < components.size(); i++) {
            if (i > 0) formatted.append(", ");
            formatted.append(Json.str(components.get(i).getAsJsonObject(), "long_name"));
        }
        JsonArray results = new JsonArray();
        results.add(Json.obj("formatted_address", formatted.toString(), "address_components", components));
        return Reply.json(Json.obj("results", results, "status", "OK"));
    }

    private JsonObject component(String longName, String shortName, String type) {
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        return Json.obj("long_name", longName, "short_name", shortName, "types", types);
    }

    /**
     * Google's Place Autocomplete searches real places and adds fields such as
     * structured_formatting; this stub only substring-matches its own district and city names and
     * returns just description and place_id.
     */
    private Reply autocomplete(Call c) {
        String input = c.q("input").toLowerCase(Locale.ROOT).trim();
        String lang = arabic(c) ? "ar" : "en";
        JsonArray predictions = new JsonArray();
        if (!input.isEmpty()) {
            for (JsonObject d : store.data.list("districts")) {
                JsonObject city = store.data.find("cities", "city_id", Json.str(d, "city_id"));
                String text = Json.str(d, "name_" + lang) + ", " + Json.str(city, "name_" + lang);
                if (text.toLowerCase(Locale.ROOT).contains(input)) predictions.add(Json.obj("description", text, "place_id", "district-" + Json.str(d, "district_id")));
            }
            for (JsonObject city : store.data.list("cities")) {
                JsonObject country = store.data.find("countries", "country_code", Json.str(city, "country_code"));
                String text = Json.str(city, "name_" + lang) + ", " + Json.str(country, "name_" + lang);
                if (text.toLowerCase(Locale.ROOT).contains(input)) predictions.add(Json.obj("description", text, "place_id", "city-" + Json.str(city, "city_id")));
            }
        }
        return Reply.json(Json.obj("predictions", predictions, "status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK"));
    }
}
