/*
 * Part of the store stand-in (see StoreServer): the data files plus everything earlier calls left
 * behind, kept in memory for the life of the server: carts, users (by access token), addresses,
 * wishlists, orders, reviews, the search terms asked for, and a log of the calls served.
 */
package store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    /** One line of a cart. */
    public static final class Item {
        public final int itemId;
        public final String sku;
        public int qty;
        public boolean gift;
        public String parentItemId = "";

        Item(int itemId, String sku, int qty) {
            this.itemId = itemId;
            this.sku = sku;
            this.qty = qty;
        }
    }

    /** A cart ("quote"): guest carts are addressed by their masked id, customer carts also by the customer. */
    public static final class Cart {
        public final String maskedId;
        public final int quoteId;
        public String customerId = "";
        public final List<Item> items = new ArrayList<>();
        public final List<Item> lastAdded = new ArrayList<>();
        public String coupon = "";
        public String country = "";
        public String city = "";
        public String deliveryMethod = "";
        public boolean active = true;

        Cart(String maskedId, int quoteId) {
            this.maskedId = maskedId;
            this.quoteId = quoteId;
        }
    }

    public final Data data;
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final Map<String, Cart> carts = new LinkedHashMap<>();
    /** Users by customer id; the later account areas fill these. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Customer id by access token (the currenttoken header). */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Addresses, wishlists (SKUs), orders and reviews by customer id; reviews also by SKU. */
    public final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    public final Map<String, List<String>> wishlists = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
    /** Discount card applications by customer id (the form, its invoices, the card issued). */
    public final Map<String, JsonObject> cardApplications = new LinkedHashMap<>();
    /** What the account area keeps besides users, tokens, addresses and wishlists. */
    public final Accounts accounts = new Accounts();
    private final Map<String, Integer> searchTerms = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    Store(Data data) {
        this.data = data;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized Cart createCart(String customerId) {
        Cart c = new Cart(UUID.randomUUID().toString().replace("-", ""), nextId());
        c.customerId = customerId == null ? "" : customerId;
        carts.put(c.maskedId, c);
        return c;
    }

    /** A cart by masked id or numeric quote id, or null. */
    public synchronized Cart cart(String id) {
        if (id == null || id.isEmpty()) return null;
        Cart c = carts.get(id);
        if (c != null) return c;
        for (Cart x : carts.values()) if (String.valueOf(x.quoteId).equals(id)) return x;
        return null;
    }

    /** Quantity of the SKU sold (in orders) in a country, taken off its stock. */
    public synchronized int ordered(String sku, String country) {
        int n = 0;
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject o : list) {
                if (!Json.str(o, "country").equalsIgnoreCase(country)) continue;
                for (com.google.gson.JsonElement e : Json.array(o, "lines")) {
                    JsonObject l = e.getAsJsonObject();
                    if (Json.str(l, "sku").equals(sku)) n += (int) Json.num(l, "qty");
                }
            }
        }
        return n;
    }

    public synchronized void searched(String term) {
        String t = term == null ? "" : term.trim().toLowerCase();
        if (!t.isEmpty()) searchTerms.merge(t, 1, Integer::sum);
    }

    public synchronized Map<String, Integer> searchTerms() {
        return new LinkedHashMap<>(searchTerms);
    }

    void log(Call call, int status) {
        log.add(call.method + " " + call.host + "/" + call.rawPath + " " + status);
    }

    /** The calls served so far, as "METHOD host/path status". */
    public List<String> calls() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }
}
