// Stand-in for the Insider marketing SDK, which Maven Central does not serve:
// the identifiers a user logs in with.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderIdentifiers {
    final Map<String, String> identifiers = new LinkedHashMap<>();

    public InsiderIdentifiers addEmail(String email) {
        identifiers.put("email", email);
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        identifiers.put("phone_number", phoneNumber);
        return this;
    }

    public InsiderIdentifiers addCustomIdentifier(String key, String value) {
        identifiers.put(key, value);
        return this;
    }
}
