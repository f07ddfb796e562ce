package com.velvomex.utils

/**
 * A validated form field that can also show and clear its own error message.
 */
interface ErrorStateInput : FieldValidationInput {
    fun showError(value: String?)

    fun hideError()
}
