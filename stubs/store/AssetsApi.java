/*
 * Part of the store stand-in (see StoreServer): the static hosts. assets.store.example serves the
 * catalogue filter files (akeneo-prod/jobs/filter-files/meta_filter_<sa|kw>_<en|ar>.json) built
 * from the attribute definitions and the brands; cdn.store.example and the stand-in's own address (127.0.0.1,
 * where StoreServer serves the media base URLs) serve media (a PNG drawn for the path, so every image URL in
 * the data resolves), and www.shop.example the same media through its resizing path
 * (cdn-cgi/image/<options>/<image URL>).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;

public class AssetsApi extends Area {

    public AssetsApi(Store store) {
        super(store);
        on("GET", "akeneo-prod/jobs/filter-files/{file}", (c, p) -> filterFile(p.get("file")));
        on("GET", "media/{path*}", (c, p) -> image(p.get("path")));
        on("GET", "cdn-cgi/image/{options}/{url*}", (c, p) -> image(p.get("url").replaceFirst("^.*?/media/", "")));
    }

    @Override
    protected boolean serves(String host) {
        return host.equals("assets.store.example") || host.equals("cdn.store.example") || host.equals("images.example") || host.equals("www.shop.example") || host.equals("127.0.0.1");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath;
    }

    /** meta_filter_sa_en.json: the SA store's filters; the kw file serves the other countries. */
    private Reply filterFile(String file) {
        if (!file.matches("meta_filter_[a-z]{2}_(en|ar)\\.json")) return null;
        Shop shop = new Shop(store.data, file.substring(12, 17));
        JsonObject defs = store.data.object("attributes");
        JsonArray priority = new JsonArray();
        JsonArray hide = new JsonArray();
        for (JsonElement e : Json.array(defs, "attributes")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.num(a, "is_filterable") == 0) continue;
            String code = Json.str(a, "attribute_code");
            priority.add(Json.obj("filter_code", code, "filter_type", Json.str(a, "filter_type"), "filter_label", shop.text(a, "label"),
                    "filter_priority", String.valueOf((int) Json.num(a, "filter_priority")), "tooltip", shop.text(a, "tooltip"),
                    "hide_filter_categories", Json.array(a, "hide_in_categories")));
        }
        JsonArray meta = new JsonArray();
        for (JsonElement e : Json.array(defs, "option_meta")) {
            JsonObject m = e.getAsJsonObject();
            meta.add(Json.obj("filter_code", Json.str(m, "filter_code"), "filter_option_name", Json.str(m, "option"), "meta_value", Json.str(m, "meta_value")));
        }
        // Brand options carry the brand's image URL: the app puts no base before it, as its media base
        // does not end in "asset".
        for (JsonObject b : store.data.list("brands")) {
            meta.add(Json.obj("filter_code", "brand", "filter_option_name", shop.arabic ? Json.str(b, "label_ar") : Json.str(b, "label"),
                    "meta_value", shop.media(Json.str(b, "image"))));
        }
        JsonObject data = Json.obj("filters_priority", priority, "filters_hide", hide, "filter_options_meta", meta);
        JsonArray list = new JsonArray();
        list.add(data);
        return Reply.json(Json.obj("success", true, "data", list));
    }

    /** A picture for the path: a colour taken from the path, with a lighter band. */
    private Reply image(String path) throws Exception {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 320, 240);
        g.setColor(new Color(255, 255, 255, 96));
        g.fillRect(0, 90, 320, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }
}
