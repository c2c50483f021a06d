/*
 * Part of the store stand-in (see StoreServer): one-time codes sent by SMS or e-mail
 * (sms/generateOTP with a mobile_code and mobile_number or an email) and their check
 * (sms/verifyOTP with the otp_id and the otp_text typed). The codes sent are kept as the phone or
 * mailbox would hold them (lastCode). Registered after the other shop areas, so an area that
 * answers these calls for its own purpose (e.g. registration) comes first.
 */
package store;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class OtpArea extends ShopArea {
    private static final Map<Store, List<JsonObject>> OUTBOX = new WeakHashMap<>();
    /** One-time codes by otp id: {to, code, otp_id, purpose}. */
    private final Map<String, JsonObject> otps = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public OtpArea(Store store) {
        super(store);
        on("POST", "sms/generateOTP", (c, p) -> generateOtp(c, shop(p)));
        on("POST", "sms/verifyOTP", (c, p) -> verifyOtp(c, shop(p)));
    }

    /** The last code sent to a mobile number (ISD code and number, digits only) or e-mail address, or null. */
    public static String lastCode(Store store, String to) {
        synchronized (OUTBOX) {
            String code = null;
            for (JsonObject o : OUTBOX.getOrDefault(store, new ArrayList<>())) if (Json.str(o, "to").equalsIgnoreCase(to)) code = Json.str(o, "code");
            return code;
        }
    }

    private Reply generateOtp(Call c, Shop shop) {
        JsonObject body = c.json();
        System.out.println("DBG otp " + body);
        String email = Json.str(body, "email");
        String to = email.isEmpty() ? Json.str(body, "mobile_code") + Json.str(body, "mobile_number") : email;
        if (email.isEmpty() && Json.str(body, "mobile_number").length() < 7 || !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.json(Json.fail("COMMERCE_OTP_ADAPTOR_INVALID_INPUT", shop.arabic ? "الرقم أو البريد غير صالح" : "Please enter a valid mobile number or email."));
        }
        String code = String.format("%04d", random.nextInt(10000));
        String id = "otp" + store.nextId();
        JsonObject sent = Json.obj("to", to, "code", code, "otp_id", id, "purpose", Json.str(body, "action_flag"));
        synchronized (this) {
            otps.put(id, sent);
        }
        synchronized (OUTBOX) {
            OUTBOX.computeIfAbsent(store, k -> new ArrayList<>()).add(sent);
        }
        String msg = shop.arabic ? "تم إرسال رمز التحقق" : "A verification code was sent to " + to + ".";
        return Reply.json(Json.envelope(true, "COMMERCE_OTP_ADAPTOR_OTP_GENERATED", "200", msg, Json.obj("otp_id", id), null));
    }

    private Reply verifyOtp(Call c, Shop shop) {
        JsonObject body = c.json();
        JsonObject sent;
        synchronized (this) {
            sent = otps.get(Json.str(body, "otp_id"));
        }
        String to = Json.str(body, "email").isEmpty() ? Json.str(body, "mobile_code") + Json.str(body, "mobile_number") : Json.str(body, "email");
        if (sent == null || !Json.str(sent, "to").equals(to) || !Json.str(sent, "code").equals(Json.str(body, "otp_text").trim())) {
            return Reply.json(Json.fail("COMMERCE_OTP_ADAPTOR_OTP_INVALID", shop.arabic ? "رمز التحقق غير صحيح" : "The verification code is not correct."));
        }
        synchronized (this) {
            otps.remove(Json.str(body, "otp_id"));
        }
        return Reply.json(Json.envelope(true, "COMMERCE_OTP_ADAPTOR_OTP_VERIFIED", "200", "", Json.obj("otp_id", Json.str(sent, "otp_id")), null));
    }
}
