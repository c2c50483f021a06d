/*
 * Part of the store stand-in (see StoreServer): the store view a call is for (website sa, kw, qa,
 * bh or ae and language en or ar), read from the store segment of the path ("sa_en", "sa-en"),
 * with its country, currency and tax from the sales configuration.
 */
package store;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Shop {
    public final String website;
    public final boolean arabic;
    public final JsonObject config;
    public final JsonObject sales;

    Shop(Data data, String storeKey) {
        String key = storeKey == null ? "" : storeKey.toLowerCase();
        String w = key.length() >= 2 ? key.substring(0, 2) : "sa";
        sales = data.object("sales_config");
        JsonObject sites = Json.object(sales, "websites");
        website = sites.has(w) ? w : "sa";
        arabic = key.endsWith("ar");
        config = Json.object(sites, website);
    }

    public String lang() {
        return arabic ? "ar" : "en";
    }

    public String country() {
        return Json.str(config, "country_code");
    }

    public String currency() {
        return Json.str(config, "currency_code");
    }

    public double vatPercent() {
        return Json.num(config, "vat_percent");
    }

    /** A field in this language: name_en / name_ar (the English one when the Arabic one is empty). */
    public String text(JsonObject o, String field) {
        String v = Json.str(o, field + "_" + lang());
        return v.isEmpty() ? Json.str(o, field + "_en") : v;
    }

    /** A base-currency (SAR) amount in this store's currency, rounded to its decimal places. */
    public double money(double base) {
        return round(base * Json.num(config, "rate"));
    }

    public double round(double amount) {
        return new BigDecimal(amount).setScale((int) Json.num(config, "decimal_place"), RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A data path like /media/catalog/x.jpg relative to the configured base: the app puts the
     * media base (mediaBaseUrl) or the brand logo base (brandLogoBaseUrl, base "/media/brands/")
     * in front of product and brand images itself.
     */
    public String relative(String path, String base) {
        return path != null && path.startsWith(base) ? path.substring(base.length()) : path == null ? "" : path;
    }

    /** Absolute media URL for a data path like /media/... */
    public String media(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        String base = Json.str(sales, "media_base_url");
        return base.replaceAll("/media/?$", "") + path;
    }
}
