/*
 * Part of the store stand-in (see StoreServer): the shop API's order calls. The orders are those
 * of Store.orders: the ones placed through checkout (CheckoutArea) and the past orders of
 * data/orders.json, which are added at start. A customer's orders are listed newest first,
 * filtered by state (delivered, active, canceled) and paged; one order is looked up by its number;
 * a guest finds an order by its number and the mobile number it was placed with, after that
 * number was verified by SMS code. Orders and their packages are cancelled while not yet shipped,
 * reordered into the customer's cart, paid later when pending, and their shipping address is
 * changed while they can be modified. The order summary and the tax invoice are PDFs written
 * from the order.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OrdersArea extends ShopArea {

    private final JsonObject labels;

    public OrdersArea(Store store) {
        super(store);
        JsonObject seed = store.data.object("orders");
        labels = Json.object(seed, "status_labels");
        synchronized (store) {
            for (JsonElement e : Json.array(seed, "orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("real_order_id", Json.str(o, "order_id"));
                String owner = Json.str(o, "customer_id").isEmpty() ? "guest:" + Json.str(o, "customer_email") : Json.str(o, "customer_id");
                store.orders.computeIfAbsent(owner, k -> new ArrayList<>()).add(o);
            }
        }
        on("POST", "orderext/getCustomerOrders", (c, p) -> customerOrders(c, shop(p), p.get("store")));
        on("POST", "orderext/guestOrdersById", (c, p) -> guestOrder(c, shop(p), p.get("store")));
        on("POST", "orderext/cancelOrder", (c, p) -> cancelOrder(c, shop(p)));
        on("POST", "orderext/cancelConsignment", (c, p) -> cancelConsignment(c, shop(p)));
        on("POST", "orderext/guestCancelOrder", (c, p) -> guestCancel(c, shop(p)));
        on("POST", "orderext/reOrder", (c, p) -> reOrder(c, shop(p)));
        on("POST", "orderext/editOrderShipping", (c, p) -> editShipping(c, shop(p)));
        on("POST", "payment/order-details", (c, p) -> orderDetails(c, shop(p)));
        on("GET", "orderext/pdf/{kind}/{file}", (c, p) -> pdf(shop(p), p.get("kind"), p.get("file")));
    }

    // ---------------------------------------------------------------- lookups

    /** The orders a key (customer id or "guest:...") owns, newest first. */
    private List<JsonObject> ordersOf(String owner) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>(store.orders.getOrDefault(owner, new ArrayList<>()));
            out.sort((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at")));
            return out;
        }
    }

    private JsonObject ownOrder(String customer, String number) {
        for (JsonObject o : ordersOf(customer)) if (Json.str(o, "order_id").equals(number)) return o;
        return null;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Whether the order was placed with this mobile number (ISD code optional on either side; where both carry one, the codes agree). */
    private static boolean placedWith(JsonObject o, String isd, String mobile) {
        String m = digits(mobile).replaceFirst("^0+", "");
        String own = digits(Json.str(o, "customer_mobile_number")).replaceFirst("^0+", "");
        if (m.length() < 7 || own.isEmpty()) return false;
        String full = digits(isd) + m;
        own = digits(Json.str(o, "isd_code")) + own;
        return own.equals(full) || (own.endsWith(full) || full.endsWith(own)) && Math.abs(own.length() - full.length()) <= 3;
    }

    /** The verified SMS code with this id, sent to the mobile number, or null. */
    private Accounts.Otp verifiedOtp(String otpId, String code) {
        synchronized (store) {
            Accounts.Otp otp = store.accounts.otps.get(otpId);
            if (otp == null) return null;
            if (otp.verified || !code.isEmpty() && otp.code.equals(code.trim()) && System.currentTimeMillis() <= otp.expires) return otp;
            return null;
        }
    }

    private static String state(JsonObject o) {
        String s = Json.str(o, "status").toLowerCase();
        return s.equals("cancelled") ? "canceled" : s;
    }

    private static boolean cancellable(String state) {
        return state.equals("pending_payment") || state.equals("pending") || state.equals("processing");
    }

    private String label(Shop shop, String state) {
        JsonArray l = Json.array(labels, state);
        return l.size() < 2 ? state : l.get(shop.arabic ? 1 : 0).getAsString();
    }

    // ---------------------------------------------------------------- the order as the app reads it

    private static JsonObject mapping(String state) {
        boolean paid = !state.equals("pending_payment") && !state.equals("canceled");
        return Json.obj("Order_Placed", 1, "Paid", paid ? 1 : 0, "Pending_Payment", state.equals("pending_payment") ? 1 : 0,
                "Processing", paid ? 1 : 0, "Preparing", paid ? 1 : 0, "Shipped", state.equals("shipped") || state.equals("delivered") ? 1 : 0,
                "Delivered", state.equals("delivered") ? 1 : 0, "Ready_For_Collection", 0, "Collected", 0,
                "Cancelled", state.equals("canceled") ? 1 : 0, "Returned", 0, "Partially_Returned", 0, "Unsuccessful_Delivery", 0);
    }

    private JsonObject address(Shop shop, JsonObject o) {
        JsonArray list = Json.array(o, "address");
        if (list.size() == 0) return null;
        JsonObject a = list.get(0).getAsJsonObject();
        JsonObject city = store.data.find("cities", "city_code", Json.str(a, "city"));
        JsonObject country = store.data.find("countries", "country_code", Json.str(a, "country_id"));
        JsonObject out = a.deepCopy();
        out.remove("city");
        out.addProperty("city_label", city == null ? Json.str(a, "city") : shop.text(city, "name"));
        out.addProperty("country_label", country == null ? Json.str(a, "country_id") : shop.text(country, "name"));
        out.addProperty("mobile_number", Json.str(a, "telephone"));
        out.addProperty("isd_code", Json.str(o, "isd_code").isEmpty() ? "966" : Json.str(o, "isd_code"));
        if (!out.has("address_class")) out.addProperty("address_class", "home");
        return out;
    }

    /** The price a line was sold at (VAT included): kept with the line, or from the order's totals, or the catalogue's. */
    private double linePrice(Shop shop, JsonObject o, JsonObject line) {
        if (line.has("price")) return Json.num(line, "price");
        for (JsonElement e : Json.array(Json.object(o, "totals"), "items")) {
            JsonObject i = e.getAsJsonObject();
            if (Json.str(i, "sku").equals(Json.str(line, "sku"))) return Json.num(i, "price_incl_tax");
        }
        JsonObject p = store.data.product(Json.str(line, "sku"));
        return p == null ? 0 : shop.money(Catalog.finalPrice(p));
    }

    private String pdfUrl(String storeCode, String kind, String number) {
        return "https://www.store.example/api/v2/" + storeCode + "/orderext/pdf/" + kind + "/" + number + ".pdf";
    }

    /** The order as OrderList.OrderItem reads it. */
    JsonObject view(Shop shop, String storeCode, JsonObject o) {
        String state = state(o);
        String number = Json.str(o, "order_id");
        JsonObject address = address(shop, o);
        JsonObject method = store.data.find("shipping_methods", "code", Json.str(o, "shipping_method"));
        JsonObject shipping = Json.obj("shipping_description", method == null ? Json.str(o, "shipping_method") : shop.text(method, "title"),
                "shipping_method", Json.str(o, "shipping_method"));
        JsonObject pay = Json.object(o, "payment");
        JsonObject payment = Json.obj("method", Json.str(pay, "method").isEmpty() ? Json.str(o, "payment_method") : Json.str(pay, "method"),
                "cc_type", "", "cc_last_4", Json.str(pay, "cc_last_4"), "payment_deadline", "", "payment_deadline_format", "");
        JsonArray products = new JsonArray();
        JsonObject packageStates = Json.object(o, "package_status");
        List<String> packageNos = new ArrayList<>();
        List<JsonArray> packageItems = new ArrayList<>();
        for (JsonElement e : Json.array(o, "lines")) {
            JsonObject line = e.getAsJsonObject();
            String sku = Json.str(line, "sku");
            JsonObject p = store.data.product(sku);
            JsonObject source = p == null ? Json.obj("sku", sku) : Catalog.source(store, shop, p);
            products.add(source);
            String no = number + "-" + Math.max(1, (int) Json.num(line, "package"));
            int at = packageNos.indexOf(no);
            if (at < 0) {
                packageNos.add(no);
                packageItems.add(new JsonArray());
                at = packageNos.size() - 1;
            }
            double price = linePrice(shop, o, line);
            int qty = (int) Json.num(line, "qty");
            packageItems.get(at).add(Json.obj("sku", sku, "name", p == null ? sku : shop.text(p, "name"), "order_id", number,
                    "price", String.valueOf(price), "final_price", String.valueOf(price), "base_original_price", String.valueOf(price),
                    "qty_ordered", String.valueOf(qty), "row_total_with_discount", String.valueOf(shop.round(price * qty)),
                    "base_row_total", String.valueOf(shop.round(price * qty)), "brand", Json.str(source, "brand"),
                    "image", Json.str(source, "image"), "short_description", Json.str(source, "short_description"),
                    "is_giftitem", false, "is_protection_service", false));
        }
        JsonArray packages = new JsonArray();
        for (int i = 0; i < packageNos.size(); i++) {
            String ps = packageStates.has(packageNos.get(i)) ? Json.str(packageStates, packageNos.get(i)) : state;
            packages.add(Json.obj("package_no", packageNos.get(i), "status", ps, "status_mapping", mapping(ps),
                    "created_at", Json.str(o, "created_at"), "shipping_date", Json.str(o, "ship_date"), "delivery_date", Json.str(o, "eta"),
                    "shipping_date_format", Json.str(o, "ship_date"), "delivery_date_format", Json.str(o, "eta"),
                    "address", address, "shipping", shipping, "items", packageItems.get(i), "shipments", new JsonArray()));
        }
        boolean paid = !state.equals("pending_payment") && !state.equals("canceled");
        return Json.obj("increment_id", number, "real_order_id", number, "created_at", Json.str(o, "created_at"),
                "delivery_date", Json.str(o, "eta").isEmpty() ? Json.str(o, "created_at") : Json.str(o, "eta"),
                "delivery_date_format", Json.str(o, "eta"), "shipping_date_format", Json.str(o, "ship_date"),
                "grand_total", String.valueOf(Json.num(o, "grand_total")), "subtotal", String.valueOf(Json.num(o, "subtotal")),
                "shipping_amount", Json.num(o, "shipping_amount") == 0 ? "0" : String.valueOf(Json.num(o, "shipping_amount")),
                "discount_amount", Json.num(o, "discount_amount") == 0 ? "0" : String.valueOf(Json.num(o, "discount_amount")),
                "customer_balance_amount", "0", "payment_charges", Json.num(o, "payment_charges") == 0 ? "0" : String.valueOf(Json.num(o, "payment_charges")),
                "custom_duty", "0", "status", state, "frontend_status", label(shop, state), "frontend_status_code", state,
                "status_mapping", mapping(state), "is_virtual", "0", "can_cancel", cancellable(state),
                "can_modify", cancellable(state) && !"COLLECTION".equals(Json.str(o, "delivery_type")),
                "mobile_number", Json.str(o, "customer_mobile_number"), "isd_code", Json.str(o, "isd_code").isEmpty() ? "966" : Json.str(o, "isd_code"),
                "address", address, "shipping_address", address, "shipping", shipping, "payment", payment, "products", products,
                "packages", packages, "order_summary_pdf_path", pdfUrl(storeCode, "summary", number),
                "zatca_invoice_pdf_path", paid ? pdfUrl(storeCode, "invoice", number) : "");
    }

    private Reply orders(Shop shop, String storeCode, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(view(shop, storeCode, o));
        return Reply.json(Json.envelope(true, "SUCCESS", "200", "", Json.obj("orders", out, "total_count", list.size()), null));
    }

    private static Reply denied() {
        return Reply.json(401, Json.envelope(false, "ACCESS_DENIED", "401", "Your session has ended. Please log in again.",
                Json.obj("orders", new JsonArray()), null));
    }

    // ---------------------------------------------------------------- calls

    private Reply customerOrders(Call c, Shop shop, String storeCode) {
        String customer = customerId(c);
        if (customer.isEmpty()) return denied();
        JsonObject b = c.json();
        String field = Json.str(b, "fieldName");
        String value = Json.str(b, "value").toLowerCase();
        List<JsonObject> all = ordersOf(customer);
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject o : all) {
            String s = state(o);
            boolean keep;
            if (field.equals("order_number")) keep = Json.str(o, "order_id").equals(Json.str(b, "value"));
            else if (value.equals("delivered")) keep = s.equals("delivered");
            else if (value.equals("canceled")) keep = s.equals("canceled");
            else if (value.equals("active")) keep = !s.equals("delivered") && !s.equals("canceled");
            else keep = true;
            if (keep) picked.add(o);
        }
        if (!field.equals("order_number")) {
            int size = Math.max(1, (int) Json.num(b, "pageSize") == 0 ? 10 : (int) Json.num(b, "pageSize"));
            int page = Math.max(1, (int) Json.num(b, "currPage"));
            int from = Math.min(picked.size(), (page - 1) * size);
            picked = picked.subList(from, Math.min(picked.size(), from + size));
        }
        return orders(shop, storeCode, picked);
    }

    private Reply guestOrder(Call c, Shop shop, String storeCode) {
        JsonObject b = c.json();
        Accounts.Otp otp = verifiedOtp(Json.str(b, "otp_id"), Json.str(b, "otp_text"));
        String to = digits(Json.str(b, "mobile_code")) + digits(Json.str(b, "mobile_number")).replaceFirst("^0+", "");
        if (otp == null || !digits(otp.to).equals(to)) {
            return Reply.json(Json.envelope(false, "COMMERCE_OTP_ADAPTOR_OTP_INVALID", "400",
                    shop.arabic ? "يرجى التحقق من رقم الجوال" : "Please verify your mobile number first.", Json.obj("orders", new JsonArray()), null));
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (List<JsonObject> list : store.orders.values()) {
                for (JsonObject o : list) {
                    if (Json.str(o, "order_id").equals(Json.str(b, "order_number").trim())
                            && placedWith(o, Json.str(b, "mobile_code"), Json.str(b, "mobile_number"))) found.add(o);
                }
            }
        }
        if (found.isEmpty()) {
            return Reply.json(Json.envelope(false, "COMMERCE_ORDER_NOT_FOUND", "404",
                    shop.arabic ? "لا يوجد طلب بهذا الرقم" : "No order with this number was placed with this mobile number.", Json.obj("orders", new JsonArray()), null));
        }
        return orders(shop, storeCode, found);
    }

    private Reply cancelled(Shop shop, JsonObject o, String reason) {
        synchronized (store) {
            o.addProperty("status", "canceled");
            o.addProperty("status_label", label(shop, "canceled"));
            o.addProperty("cancel_reason", reason);
        }
        return Reply.json(Json.envelope(true, "COMMERCE_ORDER_CANCEL_SUCCESS", "200",
                (shop.arabic ? "تم إلغاء الطلب " : "Your order has been cancelled: ") + Json.str(o, "order_id"), new JsonArray(), null));
    }

    private Reply cannotCancel(Shop shop, JsonObject o) {
        if (o == null) return Reply.json(Json.envelope(false, "COMMERCE_ORDER_NOT_FOUND", "404", shop.arabic ? "الطلب غير موجود" : "The order could not be found.", new JsonArray(), null));
        return Reply.json(Json.envelope(false, "COMMERCE_ORDER_CANCEL_NOT_ALLOWED", "400",
                (shop.arabic ? "لا يمكن إلغاء الطلب في حالته الحالية: " : "This order can no longer be cancelled: ") + label(shop, state(o)), new JsonArray(), null));
    }

    private Reply cancelOrder(Call c, Shop shop) {
        String customer = customerId(c);
        if (customer.isEmpty()) return denied();
        JsonObject b = c.json();
        JsonObject o = ownOrder(customer, Json.str(b, "commerce_order_id"));
        if (o == null || !cancellable(state(o))) return cannotCancel(shop, o);
        return cancelled(shop, o, Json.str(b, "cancel_reason"));
    }

    private Reply guestCancel(Call c, Shop shop) {
        JsonObject b = c.json();
        JsonObject o = CheckoutArea.order(store, Json.str(b, "increment_id"));
        Accounts.Otp otp = verifiedOtp(Json.str(b, "otp_id"), "");
        if (otp == null || o == null || !placedWith(o, "", otp.to)) {
            return Reply.json(Json.envelope(false, "COMMERCE_OTP_ADAPTOR_OTP_INVALID", "400",
                    shop.arabic ? "يرجى التحقق من رقم الجوال" : "Please verify the mobile number the order was placed with.", new JsonArray(), null));
        }
        if (!cancellable(state(o))) return cannotCancel(shop, o);
        return cancelled(shop, o, Json.str(b, "cancel_reason"));
    }

    private Reply cancelConsignment(Call c, Shop shop) {
        String customer = customerId(c);
        if (customer.isEmpty()) return denied();
        JsonObject b = c.json();
        JsonObject o = ownOrder(customer, Json.str(b, "commerce_order_id"));
        if (o == null || !cancellable(state(o))) return cannotCancel(shop, o);
        List<String> packages = new ArrayList<>();
        for (JsonElement e : Json.array(view(shop, "", o), "packages")) packages.add(Json.str(e.getAsJsonObject(), "package_no"));
        JsonArray ids = Json.array(b, "commerce_item_ids");
        if (ids.size() == 0) return Reply.json(Json.fail("COMMERCE_ORDER_CANCEL_NOT_ALLOWED", shop.arabic ? "اختر شحنة" : "Please choose a shipment to cancel."));
        synchronized (store) {
            for (JsonElement e : ids) {
                if (!packages.contains(e.getAsString())) {
                    return Reply.json(Json.fail("COMMERCE_ORDER_NOT_FOUND", (shop.arabic ? "الشحنة غير موجودة: " : "No such shipment: ") + e.getAsString()));
                }
            }
            JsonObject states = Json.object(o, "package_status");
            for (JsonElement e : ids) states.addProperty(e.getAsString(), "canceled");
            o.add("package_status", states);
            boolean all = true;
            for (String p : packages) all &= "canceled".equals(Json.str(states, p));
            if (all) return cancelled(shop, o, Json.str(b, "cancel_reason"));
        }
        return Reply.json(Json.envelope(true, "COMMERCE_CONSIGNMENT_CANCEL_SUCCESS", "200",
                shop.arabic ? "تم إلغاء الشحنة" : "The shipment has been cancelled.", null, null));
    }

    /** The customer's active cart, as the account area keeps it (created when there is none). */
    private Store.Cart cartOf(String customer) {
        synchronized (store) {
            String masked = store.accounts.carts.get(customer);
            Store.Cart cart = masked == null ? null : store.cart(masked);
            if (cart == null || !cart.active) {
                cart = store.createCart(customer);
                store.accounts.carts.put(customer, cart.maskedId);
            }
            return cart;
        }
    }

    private Reply reOrder(Call c, Shop shop) {
        String customer = customerId(c);
        if (customer.isEmpty()) return denied();
        JsonObject b = c.json();
        JsonObject o = ownOrder(customer, Json.str(b, "commerce_order_id"));
        if (o == null) return Reply.json(Json.fail("COMMERCE_ORDER_NOT_FOUND", shop.arabic ? "الطلب غير موجود" : "The order could not be found."));
        List<String> wanted = new ArrayList<>();
        for (JsonElement e : Json.array(b, "items")) wanted.add(e.getAsString());
        Store.Cart cart = cartOf(customer);
        List<String> added = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : Json.array(o, "lines")) {
                JsonObject line = e.getAsJsonObject();
                String sku = Json.str(line, "sku");
                if (!wanted.isEmpty() && !wanted.contains(sku)) continue;
                JsonObject p = store.data.product(sku);
                Store.Item item = null;
                for (Store.Item i : cart.items) if (i.sku.equals(sku) && !i.gift) item = i;
                int qty = (int) Json.num(line, "qty") + (item == null ? 0 : item.qty);
                String country = cart.country.isEmpty() ? shop.country() : cart.country;
                if (p == null || "OUTOFSTOCK".equals(Catalog.status(store, p, country)) || qty > Catalog.stock(store, p, country)) {
                    missing.add(p == null ? sku : shop.text(p, "name"));
                    continue;
                }
                if (item == null) cart.items.add(new Store.Item(store.nextId(), sku, qty));
                else item.qty = qty;
                added.add(sku);
            }
        }
        if (added.isEmpty()) {
            return Reply.json(Json.envelope(false, "COMMERCE_REORDER_FAILURE", "400",
                    (shop.arabic ? "المنتجات غير متوفرة: " : "These items are not available now: ") + String.join(", ", missing),
                    Json.obj("status", false, "message", ""), null));
        }
        String msg = missing.isEmpty() ? (shop.arabic ? "تمت إضافة المنتجات إلى السلة" : "The items were added to your cart.")
                : (shop.arabic ? "تمت إضافة المنتجات المتوفرة. غير متوفر: " : "The available items were added to your cart. Not available: ") + String.join(", ", missing);
        return Reply.json(Json.envelope(true, "COMMERCE_REORDER_SUCCESS", "200", msg, Json.obj("status", true, "message", msg), null));
    }

    private Reply editShipping(Call c, Shop shop) {
        String customer = customerId(c);
        if (customer.isEmpty()) return denied();
        JsonObject b = c.json();
        JsonObject o = ownOrder(customer, Json.str(b, "commerce_order_id"));
        if (o == null || !cancellable(state(o)) || "COLLECTION".equals(Json.str(o, "delivery_type"))) {
            return Reply.json(Json.fail("COMMERCE_ORDER_EDIT_NOT_ALLOWED", shop.arabic ? "لا يمكن تعديل عنوان هذا الطلب" : "The address of this order can no longer be changed."));
        }
        JsonObject a = Json.object(b, "address");
        JsonObject ext = Json.object(Json.object(a, "extension_attributes"), "jarir_address");
        if (Json.str(a, "firstname").trim().isEmpty() || Json.array(a, "street").size() == 0 && Json.str(a, "street").isEmpty()) {
            return Reply.json(Json.fail("COMMERCE_ORDER_EDIT_INVALID_ADDRESS", shop.arabic ? "العنوان غير مكتمل" : "Please enter the name and street of the address."));
        }
        JsonObject city = store.data.find("cities", "name_en", Json.str(a, "city"));
        if (city == null) city = store.data.find("cities", "city_code", Json.str(a, "city"));
        JsonArray street = a.has("street") && a.get("street").isJsonArray() ? Json.array(a, "street") : Json.arr(List.of(Json.str(a, "street")));
        JsonObject old = Json.array(o, "address").size() > 0 ? Json.array(o, "address").get(0).getAsJsonObject() : new JsonObject();
        JsonObject address = Json.obj("address_type", "shipping", "city", city == null ? Json.str(a, "city") : Json.str(city, "city_code"),
                "country_id", city == null ? Json.str(old, "country_id") : Json.str(city, "country_code"),
                "firstname", Json.str(a, "firstname"), "lastname", Json.str(a, "lastname"), "email", Json.str(a, "email"),
                "postcode", Json.str(a, "postcode"), "telephone", Json.str(a, "telephone"), "street", street,
                "building_no", Json.str(ext, "building_no"), "location", Json.str(ext, "location"), "landmark", Json.str(ext, "landmark"));
        JsonArray list = new JsonArray();
        list.add(address);
        synchronized (store) {
            o.add("address", list);
        }
        return Reply.json(Json.envelope(true, "COMMERCE_ORDER_EDIT_SUCCESS", "200",
                shop.arabic ? "تم تحديث عنوان الشحن" : "The shipping address of the order was updated.", null, null));
    }

    /** A pending order found by number and the mobile number it was placed with, for paying it now. */
    private Reply orderDetails(Call c, Shop shop) {
        JsonObject b = c.json();
        JsonObject o = CheckoutArea.order(store, Json.str(b, "orderId"));
        if (o == null || !placedWith(o, Json.str(b, "mobile_code"), Json.str(b, "mobile_number"))) {
            return Reply.json(Json.fail("COMMERCE_ORDER_NOT_FOUND", shop.arabic ? "الطلب غير موجود" : "The order could not be found."));
        }
        String s = state(o);
        if (!s.equals("pending_payment") && !s.equals("pending")) {
            return Reply.json(Json.fail("COMMERCE_ORDER_ALREADY_PAID", shop.arabic ? "لا يوجد مبلغ مستحق لهذا الطلب" : "Nothing is left to pay on this order."));
        }
        JsonObject out = o.deepCopy();
        out.remove("lines");
        out.addProperty("is_guest", Json.bool(o, "is_guest"));
        out.addProperty("total_item_count", Json.array(o, "lines").size());
        // The past orders keep their totals at the top; the payment reads them under totals, as an order placed at checkout keeps them.
        if (!o.has("totals")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : Json.array(o, "lines")) {
                JsonObject l = e.getAsJsonObject(), p = store.data.product(Json.str(l, "sku"));
                items.add(Json.obj("sku", Json.str(l, "sku"), "qty", l.get("qty"), "name", p == null ? "" : shop.text(p, "name"), "price_incl_tax", linePrice(shop, o, l)));
            }
            double grand = Json.num(o, "grand_total");
            out.add("totals", Json.obj("grand_total", grand, "base_currency_code", Json.str(o, "currency"), "shipping_amount", Json.num(o, "shipping_amount"),
                    "tax_amount", shop.round(grand - grand / (1 + shop.vatPercent() / 100)), "items", items));
        }
        return Reply.json(Json.envelope(true, "SUCCESS", "200", "", out, null));
    }

    // ---------------------------------------------------------------- PDFs

    private Reply pdf(Shop shop, String kind, String file) {
        String number = file.replaceAll("\\.pdf$", "");
        JsonObject o = CheckoutArea.order(store, number);
        boolean invoice = kind.equals("invoice");
        if (o == null || !kind.equals("summary") && !invoice
                || invoice && (state(o).equals("pending_payment") || state(o).equals("canceled"))) {
            return Reply.json(404, Json.fail("NOT_FOUND", "No such document."));
        }
        List<String> lines = new ArrayList<>();
        lines.add((invoice ? "Tax invoice " : "Order summary ") + number);
        lines.add("Date: " + Json.str(o, "created_at") + "   Status: " + label(shop, state(o)));
        JsonArray addr = Json.array(o, "address");
        if (addr.size() > 0) {
            JsonObject a = addr.get(0).getAsJsonObject();
            lines.add("Ship to: " + Json.str(a, "firstname") + " " + Json.str(a, "lastname") + ", " + Json.str(a, "city") + " " + Json.str(a, "country_id"));
        }
        lines.add("");
        for (JsonElement e : Json.array(o, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store.data.product(Json.str(l, "sku"));
            double price = linePrice(shop, o, l);
            lines.add(Json.str(l, "sku") + "  " + (p == null ? "" : Json.str(p, "name_en")) + "  x" + (int) Json.num(l, "qty") + "  " + shop.round(price * Json.num(l, "qty")));
        }
        lines.add("");
        String cur = Json.str(o, "currency").isEmpty() ? shop.currency() : Json.str(o, "currency");
        lines.add("Subtotal: " + Json.num(o, "subtotal") + " " + cur);
        lines.add("Shipping: " + Json.num(o, "shipping_amount") + " " + cur);
        if (Json.num(o, "discount_amount") != 0) lines.add("Discount: " + Json.num(o, "discount_amount") + " " + cur);
        double grand = Json.num(o, "grand_total");
        double vat = shop.vatPercent();
        if (invoice) lines.add("VAT " + vat + "% included: " + shop.round(grand - grand / (1 + vat / 100)) + " " + cur);
        lines.add("Total: " + grand + " " + cur);
        return Reply.bytes("application/pdf", pdfOf(lines)).header("Content-Disposition", "attachment; filename=" + kind + "-" + number + ".pdf");
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdfOf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 15 TL\n");
        for (String l : lines) {
            String ascii = l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(ascii).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
