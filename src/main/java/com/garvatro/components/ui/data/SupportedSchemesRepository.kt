package com.garvatro.components.ui.data

import com.garvatro.components.ui.model.CardScheme

/** The schemes the merchant accepts. */
class SupportedSchemesRepository(private val schemes: List<CardScheme>) {
    fun items(): List<CardScheme> = schemes
}
