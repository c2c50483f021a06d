/*
 * Runs registered sanitizers in insertion order, feeding each one's output into the next.
 */
package ai.belmetor.library.sanitize;

import ai.belmetor.library.core.InstabugCore;
import ai.belmetor.library.util.BelmetorSDKLogger;
import ai.belmetor.library.util.extenstions.GenericExtKt;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSanitizer implements Sanitizer {

    private final List<Sanitizer> sanitizers = new ArrayList<>();

    public final void addSanitizer(Sanitizer sanitizer) {
        // Null sanitizers are ignored, so the chain never calls sanitize on null.
        if (sanitizer != null) {
            sanitizers.add(sanitizer);
        }
    }

    @Override
    public Object sanitize(Object input) {
        try {
            Object result = input;
            for (Sanitizer sanitizer : sanitizers) {
                // A null from any stage stops the chain and returns null; an empty chain returns
                // the input unchanged.
                if (result == null) return null;
                result = sanitizer.sanitize(result);
            }
            return result;
        } catch (Throwable e) {
            String errorMessage = GenericExtKt.constructErrorMessage(null, e);
            InstabugCore.reportError(e, errorMessage);
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, e);
            return null;
        }
    }
}
