/*
 * Passes only when the field state's text is non-null and contains a non-whitespace character.
 */
package com.velvomex.base.util.predicate

import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.utils.predicate.BasePredicate

class NonEmptyTextFieldPredicate : BasePredicate<TextFieldViewModel> {
    override fun test(value: TextFieldViewModel): Boolean {
        return value.state.text?.isNotBlank() == true
    }
}
