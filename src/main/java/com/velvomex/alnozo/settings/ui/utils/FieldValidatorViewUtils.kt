/*
 * Runs a callback with a field's validated value: validateAndExecute passes the value on only when
 * validation succeeds, and validateAndExecuteIfChanged also requires the validator to report a
 * change.
 */
package com.velvomex.alnozo.settings.ui.utils

import com.velvomex.uicore.functional.view.FieldView
import com.velvomex.utils.FieldValidator

class FieldValidatorViewUtils {
    fun validateAndExecuteIfChanged(
        view: FieldView,
        validator: FieldValidator,
        f: (value: String) -> Unit
    ) {
        validateAndExecute(view, validator) {
            if (validator.hasChanged()) {
                f(it)
            }
        }
    }

    fun validateAndExecute(view: FieldView, validator: FieldValidator, f: (value: String) -> Unit) {
        val isValid = validator.validate(true)
        // The view's error is cleared whether or not validation passed.
        view.resetError()
        if (isValid) {
            val value = validator.value
            f(value)
        }
    }
}
