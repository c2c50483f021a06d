/*
 * Checks a security code against the card scheme. Its length must equal one of the scheme's
 * cvvLength values and every character must be a digit. Otherwise it returns a Failure with error
 * 1003 and a localized message.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.operations.model.CvvValidationRequest
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.Resources2
import com.garvatro.components.ui.model.error.ValidationError

class CvvValidator(
    private val resourceProvider: ResourceProvider
) : Validator<CvvValidationRequest, Unit> {
    override fun validate(data: CvvValidationRequest): ValidationResult<Unit> =
        if (data.cardScheme.cvvLength.any { it == data.cvv.length } && data.cvv.all { it.isDigit() }) {
            ValidationResult.Success(Unit)
        } else {
            ValidationResult.Failure(
                ValidationError(
                    "ValidationError:1003",
                    resourceProvider.getString(Resources2.string.cko_card_security_code_invalid)
                )
            )
        }
}
