/*
 * Looks up string resources by id. ResourceProvider.of wraps an Android Context and passes each
 * lookup to Context.getString.
 */
package com.garvatro.components.interfaces.ui

import android.content.Context
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes id: Int): String

    companion object {
        fun of(context: Context): ResourceProvider = object : ResourceProvider {
            override fun getString(id: Int): String = context.getString(id)
        }
    }
}
