/*
 * Part of the store stand-in (see StoreServer): after-sales on www.store.example. Protection plans
 * (TPS) for a device sold in a showroom, found by its serial number (tps/getTPSInfo) and ordered
 * (tps/tpsOrderCreate); service (job) orders of the repair desk: the list sent to a phone number
 * (serviceorder/afsOrderList), one order's details (serviceorder/afsOrderDetail) and the order to
 * pay its charges (api/serviceorder/serviceOrderCreate?token=&storeCode=, outside api/v2). Devices,
 * plans and job orders come from data/after_sales.json, plan prices from the catalogue; the orders
 * created here join Store.orders, so the checkout's payment calls (CheckoutArea) pay them, and a
 * paid job order shows as paid.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AfterSalesArea extends ShopArea {

    /** Job order statuses: the repair quote awaits payment (the configuration's afs_payment_allowed_status), paid. */
    private static final String AWAITING_PAYMENT = "1";
    private static final String PAID = "4";
    private int nextOrder = 1;

    public AfterSalesArea(Store store) {
        super(store);
        on("GET", "tps/getTPSInfo", (c, p) -> tpsInfo(c, shop(p)));
        on("POST", "tps/tpsOrderCreate", (c, p) -> tpsOrder(c, shop(p)));
        on("POST", "serviceorder/afsOrderList", (c, p) -> jobOrderList(c, shop(p)));
        on("POST", "serviceorder/afsOrderDetail", (c, p) -> jobOrderDetail(c, shop(p)));
        on("POST", "web/serviceorder/serviceOrderCreate", (c, p) -> jobOrderPayment(c, shop(p)));
    }

    /** api/v2/<store>/... as the shop API; api/serviceorder/... (the web client) with the store in storeCode. */
    @Override
    protected String prefix(Call call, Map<String, String> params) {
        if (call.rawPath.startsWith("api/serviceorder/")) {
            params.put("store", call.q("storeCode"));
            return "web/" + call.rawPath.substring("api/".length());
        }
        return super.prefix(call, params);
    }

    private JsonObject data() {
        return store.data.object("after_sales");
    }

    // ---------------------------------------------------------------- protection plans

    private JsonObject device(String serial) {
        for (JsonElement e : Json.array(data(), "devices")) {
            JsonObject d = e.getAsJsonObject();
            if (Json.str(d, "serial").equalsIgnoreCase(serial.trim())) return d;
        }
        return null;
    }

    /** The plans offered for the device, priced in the store's currency, with the picture of each. */
    private List<JsonObject> plans(Shop shop, JsonObject device) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.array(data(), "tps_plans")) {
            JsonObject plan = e.getAsJsonObject();
            boolean fits = false;
            for (JsonElement s : Json.array(plan, "for_skus")) fits |= s.getAsString().equals(Json.str(device, "sku"));
            JsonObject product = store.data.product(Json.str(plan, "sku"));
            if (!fits || product == null) continue;
            out.add(Json.obj("sku", Json.str(product, "sku"), "name", shop.text(product, "name"), "description", shop.text(product, "short_description"),
                    "price", String.valueOf(shop.money(Json.num(product, "price"))),
                    "image", shop.media(Json.array(product, "images").size() > 0 ? Json.array(product, "images").get(0).getAsString() : ""), "selected", false));
        }
        return out;
    }

    /** The paid protection order of the device, or null. */
    private JsonObject coveredBy(String serial) {
        synchronized (store) {
            for (List<JsonObject> list : store.orders.values()) {
                for (JsonObject o : list) {
                    if ("tps".equals(Json.str(o, "checkout_type")) && Json.str(o, "serial_number").equalsIgnoreCase(serial.trim())
                            && !"pending_payment".equals(Json.str(o, "status"))) return o;
                }
            }
        }
        return null;
    }

    /** Why no plan can be sold for the serial in this store, or null when plans are offered. */
    private String tpsError(Shop shop, String serial, JsonObject device) {
        if (device == null || !Json.str(device, "country_code").equalsIgnoreCase(shop.country())) {
            return shop.arabic ? "لم يتم العثور على جهاز بهذا الرقم التسلسلي" : "No device was found with this serial number.";
        }
        if (coveredBy(serial) != null) {
            return shop.arabic ? "هذا الجهاز مشمول بخطة حماية" : "This device already has a protection plan.";
        }
        if (plans(shop, device).isEmpty()) {
            return shop.arabic ? "لا تتوفر خطة حماية لهذا الجهاز" : "No protection plan is offered for this device.";
        }
        return null;
    }

    private Reply tpsInfo(Call c, Shop shop) {
        String serial = c.q("tpsData");
        JsonObject device = device(serial);
        String error = tpsError(shop, serial, device);
        if (error != null) return Reply.json(Json.envelope(false, "TPS_NOT_AVAILABLE", "400", error, new JsonArray(), null));
        return Reply.json(Json.envelope(true, "SUCCESS", "200", "", Json.arr(plans(shop, device)), null));
    }

    private Reply tpsOrder(Call c, Shop shop) {
        JsonObject body = Json.object(c.json(), "data");
        String serial = Json.str(body, "serialNumber");
        JsonObject device = device(serial);
        String error = tpsError(shop, serial, device);
        if (error != null) return Reply.json(Json.envelope(false, "TPS_NOT_AVAILABLE", "400", error, null, null));
        JsonObject plan = null;
        for (JsonObject p : plans(shop, device)) if (Json.str(p, "sku").equals(Json.str(body, "sku"))) plan = p;
        if (plan == null) {
            return Reply.json(Json.envelope(false, "TPS_NOT_AVAILABLE", "400",
                    shop.arabic ? "هذه الخطة غير متاحة لهذا الجهاز" : "This plan is not offered for this device.", null, null));
        }
        double price = Json.num(plan, "price");
        if (Math.abs(price - Json.num(body, "price")) > 0.001) {
            return Reply.json(Json.envelope(false, "TPS_PRICE_CHANGED", "400",
                    shop.arabic ? "تغير سعر الخطة، يرجى المحاولة مرة أخرى" : "The plan's price has changed, please try again.", null, null));
        }
        JsonArray items = new JsonArray();
        items.add(Json.obj("sku", Json.str(plan, "sku"), "name", Json.str(plan, "name"), "qty", 1, "price", price, "row_total", price));
        JsonObject order = order(c, shop, "tps", price, 0, items);
        order.addProperty("serial_number", Json.str(device, "serial"));
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم إنشاء الطلب" : "Your order was created.", order, null));
    }

    // ---------------------------------------------------------------- service (job) orders

    private JsonObject jobOrder(String number) {
        for (JsonElement e : Json.array(data(), "job_orders")) {
            JsonObject j = e.getAsJsonObject();
            if (Json.str(j, "job_order_number").equalsIgnoreCase(number)) return j;
        }
        return null;
    }

    /** The paid order of the job order's charges, or null. */
    private JsonObject paidOrder(String number) {
        synchronized (store) {
            for (List<JsonObject> list : store.orders.values()) {
                for (JsonObject o : list) {
                    if ("afs".equals(Json.str(o, "checkout_type")) && Json.str(o, "job_order_number").equalsIgnoreCase(number)
                            && !"pending_payment".equals(Json.str(o, "status"))) return o;
                }
            }
        }
        return null;
    }

    private String statusCode(JsonObject job) {
        return paidOrder(Json.str(job, "job_order_number")) != null ? PAID : Json.str(job, "status_code");
    }

    private String statusText(Shop shop, String code) {
        JsonObject s = Json.object(Json.object(data(), "job_status"), code);
        return Json.str(s, shop.lang()).isEmpty() ? Json.str(s, "en") : Json.str(s, shop.lang());
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private Reply jobOrderList(Call c, Shop shop) {
        JsonObject body = c.json();
        String code = digits(Json.str(body, "mobile_code"));
        String mobile = digits(Json.str(body, "mobile")).replaceFirst("^0+", "");
        JsonArray orders = new JsonArray();
        for (JsonElement e : Json.array(data(), "job_orders")) {
            JsonObject j = e.getAsJsonObject();
            if (!Json.str(j, "mobile_code").equals(code) || !Json.str(j, "mobile").equals(mobile)) continue;
            JsonObject product = store.data.product(Json.str(device(Json.str(j, "serial")), "sku"));
            String status = statusCode(j);
            orders.add(Json.obj("job_order_number", Json.str(j, "job_order_number"), "job_order_date", Json.str(j, "created_on"),
                    "item_name", product == null ? "" : shop.text(product, "name"), "job_order_status_code", status,
                    "job_order_status_desc", statusText(shop, status), "expected_delivery_date", Json.str(j, "expected_on")));
        }
        if (orders.size() == 0) {
            return Reply.json(Json.envelope(false, "AFS_ORDER_NOT_FOUND", "404",
                    shop.arabic ? "لا توجد طلبات خدمة لهذا الرقم" : "There are no service orders for this mobile number.", null, null));
        }
        String message = shop.arabic ? "تم إرسال " + orders.size() + " من طلبات الخدمة برسالة نصية إلى +" + code + mobile
                : "We sent your " + orders.size() + " service order(s) by SMS to +" + code + mobile + ".";
        return Reply.json(Json.envelope(true, "SUCCESS", "200", message, Json.obj("orders", orders), null));
    }

    private Reply jobOrderDetail(Call c, Shop shop) {
        JsonObject job = jobOrder(Json.str(c.json(), "orderNumber"));
        if (job == null) {
            return Reply.json(Json.envelope(false, "AFS_ORDER_NOT_FOUND", "404",
                    shop.arabic ? "لم يتم العثور على طلب خدمة بهذا الرقم" : "No service order was found with this number.", null, null));
        }
        return Reply.json(Json.envelope(true, "SUCCESS", "200", "", details(shop, job), null));
    }

    private JsonObject details(Shop shop, JsonObject job) {
        JsonObject device = device(Json.str(job, "serial"));
        JsonObject product = device == null ? null : store.data.product(Json.str(device, "sku"));
        JsonObject room = store.data.find("showrooms", "centre_code", Json.str(job, "showroom"));
        JsonObject city = room == null ? null : store.data.find("cities", "city_id", Json.str(room, "city_id"));
        JsonObject country = room == null ? null : store.data.find("countries", "country_code", Json.str(room, "country_code"));
        JsonArray charges = new JsonArray();
        double subTotal = 0;
        for (JsonElement e : Json.array(job, "service_charges")) {
            JsonObject s = e.getAsJsonObject();
            double unit = shop.money(Json.num(s, "unit_price"));
            double price = shop.round(unit * Json.num(s, "quantity"));
            subTotal += price;
            charges.add(Json.obj("sku", Json.str(s, "sku"), "quantity", (int) Json.num(s, "quantity"), "unit_price", unit, "price", price, "vat_code", Json.str(s, "vat_code")));
        }
        JsonArray parts = new JsonArray();
        int line = 1;
        for (JsonElement e : Json.array(job, "spare_parts")) {
            JsonObject s = e.getAsJsonObject();
            boolean warranty = "Y".equals(Json.str(s, "under_warranty"));
            // A part under warranty costs the customer nothing.
            double price = warranty ? 0 : shop.money(Json.num(s, "price"));
            subTotal += price;
            parts.add(Json.obj("line_no", line++, "part_item_number", Json.str(s, "part_item_number"), "description", Json.str(s, "description"),
                    "price", price, "under_warranty", Json.str(s, "under_warranty")));
        }
        double shipping = shop.money(Json.num(job, "shipping_charges"));
        String status = statusCode(job);
        return Json.obj("response_code", "0", "response_message", "", "job_order_number", Json.str(job, "job_order_number"),
                "job_order_date", Json.str(job, "created_on"), "job_order_status_code", status, "job_order_status_desc", statusText(shop, status),
                "expected_delivery_date", Json.str(job, "expected_on"), "requested_showroom", room == null ? "" : shop.text(room, "name"),
                "requested_showroom_code", Json.str(job, "showroom"), "sku", device == null ? "" : Json.str(device, "sku"),
                "item_name", product == null ? "" : shop.text(product, "name"), "item_serial_number", Json.str(job, "serial"),
                "item_imei", Json.str(job, "imei"), "warranty_status", Json.str(job, "warranty_status"), "warranty_expiry_date", Json.str(job, "warranty_expiry"),
                "warranty_code", Json.str(job, "warranty_code"), "accessories_batt", Json.str(job, "accessories_batt"),
                "accessories_adapter", Json.str(job, "accessories_adapter"), "accessories_cables", Json.str(job, "accessories_cables"),
                "phy_damage_to_body", Json.str(job, "damage_body"), "phy_damage_to_screen", Json.str(job, "damage_screen"),
                "liquid_damage", Json.str(job, "liquid_damage"), "remarks1", shop.text(job, "problem"), "remarks2", shop.text(job, "remarks"), "remarks3", "",
                "service_charges_length", charges.size(), "spare_parts_length", parts.size(), "service_charges", charges, "spare_parts", parts,
                "shipping_charges", shipping, "total_charges", shop.round(subTotal), "subTotal", shop.round(subTotal), "total", shop.round(subTotal + shipping),
                "invoice_number", device == null ? "" : Json.str(device, "invoice"), "pickup_location", room == null ? "" : shop.text(room, "name"),
                "city_label", city == null ? "" : shop.text(city, "name"), "country_label", country == null ? "" : shop.text(country, "name"));
    }

    /** Pays the job order's charges: the amounts are the repair desk's, not the ones sent. */
    private Reply jobOrderPayment(Call c, Shop shop) {
        JsonObject data = Json.object(c.json(), "orderData");
        JsonObject job = jobOrder(Json.str(data, "job_order_number"));
        if (job == null) {
            return Reply.json(Json.envelope(false, "AFS_ORDER_NOT_FOUND", "404",
                    shop.arabic ? "لم يتم العثور على طلب خدمة بهذا الرقم" : "No service order was found with this number.", null, null));
        }
        if (!AWAITING_PAYMENT.equals(statusCode(job))) {
            return Reply.json(Json.envelope(false, "AFS_PAYMENT_NOT_ALLOWED", "400",
                    shop.arabic ? "لا يمكن دفع هذا الطلب الآن" : "This service order cannot be paid now.", null, null));
        }
        JsonObject d = details(shop, job);
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.array(d, "service_charges")) {
            JsonObject s = e.getAsJsonObject();
            items.add(Json.obj("sku", Json.str(s, "sku"), "name", Json.str(s, "sku"), "qty", Json.num(s, "quantity"), "price", Json.num(s, "unit_price"), "row_total", Json.num(s, "price")));
        }
        for (JsonElement e : Json.array(d, "spare_parts")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.num(s, "price") > 0) {
                items.add(Json.obj("sku", Json.str(s, "part_item_number"), "name", Json.str(s, "description"), "qty", 1, "price", Json.num(s, "price"), "row_total", Json.num(s, "price")));
            }
        }
        JsonObject order = order(c, shop, "afs", Json.num(d, "subTotal"), Json.num(d, "shipping_charges"), items);
        order.addProperty("job_order_number", Json.str(job, "job_order_number"));
        if (!Json.str(data, "customer_email").isEmpty()) order.addProperty("customer_email", Json.str(data, "customer_email"));
        return Reply.json(Json.envelope(true, "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS", "200",
                shop.arabic ? "تم إنشاء الطلب" : "Your order was created.", order, null));
    }

    // ---------------------------------------------------------------- orders to pay

    /** An order waiting for payment in Store.orders, which the checkout's payment calls pay. */
    private JsonObject order(Call c, Shop shop, String kind, double subtotal, double shipping, JsonArray items) {
        String customer = customerId(c);
        if (customer.isEmpty()) {
            synchronized (store) {
                String id = store.tokens.get(c.q("token"));
                if (id != null) customer = id;
            }
        }
        JsonObject user;
        String number;
        synchronized (store) {
            user = customer.isEmpty() ? null : store.users.get(customer);
            number = (kind.equals("tps") ? "7" : "8") + String.format("%08d", nextOrder++);
        }
        double total = shop.round(subtotal + shipping);
        JsonObject totals = Json.obj("is_active", false, "is_virtual", true, "grand_total", total, "base_grand_total", total,
                "subtotal", shop.round(subtotal), "subtotal_incl_tax", shop.round(subtotal), "shipping_amount", shipping,
                "discount_amount", 0, "base_currency_code", shop.currency(), "items", items, "extension_attributes", new JsonObject());
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject order = Json.obj("order_id", number, "real_order_id", number, "increment_id", number, "masked_order_id", number,
                "customer_id", customer.matches("\\d{1,9}") ? Integer.parseInt(customer) : 0,
                "customer_email", user == null ? "" : Json.str(user, "email"), "customer_mobile_number", user == null ? "" : Json.str(user, "mobile_number"),
                "is_guest", customer.isEmpty(), "country", shop.country(), "checkout_type", kind,
                "status", "pending_payment", "status_label", shop.arabic ? "بانتظار الدفع" : "Pending payment", "delivery_type", "DIGITAL",
                "created_at", now, "total_item_count", items.size(), "grand_total", total, "subtotal", shop.round(subtotal),
                "shipping_amount", shipping, "discount_amount", 0, "currency", shop.currency(), "website", shop.website,
                "address", new JsonArray(), "totals", totals, "lines", new JsonArray());
        synchronized (store) {
            store.orders.computeIfAbsent(customer.isEmpty() ? "guest:" + kind + number : customer, k -> new ArrayList<>()).add(order);
        }
        return order;
    }
}
