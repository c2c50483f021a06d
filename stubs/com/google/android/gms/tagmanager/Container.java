// Stand-in for Google Tag Manager (Google Play services), which Maven Central does not serve: a
// container that keeps the function-call callbacks registered on it.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class Container {
    public interface FunctionCallMacroCallback {
        Object getValue(String functionName, Map<String, Object> parameters);
    }

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }

    private final String containerId;
    private final Map<String, FunctionCallMacroCallback> macroCallbacks = new HashMap<>();
    private final Map<String, FunctionCallTagCallback> tagCallbacks = new HashMap<>();

    Container(String containerId) {
        this.containerId = containerId;
    }

    public void registerFunctionCallMacroCallback(String customMacroName, FunctionCallMacroCallback callback) {
        macroCallbacks.put(customMacroName, callback);
    }

    public void registerFunctionCallTagCallback(String customTagName, FunctionCallTagCallback callback) {
        tagCallbacks.put(customTagName, callback);
    }
}
