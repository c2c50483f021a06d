// Stand-in for the Insider marketing SDK, which Maven Central does not serve:
// the current user's identity and attributes, kept in memory.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

public class InsiderUser {
    private final Map<String, Object> attributes = new HashMap<>();
    private Map<String, String> identifiers;

    InsiderUser() {
    }

    public synchronized void login(InsiderIdentifiers insiderIdentifiers) {
        identifiers = new HashMap<>(insiderIdentifiers.identifiers);
    }

    public synchronized InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public synchronized InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }
}
