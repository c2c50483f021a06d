/*
 * Groups an input field border's shape, corner radius and four state colors, each with a default.
 */
package com.garvatro.components.ui.model.style.base

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.ui.model.Shape

/**
 * Visible only within the library group; being a data class, copy() can override one default, such
 * as errorBorderColor, and keep the rest.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StabilityInferred(parameters = 0)
data class InputFieldBorderStyle(
    val shape: Shape = Shape.RoundCorner,
    val borderRadius: BorderRadius = BorderRadius(4),
    val focusedBorderColor: Long = 0xFF186AFF,
    val unfocusedBorderColor: Long = 0xFF949494,
    val disabledBorderColor: Long = 0xFFB0B0B0,
    val errorBorderColor: Long = 0xFFAD283E
)
