package ai.belmetor.commons

import ai.belmetor.commons.threading.CrashInfoParser
import android.content.Context

/**
 * A crash feature's work on a crash that just happened.
 */
internal interface Feature2 {
    fun sync(crashInfo: CrashInfoParser, context: Context?)
}
