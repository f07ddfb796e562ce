/*
 * Runs a FieldValidator, closes the given screen, and passes the field's value on to a callback.
 */
package com.velvomex.alnozo.settings.ui.utils

import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.utils.FieldValidator
import javax.inject.Inject

class FieldValidationUtils @Inject constructor() {

    fun validateField(view: CloseView, validator: FieldValidator, f: (String) -> Unit) {
        val fieldIsValid: Boolean = validator.validate(true)
        view.closeScreen()
        // The screen closes even when validation fails; in that case f is not called.
        if (fieldIsValid) {
            f(validator.value)
        }
    }

    // Only forwards the value once the validator reports it as changed
    fun bindValidation(view: CloseView, validator: FieldValidator, f: (String) -> Unit) {
        validateField(
            view,
            validator) { value: String ->
            if (validator.isDirty) {
                // Reached only when validate(true) passed and isDirty holds.
                f(value)
            }
        }
    }
}
