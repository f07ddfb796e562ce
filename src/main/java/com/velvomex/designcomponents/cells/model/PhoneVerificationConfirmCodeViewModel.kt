/*
 * Holds the entered phone confirmation code, the error flag and the update flag in one mutable
 * ConfirmCodeState. That same instance is handed to PhoneVerificationConfirmCodeViewHolder on both
 * full and partial binds. currentCode mirrors state.code so that value and fieldValue can answer
 * without a holder. Typing flows from the holder callback into both copies and on to the optional
 * TextWatcher.
 */
package com.velvomex.designcomponents.cells.model

import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PhoneVerificationConfirmCodeViewHolder
import com.velvomex.utils.ErrorStateInput

class PhoneVerificationConfirmCodeViewModel(
    layout: PhoneVerificationConfirmCodeViewHolder.Layouts = PhoneVerificationConfirmCodeViewHolder.Layouts.DEFAULT,
    private val label: CharSequence? = null,
    private val textWatcher: TextWatcher? = null,
    private val code: String = ""
): Cell<RecyclerView.ViewHolder>(layout.layoutId, true), ErrorStateInput  {
    override fun createHolder(view: View): PhoneVerificationConfirmCodeViewHolder =
        PhoneVerificationConfirmCodeViewHolder(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as PhoneVerificationConfirmCodeViewHolder, position)
    }

    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as PhoneVerificationConfirmCodeViewHolder, position)
    }

    /**
     * Built from the constructor code before currentCode is set, so "1234" gives state.code "1234"
     * and, later, currentCode "1234". Changes made through setCodeValue, setUpdateCode, showError
     * or hideError alter the content hash.
     */
    var state: ConfirmCodeState = ConfirmCodeState(code, false, false)
        private set

    val isErrorShown: Boolean
        get() = state.hasError

    override val value: String
        get() = currentCode

    /**
     * Keeps both copies in step but, unlike typed input, does not notify textWatcher.
     */
    fun setCodeValue(code: String) {
        state.code = code
        currentCode = code
    }

    fun setUpdateCode(updateCode: Boolean) {
        state.updateCode = updateCode
    }

    override fun fieldValue(): String {
        return currentCode
    }

    /**
     * The message is ignored and only the flag flips; the view sees it through state on a later
     * bind.
     */
    override fun showError(value: String?) {
        state.hasError = true
    }

    override fun hideError() {
        state.hasError = false
    }

    fun bindHolder(
        holder: PhoneVerificationConfirmCodeViewHolder,
        position: Int
    ) {
        holder.bindPartial(state)
        // Resyncs currentCode after the partial bind, because state.code may have been changed in
        // place since the last bind.
        currentCode = state.code
    }

    private var currentCode: String = code

    fun bindView(
        holder: PhoneVerificationConfirmCodeViewHolder,
        position: Int
    ) {
        currentCode = state.code
        holder.bind(
            label = label,
            partialBinding = state,
            onValueChangeCallback = {
                state.code = it
                currentCode = it
                textWatcher?.afterTextChanged(SpannableStringBuilder(it))
            }
        )
    }

    /**
     * The data class hash covers code, hasError and updateCode, so flipping hasError from false to
     * true changes it.
     */
    override fun getContentHash(): Int = state.hashCode()

    /**
     * Stores the persisted state of the phone verification confirm code when it gets recycled
     *
     * @property code the phone verification confirm code value
     * @property hasError whether its showing an error
     * @property updateCode whether the code should be updated
     */
    data class ConfirmCodeState(var code: String, var hasError: Boolean, var updateCode: Boolean) {
        // Only the text label changes; equals and hashCode are still the generated ones over all
        // three vars.
        override fun toString(): String {
            return "PartialBinding(code=$code, hasError=$hasError, updateCode=$updateCode)"
        }
    }
}
