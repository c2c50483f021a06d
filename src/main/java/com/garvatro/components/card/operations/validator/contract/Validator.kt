package com.garvatro.components.card.operations.validator.contract

import com.garvatro.components.interfaces.operations.ValidationResult

interface Validator<I, O> {
    fun validate(data: I): ValidationResult<O>
}
