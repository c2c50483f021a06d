package ai.belmetor.apm.webview.webview_trace.util

/**
 * Rewrites a webview source URL so it parses as an absolute URI when it omits a scheme.
 */
internal class UrlNormalizer : StringTransformer {

    /**
     * A null URL returns null without any change.
     */
    override fun invoke(url: String?): String? = url?.let { ensureScheme(it) }

    private fun ensureScheme(url: String): String {
        val hasScheme = url.matches(Regex("""^[a-z][a-z0-9+.-]*://.*""", RegexOption.IGNORE_CASE))
        return if (hasScheme) url else "https://$url"
    }

    companion object
}
