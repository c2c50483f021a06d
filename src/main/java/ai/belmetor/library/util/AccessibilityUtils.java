/*
 * Tells, through static calls only, whether a screen reader is running on the device.
 */
package ai.belmetor.library.util;

import ai.belmetor.library.Belmetor;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** True while a screen reader (touch exploration) is on. */
    public static boolean isTalkbackEnabled() {
        Context context = Belmetor.getApplicationContext();
        if (context == null) return false;
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With no context or service the answer is false; accessibility turned on without touch
        // exploration also gives false.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
