/*
 * Part of the store stand-in (see StoreServer): what the account area (AccountArea) keeps besides
 * the users, tokens, addresses and wishlists of Store: verification codes sent by SMS or e-mail,
 * saved payment cards, store-credit transactions, redeemed gift coupons, refund requests,
 * wishlist item ids and notes, marketing consent, password-reset requests and shared wishlists.
 */
package store;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Accounts {

    /** A verification code sent to a mobile number ("966501234567") or an e-mail address. */
    public static final class Otp {
        public final String id;
        public final String to;
        public final String code;
        public final long expires;
        public int attempts;
        public boolean verified;

        Otp(String id, String to, String code, long expires) {
            this.id = id;
            this.to = to;
            this.code = code;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    /** By customer id. */
    final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> credit = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> refunds = new LinkedHashMap<>();
    final Map<String, Map<String, String>> wishlistItemIds = new LinkedHashMap<>();
    final Map<String, Map<String, String>> wishlistNotes = new LinkedHashMap<>();
    final Map<String, JsonObject> consent = new LinkedHashMap<>();
    final Map<String, String> carts = new LinkedHashMap<>();
    /** Coupon code to the customer who redeemed it. */
    final Map<String, String> redeemed = new LinkedHashMap<>();
    final List<String> passwordResets = new ArrayList<>();
    final List<JsonObject> sharedWishlists = new ArrayList<>();

    synchronized Otp send(String to, long now) {
        String code = String.format("%04d", random.nextInt(10000));
        Otp otp = new Otp(Long.toHexString(random.nextLong() & Long.MAX_VALUE), to, code, now + 5 * 60_000);
        otps.put(otp.id, otp);
        return otp;
    }

    /** The last code sent to a mobile number (with its ISD code, digits only) or e-mail address, as the user reads it. */
    public synchronized String lastCode(String to) {
        String code = null;
        for (Otp o : otps.values()) if (o.to.equalsIgnoreCase(to)) code = o.code;
        return code;
    }

    /** The password-reset links sent, as "e-mail or mobile". */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
