/*
 * Wraps a labeled value and an error listener in a FieldValidator checked by the code predicate,
 * which must be assigned before createValidatedField runs.
 */
package com.velvomex.flows.phoneverification.ui.factory

import com.velvomex.utils.FieldValidator
import com.velvomex.utils.Labeled
import com.velvomex.utils.ValueListener

class VerifyCodeFieldFactory {

    lateinit var verifyCodePredicate: VerifyCodePredicate

    fun createValidatedField(
        valueProvider: Labeled,
        errorHolder: ValueListener
    ): FieldValidator {
        return FieldValidator(
            valueProvider,
            errorHolder,
            "",
            verifyCodePredicate
        )
    }
}
