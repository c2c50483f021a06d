/*
 * Part of the store stand-in (see StoreServer): base of the areas of the shop API, which lives on
 * www.store.example under api/v2/<store>/. The store segment selects the Shop (website and
 * language); the currenttoken header names the signed-in customer.
 */
package store;

import java.util.Map;

public abstract class ShopArea extends Area {

    protected ShopArea(Store store) {
        super(store);
    }

    @Override
    protected boolean serves(String host) {
        return host.equals("www.store.example") || host.equals("store.example");
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        String[] segs = call.rawPath.split("/", 4);
        if (segs.length < 4 || !segs[0].equals("api") || !segs[1].equals("v2")) return null;
        params.put("store", segs[2]);
        return segs[3];
    }

    protected Shop shop(Map<String, String> params) {
        return new Shop(store.data, params.get("store"));
    }

    /** The signed-in customer's id from the currenttoken header, or "" for a guest. */
    protected String customerId(Call call) {
        synchronized (store) {
            String id = store.tokens.get(call.header("currenttoken"));
            return id == null ? "" : id;
        }
    }

    /** The customer's cart, or null. */
    protected Store.Cart customerCart(String customer) {
        String masked;
        synchronized (store) {
            masked = store.accounts.carts.get(customer);
        }
        return masked == null ? null : store.cart(masked);
    }

    /** The signed-in customer's cart; for a guest, that of the session the "frontend" cookie names (cart/create sets it); or null. */
    protected Store.Cart customerCart(Call call) {
        if (!customerId(call).isEmpty()) return customerCart(customerId(call));
        for (String cookie : call.header("Cookie").split(";\\s*")) if (cookie.startsWith("frontend=")) return store.cart(cookie.substring(9));
        return null;
    }

    /** The city a request names; where it names none, that of the request's cart (above; its shipping information's). */
    protected String cityOr(Call call, String city) {
        Store.Cart cart = city.isEmpty() ? customerCart(call) : null;
        return cart == null ? city : cart.city;
    }
}
