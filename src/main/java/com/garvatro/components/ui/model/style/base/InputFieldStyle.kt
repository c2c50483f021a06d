package com.garvatro.components.ui.model.style.base

import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions

/**
 * Styling for an input field component.
 */
@RestrictTo
data class InputFieldStyle @JvmOverloads constructor(
    val textStyle: TextStyle = TextStyle(),
    val placeholderText: String = "",
    @StringRes val placeholderTextId: Int? = null,
    val placeholderStyle: TextStyle = TextStyle(),
    val labelText: String = "",
    @StringRes val labelTextId: Int? = null,
    val labelTextStyle: TextStyle = TextStyle(),
    val borderStyle: InputFieldBorderStyle = InputFieldBorderStyle(),
    val leadingIconStyle: ImageStyle? = null,
    val trailingIconStyle: ImageStyle? = null,
    val cursorStyle: CursorStyle? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val containerColor: Long = 0L,
    val enabled: Boolean = true,
)
