package ai.belmetor.library.diagnostics

internal object StackTraceUtils {
    /**
     * Checks if a stack trace contains any SDK-related frames.
     * SDK frames are identified by their package prefix "ai.belmetor".
     *
     * @param stackTrace The stack trace array to check
     * @return true if any SDK-related frame is found, false otherwise
     */
    fun containsSdkFrame(stackTrace: Array<StackTraceElement>?): Boolean {
        // A null or empty trace counts as having no SDK frame.
        if (stackTrace.isNullOrEmpty()) {
            return false
        }

        // Null elements are skipped instead of being checked.
        return stackTrace.asSequence().filterNotNull().any { frame ->
            isSdkFrameInternal(frame)
        }
    }

    /**
     * Like [containsSdkFrame], but ignores IBGDiagnostics frames and skips
     * the first remaining frame.
     */
    fun containsSdkFrameExcludingDiagnostics(stackTrace: Array<StackTraceElement>?): Boolean {
        if (stackTrace.isNullOrEmpty()) {
            return false
        }

        // Example: [IBGDiagnostics.logEvent, ai.belmetor.Foo.run, app.Main.go]. The filter removes
        // the first frame, drop(1) removes ai.belmetor.Foo.run, and only app.Main.go is left, so the
        // result is false.
        return stackTrace
            .asSequence()
            .filterNotNull()
            .filter { frame -> !frame.className.endsWith("IBGDiagnostics") }
            .drop(1)
            .any(::isSdkFrameInternal)
    }

    private fun isSdkFrameInternal(frame: StackTraceElement): Boolean {
        return frame.className.startsWith("ai.belmetor")
    }
}
