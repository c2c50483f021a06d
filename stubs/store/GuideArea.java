/*
 * Part of the store stand-in (see StoreServer): the shopping guide on cdn.store.example. The list
 * of catalogues, fliers and guides (shopping_guide.json, from data/after_sales.json "guides") and
 * each one as a PDF (guides/<serial>.pdf) written here: one page per page of the guide, with its
 * title and page number; covers are media/guides/<serial>.png (drawn by AssetsApi).
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GuideArea extends Area {

    public GuideArea(Store store) {
        super(store);
        on("GET", "shopping_guide.json", (c, p) -> guides());
        on("GET", "guides/{file}", (c, p) -> pdf(p.get("file")));
    }

    @Override
    protected boolean serves(String host) {
        return host.equals("cdn.store.example");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath;
    }

    private Reply guides() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(store.data.object("after_sales"), "guides")) {
            JsonObject g = e.getAsJsonObject();
            String serial = Json.str(g, "serial");
            out.add(Json.obj("serial", serial, "type", Json.str(g, "type"), "orientation", Json.str(g, "orientation"),
                    "language", Json.str(g, "language"), "title_en", Json.str(g, "title_en"), "title_ar", Json.str(g, "title_ar"),
                    "pdf", "https://cdn.store.example/guides/" + serial + ".pdf", "thumbnail", "https://cdn.store.example/media/guides/" + serial + ".png"));
        }
        return Reply.json(Json.obj("status_code", "200", "status_message", "OK", "type", "shopping_guide", "data", out));
    }

    private Reply pdf(String file) {
        if (!file.endsWith(".pdf")) return null;
        String serial = file.substring(0, file.length() - 4);
        for (JsonElement e : Json.array(store.data.object("after_sales"), "guides")) {
            JsonObject g = e.getAsJsonObject();
            if (!Json.str(g, "serial").equals(serial)) continue;
            boolean landscape = "landscape".equals(Json.str(g, "orientation"));
            return Reply.bytes("application/pdf", pdf(Json.str(g, "title_en"), Math.max(1, (int) Json.num(g, "pages")), landscape));
        }
        return null;
    }

    /** A PDF of the given pages, each with the title and "Page n of m" in Helvetica. */
    static byte[] pdf(String title, int pages, boolean landscape) {
        int w = landscape ? 842 : 595;
        int h = landscape ? 595 : 842;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        String safeTitle = title.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 28 Tf 60 " + (h - 120) + " Td (" + safeTitle + ") Tj ET\nBT /F1 16 Tf 60 80 Td (Page " + (i + 1) + " of " + pages + ") Tj ET\n";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.getBytes(StandardCharsets.US_ASCII).length + " >>\nstream\n" + text + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) table.append(String.format("%010d 00000 n \n", o));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }
}
