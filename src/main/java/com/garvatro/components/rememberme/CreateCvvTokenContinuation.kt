/*
 * A suspending shorthand that calls createCvvToken with both arguments null.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.TokeniseRepository

internal suspend fun TokeniseRepository.createCvvTokenContinuation() = createCvvToken(null, null)
