/*
 * Lists the two supported locales, each with its language tag.
 */
package com.garvatro.components.interfaces.localisation

enum class Locale(val tag: String) {
    En("en"),
    Ar("ar"),
}
