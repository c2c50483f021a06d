/*
 * All work runs on one daemon thread, so caching, syncs and retries never overlap. A sync uploads
 * each cached bug in turn and schedules a single retry in 30 s if any upload fails. Progress is
 * saved after each step so a later try resumes: the report is posted only while serverId is null,
 * attachments marked uploaded are skipped, and a fully sent bug's folder is deleted.
 */
package ai.belmetor.bug.network

import ai.belmetor.bug.model.Bug
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest
import ai.belmetor.library.util.BelmetorSDKLogger
import android.content.Context
import android.util.Base64
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Sends the cached bugs: first the report, which gives its server id, then each attachment. What
 * can't be sent (offline, backend down) stays cached and is tried again after
 * [RETRY_DELAY_SECONDS], and at the next start of the SDK.
 */
internal object BugsUploader {
    private const val RETRY_DELAY_SECONDS = 30L
    private val executor = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "belmetor-bugs").apply { isDaemon = true }
    }

    @Volatile
    private var retry: ScheduledFuture<*>? = null

    /** Caches the bug, then sends every cached bug. */
    fun submit(context: Context, bug: Bug) {
        executor.execute {
            BugsCache.save(context, bug)
            syncCachedBugs(context)
        }
    }

    /** Sends the bugs cached earlier (in the background). */
    fun retryCachedBugs(context: Context) {
        executor.execute { syncCachedBugs(context) }
    }

    private fun syncCachedBugs(context: Context) {
        // Drops a pending retry so that at most one is scheduled at a time.
        retry?.cancel(false)
        // map runs before all, so every bug is tried even after one fails: with three bugs and the
        // first failing, the other two are still sent and one retry is scheduled.
        val allSent = BugsCache.load(context).map { upload(context, it) }.all { it }
        if (!allSent) {
            BelmetorSDKLogger.w("BELMETOR-BR", "Bug reports not sent; retrying in $RETRY_DELAY_SECONDS s")
            retry = executor.schedule({ syncCachedBugs(context) }, RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
        }
    }

    private fun upload(context: Context, bug: Bug): Boolean {
        val domain = IBGDomainProvider.getInstabugDomain()
        if (bug.serverId == null) {
            val response = SdkRequest.postForResponse(
                domain, "/api/sdk/v3/bugs", JSONObject().put("bug", bug.toReportJson()).toString(),
            ) ?: return false
            // No response or no id returns false with serverId still null, so the report is posted
            // again next time.
            bug.serverId = runCatching { JSONObject(response).getString("id") }.getOrNull() ?: return false
            BugsCache.save(context, bug)
        }
        bug.attachments.filter { !it.isUploaded }.forEach { attachment ->
            val file = File(attachment.localPath)
            // A file that no longer exists is marked uploaded without being sent, so it can't hold
            // the bug back.
            if (file.exists()) {
                val body = JSONObject().put(
                    "attachment",
                    JSONObject()
                        .put("name", attachment.name)
                        .put("type", attachment.type.name)
                        .put("file", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)),
                )
                // forEach is inline, so this return leaves upload; the remaining attachments wait
                // for the retry.
                if (!SdkRequest.post(domain, "/api/sdk/v3/bugs/${bug.serverId}/attachments", body.toString())) {
                    return false
                }
            }
            attachment.isUploaded = true
            BugsCache.save(context, bug)
        }
        BugsCache.delete(context, bug)
        BelmetorSDKLogger.d("BELMETOR-BR", "Bug ${bug.id} sent as ${bug.serverId}")
        return true
    }
}
