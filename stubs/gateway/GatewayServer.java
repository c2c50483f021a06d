// Stand-in for the card payment gateway the card components (com.garvatro.components) talk to,
// and for the merchant server that relays a payment session to it. A plain
// com.sun.net.httpserver server on 127.0.0.1; the system property "garvatro.gateway.url" points
// the components at it. Everything lives in memory.
//   POST /payment-sessions            {amount, currency, three_ds}  (Authorization: secret key)
//                                     -> {id, payment_session_secret, amount, currency}
//   GET  /payment-sessions/{id}       (Authorization: public key, Payment-Session-Secret)
//                                     -> {id, amount, currency, accepted_schemes}
//   POST /metadata/card               {source: {bin}} (public key) -> {bin, scheme}
//   POST /tokens                      {type: card, number, expiry_month, expiry_year, cvv, name}
//                                     (public key) -> {token, bin, last4, scheme, expires_on};
//                                     422 when the number fails the checksum or the card expired
//   POST /payment-sessions/{id}/submit {session_data} (secret key) -> {id, type, status, action?}:
//                                     "Approved", or "Action Required" with a 3-D Secure challenge
//                                     when the session asked for one, or "Declined"
//   GET  /3ds/challenge/{payment}     the challenge page (a form asking for the one-time code,
//                                     which a sandbox page shows); POST code=... there ends the
//                                     challenge with a redirect to /3ds/success or /3ds/failure
//   GET  /payments/{id}               -> {id, status, amount, currency, session_id}
//   POST /merchant/payments           the merchant server's relay: {payment: {additional_information:
//                                     {session_data, session_id}}, user_token, method, orderId}
//                                     -> {data: {result: [{params: {id, type, status, action: {type, url}}}]}}
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class GatewayServer {

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /**
     * Both keys are fresh random values on every start, so clients must take them from publicKey()
     * and secretKey() of the running instance, whereas a real gateway's keys belong to an account
     * and stay the same across restarts.
     */
    private final String publicKey = "pk_test_" + UUID.randomUUID();
    private final String secretKey = "sk_test_" + UUID.randomUUID();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    private GatewayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/payment-sessions", this::paymentSessions);
        server.createContext("/metadata/card", this::metadata);
        server.createContext("/tokens", this::tokens);
        server.createContext("/3ds/challenge/", this::challenge);
        server.createContext("/payments/", this::payment);
        server.createContext("/merchant/payments", this::merchantPayment);
    }

    /** Starts the gateway on the port (0 picks a free one). */
    public static GatewayServer start(int port) throws IOException {
        GatewayServer gateway = new GatewayServer(port);
        gateway.server.start();
        return gateway;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String publicKey() {
        return publicKey;
    }

    public String secretKey() {
        return secretKey;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        GatewayServer gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("Payment gateway stand-in on " + gateway.url() + " public key " + gateway.publicKey()
                + " secret key " + gateway.secretKey());
    }

    private void paymentSessions(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String method = exchange.getRequestMethod();
        if (path.length == 2 && method.equals("POST")) {
            if (!secretKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, error("unauthorised"));
                return;
            }
            JsonObject body = JsonParser.parseString(read(exchange)).getAsJsonObject();
            JsonObject session = new JsonObject();
            session.addProperty("id", "ps_" + ids.incrementAndGet());
            session.addProperty("payment_session_secret", "pss_" + UUID.randomUUID());
            session.addProperty("amount", body.get("amount").getAsLong());
            session.addProperty("currency", body.has("currency") ? body.get("currency").getAsString() : "SAR");
            session.addProperty("three_ds", body.has("three_ds") && body.get("three_ds").getAsBoolean());
            sessions.put(session.get("id").getAsString(), session);
            send(exchange, 201, session);
        } else if (path.length == 3 && method.equals("GET")) {
            JsonObject session = sessions.get(path[2]);
            if (!publicKey.equals(exchange.getRequestHeaders().getFirst("Authorization")) || session == null
                    || !session.get("payment_session_secret").getAsString()
                    .equals(exchange.getRequestHeaders().getFirst("Payment-Session-Secret"))) {
                send(exchange, 404, error("payment_session_not_found"));
                return;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", session.get("id"));
            answer.add("amount", session.get("amount"));
            answer.add("currency", session.get("currency"));
            JsonArray schemes = new JsonArray();
            schemes.add("visa");
            schemes.add("mastercard");
            schemes.add("amex");
            answer.add("accepted_schemes", schemes);
            send(exchange, 200, answer);
        } else if (path.length == 4 && path[3].equals("submit") && method.equals("POST")) {
            if (!secretKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, error("unauthorised"));
                return;
            }
            JsonObject body = JsonParser.parseString(read(exchange)).getAsJsonObject();
            JsonObject payment = submit(path[2], body.get("session_data").getAsString());
            send(exchange, payment.has("error_type") ? 422 : 201, payment);
        } else {
            send(exchange, 404, error("not_found"));
        }
    }

    /** Pays a session with the card token its session data names. */
    private JsonObject submit(String sessionId, String sessionData) {
        JsonObject session = sessions.get(sessionId);
        if (session == null) {
            return error("payment_session_not_found");
        }
        JsonObject data = JsonParser.parseString(sessionData).getAsJsonObject();
        JsonObject card = tokens.remove(data.get("token").getAsString());
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "pay_" + ids.incrementAndGet());
        payment.addProperty("type", "card");
        payment.add("session_id", session.get("id"));
        payment.add("amount", session.get("amount"));
        payment.add("currency", session.get("currency"));
        if (card == null || session.has("paid")) {
            payment.addProperty("status", "Declined");
        } else if (session.get("three_ds").getAsBoolean()) {
            payment.addProperty("status", "Action Required");
            payment.addProperty("challenge_code", String.format("%06d", random.nextInt(1_000_000)));
            JsonObject action = new JsonObject();
            action.addProperty("type", "redirect");
            action.addProperty("url", url() + "3ds/challenge/" + payment.get("id").getAsString());
            payment.add("action", action);
        } else {
            payment.addProperty("status", "Approved");
            session.addProperty("paid", payment.get("id").getAsString());
        }
        payments.put(payment.get("id").getAsString(), payment);
        JsonObject answer = payment.deepCopy();
        answer.remove("challenge_code");
        return answer;
    }

    private void metadata(HttpExchange exchange) throws IOException {
        if (!publicKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error("unauthorised"));
            return;
        }
        JsonObject body = JsonParser.parseString(read(exchange)).getAsJsonObject();
        String bin = body.getAsJsonObject("source").get("bin").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("bin", bin);
        String scheme = scheme(bin);
        if (scheme != null) {
            answer.addProperty("scheme", scheme);
        }
        send(exchange, 200, answer);
    }

    private void tokens(HttpExchange exchange) throws IOException {
        if (!publicKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error("unauthorised"));
            return;
        }
        JsonObject card = JsonParser.parseString(read(exchange)).getAsJsonObject();
        String number = card.get("number").getAsString();
        int month;
        int year;
        try {
            month = Integer.parseInt(card.get("expiry_month").getAsString());
            year = Integer.parseInt(card.get("expiry_year").getAsString());
        } catch (NumberFormatException e) {
            send(exchange, 422, error("card_expiry_invalid"));
            return;
        }
        if (year < 100) {
            year += 2000;
        }
        if (!luhn(number) || number.length() < 12) {
            send(exchange, 422, error("card_number_invalid"));
            return;
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            send(exchange, 422, error("card_expired"));
            return;
        }
        String token = "tok_" + UUID.randomUUID();
        tokens.put(token, card);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("bin", number.substring(0, 6));
        answer.addProperty("last4", number.substring(number.length() - 4));
        String scheme = scheme(number);
        if (scheme != null) {
            answer.addProperty("scheme", scheme);
        }
        answer.addProperty("expires_on", java.time.Instant.now().plusSeconds(15 * 60).toString());
        send(exchange, 201, answer);
    }

    private void challenge(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/3ds/challenge/".length());
        JsonObject payment = payments.get(id);
        if (payment == null || !payment.get("status").getAsString().equals("Action Required")) {
            send(exchange, 404, error("challenge_not_found"));
            return;
        }
        String code = payment.get("challenge_code").getAsString();
        if (exchange.getRequestMethod().equals("GET")) {
            String page = "<html><body><form method=\"post\" action=\"/3ds/challenge/" + id + "\">"
                    + "<p>Enter the one-time code sent to you. Sandbox code: <span id=\"code\">" + code + "</span></p>"
                    + "<input name=\"code\"/><button type=\"submit\">Submit</button></form></body></html>";
            sendText(exchange, 200, "text/html", page);
            return;
        }
        String entered = "";
        for (String pair : read(exchange).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("code")) {
                entered = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        payment.remove("action");
        payment.remove("challenge_code");
        String end;
        if (entered.equals(code)) {
            payment.addProperty("status", "Authorized");
            sessions.get(payment.get("session_id").getAsString()).addProperty("paid", id);
            end = "3ds/success";
        } else {
            payment.addProperty("status", "Declined");
            end = "3ds/failure";
        }
        exchange.getResponseHeaders().add("Location", url() + end + "?cko-session-id=" + id);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void payment(HttpExchange exchange) throws IOException {
        JsonObject payment = payments.get(exchange.getRequestURI().getPath().substring("/payments/".length()));
        if (payment == null) {
            send(exchange, 404, error("payment_not_found"));
            return;
        }
        JsonObject answer = payment.deepCopy();
        answer.remove("challenge_code");
        send(exchange, 200, answer);
    }

    private void merchantPayment(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(read(exchange)).getAsJsonObject();
        JsonObject info = body.getAsJsonObject("payment").getAsJsonObject("additional_information");
        JsonObject payment = submit(info.get("session_id").getAsString(), info.get("session_data").getAsString());
        if (payment.has("error_type")) {
            send(exchange, 422, payment);
            return;
        }
        JsonObject params = payment.deepCopy();
        if (!params.has("action")) {
            JsonObject none = new JsonObject();
            none.addProperty("type", "none");
            none.addProperty("url", "");
            params.add("action", none);
        }
        JsonObject entry = new JsonObject();
        entry.add("params", params);
        JsonArray result = new JsonArray();
        result.add(entry);
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        send(exchange, 200, answer);
    }

    private static String scheme(String number) {
        if (number.startsWith("4")) {
            return "visa";
        }
        if (number.matches("^(5[1-5]|2[2-7]).*")) {
            return "mastercard";
        }
        if (number.matches("^3[47].*")) {
            return "amex";
        }
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static JsonObject error(String type) {
        JsonObject error = new JsonObject();
        error.addProperty("error_type", type);
        return error;
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        sendText(exchange, code, "application/json", body.toString());
    }

    private static void sendText(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
