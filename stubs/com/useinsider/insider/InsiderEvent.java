// Stand-in for the Insider marketing SDK, which Maven Central does not serve:
// a named event with parameters; build() writes it to the debug log (nothing is sent).
package com.useinsider.insider;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        Log.d("Insider", "event " + name + " " + parameters);
    }
}
