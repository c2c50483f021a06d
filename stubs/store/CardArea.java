/*
 * Part of the store stand-in (see StoreServer): the shop API's discount card calls. The cards
 * issued in showrooms are those of data/discount_cards.json. A signed-in customer sees the card
 * linked to the account (inactive once expired), links an existing card by its number, the mobile
 * number and national id it was issued to (a mobile number other than the account's must have
 * been verified by SMS code first), unlinks it, or applies for a new card. An application needs
 * purchases of the required amount: invoices of the customer's own delivered orders or of
 * showroom purchases (data/discount_cards.json), each used once and with its exact amount. When
 * the invoices reach the amount, the card is issued and linked.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardArea extends ShopArea {

    private final JsonObject data;
    /** Cards by number: those of the data file and those issued since. */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    /** The card number linked to each customer. */
    private final Map<String, String> linked = new LinkedHashMap<>();
    /** Applications by customer: the form sent, its state and the invoices added. */
    private final Map<String, JsonObject> applications = store.cardApplications;

    public CardArea(Store store) {
        super(store);
        data = store.data.object("discount_cards");
        for (JsonElement e : Json.array(data, "cards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            cards.put(Json.str(c, "discount_card_number"), c);
        }
        on("POST", "discountcard/discountCardDetails", (c, p) -> signedIn(c, id -> details(shop(p), id)));
        on("POST", "discountcard/checkCardStatus-post", (c, p) -> signedIn(c, id -> status(shop(p), id)));
        on("POST", "discountcard/linkDiscountCard", (c, p) -> signedIn(c, id -> link(c, shop(p), id)));
        on("POST", "discountcard/unlinkDiscountCard", (c, p) -> signedIn(c, id -> unlink(c, shop(p), id)));
        on("POST", "discountcard/applyDiscountCard", (c, p) -> signedIn(c, id -> apply(c, shop(p), id)));
        on("GET", "discountcard/fetchInvoices", (c, p) -> signedIn(c, id -> invoices(shop(p), id)));
        on("POST", "discountcard/addInvoice", (c, p) -> signedIn(c, id -> addInvoice(c, shop(p), id)));
        on("POST", "discountcard/deleteInvoice", (c, p) -> signedIn(c, id -> deleteInvoice(c, shop(p), id)));
    }

    private interface Signed {
        Reply run(String customerId) throws Exception;
    }

    private Reply signedIn(Call c, Signed then) throws Exception {
        String id = customerId(c);
        if (id.isEmpty()) {
            return Reply.json(401, Json.envelope(false, "ACCESS_DENIED", "401", "Your session has ended. Please log in again.", null, null));
        }
        synchronized (this) {
            return then.run(id);
        }
    }

    private static Reply reply(boolean status, String type, String message, JsonElement data) {
        return Reply.json(Json.envelope(status, type, status ? "200" : "400", message, data, null));
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static boolean expired(JsonObject card) {
        try {
            return LocalDate.parse(Json.str(card, "card_expiry")).isBefore(LocalDate.now());
        } catch (Exception e) {
            return false;
        }
    }

    private double required(Shop shop) {
        return shop.money(Json.num(data, "invoice_required"));
    }

    private void setUserCard(String id, String number) {
        synchronized (store) {
            JsonObject u = store.users.get(id);
            if (u != null) u.addProperty("discount_card_number", number);
        }
    }

    // ---------------------------------------------------------------- the card

    private Reply details(Shop shop, String id) {
        JsonObject card = cards.get(linked.get(id));
        JsonObject app = applications.get(id);
        if (card == null) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_DETAILS_ERROR",
                    shop.arabic ? "لا توجد بطاقة خصم مرتبطة بحسابك" : "No discount card is linked to your account.", null);
        }
        String type = expired(card) || !"1".equals(Json.str(card, "status"))
                ? "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE" : "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE";
        return reply(true, type, "", Json.obj("discount_card", card, "application", app == null ? null : Json.object(app, "form"), "dc_link", ""));
    }

    private Reply status(Shop shop, String id) {
        JsonObject card = cards.get(linked.get(id));
        if (card != null) {
            return reply(true, expired(card) ? "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE" : "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE",
                    shop.arabic ? "لديك بطاقة خصم" : "You already have a discount card.", null);
        }
        if (applications.containsKey(id)) {
            return reply(true, "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV", shop.arabic ? "أضف فواتيرك" : "Add your invoices to get your card.", null);
        }
        return reply(true, "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SHOW_APP", "", null);
    }

    private Reply link(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        String number = Json.str(b, "discount_card_number").trim();
        if (linked.containsKey(id)) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_ALREADY_LINKED", shop.arabic ? "لديك بطاقة مرتبطة بالفعل" : "A discount card is already linked to your account.", null);
        }
        JsonObject card = cards.get(number);
        if (card == null) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_NOT_FOUND", shop.arabic ? "رقم البطاقة غير صحيح" : "No discount card has this number.", null);
        }
        for (Map.Entry<String, String> e : linked.entrySet()) {
            if (e.getValue().equals(number)) {
                return reply(true, "COMMERCE_DISCOUNT_CARD_ALREADY_LINKED_TO_EXISTING",
                        shop.arabic ? "البطاقة مرتبطة بحساب آخر" : "This card is already linked to another account.", null);
            }
        }
        String isd = digits(Json.str(b, "card_isd_code"));
        String mobile = digits(Json.str(b, "card_mobile_number")).replaceFirst("^0+", "");
        if (mobile.startsWith(isd) && mobile.length() > isd.length() + 6) mobile = mobile.substring(isd.length());
        String nationalId = Json.str(b, "card_national_id").trim();
        if (!(isd + mobile).equals(Json.str(card, "card_isd_code") + Json.str(card, "card_mobile"))
                || !nationalId.isEmpty() && !nationalId.equals(Json.str(card, "national_id"))) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_AND_CUSTOMER_DETAILS_MISMATCH",
                    shop.arabic ? "بيانات البطاقة لا تطابق" : "The mobile number or national ID does not match this card.", null);
        }
        // The card's mobile number is the account's own or was verified by SMS code.
        boolean verified;
        synchronized (store) {
            JsonObject u = store.users.get(id);
            verified = (Json.str(u, "isd_code") + Json.str(u, "mobile_number")).equals(isd + mobile);
            for (Accounts.Otp otp : store.accounts.otps.values()) verified |= otp.verified && digits(otp.to).equals(isd + mobile);
        }
        if (!verified) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_MOBILE_NOT_VERIFIED", shop.arabic ? "يرجى التحقق من رقم الجوال" : "Please verify the card's mobile number first.", null);
        }
        card.addProperty("customer_id", id);
        card.addProperty("customer_verify", "1");
        linked.put(id, number);
        setUserCard(id, number);
        return reply(true, "COMMERCE_DISCOUNT_CARD_ACCOUNT_LINK_SUCCESS",
                (shop.arabic ? "تم ربط البطاقة " : "Your discount card was linked: ") + number, null);
    }

    private Reply unlink(Call c, Shop shop, String id) {
        String number = Json.str(c.json(), "discount_card_number").trim();
        String own = linked.get(id);
        if (own == null || !number.isEmpty() && !number.equals(own)) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_NOT_LINKED", shop.arabic ? "البطاقة غير مرتبطة بحسابك" : "This card is not linked to your account.", null);
        }
        linked.remove(id);
        if (applications.containsKey(id) && applications.get(id).has("issued")) applications.remove(id);
        cards.get(own).addProperty("customer_id", "");
        setUserCard(id, "");
        return reply(true, "COMMERCE_DISCOUNT_CARD_UNLINK_SUCCESS", shop.arabic ? "تم إلغاء ربط البطاقة" : "Your discount card was unlinked.", null);
    }

    // ---------------------------------------------------------------- applying

    private static LocalDate birthDate(String s) {
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern(f));
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    private Reply apply(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        if (linked.containsKey(id)) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_CREATE_ERROR", shop.arabic ? "لديك بطاقة خصم" : "You already have a discount card.", null);
        }
        if (applications.containsKey(id)) {
            return reply(true, "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV", shop.arabic ? "طلبك قيد الانتظار" : "Your application is waiting for invoices.", null);
        }
        List<JsonObject> errors = new ArrayList<>();
        String[][] required = {{"firstname", "first name"}, {"lastname", "last name"}, {"card_fullname_en", "name on the card"},
                {"gender", "gender"}, {"date_of_birth", "date of birth"}, {"address_city", "city"}, {"address_street", "street"},
                {"address_building_number", "building number"}, {"address_mobile_number", "mobile number"}};
        for (String[] f : required) {
            if (Json.str(b, f[0]).trim().isEmpty()) errors.add(Json.obj("code", f[0], "message", "Please enter the " + f[1] + "."));
        }
        if (!Json.str(b, "national_id").matches("\\d{10}")) errors.add(Json.obj("code", "national_id", "message", "The national ID or iqama number has 10 digits."));
        if (!Json.str(b, "address_zip_code").matches("\\d{5}")) errors.add(Json.obj("code", "address_zip_code", "message", "The postal code has 5 digits."));
        LocalDate born = birthDate(Json.str(b, "date_of_birth"));
        if (born != null && born.plusYears(18).isAfter(LocalDate.now())) errors.add(Json.obj("code", "date_of_birth", "message", "You must be 18 or older to apply."));
        if (!errors.isEmpty()) {
            return reply(false, "FAILURE", Json.str(errors.get(0), "message"), Json.obj("errors", Json.arr(errors)));
        }
        JsonObject form = Json.obj("firstname", Json.str(b, "firstname"), "lastname", Json.str(b, "lastname"),
                "card_fullname_en", Json.str(b, "card_fullname_en"), "gender", Json.str(b, "gender"), "date_of_birth", Json.str(b, "date_of_birth"),
                "nationality", Json.str(b, "nationality"), "preferred_language", Json.str(b, "preferred_language"),
                "address_country", Json.str(b, "address_country"), "address_street", Json.str(b, "address_street"),
                "address_building_number", Json.str(b, "address_building_number"), "address_zip_code", Json.str(b, "address_zip_code"),
                "address_additional_zip_code", Json.str(b, "address_additional_zip_code"), "address_type", Json.str(b, "address_type"),
                "region", Json.str(b, "address_city"), "landmark", Json.str(b, "landmark"));
        applications.put(id, Json.obj("form", form, "national_id", Json.str(b, "national_id"), "isd_code", Json.str(b, "address_isd_code"),
                "mobile", Json.str(b, "address_mobile_number"), "invoices", new JsonArray()));
        return reply(true, "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV",
                (shop.arabic ? "تم استلام طلبك. أضف فواتير بقيمة " : "Your application was received. Add invoices of ") + required(shop) + " " + shop.currency()
                        + (shop.arabic ? "" : " to get your card."), null);
    }

    // ---------------------------------------------------------------- invoices

    private double spent(JsonObject app) {
        double sum = 0;
        for (JsonElement e : Json.array(app, "invoices")) sum += Json.num(e.getAsJsonObject(), "invoice_amount");
        return sum;
    }

    private Reply invoices(Shop shop, String id) {
        JsonObject app = applications.get(id);
        if (app == null) return Reply.json(Json.envelope(true, "COMMERCE_DISCOUNT_CARD_GET_INVOICES_EMPTY", "200", "", new JsonArray(), null));
        double spent = spent(app);
        JsonArray data = new JsonArray();
        data.add(Json.obj("invoice_count", Json.array(app, "invoices").size(), "invoice_required", String.valueOf(required(shop)),
                "invoice_amount", shop.round(spent), "invoice_remain", shop.round(Math.max(0, required(shop) - spent)), "invoices", Json.array(app, "invoices")));
        return Reply.json(Json.envelope(true, "COMMERCE_DISCOUNT_CARD_GET_INVOICES_SUCCESS", "200", "", data, null));
    }

    private boolean used(String invoice) {
        for (JsonObject app : applications.values()) {
            for (JsonElement e : Json.array(app, "invoices")) if (Json.str(e.getAsJsonObject(), "invoice_id").equalsIgnoreCase(invoice)) return true;
        }
        return false;
    }

    /** The invoice with this number the customer may add ({invoice_id, invoice_type, amount}), or null. */
    private JsonObject invoice(String id, String number) {
        for (JsonElement e : Json.array(data, "showroom_invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (Json.str(i, "invoice_id").equalsIgnoreCase(number)) return Json.obj("invoice_id", Json.str(i, "invoice_id"), "invoice_type", "showroom", "amount", Json.num(i, "amount"));
        }
        synchronized (store) {
            for (JsonObject o : store.orders.getOrDefault(id, new ArrayList<>())) {
                if (Json.str(o, "order_id").equals(number) && "delivered".equals(Json.str(o, "status"))) {
                    return Json.obj("invoice_id", number, "invoice_type", "online", "amount", Json.num(o, "grand_total"));
                }
            }
        }
        return null;
    }

    private Reply addInvoice(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        JsonObject app = applications.get(id);
        String number = Json.str(b, "invoiceNumber").trim();
        if (app == null || linked.containsKey(id)) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_CREATE_ERROR", shop.arabic ? "يرجى التقدم بطلب البطاقة أولاً" : "Please apply for a discount card first.", null);
        }
        if (used(number)) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_INVOICE_ALREADY_USED", shop.arabic ? "تم استخدام هذه الفاتورة" : "This invoice has already been used.", null);
        }
        JsonObject inv = invoice(id, number);
        if (inv == null) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_INVOICE_DOES_NOT_EXIST",
                    shop.arabic ? "الفاتورة غير موجودة" : "No purchase of yours has this invoice number.", null);
        }
        double amount;
        try {
            amount = Double.parseDouble(Json.str(b, "amount").trim());
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (Math.abs(amount - Json.num(inv, "amount")) > 0.01) {
            return reply(false, "COMMERCE_DISCOUNT_CARD_CREATE_ERROR", shop.arabic ? "المبلغ لا يطابق الفاتورة" : "The amount does not match the invoice.", null);
        }
        Json.array(app, "invoices").add(Json.obj("invoice_id", Json.str(inv, "invoice_id"), "invoice_type", Json.str(inv, "invoice_type"),
                "invoice_amount", Json.num(inv, "amount")));
        double spent = spent(app);
        if (spent < required(shop)) {
            return reply(true, "COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV",
                    (shop.arabic ? "تمت إضافة الفاتورة. المتبقي " : "The invoice was added. Still needed: ") + shop.round(required(shop) - spent) + " " + shop.currency(), null);
        }
        // The purchases reach the amount: the card is issued to the applicant and linked.
        String cardNumber = "77" + String.format("%08d", store.nextId());
        JsonObject form = Json.object(app, "form");
        JsonObject card = Json.obj("discount_card_number", cardNumber, "name_on_card", Json.str(form, "card_fullname_en").toUpperCase(),
                "name_on_card_ar", "", "national_id", Json.str(app, "national_id"), "card_isd_code", digits(Json.str(app, "isd_code")),
                "card_mobile", digits(Json.str(app, "mobile")), "discount_percent", "5", "card_type", "BLUE", "card_colour", "#0052cc",
                "card_expiry", LocalDate.now().plusYears(2).toString(), "card_country", Json.str(form, "address_country"),
                "card_city", Json.str(form, "region"), "card_zipcode", Json.str(form, "address_zip_code"), "status", "1",
                "customer_id", id, "customer_verify", "1", "created_at", LocalDate.now().toString(), "created_from", "app");
        cards.put(cardNumber, card);
        linked.put(id, cardNumber);
        app.addProperty("issued", cardNumber);
        setUserCard(id, cardNumber);
        return reply(true, "COMMERCE_DISCOUNT_CARD_APP_SUCCESS", (shop.arabic ? "تم إصدار بطاقتك " : "Your discount card was issued: ") + cardNumber, null);
    }

    private Reply deleteInvoice(Call c, Shop shop, String id) {
        String number = Json.str(c.json(), "invoiceNumber").trim();
        JsonObject app = applications.get(id);
        JsonArray list = Json.array(app, "invoices");
        for (int i = 0; i < list.size(); i++) {
            if (Json.str(list.get(i).getAsJsonObject(), "invoice_id").equalsIgnoreCase(number)) {
                if (app.has("issued")) {
                    return reply(false, "COMMERCE_DISCOUNT_CARD_INVOICE_DEL_ERROR", shop.arabic ? "تم إصدار البطاقة" : "The card was issued with this invoice; it can't be removed.", null);
                }
                list.remove(i);
                return reply(true, "COMMERCE_DISCOUNT_CARD_INVOICE_DELETED", shop.arabic ? "تم حذف الفاتورة" : "The invoice was removed.", null);
            }
        }
        return reply(false, "COMMERCE_DISCOUNT_CARD_INVOICE_DOES_NOT_EXIST", shop.arabic ? "الفاتورة غير موجودة" : "This invoice is not in your application.", null);
    }
}
