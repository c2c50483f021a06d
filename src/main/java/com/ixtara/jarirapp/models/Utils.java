package com.ixtara.jarirapp.models;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the legacy XML models: converting internal models into public ones and decoding the
 * HTML entities the legacy API leaves in labels.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Converts each internal model with {@link ConvertibleModel#convertToPublicModel()}; null
     * entries are skipped, other entries are kept as they are. A null list gives an empty list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List convertModelsList(List<?> models) {
        List result = new ArrayList();
        if (models == null) {
            return result;
        }
        for (Object model : models) {
            if (model == null) {
                continue;
            }
            if (model instanceof ConvertibleModel) {
                result.add(((ConvertibleModel) model).convertToPublicModel());
            } else {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Decodes named (&amp;amp; &amp;lt; &amp;gt; &amp;quot; &amp;apos; &amp;nbsp;) and numeric
     * (&amp;#39; &amp;#x27;) entities; unknown entities stay as they are.
     */
    public static String unencodeHtmlEntities(String text) {
        if (text == null || text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = c == '&' ? text.indexOf(';', i) : -1;
            if (end > i + 1 && end - i <= 10) {
                String entity = text.substring(i + 1, end);
                String decoded = decodeEntity(entity);
                if (decoded != null) {
                    out.append(decoded);
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static String decodeEntity(String entity) {
        switch (entity) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return " ";
        }
        if (entity.startsWith("#")) {
            try {
                int code = entity.length() > 1 && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X')
                        ? Integer.parseInt(entity.substring(2), 16)
                        : Integer.parseInt(entity.substring(1));
                return new String(Character.toChars(code));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
