/*
 * Checks a card expiry against the date that today supplies, failing with error
 * "ValidationError:1002" and a localised message.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.CardResources
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.model.error.ValidationError
import java.util.Calendar

/**
 * A card expiry (month 1-12, two- or four-digit year) is valid until the end of its month.
 */
class ExpiryDateValidator(
    private val resourceProvider: ResourceProvider,
    private val today: () -> Calendar = { Calendar.getInstance() }
) : Validator<ExpiryDateValidationRequest, Unit> {
    override fun validate(data: ExpiryDateValidationRequest): ValidationResult<Unit> {
        val month = data.month.toIntOrNull()
        // A two-digit year gets 2000 added: "27" becomes 2027, while "2027" stays as it is. A
        // one-digit "7" stays 7 and fails as a past year.
        val year = data.year.toIntOrNull()?.let { if (data.year.length == 2) 2000 + it else it }
        val now = today()
        // Calendar.MONTH counts from zero, hence the +1. In March 2025, "03"/"25" passes and
        // "02"/"25" fails. A non-numeric or empty month or year fails.
        val valid = month != null && year != null && month in 1..12 &&
            (year > now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1))
        return if (valid) {
            ValidationResult.Success(Unit)
        } else {
            ValidationResult.Failure(
                ValidationError(
                    "ValidationError:1002",
                    resourceProvider.getString(CardResources.string.cko_card_expiry_date_invalid)
                )
            )
        }
    }
}
