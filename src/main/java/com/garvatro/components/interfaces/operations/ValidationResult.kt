/*
 * The outcome of a validation: the validated data, or the ValidationError that rejected it.
 * Because T is declared out, Failure (typed Nothing) fits any result type.
 */
package com.garvatro.components.interfaces.operations

import com.garvatro.components.ui.model.error.ValidationError

sealed class ValidationResult<out T> {
    data class Success<T>(val data: T) : ValidationResult<T>()
    data class Failure(val error: ValidationError) : ValidationResult<Nothing>()
}
