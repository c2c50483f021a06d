/*
 * Immutable style values for a button view: start and end padding, both defaulting to zero, and a
 * fixed default text color.
 */
package com.garvatro.components.ui.model.style.view

import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color

@RestrictTo
internal data class ButtonErrorViewStyle(
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val textColor: Color = Color(0xFFAD283E),
)
