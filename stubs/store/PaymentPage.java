/*
 * Part of the store stand-in (see StoreServer): the payment gateway the checkout hands online
 * payments to, on payments.store.example. "tokenization" takes the card form the app posts
 * (PayFortServer) and checks it as a gateway would (Luhn check digit, expiry YYMM not past, CVV of
 * 3 or 4 digits) before giving a token for it; "pay/{order}" is the payment page the app's web
 * view opens: it shows the amount and the card (a form for the card when none was tokenized) and
 * its form posts back to it; the stand-in bank (data/bank_cards.json: declined cards, balances;
 * other valid cards are approved) decides, and the page then sends the browser to the app's
 * result URL: jbapp://success?...?id=<transaction>&resourcePath=... when paid (the app then calls
 * payment/online-place-order), jbapp://result?...&Code=COMMERCE_SET_PAYMENT_FAILURE&message=...
 * when declined, or Code=COMMERCE_SET_PAYMENT_REDIRECT when the buyer cancels.
 * A card saved in the account is paid with a "saved-<id>" token (its expiry checked again).
 */
package store;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentPage extends Area {
    public static final String HOST = "payments.store.example";
    /** Token prefix of a card saved in the customer's account ("saved-<jarir_saved_card_id>"). */
    public static final String SAVED = "saved-";

    /** Tokenized cards by token: {number, expiry (YYMM), holder}. */
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    /** Amount spent per card number. */
    private final Map<String, Double> spent = new LinkedHashMap<>();

    public PaymentPage(Store store) {
        super(store);
        on("POST", "tokenization", (c, p) -> tokenize(c));
        on("GET", "pay/{order}", (c, p) -> page(c, p.get("order")));
        on("POST", "pay/{order}", (c, p) -> pay(c, p.get("order")));
    }

    @Override
    protected boolean serves(String host) {
        return host.equals(HOST);
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath;
    }

    /** The Luhn check digit rule card numbers follow. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Why the card can't be used, or null. expiry is YYMM. */
    static String cardError(String number, String expiry, String cvv) {
        if (!luhn(number)) return "Invalid card number";
        if (!expiry.matches("\\d{4}")) return "Invalid expiry date";
        YearMonth exp = YearMonth.of(2000 + Integer.parseInt(expiry.substring(0, 2)), Math.max(1, Math.min(12, Integer.parseInt(expiry.substring(2)))));
        if (Integer.parseInt(expiry.substring(2)) < 1 || Integer.parseInt(expiry.substring(2)) > 12 || exp.isBefore(YearMonth.now())) return "Card expired";
        if (cvv != null && !cvv.matches("\\d{3,4}")) return "Invalid security code";
        return null;
    }

    /** The order customer's saved card a "saved-" token names, as {number (masked), expiry (YYMM)}, or null. */
    private JsonObject savedCard(JsonObject order, String token) {
        if (!token.startsWith(SAVED)) return null;
        for (JsonObject card : CheckoutArea.savedCards(store, order)) {
            if (Json.str(card, "jarir_saved_card_id").equals(token.substring(SAVED.length()))) {
                return Json.obj("number", Json.str(card, "bin_number") + "******" + Json.str(card, "last4digits"),
                        "expiry", Json.str(card, "expiry_year").substring(2) + Json.str(card, "expiry_month"), "saved", true);
            }
        }
        return null;
    }

    private Reply tokenize(Call c) {
        Map<String, String> f = c.form();
        String number = f.getOrDefault("card_number", "").replace(" ", "");
        String expiry = f.getOrDefault("expiry_date", "");
        String error = cardError(number, expiry, f.getOrDefault("card_security_code", ""));
        JsonObject out = Json.obj("service_command", "TOKENIZATION", "merchant_reference", f.getOrDefault("merchant_reference", ""),
                "card_holder_name", f.getOrDefault("card_holder_name", ""), "expiry_date", expiry, "language", f.getOrDefault("language", "en"),
                "card_bin", number.length() >= 6 ? number.substring(0, 6) : "", "remember_me", f.getOrDefault("remember_me", "NO"));
        if (error != null) {
            out.addProperty("status", "17");
            out.addProperty("response_code", "17" + "000");
            out.addProperty("response_message", error);
            return Reply.json(out);
        }
        String token = "tok" + store.nextId();
        synchronized (this) {
            tokens.put(token, Json.obj("number", number, "expiry", expiry, "holder", f.getOrDefault("card_holder_name", "")));
        }
        out.addProperty("status", "18");
        out.addProperty("response_code", "18000");
        out.addProperty("response_message", "Success");
        out.addProperty("token_name", token);
        out.addProperty("card_number", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        return Reply.json(out);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private Reply page(Call c, String orderId) {
        JsonObject order = CheckoutArea.order(store, orderId);
        if (order == null) return html(404, "<p>Unknown order</p>");
        JsonObject card;
        synchronized (this) {
            card = tokens.get(c.q("token"));
        }
        if (card == null) card = savedCard(order, c.q("token"));
        StringBuilder b = new StringBuilder();
        b.append("<h1>Pay ").append(Json.num(order, "grand_total")).append(' ').append(esc(Json.str(order, "currency")))
                .append("</h1><p>Order ").append(esc(orderId)).append("</p><form method=\"post\" action=\"/pay/").append(esc(orderId)).append("\">")
                .append("<input type=\"hidden\" name=\"method\" value=\"").append(esc(c.q("method"))).append("\">");
        if (card != null) {
            String n = Json.str(card, "number");
            b.append("<p>Card ending ").append(n.substring(n.length() - 4)).append("</p><input type=\"hidden\" name=\"token\" value=\"").append(esc(c.q("token"))).append("\">");
        } else {
            b.append("<input name=\"card_number\"><input name=\"expiry_date\" placeholder=\"YYMM\"><input name=\"card_security_code\"><input name=\"card_holder_name\">");
        }
        b.append("<button name=\"action\" value=\"pay\">Pay</button><button name=\"action\" value=\"cancel\">Cancel</button></form>");
        return html(200, b.toString());
    }

    private Reply pay(Call c, String orderId) {
        Map<String, String> f = c.form();
        JsonObject order = CheckoutArea.order(store, orderId);
        if (order == null) return html(404, "<p>Unknown order</p>");
        String method = f.getOrDefault("method", "");
        if ("cancel".equals(f.get("action"))) {
            return result(orderId, method, "COMMERCE_SET_PAYMENT_REDIRECT", "Payment cancelled");
        }
        String number;
        String error;
        synchronized (this) {
            JsonObject card = tokens.get(f.getOrDefault("token", ""));
            if (card == null) card = savedCard(order, f.getOrDefault("token", ""));
            number = card != null ? Json.str(card, "number") : f.getOrDefault("card_number", "").replace(" ", "");
            // A saved card's number was checked when it was saved; only its expiry is checked again.
            error = card != null && Json.bool(card, "saved") ? (YearMonth.of(2000 + Integer.parseInt(Json.str(card, "expiry").substring(0, 2)),
                    Integer.parseInt(Json.str(card, "expiry").substring(2))).isBefore(YearMonth.now()) ? "Card expired" : null)
                    : card != null ? cardError(number, Json.str(card, "expiry"), null)
                    : cardError(number, f.getOrDefault("expiry_date", ""), f.getOrDefault("card_security_code", ""));
        }
        if (error != null) return result(orderId, method, "COMMERCE_SET_PAYMENT_FAILURE", error);
        JsonObject bank = store.data.find("bank_cards", "number", number);
        double amount = Json.num(order, "grand_total");
        if (bank != null && "declined".equals(Json.str(bank, "result"))) {
            return result(orderId, method, "COMMERCE_SET_PAYMENT_FAILURE", Json.str(bank, "reason_en"));
        }
        synchronized (this) {
            double used = spent.getOrDefault(number, 0.0);
            if (bank != null && used + amount > Json.num(bank, "balance")) {
                return result(orderId, method, "COMMERCE_SET_PAYMENT_FAILURE", "Insufficient funds");
            }
            spent.put(number, used + amount);
        }
        String txn = "txn" + store.nextId();
        CheckoutArea.paid(store, order, txn, number.substring(number.length() - 4));
        return redirect("jbapp://success?method=" + method + "?id=" + txn + "&resourcePath=" + enc("/v1/checkouts/" + txn + "/payment"));
    }

    private Reply result(String orderId, String method, String code, String message) {
        return redirect("jbapp://result?orderId=" + enc(orderId) + "&Code=" + code + "&payment_method=" + enc(method) + "&message=" + enc(message));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Reply redirect(String location) {
        Reply r = new Reply(302, "text/html; charset=utf-8", new byte[0]);
        return r.header("Location", location);
    }

    private static Reply html(int status, String body) {
        return new Reply(status, "text/html; charset=utf-8", ("<!doctype html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
