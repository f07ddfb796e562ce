/*
 * Backs a confirmation code input cell whose mutable CodeState is shared with the holder. onBind
 * passes that state together with a listener, which writes each typed code back into the state and
 * currentCode and forwards it to the optional TextWatcher. onPartialBind reapplies the state
 * alone. As a ValueHolder, it reports currentCode as its value and records validation results in
 * the error flag of the same state.
 */
package com.velvomex.designcomponents.cells.model

import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PhoneVerificationConfirmCodeViewHolder
import com.velvomex.utils.ValueHolder

class PhoneVerificationConfirmCodeViewModel2(
    layout: PhoneVerificationConfirmCodeViewHolder.Layouts =
        PhoneVerificationConfirmCodeViewHolder.Layouts.DEFAULT,
    private val label: CharSequence? = null,
    private val textWatcher: TextWatcher? = null,
    private val code: String = ""
) : Cell<PhoneVerificationConfirmCodeViewHolder>(
    layoutRes = layout.layoutId,
    partialBind = true
), ValueHolder {

    private var currentCode: String = code
    /**
     * Mutated in place by applyCode, the edit listener, setUpdateCodeEnabled and the validation
     * callbacks. None of these redraw the view, which shows them only on the next bind or partial
     * bind, though the content hash changes at once.
     */
    private var codeState = CodeState(code, false, false)

    override fun createHolder(view: View): PhoneVerificationConfirmCodeViewHolder {
        return PhoneVerificationConfirmCodeViewHolder(view)
    }

    fun hasError(): Boolean = codeState.isError

    override fun onBind(holder: PhoneVerificationConfirmCodeViewHolder, position: Int) {
        currentCode = codeState.codeValue

        holder.bindWithListener(
            message = label,
            partialBinding = codeState,
            listener = {
                codeState.code = it
                currentCode = it
                textWatcher?.afterTextChanged(SpannableStringBuilder(it))
            }
        )
    }

    override fun onPartialBind(holder: PhoneVerificationConfirmCodeViewHolder, position: Int) {
        holder.bindState(codeState)
        currentCode = codeState.codeValue
    }

    override fun getContentHash(): Int {
        return codeState.hashCode()
    }

    fun applyCode(code: String) {
        codeState.code = code
        currentCode = code
    }

    fun setUpdateCodeEnabled(isEnabled: Boolean) {
        codeState.updateCode = isEnabled
    }

    override fun onInvalid(errorMessage: String?) {
        // Only the flag is stored; errorMessage is not kept.
        codeState.hasError = true
    }

    override fun onValid() {
        codeState.hasError = false
    }

    override fun getValue(): String {
        return currentCode
    }

    override fun getLabel(): String {
        return currentCode
    }

    data class CodeState(
        var code: String,
        var hasError: Boolean,
        var updateCode: Boolean
    ) {
        val codeValue: String
            get() = code

        val isError: Boolean
            get() = hasError

        override fun toString(): String =
            "PartialBinding(code=$code, hasError=$hasError, updateCode=$updateCode)"
    }
}
