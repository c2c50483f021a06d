/*
 * Groups the UI customisation values: colour tokens, a string-to-string font map, and small and
 * large border radii. Each one defaults to an empty value or to null, so any of them can be left
 * out.
 */
package com.garvatro.components.interfaces.uicustomisation.designtoken

import com.garvatro.components.interfaces.uicustomisation.BorderRadius

/** Colours are ARGB values. */
data class ColorTokens(
    val outlinedButtonBorderTypePrimary: Long? = null,
)

data class DesignTokens(
    val colorTokens: ColorTokens = ColorTokens(),
    val fonts: Map<String, String> = emptyMap(),
    val borderRadiusSmall: BorderRadius? = null,
    val borderRadiusLarge: BorderRadius? = null,
)
