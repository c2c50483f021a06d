/*
 * A suspending shorthand that calls createMerchantToken with all four arguments null.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.ConsumerRepository

internal suspend fun ConsumerRepository.createMerchantTokenContinuation() =
    createMerchantToken(null, null, null, null)
