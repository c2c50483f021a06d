/*
 * Creates a CVV token with the request's own tokenise repository and public key.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest

internal suspend fun SubmitSavedCardUseCaseRequest.submitSavedCardCvvToken(cvv: String) =
    tokeniseRepository.createCvvToken(cvv, publicKey)
