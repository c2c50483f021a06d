package ai.belmetor.anr.early_anr

import android.content.Context

/**
 * Reports, at the SDK's start, the ANRs that ended earlier runs of the app.
 */
internal interface EarlyAnrHandler {
    fun reportEarlyAnrs(ctx: Context, migratedAnrsTimestamps: List<Long>)
}
