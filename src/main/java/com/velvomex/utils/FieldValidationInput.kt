package com.velvomex.utils

/**
 * A form field whose entry a validator checks.
 */
interface FieldValidationInput {
    /** The field's current entry. */
    val value: String

    /** The value the validator reads for the field. */
    fun fieldValue(): String
}
