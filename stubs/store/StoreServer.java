/*
 * Stand-in for the store's backend. The app's hosts (www.store.example with its shop API under
 * api/v2/<store>/ and its catalogue under api/catalogv1/, assets.store.example, cdn.store.example)
 * and the outside services it calls (the search provider's hosts, api.myip.com,
 * maps.googleapis.com, js.testfreaks.com) are served from this one local HTTP server. Answers are
 * computed from the data files in stubs/store/data (catalogue, categories, attributes, CMS pages,
 * countries, showrooms, shipping and payment methods, sales configuration) and from what earlier
 * calls left in memory (carts, users, addresses, wishlists, orders, reviews).
 *
 * The app reaches it through the system property store.url (see RetrofitClient.storeStandIn),
 * which sends every request here with its original host in the X-Store-Host header.
 */
package store;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class StoreServer {

    private final HttpServer server;
    private final Store store;
    private final List<Area> areas = new ArrayList<>();

    private StoreServer(int port, File dataDir) throws IOException {
        store = new Store(new Data(dataDir));
        // Areas are tried in order; the first whose host and route match answers the call.
        areas.add(new BlockArea(store));
        areas.add(new BrowseArea(store));
        areas.add(new CheckoutArea(store));
        areas.add(new ShopApi(store));
        areas.add(new ProductArea(store));
        areas.add(new AccountArea(store));
        areas.add(new OrdersArea(store));
        areas.add(new CardArea(store));
        areas.add(new CatalogApi(store));
        areas.add(new AssetsApi(store));
        areas.add(new SearchApi(store));
        areas.add(new OutsideApi(store));
        areas.add(new PaymentPage(store));
        areas.add(new LocatorArea(store));
        areas.add(new AfterSalesArea(store));
        areas.add(new GuideArea(store));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "store-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        // Media is served on this server's own address (AssetsApi), so every loader reaches the
        // pictures, also one that does not go through RetrofitClient.storeStandIn (Picasso).
        JsonObject sales = store.data.object("sales_config");
        for (String base : new String[]{"media_base_url", "brand_logo_base_url"}) {
            sales.addProperty(base, Json.str(sales, base).replaceFirst("^https?://[^/]+", url()));
        }
    }

    /** Starts the stand-in on the port (0 picks a free one) with the data files of stubs/store/data. */
    public static StoreServer start(int port) throws IOException {
        return new StoreServer(port, Data.locate());
    }

    public static void main(String[] args) throws IOException {
        StoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("store stand-in at " + s.url() + " (run the app with -Dstore.url=" + s.url() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = null;
            for (Area area : areas) {
                if (area.serves(call.host)) {
                    reply = area.handle(call);
                    if (reply != null) break;
                }
            }
            if (reply == null) reply = Reply.notFound(call);
            store.log(call, reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.fail("SERVER_ERROR", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (String[] h : reply.headers) exchange.getResponseHeaders().add(h[0], h[1]);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
