/*
 * Part of the store stand-in (see StoreServer): the shop API's account calls. Sign-in with an
 * e-mail or mobile number and password (passwords kept as SHA-256), access tokens issued at
 * sign-in and registration and checked on each call (currenttoken header), verification codes by
 * SMS/e-mail, personal and business registration and conversion to business (rules and the
 * company register from data/accounts.json), profile and password, address book (rules from
 * data/address_fields.json), saved cards, store credit with gift coupons and refund requests,
 * and the wishlist. The customers of data/accounts.json exist from the start.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Handlers are registered in the constructor by HTTP method and path. Those that need a customer
 * are wrapped in signedIn, which takes the store lock and resolves the token to a customer id.
 * Customers, tokens, addresses, wishlists and carts live in the shared store; cards, credit,
 * refunds, codes, consent, coupons and wishlist item ids and notes live in acc. Handlers mutate
 * these objects in place, so a change is visible to the next call without any save step.
 */
public final class AccountArea extends ShopArea {

    private static final String EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /**
     * The store's Accounts object, kept in a field so handlers reach saved cards, credit, refunds,
     * codes, consent, redeemed coupons and wishlist ids and notes directly.
     */
    private final Accounts acc;
    /**
     * The "accounts" object of the store data. It holds the seed customers, the password rule, the
     * company_registration rules, the company register, the sector and employee-count labels, and
     * the gift coupons.
     */
    private final JsonObject rules;

    public AccountArea(Store store) {
        super(store);
        acc = store.accounts;
        rules = store.data.object("accounts");
        // Seeding runs before any route exists, so seeded customers with their addresses, cards,
        // credit and wishlists are present for the first call. Every id handed out here comes from
        // the shared counter store.nextId.
        for (JsonElement e : Json.array(rules, "customers")) seed(e.getAsJsonObject());

        // Each registration binds a method and a path (as returned by prefix) to a handler that
        // receives the call and the path parameters; shop(p) is handed the path parameters, where
        // prefix has put the store code. Only handlers wrapped in signedIn require a token. Login,
        // logout without a token, codes, registration, the email check, company data, ISD codes
        // and consent run for anyone.
        on("POST", "user/login-v2", (c, p) -> login(c, shop(p)));
        // Replies with the current user view under the token the caller already holds; no new
        // token is issued. Building the view may create a cart when the customer has no active
        // one.
        on("POST", "user/me-v2-post", (c, p) -> signedIn(c, id -> ok("SUCCESS", "", view(id, c.header("currenttoken")))));
        on("POST", "user/reset-user-password", (c, p) -> resetPassword(c));
        // With no token header, logout succeeds at once. With a header, the token must still be
        // valid, or the caller gets the 401 session-ended reply instead.
        on("GET", "user/logout", (c, p) -> c.header("currenttoken").isEmpty() ? logout(c) : signedIn(c, id -> logout(c)));
        on("POST", "user/validate-mobile", (c, p) -> validateMobile(c));
        on("POST", "sms/generateOTP", (c, p) -> generateOtp(c));
        on("POST", "sms/verifyOTP", (c, p) -> verifyOtp(c));
        on("POST", "user/create-v2", (c, p) -> register(c, shop(p)));
        on("GET", "web/checkEmailExist", (c, p) -> checkEmail(c));
        on("POST", "user/convertCustomerAccount-v2", (c, p) -> signedIn(c, id -> convert(c, shop(p), id)));
        on("GET", "cmspage/companyRegistration", (c, p) -> companyRules());
        on("GET", "user/validateVatCRNumber", (c, p) -> validateCompany(c, shop(p)));
        on("GET", "master/getIndustrySector", (c, p) -> labels(shop(p), "industry_sectors"));
        on("GET", "master/getEmployeesCount", (c, p) -> labels(shop(p), "employee_counts"));
        on("GET", "master/isd_codes", (c, p) -> isdCodes(shop(p)));
        on("POST", "myaccount/updateProfile-v2", (c, p) -> signedIn(c, id -> updateProfile(c, id)));
        on("POST", "myaccount/newsletterUnificationUpsert", (c, p) -> consentUpsert(c));
        on("POST", "myaccount/newsletterUnification", (c, p) -> consent(c));
        on("POST", "address/fetchAddress-v2-post", (c, p) -> signedIn(c, id -> addresses(id)));
        on("POST", "address/saveAddress-v2", (c, p) -> signedIn(c, id -> saveAddress(c, id)));
        on("DELETE", "address/deleteAddress", (c, p) -> signedIn(c, id -> deleteAddress(c, id)));
        on("POST", "myaccount/savedPayments-post", (c, p) -> signedIn(c, id -> list(cards(id))));
        on("POST", "myaccount/deleteSavedPayment", (c, p) -> signedIn(c, id -> deleteCard(c, id)));
        on("POST", "myaccount/makeDefaultPayment", (c, p) -> signedIn(c, id -> defaultCard(c, id)));
        // Needs the shop so amounts are formatted with shop.money and tagged with the shop's
        // currency and website.
        on("POST", "storecredit/storeCreditHistory-post", (c, p) -> signedIn(c, id -> creditHistory(c, shop(p), id)));
        on("POST", "storecredit/redeemCoupon", (c, p) -> signedIn(c, id -> redeem(c, shop(p), id)));
        on("POST", "storecredit/createRefundRequest", (c, p) -> signedIn(c, id -> requestRefund(c, id)));
        // Lists the customer's refund requests in the order they were made. A customer with none
        // gets an empty list, and an empty entry is created in acc.refunds.
        on("POST", "storecredit/refundRequests-post", (c, p) -> signedIn(c, id -> list(listOf(acc.refunds, id))));
        on("POST", "wishlist/list-post", (c, p) -> signedIn(c, id -> wishlist(c, shop(p), id)));
        on("POST", "wishlist/add-to-wishlist", (c, p) -> signedIn(c, id -> addToWishlist(c, id)));
        on("DELETE", "wishlist/remove-from-wishlist", (c, p) -> signedIn(c, id -> removeFromWishlist(c, id)));
        on("POST", "wishlist/share-wishlist", (c, p) -> signedIn(c, id -> shareWishlist(c, id)));
        on("POST", "wishlist/add-comment", (c, p) -> signedIn(c, id -> noteWishlist(c, id)));
    }

    /** The shop API under api/v2/<store>/, and the web host's api/user/checkEmailExist (as web/checkEmailExist). */
    @Override
    protected String prefix(Call call, Map<String, String> params) {
        // The web host's email check arrives outside the shop API path, so the store parameter is
        // taken from the storeCode query, falling back to sa_en when it is empty. Every other path
        // is resolved by ShopArea.
        if (call.rawPath.startsWith("api/user/checkEmailExist")) {
            String storeCode = call.q("storeCode");
            params.put("store", storeCode.isEmpty() ? "sa_en" : storeCode);
            return "web/checkEmailExist";
        }
        return super.prefix(call, params);
    }

    /**
     * A callback that may throw checked exceptions, so handler bodies can be passed to signedIn as
     * lambdas.
     */
    private interface Signed {
        Reply run(String customerId) throws Exception;
    }

    /** Runs the call for the customer of the currenttoken header; without a valid token the session is over. */
    private Reply signedIn(Call c, Signed then) throws Exception {
        // The token lookup and the whole handler run while holding the store lock. Other calls
        // that lock store cannot interleave with a handler's reads and writes of the shared maps.
        synchronized (store) {
            String id = customerId(c);
            // An empty id (no usable token) and a token whose customer is no longer in store.users
            // both end in the same 401 reply, and the handler never runs.
            if (id.isEmpty() || !store.users.containsKey(id)) {
                return Reply.json(401, Json.envelope(false, "ACCESS_DENIED", "401", "Your session has ended. Please log in again.", null, null));
            }
            return then.run(id);
        }
    }

    /**
     * Success envelope with status text "200"; the message and data vary by caller.
     */
    private static Reply ok(String type, String message, JsonElement data) {
        return Reply.json(Json.envelope(true, type, "200", message, data, null));
    }

    /**
     * Failure envelope; the type string is the code the app branches on, such as
     * COMMERCE_CUSTOMER_INVALID_LOGIN.
     */
    private static Reply fail(String type, String message) {
        return Reply.json(Json.fail(type, message));
    }

    /**
     * Wraps a list of objects as the data array of a success envelope.
     */
    private static Reply list(List<JsonObject> items) {
        return Reply.json(Json.ok(Json.arr(items)));
    }

    /**
     * Returns the list held in the map, storing a new empty one on first use. A caller's additions
     * therefore stay in the map, and even a read for an unknown id leaves an empty entry behind.
     */
    private static List<JsonObject> listOf(Map<String, List<JsonObject>> m, String id) {
        return m.computeIfAbsent(id, k -> new ArrayList<>());
    }

    /**
     * Local time as year-month-day and 24-hour hour:minute:second. This is the updated_at form
     * used for redeemed gift cards.
     */
    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---------------------------------------------------------------- users

    private void seed(JsonObject c) {
        // Builds the stored user from a seed entry. password_sha256 is kept as given, because
        // login compares it with Accounts.hash of the typed password. Seeded customers always
        // start as personal accounts whatever the seed says about groups. mobile_verified is true
        // when the seed omits it, so only an explicit false makes that customer verify by code at
        // the first login.
        String id = Json.str(c, "customer_id");
        JsonObject u = Json.obj("customer_id", id, "email", Json.str(c, "email"), "firstname", Json.str(c, "firstname"),
                "lastname", Json.str(c, "lastname"), "isd_code", Json.str(c, "isd_code"), "mobile_number", Json.str(c, "mobile_number"),
                "password", Json.str(c, "password_sha256"), "group_id", (int) Json.num(c, "group_id"), "is_business_account", false,
                "is_subscribed", Json.bool(c, "is_subscribed"), "created_at", Json.str(c, "created_at"),
                "mobile_verified", !c.has("mobile_verified") || Json.bool(c, "mobile_verified"));
        // A later seed with the same customer_id replaces the earlier user object.
        store.users.put(id, u);
        // Seed addresses go through storeAddress with id 0, so each gets a fresh id. The first one
        // becomes default for shipping and billing unless a later one claims a default flag.
        for (JsonElement e : Json.array(c, "addresses")) storeAddress(id, e.getAsJsonObject(), 0);
        for (JsonElement e : Json.array(c, "cards")) {
            // Copied before customer fields are added, so the rules data keeps its original card
            // entries. Each card starts active and not deleted.
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("customer_id", id);
            card.addProperty("customer_email", Json.str(c, "email"));
            card.addProperty("status", 1);
            card.addProperty("is_deleted", false);
            listOf(acc.cards, id).add(card);
        }
        for (JsonElement e : Json.array(c, "credit")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            // Every credit entry gets a history id from the shared counter. requestRefund and
            // refundRequested match transactions by this value.
            t.addProperty("history_id", String.valueOf(store.nextId()));
            listOf(acc.credit, id).add(t);
        }
        // The wishlist list is created even for customers whose seed has none. Each seeded SKU is
        // also given its own wishlist item id, kept in insertion order, which the app can send
        // back to remove or annotate the item.
        List<String> wl = store.wishlists.computeIfAbsent(id, k -> new ArrayList<>());
        for (JsonElement e : Json.array(c, "wishlist")) {
            wl.add(e.getAsString());
            acc.wishlistItemIds.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(e.getAsString(), String.valueOf(store.nextId()));
        }
    }

    /** Digits of a mobile number without "+", the ISD code or a leading zero. */
    private static String localMobile(String isd, String mobile) {
        // Strips spaces and hyphens first, then a leading "+". Example with isd "966": "+966
        // 51-234-5678" becomes "966512345678", which is longer than 3+6, so the ISD is cut to
        // leave "512345678". "0512345678" does not start with the ISD and loses only its leading
        // zero. Null gives "".
        String m = mobile == null ? "" : mobile.replaceAll("[\\s-]", "");
        if (m.startsWith("+")) m = m.substring(1);
        // The length guard keeps short numbers that merely begin with the ISD digits. With isd
        // "966", "9665123" has 7 characters, not more than 9, so it is left as it is.
        if (!isd.isEmpty() && m.startsWith(isd) && m.length() > isd.length() + 6) m = m.substring(isd.length());
        if (m.startsWith("00")) m = m.substring(2);
        if (m.startsWith("0")) m = m.substring(1);
        return m;
    }

    /**
     * "+966 " becomes "966"; null becomes "", which validMobile rejects.
     */
    private static String isd(String code) {
        return code == null ? "" : code.replace("+", "").trim();
    }

    /** The mobile-number rule of the address form of the country with this ISD code (data/address_fields.json). */
    private String mobileRule(String isd) {
        // Finds the country by phone code, picks the form named for its country code in
        // address_fields (or the default form), and returns the regex of the first telephone or
        // mobile_number field. A form without such a field falls back to 6 to 12 digits.
        JsonObject country = store.data.find("countries", "phone_code", isd);
        JsonObject defs = store.data.object("address_fields");
        String cc = Json.str(country, "country_code");
        String form = Json.object(defs, "countries").has(cc) ? Json.str(Json.object(defs, "countries"), cc) : Json.str(defs, "default_form");
        for (JsonElement e : Json.array(Json.object(defs, "forms"), form)) {
            String f = Json.str(e.getAsJsonObject(), "field");
            if (f.equals("telephone") || f.equals("mobile_number")) return Json.str(e.getAsJsonObject(), "regex");
        }
        // Under this fallback "512345678" (9 digits) passes and "12345" fails.
        return "^[0-9]{6,12}$";
    }

    private boolean validMobile(String isd, String local) {
        // The order of the three tests matters: an empty ISD or a phone code with no country fails
        // before mobileRule runs, so mobileRule only sees known countries.
        return !isd.isEmpty() && store.data.find("countries", "phone_code", isd) != null && local.matches(mobileRule(isd));
    }

    private JsonObject userByEmail(String email) {
        // Compares case-insensitively, trimming only the argument. The first user in the map's
        // iteration order whose email matches is returned.
        for (JsonObject u : store.users.values()) if (Json.str(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private JsonObject userByMobile(String isd, String local) {
        for (JsonObject u : store.users.values()) {
            // Numbers are compared in the local form produced by localMobile, as they are stored.
            // An empty isd matches any country code, which is how login and password reset look up
            // a number sent without an ISD.
            if (Json.str(u, "mobile_number").equals(local) && (isd.isEmpty() || Json.str(u, "isd_code").equals(isd))) return u;
        }
        return null;
    }

    /** The customer's active cart (created when there is none). */
    private String cartOf(String id) {
        // Reuses the remembered cart only while it still exists and is active. Otherwise it
        // creates a cart for the customer and remembers its masked id, so every view carries a
        // usable quote_id.
        String masked = acc.carts.get(id);
        Store.Cart cart = masked == null ? null : store.cart(masked);
        if (cart == null || !cart.active) {
            cart = store.createCart(id);
            acc.carts.put(id, cart.maskedId);
        }
        return cart.maskedId;
    }

    /** The user as the app's UserResponse reads it. */
    private JsonObject view(String id, String token) {
        // Assembles the sign-in response from the stored user: the cart's masked id as quote_id,
        // the stored ISD as country_code, the address book, and login always true.
        JsonObject u = store.users.get(id);
        JsonArray addresses = new JsonArray();
        for (JsonObject a : listOf(store.addresses, id)) addresses.add(a);
        return Json.obj("customer_id", id, "access_token", token, "quote_id", cartOf(id), "email", Json.str(u, "email"),
                "firstname", Json.str(u, "firstname"), "lastname", Json.str(u, "lastname"), "mobile_number", Json.str(u, "mobile_number"),
                "country_code", Json.str(u, "isd_code"), "group_id", (int) Json.num(u, "group_id"),
                "is_business_account", Json.bool(u, "is_business_account"), "is_subscribed", Json.bool(u, "is_subscribed"),
                "discount_card_number", Json.str(u, "discount_card_number"), "security_notification", Json.str(u, "security_notification"), "addresses", addresses, "login", true);
    }

    private String issueToken(String id) {
        // A random UUID without hyphens (32 hex characters) mapped to the customer. Earlier tokens
        // are not removed, so several sign-ins leave several valid tokens.
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, id);
        return token;
    }

    private Reply login(Call c, Shop shop) {
        // A username containing "@" is treated as an email; anything else as a mobile number. The
        // ISD "966" is stripped only in a shop whose country is SA, and the number then matches a
        // user of any country code.
        JsonObject b = c.json();
        String username = Json.str(b, "username").trim();
        synchronized (store) {
            JsonObject u;
            if (username.contains("@")) {
                u = userByEmail(username);
            } else {
                u = userByMobile("", localMobile(shop.country().equals("SA") ? "966" : "", username));
            }
            // An unknown user and a wrong password get the same failure, so the reply does not
            // reveal which one it was.
            if (u == null || !Json.str(u, "password").equals(Accounts.hash(Json.str(b, "password")))) {
                return fail("COMMERCE_CUSTOMER_INVALID_LOGIN", "Invalid login or password.");
            }
            // A user with an unverified mobile must send an otp_id already verified for ISD plus
            // number, for example "966512345678". Once that succeeds the flag is set to true for
            // good, so later logins skip this step. The failure reply carries the details the app
            // needs to request a code.
            if (!Json.str(u, "mobile_number").isEmpty() && !Json.bool(u, "mobile_verified")) {
                if (!verified(Json.str(b, "otp_id"), Json.str(u, "isd_code") + Json.str(u, "mobile_number"))) {
                    return Reply.json(Json.envelope(false, "COMMERCE_CUSTOMER_UNVERIFIED_OTP", "400", "Please verify your mobile number to log in.",
                            Json.obj("customer_id", Json.str(u, "customer_id"), "email", Json.str(u, "email"),
                                    "mobile_number", Json.str(u, "mobile_number"), "country_code", Json.str(u, "isd_code")), null));
                }
                u.addProperty("mobile_verified", true);
            }
            String id = Json.str(u, "customer_id");
            String token = issueToken(id);
            // The notification text is cleared at every login, so the view returned here shows it
            // empty.
            u.addProperty("security_notification", "");
            return ok("COMMERCE_CUSTOMER_TOKEN_GENERATED", "You are logged in.", view(id, token));
        }
    }

    private Reply resetPassword(Call c) {
        String username = Json.str(c.json(), "username").trim();
        synchronized (store) {
            // A mobile username is always normalised with ISD "966", whatever the shop. No link is
            // sent: the account email is recorded in acc.passwordResets, and the reply names that
            // address.
            JsonObject u = username.contains("@") ? userByEmail(username) : userByMobile("", localMobile("966", username));
            if (u == null) {
                return Reply.json(Json.envelope(false, "COMMERCE_CUSTOMER_NOT_FOUND", "400", "No account matches " + username + ".", new JsonArray(), null));
            }
            acc.passwordResets.add(Json.str(u, "email"));
            return Reply.json(Json.envelope(true, "SUCCESS", "200", "We have sent a link to reset your password to " + Json.str(u, "email") + ".", new JsonArray(), null));
        }
    }

    private Reply logout(Call c) {
        synchronized (store) {
            String token = c.header("currenttoken");
            // Removing a token that is empty or unknown changes nothing, so logout always reports
            // success.
            store.tokens.remove(token);
            return ok("SUCCESS", "You are logged out.", null);
        }
    }

    // ---------------------------------------------------------------- verification codes

    private Reply otpSent(String to, String shown) {
        // acc.send creates a code for the target at the current time. The reply returns only the
        // otp id, never the code. The target string ("966512345678" or a lower-case email) is what
        // verifyOtp and verified compare against later.
        Accounts.Otp otp = acc.send(to, System.currentTimeMillis());
        return ok("COMMERCE_OTP_ADAPTOR_OTP_GENERATED", "A verification code was sent to " + shown + ".", Json.obj("otp_id", otp.id));
    }

    private Reply validateMobile(Call c) {
        JsonObject b = c.json();
        String isd = isd(Json.str(b, "isd_code"));
        String local = localMobile(isd, Json.str(b, "mobile_number"));
        // An action_flag starting "regist" rejects numbers already in use, "login" rejects unknown
        // numbers, and any other value sends a code either way.
        String action = Json.str(b, "action_flag");
        synchronized (store) {
            if (!validMobile(isd, local)) return fail("COMMERCE_CUSTOMER_INVALID_MOBILE_NUMBER", "Please enter a valid mobile number.");
            JsonObject u = userByMobile(isd, local);
            if (action.startsWith("regist") && u != null) {
                return fail("COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST", "This mobile number is already registered. Log in or use another number.");
            }
            if (action.equals("login") && u == null) return fail("COMMERCE_CUSTOMER_NOT_FOUND", "No account uses this mobile number.");
            return otpSent(isd + local, "+" + isd + " " + local);
        }
    }

    private Reply generateOtp(Call c) {
        JsonObject b = c.json();
        synchronized (store) {
            // The presence of an email key chooses the email channel even when mobile fields are
            // also sent. The code is keyed to the lower-case address, while the reply shows it as
            // typed.
            if (b.has("email")) {
                String email = Json.str(b, "email").trim();
                if (!email.matches(EMAIL)) return fail("COMMERCE_OTP_ADAPTOR_INVALID_EMAIL", "Please enter a valid email address.");
                return otpSent(email.toLowerCase(), email);
            }
            String isd = isd(Json.str(b, "mobile_code"));
            String local = localMobile(isd, Json.str(b, "mobile_number"));
            if (!validMobile(isd, local)) return fail("COMMERCE_CUSTOMER_INVALID_MOBILE_NUMBER", "Please enter a valid mobile number.");
            return otpSent(isd + local, "+" + isd + " " + local);
        }
    }

    private Reply verifyOtp(Call c) {
        JsonObject b = c.json();
        synchronized (store) {
            // Rebuilds the target exactly as it was built when the code was sent, so an otp_id
            // only verifies for the address it went to. The checks run in order: unknown id or
            // other target, then expired or already three failed attempts, then a wrong code,
            // which counts an attempt.
            Accounts.Otp otp = acc.otps.get(Json.str(b, "otp_id"));
            String to = b.has("email") ? Json.str(b, "email").trim().toLowerCase()
                    : isd(Json.str(b, "mobile_code")) + localMobile(isd(Json.str(b, "mobile_code")), Json.str(b, "mobile_number"));
            if (otp == null || !otp.to.equalsIgnoreCase(to)) return fail("COMMERCE_OTP_ADAPTOR_OTP_NOT_FOUND", "Please request a new verification code.");
            // After three wrong codes (attempts 0 to 2 each counted once), the next call reports
            // expiry even with the right code, so the user must request a new one.
            if (System.currentTimeMillis() > otp.expires || otp.attempts >= 3) {
                return fail("COMMERCE_OTP_ADAPTOR_OTP_EXPIRED", "The verification code has expired. Please request a new one.");
            }
            if (!otp.code.equals(Json.str(b, "otp_text").trim())) {
                otp.attempts++;
                return fail("COMMERCE_OTP_ADAPTOR_OTP_INVALID", "The verification code is not correct.");
            }
            // Nothing here removes the code, so the same verified otp_id can later back a login, a
            // registration or a profile change for that target.
            otp.verified = true;
            return ok("COMMERCE_OTP_ADAPTOR_OTP_VERIFIED", "Verified.", Json.obj("otp_id", otp.id));
        }
    }

    private boolean verified(String otpId, String to) {
        Accounts.Otp otp = acc.otps.get(otpId);
        // True only for a code that passed verifyOtp for this exact target, compared
        // case-insensitively.
        return otp != null && otp.verified && otp.to.equalsIgnoreCase(to);
    }

    // ---------------------------------------------------------------- registration

    private Reply register(Call c, Shop shop) {
        JsonObject b = c.json();
        // The presence of a company key alone makes the request a business registration, which
        // then has to pass companyError.
        boolean business = b.has("company");
        String email = Json.str(b, "email").trim();
        String isd = isd(Json.str(b, "isd_code"));
        String local = localMobile(isd, Json.str(b, "mobile"));
        synchronized (store) {
            // The checks run in a fixed order (names, email format, email free, mobile format,
            // mobile free, verification, password, company), and the first failure is the reply.
            // Nothing is stored before every check has passed.
            if (Json.str(b, "firstname").trim().isEmpty() || Json.str(b, "lastname").trim().isEmpty()) {
                return fail("COMMERCE_CUSTOMER_REQUIRED_FIELD", "Please enter your first and last name.");
            }
            if (!email.matches(EMAIL)) return fail("COMMERCE_CUSTOMER_INVALID_EMAIL", "Please enter a valid email address.");
            if (userByEmail(email) != null) return fail("COMMERCE_CUSTOMER_EMAIL_ALREADY_EXIST", "An account with this email already exists.");
            boolean mobileGiven = !local.isEmpty();
            if (mobileGiven && !validMobile(isd, local)) return fail("COMMERCE_CUSTOMER_INVALID_MOBILE_NUMBER", "Please enter a valid mobile number.");
            if (mobileGiven && userByMobile(isd, local) != null) {
                return fail("COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST", "This mobile number is already registered.");
            }
            // Either channel is enough: otp_id verified for the mobile, or otp_id or email_otp_id
            // verified for the email. mobile_verified is stored true only for the first, so
            // someone who registered by email code with a mobile number must verify that number at
            // the next login.
            boolean mobileOk = mobileGiven && verified(Json.str(b, "otp_id"), isd + local);
            boolean emailOk = verified(Json.str(b, "otp_id"), email.toLowerCase()) || verified(Json.str(b, "email_otp_id"), email.toLowerCase());
            if (!mobileOk && !emailOk) return fail("COMMERCE_CUSTOMER_UNVERIFIED_OTP", "Please verify your mobile number or email first.");
            JsonObject rule = Json.object(rules, "password_rule");
            // The password is checked against the data's rule before hashing, and a failure
            // returns the rule's own message.
            if (!Json.str(b, "password").matches(Json.str(rule, "regex"))) return fail("COMMERCE_CUSTOMER_INVALID_PASSWORD", Json.str(rule, "message"));
            JsonObject company = null;
            if (business) {
                String error = companyError(shop, Json.str(b, "company"), Json.str(b, "cr_no"), Json.str(b, "vat_no"),
                        Json.str(b, "industry_sector"), Json.str(b, "no_of_emp"));
                if (error != null) return fail("COMMERCE_CUSTOMER_INVALID_COMPANY", error);
                company = Json.obj("company", Json.str(b, "company"), "cr_no", Json.str(b, "cr_no"), "vat_no", Json.str(b, "vat_no"),
                        "industry_sector", Json.str(b, "industry_sector"), "no_of_emp", Json.str(b, "no_of_emp"),
                        "country_id", Json.str(b, "country_id"), "city", Json.str(b, "city"), "district", Json.str(b, "district"),
                        "street", Json.str(b, "street"), "zip_code", Json.str(b, "zip_code"), "po_box_no", Json.str(b, "po_box_no"));
            }
            // The new customer id comes from the shared counter. Business accounts get group 3 and
            // is_business_account true; personal ones get group 1. The ISD is stored only when a
            // mobile was given.
            String id = String.valueOf(store.nextId());
            JsonObject u = Json.obj("customer_id", id, "email", email, "firstname", Json.str(b, "firstname").trim(),
                    "lastname", Json.str(b, "lastname").trim(), "isd_code", mobileGiven ? isd : "", "mobile_number", local,
                    "password", Accounts.hash(Json.str(b, "password")), "group_id", business ? 3 : 1, "is_business_account", business,
                    "is_subscribed", Json.bool(b, "subscribe"), "created_at", LocalDate.now().toString(), "mobile_verified", mobileOk);
            if (company != null) u.add("company", company);
            store.users.put(id, u);
            // Adopts the guest cart named by cartId only when it is active and has no owner.
            // Otherwise cartOf creates a fresh cart when the view is built.
            Store.Cart guest = store.cart(Json.str(b, "cartId"));
            if (guest != null && guest.active && guest.customerId.isEmpty()) {
                guest.customerId = id;
                acc.carts.put(id, guest.maskedId);
            }
            // Registration signs the customer in straight away with a new token.
            return ok("COMMERCE_CUSTOMER_TOKEN_GENERATED", "Your account was created.", view(id, issueToken(id)));
        }
    }

    private Reply checkEmail(Call c) {
        String email = c.q("email").trim();
        synchronized (store) {
            if (!email.matches(EMAIL)) return fail("COMMERCE_CUSTOMER_INVALID_EMAIL", "Please enter a valid email address.");
            if (userByEmail(email) != null) return fail("COMMERCE_CUSTOMER_EMAIL_ALREADY_EXIST", "An account with this email already exists.");
            return ok("SUCCESS", "This email can be used.", null);
        }
    }

    // ---------------------------------------------------------------- business accounts

    private Reply companyRules() {
        // Nests the company_registration rules as data.fields[0].fields.
        return Reply.json(Json.ok(Json.obj("fields", Json.arr(List.of(Json.obj("fields", Json.object(rules, "company_registration")))))));
    }

    private JsonObject company(String field, String number) {
        // Linear search of the company register; the first entry whose field equals the number
        // wins.
        for (JsonElement e : Json.array(rules, "companies")) {
            if (Json.str(e.getAsJsonObject(), field).equals(number)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Why a number of the type (vat_registration_number or cr_number) is not accepted, or null. */
    private String numberError(String field, String number) {
        // Checks in order: format against the rule's regex (returning its msg), presence in the
        // register, then the active flag. A null result means the number is usable.
        JsonObject rule = Json.object(Json.object(rules, "company_registration"), field);
        if (!number.matches(Json.str(rule, "regex"))) return Json.str(rule, "msg");
        JsonObject co = company(field, number);
        if (co == null) return "No company is registered under this number.";
        if (!Json.bool(co, "active")) return "The commercial registration of this company is not active.";
        return null;
    }

    private boolean knownLabel(String file, String id) {
        for (JsonElement e : Json.array(rules, file)) if (Json.str(e.getAsJsonObject(), "id").equals(id)) return true;
        return false;
    }

    /** The first rule of data/accounts.json company_registration a business form breaks, or null. */
    private String companyError(Shop shop, String name, String cr, String vat, String sector, String employees) {
        JsonObject fields = Json.object(rules, "company_registration");
        // Runs the rules in order, and the first broken one decides the message: name pattern, CR
        // number, VAT number, VAT belonging to the CR's company, known sector, known employee
        // count, and no existing account for the CR.
        if (!name.trim().matches(Json.str(Json.object(fields, "company_name"), "regex"))) return Json.str(Json.object(fields, "company_name"), "msg");
        String error = numberError("cr_number", cr);
        if (error == null) error = numberError("vat_registration_number", vat);
        if (error != null) return error;
        // numberError has already confirmed that the CR is in the register, so byCr is found here.
        // Both numbers existing is not enough: the VAT must be the one recorded on the CR's own
        // company.
        JsonObject byCr = company("cr_number", cr);
        if (!Json.str(byCr, "vat_registration_number").equals(vat)) return "The VAT number does not belong to the company of this commercial registration.";
        if (!knownLabel("industry_sectors", sector)) return Json.str(Json.object(fields, "industry_sector"), "msg");
        if (!knownLabel("employee_counts", employees)) return Json.str(Json.object(fields, "number_of_employees"), "msg");
        // Every user is checked, so a CR already used by any business account (registered or
        // converted) blocks another.
        for (JsonObject u : store.users.values()) {
            if (Json.str(Json.object(u, "company"), "cr_no").equals(cr)) return "A business account for this company already exists.";
        }
        return null;
    }

    private Reply validateCompany(Call c, Shop shop) {
        // A type of VATAccountNumber, in any case, checks the VAT rule; any other type checks the
        // CR rule.
        String field = c.q("type").equalsIgnoreCase("VATAccountNumber") ? "vat_registration_number" : "cr_number";
        String number = c.q("id").trim();
        String error = numberError(field, number);
        if (error != null) return Reply.json(Json.envelope(false, "COMMERCE_VALIDATION_FAILED", "400", error, Json.obj("valid", false, "company_name", ""), null));
        // A valid number also returns the company's name, localised through shop.text.
        return ok("SUCCESS", "", Json.obj("valid", true, "company_name", shop.text(company(field, number), "name")));
    }

    private Reply labels(Shop shop, String file) {
        List<JsonObject> out = new ArrayList<>();
        // Each entry's id is paired with its label localised through shop.text, in data order.
        for (JsonElement e : Json.array(rules, file)) out.add(Json.obj("id", Json.str(e.getAsJsonObject(), "id"), "label", shop.text(e.getAsJsonObject(), "label")));
        return list(out);
    }

    private Reply isdCodes(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        // Every country in the data is listed, in data order, with its phone code as isd_code and
        // a localised name.
        for (JsonObject co : store.data.list("countries")) {
            out.add(Json.obj("country_code", Json.str(co, "country_code"), "isd_code", Json.str(co, "phone_code"), "country_name", shop.text(co, "name")));
        }
        return list(out);
    }

    private Reply convert(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        JsonObject u = store.users.get(id);
        // An account that is already business is refused. Otherwise it must pass the same company
        // rules as a business registration.
        if (Json.bool(u, "is_business_account")) return fail("COMMERCE_CUSTOMER_ALREADY_BUSINESS", "This account is already a business account.");
        String error = companyError(shop, Json.str(b, "company"), Json.str(b, "cr_no"), Json.str(b, "vat_no"), Json.str(b, "industry_sector"), Json.str(b, "no_of_emp"));
        if (error != null) return fail("COMMERCE_CUSTOMER_INVALID_COMPANY", error);
        String email = Json.str(b, "email_id").trim();
        // A business email is optional. If it differs from the current one, it must have a
        // verified email_otp_id and be free, and it then replaces the account email.
        if (!email.isEmpty() && !email.equalsIgnoreCase(Json.str(u, "email"))) {
            if (!verified(Json.str(b, "email_otp_id"), email.toLowerCase())) return fail("COMMERCE_CUSTOMER_UNVERIFIED_OTP", "Please verify the business email first.");
            if (userByEmail(email) != null) return fail("COMMERCE_CUSTOMER_EMAIL_ALREADY_EXIST", "An account with this email already exists.");
            u.addProperty("email", email);
        }
        // The company record stored on conversion holds the name, both numbers, the sector and the
        // employee count. The account then becomes business with group 3, and any other company at
        // the same CR is blocked from now on.
        u.add("company", Json.obj("company", Json.str(b, "company"), "cr_no", Json.str(b, "cr_no"), "vat_no", Json.str(b, "vat_no"),
                "industry_sector", Json.str(b, "industry_sector"), "no_of_emp", Json.str(b, "no_of_emp")));
        u.addProperty("is_business_account", true);
        u.addProperty("group_id", 3);
        return ok("SUCCESS", "Your account is now a business account.", null);
    }

    // ---------------------------------------------------------------- profile and consent

    private Reply updateProfile(Call c, String id) {
        JsonObject b = c.json();
        JsonObject u = store.users.get(id);
        String first = Json.str(b, "firstname").trim();
        String last = Json.str(b, "lastname").trim();
        // Both names are required. The email is validated and checked for uniqueness only when it
        // differs, ignoring case, from the stored one.
        if (first.isEmpty() || last.isEmpty()) return fail("COMMERCE_CUSTOMER_REQUIRED_FIELD", "Please enter your first and last name.");
        String email = Json.str(b, "email").trim();
        if (!email.equalsIgnoreCase(Json.str(u, "email"))) {
            if (!email.matches(EMAIL)) return fail("COMMERCE_CUSTOMER_INVALID_EMAIL", "Please enter a valid email address.");
            JsonObject other = userByEmail(email);
            if (other != null && other != u) return fail("COMMERCE_CUSTOMER_EMAIL_ALREADY_EXIST", "An account with this email already exists.");
        }
        String isd = isd(Json.str(b, "isd_code"));
        String local = localMobile(isd, Json.str(b, "mobile_number"));
        // An empty mobile keeps the current one, and the same number with the same ISD is not new.
        // For a user stored as 966 and "512345678", sending "+9660512345678" normalises to
        // "512345678", so no code is asked for.
        boolean newMobile = !local.isEmpty() && !(local.equals(Json.str(u, "mobile_number")) && isd.equals(Json.str(u, "isd_code")));
        if (newMobile) {
            if (!validMobile(isd, local)) return fail("COMMERCE_CUSTOMER_INVALID_MOBILE_NUMBER", "Please enter a valid mobile number.");
            JsonObject other = userByMobile(isd, local);
            if (other != null && other != u) return fail("COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST", "This mobile number is already registered.");
            // A changed number needs otpId (in this spelling) verified for the new ISD plus
            // number. The failure reply carries the details the app needs to send that code.
            if (!verified(Json.str(b, "otpId"), isd + local)) {
                return Reply.json(Json.envelope(false, "COMMERCE_CUSTOMER_UNVERIFIED_OTP", "400", "Please verify your new mobile number.",
                        Json.obj("customer_id", id, "mobile_number", local, "country_code", isd, "email", Json.str(u, "email")), null));
            }
        }
        String current = Json.str(b, "currentPassword");
        String next = Json.str(b, "newPassword");
        // If either password field is given, the current password must match. A correct current
        // password with an empty new one changes nothing.
        if (!current.isEmpty() || !next.isEmpty()) {
            if (!Json.str(u, "password").equals(Accounts.hash(current))) return fail("COMMERCE_CUSTOMER_INVALID_PASSWORD", "The current password is not correct.");
            JsonObject rule = Json.object(rules, "password_rule");
            if (!next.isEmpty()) {
                if (!next.matches(Json.str(rule, "regex"))) return fail("COMMERCE_CUSTOMER_INVALID_PASSWORD", Json.str(rule, "message"));
                u.addProperty("password", Accounts.hash(next));
            }
        }
        // Every check above returns before any write, so a rejected request leaves the user
        // exactly as it was.
        u.addProperty("firstname", first);
        u.addProperty("lastname", last);
        u.addProperty("email", email);
        if (newMobile) {
            u.addProperty("isd_code", isd);
            u.addProperty("mobile_number", local);
        }
        // The subscription flag changes only when the subscribe key is present.
        if (b.has("subscribe")) u.addProperty("is_subscribed", Json.bool(b, "subscribe"));
        return ok("COMMERCE_CUSTOMER_TOKEN_GENERATED", "Your account information was saved.", view(id, c.header("currenttoken")));
    }

    private Reply consentUpsert(Call c) {
        JsonObject b = c.json();
        synchronized (store) {
            // Consent is keyed by customerid when given, otherwise by email, and needs no token. A
            // later write with the same key replaces the earlier one.
            String key = Json.str(b, "customerid").isEmpty() ? Json.str(b, "email") : Json.str(b, "customerid");
            acc.consent.put(key, Json.obj("c_personalized_mc_optin", Json.bool(b, "personalized"), "c_adv_3p_optin", Json.bool(b, "adv")));
            return ok("COMMERCE_NEWSLETTER_REQUEST_SENT", "Your preferences were saved.", null);
        }
    }

    private Reply consent(Call c) {
        JsonObject b = c.json();
        synchronized (store) {
            JsonObject a = acc.consent.get(Json.str(b, "customerid"));
            if (a == null) a = acc.consent.get(Json.str(b, "email"));
            // Lookups try customerid, then email. With neither stored, both opt-ins read as false.
            return ok("SUCCESS", "", Json.obj("attributes", a == null ? Json.obj("c_personalized_mc_optin", false, "c_adv_3p_optin", false) : a));
        }
    }

    // ---------------------------------------------------------------- addresses

    private Reply addresses(String id) {
        // The reply is a one-element list whose object holds the customer's addresses array.
        return list(List.of(Json.obj("addresses", Json.arr(listOf(store.addresses, id)))));
    }

    /**
     * The field names a form rule uses are mapped onto what the app sends: mobile_number or
     * telephone, and street1 or street, with the first one winning when both are present. This
     * lets both address shapes pass the same rules.
     */
    private static String field(JsonObject a, String name) {
        switch (name) {
            case "mobile_number":
            case "telephone":
                return Json.str(a, "mobile_number").isEmpty() ? Json.str(a, "telephone") : Json.str(a, "mobile_number");
            case "street":
                return Json.str(a, "street1").isEmpty() ? Json.str(a, "street") : Json.str(a, "street1");
            default:
                return Json.str(a, name);
        }
    }

    /** The address form rules of the country (data/address_fields.json) the address breaks. */
    private List<JsonObject> addressErrors(JsonObject a) {
        // The form is chosen by the upper-cased country code, or the default form. An unknown
        // country adds its own error, but the form's rules are still checked. A field fails when
        // it is required and empty, or when it is non-empty and fails a non-empty regex, so an
        // empty optional field is never matched.
        JsonObject defs = store.data.object("address_fields");
        String cc = Json.str(a, "country_id").toUpperCase();
        String form = Json.object(defs, "countries").has(cc) ? Json.str(Json.object(defs, "countries"), cc) : Json.str(defs, "default_form");
        List<JsonObject> errors = new ArrayList<>();
        if (store.data.find("countries", "country_code", cc) == null) errors.add(Json.obj("field", "country_id", "message", "Please select a country"));
        for (JsonElement e : Json.array(Json.object(defs, "forms"), form)) {
            JsonObject f = e.getAsJsonObject();
            String v = field(a, Json.str(f, "field")).trim();
            String regex = Json.str(f, "regex");
            if ((Json.bool(f, "required") && v.isEmpty()) || (!v.isEmpty() && !regex.isEmpty() && !v.matches(regex))) {
                errors.add(Json.obj("field", Json.str(f, "field"), "message", Json.str(f, "message_en")));
            }
        }
        return errors;
    }

    /** Stores (or, with an id, replaces) an address as the app's AddressResponse.AddressModel reads it. */
    private int storeAddress(String customerId, JsonObject a, int id) {
        // A positive id replaces the address with that id in place; otherwise a new id is drawn.
        // The first address in an empty book always becomes default for both shipping and billing.
        List<JsonObject> list = listOf(store.addresses, customerId);
        int addressId = id > 0 ? id : store.nextId();
        String cc = Json.str(a, "country_id").toUpperCase();
        JsonObject country = store.data.find("countries", "country_code", cc);
        JsonObject city = store.data.find("cities", "city_code", Json.str(a, "city"));
        // The city is looked up by code, then by id. When neither is found, the raw value serves
        // as both code and label; districts fall back the same way.
        if (city == null) city = store.data.find("cities", "city_id", Json.str(a, "city"));
        JsonObject district = store.data.find("districts", "district_code", Json.str(a, "location"));
        boolean first = list.isEmpty();
        boolean defShipping = Json.bool(a, "default_shipping") || first;
        boolean defBilling = Json.bool(a, "default_billing") || first;
        // Setting a default clears it on every other address first. With A default for both,
        // saving C with default_shipping true leaves A default only for billing.
        if (defShipping) for (JsonObject o : list) o.addProperty("default_shipping", false);
        if (defBilling) for (JsonObject o : list) o.addProperty("default_billing", false);
        String mobile = field(a, "mobile_number");
        JsonObject view = Json.obj("id", addressId, "customer_id", customerId, "firstname", Json.str(a, "firstname"), "lastname", Json.str(a, "lastname"),
                "telephone", mobile, "street", Json.arr(List.of(field(a, "street"))), "street1", field(a, "street"), "street2", "",
                "city", city == null ? Json.str(a, "city") : Json.str(city, "city_code"), "city_label", city == null ? Json.str(a, "city") : Json.str(city, "name_en"),
                "country", cc, "country_id", cc, "country_label", Json.str(country, "name_en"), "state_id", Json.str(city, "state_id"),
                "region", Json.obj("region", Json.str(a, "region"), "region_code", "", "region_id", Json.str(city, "state_id")),
                "district", district == null ? Json.str(a, "location") : Json.str(district, "name_en"), "postcode", Json.str(a, "postcode"),
                "additional_postcode", Json.str(a, "additional_postcode"), "location", Json.str(a, "location"),
                "location_label", district == null ? Json.str(a, "location") : Json.str(district, "name_en"),
                "default_shipping", defShipping, "default_billing", defBilling,
                "custom_attributes", Json.obj("address_class", Json.str(a, "address_class"), "building_no", Json.str(a, "building_no"),
                        "company", Json.str(a, "company"), "gps_coordinates", Json.str(a, "gps_coordinates"), "isd_code", Json.str(a, "isd_code"),
                        "landmark", Json.str(a, "landmark"), "location", Json.str(a, "location"), "mobile", mobile,
                        "national_address_id", Json.str(a, "national_address_id"), "national_id", Json.str(a, "national_id"),
                        "po_box_no", Json.str(a, "po_box_no"), "short_addr", Json.str(a, "national_address_id"), "unit_name", Json.str(a, "unit_name"),
                        "unit_no", Json.str(a, "unit_no"), "vat_no", Json.str(a, "vat_no")));
        // An id found in the list is replaced at the same position; any other id is appended.
        for (int i = 0; i < list.size(); i++) {
            if ((int) Json.num(list.get(i), "id") == addressId) {
                list.set(i, view);
                return addressId;
            }
        }
        list.add(view);
        return addressId;
    }

    private Reply saveAddress(Call c, String customerId) {
        JsonObject b = c.json();
        // The address may arrive wrapped under "address" or as the body itself.
        JsonObject a = b.has("address") && b.get("address").isJsonObject() ? b.getAsJsonObject("address") : b;
        int id = (int) Json.num(a, "id");
        // An update must name an address in this customer's own book, so a customer cannot write
        // to another customer's address id.
        if (id > 0 && listOf(store.addresses, customerId).stream().noneMatch(o -> (int) Json.num(o, "id") == id)) {
            return fail("COMMERCE_ADDRESS_NOT_FOUND", "This address is not in your address book.");
        }
        List<JsonObject> errors = addressErrors(a);
        if (!errors.isEmpty()) {
            // The first error's message becomes the reply message, and the full error list goes in
            // the data.
            return Reply.json(Json.envelope(false, "COMMERCE_ADDRESS_VALIDATION_FAILED", "400", Json.str(errors.get(0), "message"),
                    Json.obj("address_id", 0, "errors", Json.arr(errors)), null));
        }
        int saved = storeAddress(customerId, a, id);
        return ok("SUCCESS", id > 0 ? "The address was updated." : "The address was saved.", Json.obj("address_id", saved, "errors", new JsonArray()));
    }

    private Reply deleteAddress(Call c, String customerId) {
        // Non-digits are stripped, and the leading "0" keeps an empty or digit-free value
        // parseable. "A12" becomes "012", which is 12.
        int id = Integer.parseInt("0" + Json.str(c.json(), "address_id").replaceAll("\\D", ""));
        List<JsonObject> list = listOf(store.addresses, customerId);
        JsonObject gone = null;
        for (JsonObject o : list) if ((int) Json.num(o, "id") == id) gone = o;
        if (gone == null) return fail("COMMERCE_ADDRESS_NOT_FOUND", "This address is not in your address book.");
        list.remove(gone);
        // Default flags held by the deleted address pass to the first address left in the book.
        if (!list.isEmpty() && Json.bool(gone, "default_shipping")) list.get(0).addProperty("default_shipping", true);
        if (!list.isEmpty() && Json.bool(gone, "default_billing")) list.get(0).addProperty("default_billing", true);
        return ok("SUCCESS", "The address was deleted.", null);
    }

    // ---------------------------------------------------------------- saved cards

    private List<JsonObject> cards(String id) {
        // Deleted cards stay in acc.cards marked is_deleted; only the others are listed or can be
        // changed.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : listOf(acc.cards, id)) if (!Json.bool(card, "is_deleted")) out.add(card);
        return out;
    }

    private static String paymentId(JsonObject b) {
        JsonElement e = b.get("paymentId");
        // Accepts paymentId either as a plain value or as an object with its own paymentId field.
        return e != null && e.isJsonObject() ? Json.str(e.getAsJsonObject(), "paymentId") : Json.str(b, "paymentId");
    }

    private Reply deleteCard(Call c, String id) {
        String pid = paymentId(c.json());
        for (JsonObject card : cards(id)) {
            // Cards are matched by their saved-card id field against the sent paymentId.
            if (Json.str(card, "jarir_saved_card_id").equals(pid)) {
                card.addProperty("is_deleted", true);
                List<JsonObject> left = cards(id);
                // The remaining list is taken after the card is marked deleted, so a deleted
                // default hands its role to the first remaining card, and its own flag is then set
                // to 0.
                if (Json.num(card, "is_default") == 1 && !left.isEmpty()) left.get(0).addProperty("is_default", 1);
                card.addProperty("is_default", 0);
                return ok("SUCCESS", "The card was removed.", null);
            }
        }
        return fail("COMMERCE_SAVED_CARD_NOT_FOUND", "This card is not saved in your account.");
    }

    private Reply defaultCard(Call c, String id) {
        String pid = paymentId(c.json());
        List<JsonObject> list = cards(id);
        if (list.stream().noneMatch(card -> Json.str(card, "jarir_saved_card_id").equals(pid))) {
            return fail("COMMERCE_SAVED_CARD_NOT_FOUND", "This card is not saved in your account.");
        }
        // Exactly the matching card ends with is_default 1, and every other listed card gets 0.
        for (JsonObject card : list) card.addProperty("is_default", Json.str(card, "jarir_saved_card_id").equals(pid) ? 1 : 0);
        return ok("SUCCESS", "The default card was changed.", null);
    }

    // ---------------------------------------------------------------- store credit and refunds

    private boolean refundRequested(String customerId, String historyId) {
        // A credit transaction counts as requested once any refund request names its history id.
        for (JsonObject r : listOf(acc.refunds, customerId)) if (Json.str(r, "transaction_id").equals(historyId)) return true;
        return false;
    }

    private Reply creditHistory(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        // Page is at least 1, and the limit defaults to 10 when it is missing or not positive.
        // Entries are summed oldest first and each one is inserted at the front, so the newest
        // comes first and carries the balance after it. Example: +100 then -30 lists -30 with
        // balance 70, then +100 with balance 100.
        int page = Math.max(1, (int) Json.num(b, "page"));
        int limit = Json.num(b, "limit") > 0 ? (int) Json.num(b, "limit") : 10;
        List<JsonObject> all = new ArrayList<>();
        double balance = 0;
        for (JsonObject t : listOf(acc.credit, id)) {
            balance += Json.num(t, "balance_change");
            // The refund link is offered only for Refunded entries that have no request yet.
            boolean refundable = Json.str(t, "action").equals("Refunded") && !refundRequested(id, Json.str(t, "history_id"));
            all.add(0, Json.obj("updated_at", Json.str(t, "updated_at"), "website", shop.website, "action", Json.str(t, "action"),
                    "balance_change", String.valueOf(shop.money(Json.num(t, "balance_change"))), "balance", String.valueOf(shop.money(balance)),
                    "additional_info", Json.str(t, "additional_info"), "payment_source", Json.str(t, "payment_source"),
                    "payment_type", Json.str(t, "payment_type"), "history_id", Json.str(t, "history_id"), "currency", shop.currency(),
                    "show_refund_request_link", refundable));
        }
        // With 25 entries and limit 10, page 3 yields items 20 to 24. Page 4 starts at 25, clamped
        // to the size, and yields an empty list.
        int from = Math.min(all.size(), (page - 1) * limit);
        return list(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private Reply redeem(Call c, Shop shop, String id) {
        String code = Json.str(c.json(), "code").trim();
        JsonObject coupon = null;
        // Codes match case-insensitively, and the last matching coupon wins. expires is parsed as
        // an ISO date, and a coupon expiring today is still accepted. A code redeemed by any
        // customer is refused for everyone.
        for (JsonElement e : Json.array(rules, "gift_coupons")) if (Json.str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) coupon = e.getAsJsonObject();
        if (coupon == null) return fail("COMMERCE_COUPON_FAILED_REDEMPTION", "The gift card code \"" + code + "\" is not valid.");
        if (LocalDate.parse(Json.str(coupon, "expires")).isBefore(LocalDate.now())) return fail("COMMERCE_COUPON_FAILED_REDEMPTION", "This gift card has expired.");
        if (acc.redeemed.containsKey(Json.str(coupon, "code"))) return fail("COMMERCE_COUPON_FAILED_REDEMPTION", "This gift card was already redeemed.");
        acc.redeemed.put(Json.str(coupon, "code"), id);
        // The new credit entry stores the raw amount with a fresh history id. Its Redeemed action
        // never offers a refund link.
        listOf(acc.credit, id).add(Json.obj("updated_at", now(), "action", "Redeemed", "balance_change", Json.num(coupon, "amount"),
                "additional_info", "Gift card " + Json.str(coupon, "code"), "payment_source", "gift_card", "payment_type", "gift_card",
                "history_id", String.valueOf(store.nextId())));
        return ok("COMMERCE_COUPON_REDEEM_SUCCESS", shop.currency() + " " + shop.money(Json.num(coupon, "amount")) + " was added to your store credit.",
                Json.obj("code", Json.str(coupon, "code"), "amount", shop.money(Json.num(coupon, "amount"))));
    }

    private Reply requestRefund(Call c, String id) {
        String historyId = Json.str(c.json(), "historyId");
        JsonObject t = null;
        // The last entry with the given history id is used. Only Refunded entries qualify, and
        // only one request is accepted per transaction; a new request is stored with status "1".
        for (JsonObject o : listOf(acc.credit, id)) if (Json.str(o, "history_id").equals(historyId)) t = o;
        if (t == null || !Json.str(t, "action").equals("Refunded")) return fail("COMMERCE_REFUND_NOT_ALLOWED", "This transaction cannot be refunded.");
        if (refundRequested(id, historyId)) return fail("COMMERCE_REFUND_ALREADY_REQUESTED", "A refund was already requested for this transaction.");
        listOf(acc.refunds, id).add(Json.obj("refund_request_id", String.valueOf(store.nextId()), "transaction_id", historyId, "status", "1",
                "other_remark", Json.str(t, "additional_info")));
        return ok("SUCCESS", "Your refund request was received.", null);
    }

    // ---------------------------------------------------------------- wishlist

    private Map<String, String> itemIds(String id) {
        // The SKU-to-item-id map for the customer, created empty on first use and kept in
        // insertion order.
        return acc.wishlistItemIds.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    private Reply wishlist(Call c, Shop shop, String id) {
        JsonObject b = c.json();
        // Offset is at least 0, and count defaults to 99 when it is not positive. SKUs whose
        // product is no longer in the data are skipped, but items_count still counts every SKU, so
        // a page can hold fewer items than count.
        List<String> skus = store.wishlists.computeIfAbsent(id, k -> new ArrayList<>());
        int offset = Math.max(0, (int) Json.num(b, "offset"));
        int count = Json.num(b, "count") > 0 ? (int) Json.num(b, "count") : 99;
        JsonArray items = new JsonArray();
        for (int i = offset; i < skus.size() && i < offset + count; i++) {
            JsonObject p = store.data.product(skus.get(i));
            if (p == null) continue;
            JsonObject s = Catalog.source(store, shop, p);
            // Each item carries its wishlist item id, the SKU, its final price formatted for the
            // shop, and the saved note, or "" when there is none.
            s.addProperty("item_id", itemIds(id).get(skus.get(i)));
            s.addProperty("GTM_sku", skus.get(i));
            s.addProperty("GTM_final_price", String.valueOf(shop.money(Catalog.finalPrice(p))));
            s.addProperty("comment", acc.wishlistNotes.computeIfAbsent(id, k -> new LinkedHashMap<>()).getOrDefault(skus.get(i), ""));
            items.add(s);
        }
        return ok("SUCCESS", "", Json.obj("data", items, "items_count", skus.size()));
    }

    private Reply addToWishlist(Call c, String id) {
        String sku = Json.str(c.json(), "sku");
        if (store.data.product(sku) == null) return fail("COMMERCE_CUSTOMER_WISHLIST_ITEM_ADD_ERROR", "This product is not available.");
        List<String> skus = store.wishlists.computeIfAbsent(id, k -> new ArrayList<>());
        // Adding a SKU that is already listed succeeds without change. The item id is assigned
        // only on the first add, so it stays stable.
        if (!skus.contains(sku)) {
            skus.add(sku);
            itemIds(id).put(sku, String.valueOf(store.nextId()));
        }
        return ok("COMMERCE_CUSTOMER_WISHLIST_ITEM_ADD_SUCCESS", "The product was added to your wishlist.", null);
    }

    /** The wishlist SKU a product id, SKU or wishlist item id names, or null. */
    private String wishlistSku(String id, String ref) {
        // ref may be the SKU, the product's id or the wishlist item id. The first SKU in list
        // order that matches any of the three is returned.
        for (String sku : store.wishlists.computeIfAbsent(id, k -> new ArrayList<>())) {
            JsonObject p = store.data.product(sku);
            if (sku.equals(ref) || Json.str(p, "id").equals(ref) || ref.equals(itemIds(id).get(sku))) return sku;
        }
        return null;
    }

    private Reply removeFromWishlist(Call c, String id) {
        String sku = wishlistSku(id, Json.str(c.json(), "id"));
        if (sku == null) return fail("COMMERCE_CUSTOMER_WISHLIST_ITEM_REMOVE_ERROR", "This product is not in your wishlist.");
        // Removal drops the SKU together with its item id and its note.
        store.wishlists.get(id).remove(sku);
        itemIds(id).remove(sku);
        acc.wishlistNotes.computeIfAbsent(id, k -> new LinkedHashMap<>()).remove(sku);
        return ok("SUCCESS", "The product was removed from your wishlist.", null);
    }

    private Reply shareWishlist(Call c, String id) {
        JsonObject b = c.json();
        List<String> emails = new ArrayList<>();
        // Blank entries are skipped, and the first invalid address aborts the whole share. At
        // least one address and a non-empty wishlist are required. The share is recorded with its
        // own copy of the SKU list, so later wishlist changes do not alter it.
        for (JsonElement e : Json.array(b, "emails")) {
            String email = e.getAsString().trim();
            if (email.isEmpty()) continue;
            if (!email.matches(EMAIL)) return fail("COMMERCE_CUSTOMER_WISHLIST_SHARE_ERROR", "\"" + email + "\" is not a valid email address.");
            emails.add(email);
        }
        if (emails.isEmpty()) return fail("COMMERCE_CUSTOMER_WISHLIST_SHARE_ERROR", "Please enter at least one email address.");
        if (store.wishlists.computeIfAbsent(id, k -> new ArrayList<>()).isEmpty()) return fail("COMMERCE_CUSTOMER_WISHLIST_SHARE_ERROR", "Your wishlist is empty.");
        acc.sharedWishlists.add(Json.obj("customer_id", id, "emails", emails, "message", Json.str(b, "message"),
                "skus", new ArrayList<>(store.wishlists.get(id))));
        return ok("SUCCESS", "Your wishlist was shared.", null);
    }

    private Reply noteWishlist(Call c, String id) {
        JsonObject b = c.json();
        // The item may be named by any reference wishlistSku accepts. A new comment replaces the
        // earlier note, and an empty comment is stored as an empty note.
        String sku = wishlistSku(id, Json.str(b, "item"));
        if (sku == null) return fail("COMMERCE_CUSTOMER_WISHLIST_ITEM_NOT_FOUND", "This product is not in your wishlist.");
        acc.wishlistNotes.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(sku, Json.str(b, "comment"));
        return ok("SUCCESS", "Your note was saved.", null);
    }
}
