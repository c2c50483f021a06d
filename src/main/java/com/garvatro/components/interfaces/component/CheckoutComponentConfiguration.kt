/*
 * Holds what CheckoutComponentsFactory needs for one session: the context, the client key sent as
 * Authorization, the environment giving the base URL, and the session fetched by its id and
 * secret.
 */
package com.garvatro.components.interfaces.component

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

/**
 * Locale, design tokens and callbacks default to English, default tokens and no callbacks.
 */
class CheckoutComponentConfiguration(
    val context: Context,
    val clientKey: String,
    val environment: Environment,
    val paymentSession: PaymentSessionResponse,
    val locale: Locale = Locale.En,
    val designTokens: DesignTokens = DesignTokens(),
    val componentCallback: ComponentCallback = ComponentCallback(),
)
