/*
 * Registers custom function-call macros named increment and mod, plus a tag handler named
 * custom_tag, on a Tag Manager container. It registers them again on each container the holder
 * later reports as available.
 */
package com.ixtara.jarirapp.helpers.trackingevents.gtm;

import android.util.Log;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

import java.util.Map;

class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String s) {
        registerCallbacksForContainer(containerHolder.getContainer());
    }

    /**
     * Each macro name gets its own CustomMacroCallback instance, so the increment counter is not
     * shared with the mod handler.
     */
    public static void registerCallbacksForContainer(Container container) {
        container.registerFunctionCallMacroCallback("increment",new CustomMacroCallback());
        container.registerFunctionCallMacroCallback("mod",new CustomMacroCallback());
        container.registerFunctionCallTagCallback("custom_tag", new CustomTagCallback());
    }

    private static class CustomTagCallback implements Container.FunctionCallTagCallback {

        @Override
        public void execute(String tagName, Map<String, Object> parameters) {
            Log.i("ContainerLoadedCallback", "  Custom function call tag :[" + tagName + "] is fired.");
        }
    }

    private static class CustomMacroCallback implements Container.FunctionCallMacroCallback {
        /**
         * Counts increment calls on this instance only; the first call returns 1.
         */
        private int numCalls;
        @Override
        public Object getValue(String s, Map<String, Object> parameters) {
            if ("increment".equals(s)) {
                return ++numCalls;
            } else if ("mod".equals(s)) {
                // key1 must be a Long and key2 a numeric string: for key1 10 and key2 "3" the
                // result is 10 % 3 = 1.
                return (Long) parameters.get("key1") % Integer.valueOf((String) parameters.get("key2"));
            } else {
                throw new IllegalArgumentException("Custom macro name: " + s + " is not supported.");
            }
        }
    }
}
