/*
 * Validates a card number and resolves its card scheme. Whitespace is stripped first. A scheme is
 * then picked from request metadata or detected from the digits, and checked against the
 * supported-schemes repository. Full validation also needs the checker to pass and the length to
 * match one of the scheme's lengths. Each ValidationError thrown inside the try becomes a
 * ValidationResult.Failure, so callers get a result rather than that exception.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.CardResources
import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.operations.validator.contract.Checker
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.card.utils.extensions.prepareCardSchemeNotSupportedMessage
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.error.ValidationError

class CardNumberValidator(
    private val checker: Checker<String>,
    private val supportedSchemesRepository: SupportedSchemesRepository,
    private val resourceProvider: ResourceProvider
) : Validator<CardNumberValidationRequest, CardScheme> {

    override fun validate(data: CardNumberValidationRequest): ValidationResult<CardScheme> {
        // The regex removes every whitespace character, so "4242 4242" becomes "42424242" and
        // lengths count digits only.
        val cardNumber = data.cardNumber.replace("\\s".toRegex(), "")

        // A supported metadata scheme wins; otherwise any metadata scheme, then detection from the number
        val scheme = when {
            // An empty number resolves to UNKNOWN without consulting metadata or detection.
            cardNumber.isEmpty() -> CardScheme.UNKNOWN
            else -> data.metadataScheme?.takeIf { it in supportedSchemesRepository.items() }
                ?: data.metadataSchemeLocal?.takeIf { it in supportedSchemesRepository.items() }
                ?: data.metadataScheme
                ?: data.metadataSchemeLocal
                ?: CardScheme.detectScheme(cardNumber)
        }

        // An empty repository makes every scheme count as unsupported.
        val schemeNotSupported =
            supportedSchemesRepository.items().isEmpty() || scheme !in supportedSchemesRepository.items()

        return try {
            // Partial mode always succeeds and skips the checksum and length checks. It reports
            // UNKNOWN in place of an unsupported scheme.
            if (data.isValidatePartialCardNumber) {
                ValidationResult.Success(if (schemeNotSupported) CardScheme.UNKNOWN else scheme)
            } else if (schemeNotSupported) {
                throw ValidationError(
                    "ValidationError:1005",
                    scheme.prepareCardSchemeNotSupportedMessage(resourceProvider)
                )
            } else {
                // Both rules must hold. For example, a 15-digit number whose scheme allows only 16
                // digits fails with 1004 even if its checksum passes.
                if (checker.check(cardNumber) && scheme.lengths.any { it == cardNumber.length }) {
                    ValidationResult.Success(scheme)
                } else {
                    throw ValidationError(
                        "ValidationError:1004",
                        resourceProvider.getString(CardResources.string.cko_card_number_invalid)
                    )
                }
            }
        } catch (error: ValidationError) {
            // Only ValidationError is converted, and other exceptions propagate to the caller.
            ValidationResult.Failure(error)
        }
    }
}
