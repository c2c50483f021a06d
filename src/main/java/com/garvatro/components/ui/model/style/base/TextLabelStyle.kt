package com.garvatro.components.ui.model.style.base

import androidx.annotation.RestrictTo
import androidx.annotation.StringRes

/**
 * Data class to define style and values of a text label.
 */
@RestrictTo
data class TextLabelStyle @JvmOverloads constructor(
    val text: String = "",
    @StringRes val textId: Int? = null,
    val textStyle: TextStyle = TextStyle(),
    val isLabelPreparingForInputField: Boolean = false
)
