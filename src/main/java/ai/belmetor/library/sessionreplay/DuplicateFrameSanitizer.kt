/*
 * Filters screenshot logs before they are kept. Secure logs pass unchanged, and logs without a
 * bitmap are dropped unless their source is 1. Frames whose hash lies within the configured
 * distance of the last kept hash are dropped as duplicates. One cached hash is shared across
 * calls, so results depend on the order logs arrive in.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.bitmap.hasher.BitmapHasher
import ai.belmetor.library.sessionreplay.bitmap.hasher.distance
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.util.BelmetorSDKLogger

private const val TAG = "BELMETOR-SR"

/**
 * Sanitizes the bitmaps to avoid duplicate frames collection
 *
 * It is based on the hamming distance between the hashes of any two subsequent bitmaps in
 * comparison to a specific threshold
 */
internal class DuplicateFrameSanitizer(
    private val configuration: SessionReplayConfigurations,
    private val bitmapHasher: BitmapHasher
) : Sanitizer<ScreenshotLog> {
    /**
     * Hash of the last frame not judged a duplicate. It is null until the first frame is hashed,
     * so that first frame can never be a duplicate.
     */
    private var cachedHash: ByteArray? = null

    private fun isDuplicateFrame(log: ScreenshotLog): Boolean {
        if (!configuration.isDuplicateDetectionEnabled) return false

        val bitmap = log.bitmap ?: return false
        val currentHash = bitmapHasher.hash(bitmap)

        /** fail safe, no hash in case of the hashing failure */
        if (currentHash == null) {
            BelmetorSDKLogger.w(
                TAG,
                "Failed to hash bitmap. Skipping duplicate detection and keeping bitmap as-is.",
            )
            return false
        }

        // Logs the policy excludes from detection still refresh the cached hash, so the next
        // eligible frame is compared with them.
        if (!ScreenshotLogPolicy.shouldDetectDuplicate(log)) {
            cachedHash = currentHash
            return false
        }

        val distance = cachedHash?.let { prevHash ->
            prevHash.distance(currentHash)
        }

        // With a threshold of 5, a distance of 3 is a duplicate and 6 is not. A null distance,
        // meaning there is no previous hash, is never a duplicate.
        val isDuplicate = distance != null && distance in 0..configuration.duplicateThreshold

        // Duplicates leave the cached hash unchanged, so later frames are measured against the
        // last kept frame, not the last one seen.
        if (!isDuplicate) cachedHash = currentHash

        return isDuplicate
    }

    override fun sanitize(log: ScreenshotLog): ScreenshotLog? {
        val bitmap = log.bitmap
        when {
            log.isSecure -> {
                BelmetorSDKLogger.d(
                    TAG,
                    "Secure screen without bitmap – skipping.",
                )

                return log
            }

            bitmap == null -> {
                when (log.source) {
                    /** Logs from source 1 are kept even without a bitmap */
                    1 -> return log

                    else -> {
                        val logMessage = String.format(
                            "Screenshot log ignored: log with null bitmap. Log source=%d",
                            log.source,
                        )

                        BelmetorSDKLogger.d(
                            TAG,
                            logMessage,
                        )

                        return null
                    }
                }
            }

            isDuplicateFrame(log) -> {
                val logMessage = String.format(
                    "Duplicate frame dropped for source:Log source=%d",
                    log.source,
                )

                BelmetorSDKLogger.d(
                    TAG,
                    logMessage,
                )

                return null
            }

            else -> return log
        }
    }
}
