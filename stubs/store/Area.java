/*
 * Part of the store stand-in (see StoreServer): one area of the backend (a host or a part of a
 * host) with its route table. A subclass says which hosts it serves, strips its own prefix from
 * the path (prefix(Call)), and registers its routes with on(...). Later areas are added in
 * StoreServer's constructor; later routes of an area are added in its constructor.
 *
 * Route patterns are "/"-separated: a literal segment, "{name}" for one segment, or "{name*}" as
 * the last segment for the rest of the path.
 */
package store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Area {

    public interface Handler {
        Reply handle(Call call, Map<String, String> params) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.handler = handler;
        }
    }

    protected final Store store;
    private final List<Route> routes = new ArrayList<>();

    protected Area(Store store) {
        this.store = store;
    }

    /** Whether calls meant for this host may be for this area. */
    protected abstract boolean serves(String host);

    /**
     * The part of the path the routes match, with whatever the area reads from the prefix put into
     * params; null when the path is not this area's.
     */
    protected abstract String prefix(Call call, Map<String, String> params);

    /** method is GET, POST, DELETE, PUT or "*" for any. */
    protected final void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** The reply of the first matching route, or null when none matches. */
    final Reply handle(Call call) throws Exception {
        Map<String, String> params = new HashMap<>();
        String path = prefix(call, params);
        if (path == null) return null;
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] segs = path.isEmpty() ? new String[0] : path.split("/", -1);
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equals(call.method)) continue;
            Map<String, String> m = match(r.pattern, segs);
            if (m != null) {
                m.putAll(params);
                return r.handler.handle(call, m);
            }
        }
        return null;
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("*}")) {
                if (i != pattern.length - 1) return null;
                StringBuilder rest = new StringBuilder();
                for (int j = i; j < segs.length; j++) {
                    if (j > i) rest.append('/');
                    rest.append(segs[j]);
                }
                m.put(p.substring(1, p.length() - 2), rest.toString());
                return m;
            }
            if (i >= segs.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) {
                m.put(p.substring(1, p.length() - 1), Call.decode(segs[i]));
            } else if (!p.equalsIgnoreCase(Call.decode(segs[i]))) {
                return null;
            }
        }
        return pattern.length == segs.length ? m : null;
    }
}
