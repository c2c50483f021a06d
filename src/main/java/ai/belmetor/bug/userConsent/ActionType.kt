/*
 * Restricts an annotated String type to four fixed action values through Android's StringDef lint
 * check; source retention means the annotation has no effect at runtime.
 */
package ai.belmetor.bug.userConsent

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
@StringDef(
    ActionType.DROP_AUTO_CAPTURED_MEDIA,
    ActionType.DROP_LOGS,
    ActionType.NO_CHAT,
    ActionType.NO_AUTOMATIC_BUG_GROUPING
)
internal annotation class ActionType {

    companion object {
        const val DROP_AUTO_CAPTURED_MEDIA = "drop_auto_captured_media"
        const val DROP_LOGS = "drop_logs"
        const val NO_CHAT = "no_chat"
        const val NO_AUTOMATIC_BUG_GROUPING = "no_automatic_bug_grouping"
    }
}
