package ai.belmetor.apm.util.view

import android.app.Activity

/**
 * The SDK's own screens are not the host app's screens and are not traced.
 */
internal val Activity.isScreenHidden: Boolean
    get() = javaClass.name.startsWith("ai.belmetor.")
