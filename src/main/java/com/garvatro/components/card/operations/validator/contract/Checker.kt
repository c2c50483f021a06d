/*
 * A yes-or-no test: check returns whether data passes.
 */
package com.garvatro.components.card.operations.validator.contract

interface Checker<T> {
    fun check(data: T): Boolean
}
