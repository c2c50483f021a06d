package ai.belmetor.library.networkv2.utils

import ai.belmetor.library.networkv2.request.Constants
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.util.StringUtility

object RequestRetryPolicy {

    /**
     * Counts are kept per pattern, so all requests matching one pattern share a count for the life
     * of the process.
     */
    private val retryCounts = mutableMapOf(
        StringUtility.getRegexFormatForUrl(Constants.BASE_URL + "/bugs", null) to 0,
        StringUtility.getRegexFormatForUrl(Constants.BASE_URL + "/bugs/:bug_token/state_logs", ":bug_token") to 0,
        StringUtility.getRegexFormatForUrl(Constants.BASE_URL + "/bugs/:bug_token/attachments", ":bug_token") to 0
    )

    // Calculate exponential backoff
    @JvmStatic
    fun backoffMillis(request: Request): Long {
        val currentRetryCount = getRetryCount(request) + 1
        // The wait is e^(count+1) truncated to whole milliseconds. Count 0 gives 2 ms, count 2
        // gives 20 ms, and count 5 gives 403 ms.
        return Math.pow(Math.E, currentRetryCount.toDouble()).toLong()
    }

    // Increment the retry count
    @JvmStatic
    fun incrementRetryCount(request: Request) {
        val pattern = findMatchingPattern(request)
        pattern?.let { retryCounts[it] = retryCounts.getValue(it) + 1 }
    }

    // Reset the retry count to 0
    @JvmStatic
    fun resetRetryCount(request: Request) {
        val pattern = findMatchingPattern(request)
        pattern?.let { retryCounts[it] = 0 }
    }

    // Check if the URL matches any of the retry patterns and the retry count is within the limit
    @JvmStatic
    fun shouldRetry(request: Request): Boolean {
        // Counts 0 to 5 allow a retry, so at most six retries happen per pattern before a reset.
        return matchesAnyPattern(request) && getRetryCount(request) < 6
    }

    // Get the current retry count for the specific pattern
    fun getRetryCount(request: Request): Int {
        val pattern = findMatchingPattern(request)
        return pattern?.let { retryCounts.getValue(it) } ?: 0
    }

    // Helper function to find which pattern matches the request
    fun findMatchingPattern(request: Request): String? {
        val url = request.requestUrl
        // The first pattern in insertion order wins, and containsMatchIn accepts a match anywhere
        // in the URL.
        return retryCounts.keys.find { pattern ->
            val regex = Regex(pattern)
            regex.containsMatchIn(url)
        }
    }

    // Policy to match the request against hardcoded patterns
    fun matchesAnyPattern(request: Request): Boolean {
        return findMatchingPattern(request) != null
    }
}
