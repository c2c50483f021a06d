package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.library.util.extenstions.logVerbose
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Decides if logs or screenshots are allowed to be stored on disk.
 * based on the configurations in [SessionReplayConfigurations] and the current written bytes
 */
internal open class StorageLimiter(private val configurations: SessionReplayConfigurations) : LoggingController {
    /**
     * Until onAggregateSizeLoaded runs, every check returns 64.
     */
    private var ready = false
    private var storedCount = 0 // this holds the number of storded features, resets on cool down passed
    private var sessionBytes = 0L // updated whenever storing a log
    private var screenshotBytes = 0L // updated whenever storing a screenshot
    private var aggregateBytes = 0L // aggregate bytes count loaded when the limiter becomes ready
    private var lastResetTime = -1L

    /**
     * Configures the limiter with a resolved aggregate byte count and resets the cooldown start time.
     *
     * This transitions the limiter from the unavailable state into ready mode so subsequent log and
     * screenshot writes are checked against the session cooldown and size budgets.
     */
    override fun onAggregateSizeLoaded(aggregateSize: Future<*>) {
        // Loading the aggregate starts a fresh window: the cooldown, the counters and the
        // per-session byte totals all restart here.
        lastResetTime = TimeUtils.currentTimeMillis()
        storedCount = 0
        sessionBytes = 0
        screenshotBytes = 0
        (aggregateSize.get() as Long?)?.let {
            aggregateBytes = it
        }
        ("== Aggregate bytes count -> " + aggregateBytes / (1024 * 1024) + "MB(s)").logVerbose("BELMETOR-SR")
        ready = true
    }

    /**
     * Disables runtime storage decisions.
     *
     * Once disabled, all incoming payloads are rejected until [onAggregateSizeLoaded] runs again.
     */
    override fun disable() {
        ready = false
    }

    /**
     * Determines whether a new log entry can be persisted right now.
     *
     * Decision order is:
     * 1. Logger must be ready and the log type must be enabled.
     * 2. Aggregate-size limit must not be exceeded.
     * 3. Per-session log-size limit must not be exceeded.
     * 4. Per-session count cooldown rules must allow storage.
     */
    override fun checkLogStorage(log: SessionLog): Int {
        // The aggregate limit is checked first, so when both limits are hit the caller sees 129. A
        // code of 64 means the limiter is not ready or the type is disabled.
        return if (ready && typeAllowed(log)) {
            if (hasExceededAggregateLimit()) {
                129 // max aggregate bytes reached
            } else if (hasExceededSessionLogLimit()) {
                130 // session limit reached
            } else if (checkCanStoreLog()) {
                32 // allowed
            } else {
                131 // on cool down
            }
        } else {
            64
        }
    }

    /**
     * Tracks bytes for an already-persisted log object.
     *
     * Callers should only invoke this after successful disk write.
     */
    override fun onLogStored(writeSize: Int) {
        // Only log writes advance the cooldown count; screenshots do not. aggregateBytes grows
        // with every stored write.
        storedCount++
        sessionBytes += writeSize
        aggregateBytes += writeSize
    }

    /**
     * Determines whether a new screenshot can be persisted right now.
     *
     * @return 32 when allowed, 129 when the aggregate limit is reached, 130 when the session
     * limit is reached, 256 when the associated log is missing, or 64 otherwise.
     */
    override fun checkScreenshotStorage(log: ScreenshotLog): Int {
        // Screenshots have no cooldown check and are gated on isReproScreenshotsEnabled instead of
        // typeAllowed.
        return if (ready && isReproScreenshotLog(log)) {
            if (hasExceededAggregateLimit()) {
                129
            } else if (hasExceededScreenshotLimit()) {
                130
            } else {
                if (log.associatedLog() == null) {
                    256
                } else {
                    32
                }
            }
        } else {
            64
        }
    }

    /**
     * Tracks bytes for an already-persisted screenshot object.
     *
     * Callers should only invoke this after successful disk write.
     */
    override fun onScreenshotStored(writeSize: Long) {
        screenshotBytes += writeSize
        aggregateBytes += writeSize
    }

    // check if the feature is enabled for the log type
    private fun typeAllowed(log: SessionLog): Boolean {
        return when (log.logType) {
            "NETWORK_LOG" -> configurations.isNetworkLogsEnabled()
            "SCREENSHOT" -> configurations.isReproStepsEnabled()
            "USER_STEP" -> configurations.isUserStepsEnabled()
            "IBG_LOG" -> configurations.isIbgLogsEnabled()
            else -> false
        }
    }

    // check if this session is on cool down
    private fun checkCanStoreLog(): Boolean {
        // The reset is lazy and only happens on a check. The window is measured from the last
        // reset. Example: with 10s and 50 logs, further logs get 131 until a check at 10s or later
        // resets the count to 0.
        if (timeToReset()) {
            resetCooldown()
        }
        return if (storedCount >= configurations.maxLogsPerCooldown()) {
            "Logs/Screenshots storing is on cool down".logVerbose("BELMETOR-SR")
            false
        } else {
            true
        }
    }

    private fun isReproScreenshotLog(log: SessionLog): Boolean {
        return log.logType == "SCREENSHOT" && configurations.isReproScreenshotsEnabled()
    }

    // check if the cooldown period has passed since the last reset
    private fun timeToReset(): Boolean {
        // A cooldownSeconds of 0 resets on every check, so the cooldown never blocks.
        return (TimeUtils.currentTimeMillis() - lastResetTime) >= TimeUnit.SECONDS.toMillis(configurations.cooldownSeconds().toLong())
    }

    private fun resetCooldown() {
        lastResetTime = TimeUtils.currentTimeMillis()
        storedCount = 0
    }

    // check if the limit for storing the maximum number of logs per session has been exceeded
    private fun hasExceededSessionLogLimit(): Boolean {
        // The limit is checked before the write, so the last allowed log can push sessionBytes
        // past the budget by up to one log's size.
        return if (sessionBytes >= configurations.maxLogsSizeMb().toBytes()) {
            "Logs storing blocked (Max logs/session size reached)".logVerbose("BELMETOR-SR")
            true
        } else {
            false
        }
    }

    // check if the limit for storing the maximum number of screenshots per session has been
    // exceeded
    private fun hasExceededScreenshotLimit(): Boolean =
        // returns true when the write limit has been reached
        if (screenshotBytes >= configurations.maxScreenshotsSizeMb().toBytes()) {
            "Screenshots storing blocked (Max screenshots/session size reached)".logVerbose("BELMETOR-SR")
            true
        } else {
            false
        }

    // check if the limit for the SDK aggregate disk writes has been reached
    private fun hasExceededAggregateLimit(): Boolean {
        // returns true when the write limit has been reached
        if (aggregateBytes >= configurations.maxAggregateSizeMb().toBytes()) {
            "Logs/Screenshots storing blocked (Max aggregate reached)".logVerbose("BELMETOR-SR")
            return true
        }
        return false
    }

    /**
     * Rounds up, so 0.3f MB gives 314572.8125, which becomes 314573 bytes.
     */
    private fun Float.toBytes(): Long {
        return ceil(this * 1024 * 1024).toLong()
    }
}
