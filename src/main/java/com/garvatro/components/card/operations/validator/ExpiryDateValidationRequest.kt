/*
 * Holds an expiry month and year as unparsed strings for validation.
 */
package com.garvatro.components.card.operations.validator

data class ExpiryDateValidationRequest(
    val month: String,
    val year: String,
)
