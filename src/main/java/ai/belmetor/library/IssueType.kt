/*
 * A source-only flag IntDef that lists the issue-type masks allowed in annotated Int parameters.
 * Single bits mark the basic types, and the composite values OR them together.
 */
package ai.belmetor.library

import androidx.annotation.IntDef

@IntDef(
    flag = true,
    value = [
        IssueType.Bug,
        IssueType.Crash,
        IssueType.SessionReplay,
        IssueType.NonFatal,
        IssueType.Fatal,
        IssueType.All,
        IssueType.ANR,
        IssueType.AppHang,
        IssueType.AllCrashes,
        IssueType.ForceRestart,
    ]
)
/**
 * SOURCE retention means the check exists only for lint at compile time and leaves nothing at
 * runtime.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class IssueType {
    companion object {
        /**
         * Issue Type mask to specify a bug.
         */
        const val Bug: Int = 0x1

        @Deprecated("")
        const val Crash: Int = 0x2

        const val SessionReplay: Int = 0x4

        const val NonFatal: Int = 0x06

        const val Fatal: Int = 0x8

        /**
         * 0x7E is 0x2|0x4|0x8|0x10|0x20|0x40, which is every listed bit except Bug.
         */
        const val AllCrashes: Int = 0x7E

        const val ANR: Int = 0x10

        const val AppHang: Int = 0x20

        const val ForceRestart: Int = 0x40

        /**
         * Issue Type mask covering `[Bug]`, `[Crash]` and `[SessionReplay]`.
         */
        const val All: Int = 0x7
    }
}
