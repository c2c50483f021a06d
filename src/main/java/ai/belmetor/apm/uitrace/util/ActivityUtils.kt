/*
 * Names an activity by its runtime class's simple name, via a function or a property.
 */
package ai.belmetor.apm.uitrace.util

import android.app.Activity

internal fun Activity.getActivityName(): String =
    this::class.java.getClassSimpleName()


internal fun Class<*>.getClassSimpleName(): String =
    this.simpleName

@get:JvmName("activityName")
internal val Activity.activityName: String
    get() = getActivityName()
