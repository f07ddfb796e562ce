/*
 * Models a picker row. The label, the click listener and an enabled flag are fixed at
 * construction, while the message, error message, message-enabled flag and assistive text sit in a
 * DataPickerBinding. A full bind sends the binding together with the label, enabled flag and
 * listener to the holder; a partial bind sends only the binding. The content hash is the binding's
 * hash, so only changes to those four fields alter it.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder

class DataPickerCellModel(
    layout: DataPickerViewHolder.Layouts = DataPickerViewHolder.Layouts.DEFAULT,
    private val label: CharSequence?,
    message: CharSequence?,
    errorMessage: String? = null,
    assistiveText: String? = null,
    isMessageEnabled: Boolean = true,
    private val enabled: Boolean = true,
    private val clickListener: () -> Unit
) : Cell<DataPickerViewHolder>(layout.layoutId, true) {

    /**
     * isMessageEnabled becomes the binding's isEnabled, which is separate from the enabled flag
     * passed to bindData.
     */
    val state = DataPickerBinding(
        message,
        errorMessage,
        isMessageEnabled,
        assistiveText
    )

    override fun onBind(holder: DataPickerViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onPartialBind(holder: DataPickerViewHolder, position: Int) {
        bindState(holder, position)
    }

    override fun createHolder(view: View) = DataPickerViewHolder(view)

    override fun getContentHash() = state.hashCode()

    fun bindState(holder: DataPickerViewHolder, position: Int) {
        holder.bindPartial(state)
    }

    fun bindHolder(holder: DataPickerViewHolder, position: Int) {
        holder.bindData(
            state,
            label,
            enabled,
            clickListener
        )
    }

    /**
     * message, errorMessage and isEnabled can change after construction, while assistiveText is
     * fixed; equality and the hash cover all four.
     */
    class DataPickerBinding(
        message: CharSequence?,
        errorMessage: String?,
        isEnabled: Boolean,
        val assistiveText: String?
    ) {
         var message: CharSequence? = message

         var errorMessage: String? = errorMessage

        var isEnabled: Boolean = isEnabled

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataPickerBinding) return false

            if (message != other.message) return false
            if (errorMessage != other.errorMessage) return false
            if (isEnabled != other.isEnabled) return false
            if (assistiveText != other.assistiveText) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0, so a binding with every text null and isEnabled true hashes
            // to 31 * (31 * 0 + 1231) + 0 = 38161.
            var result = message?.hashCode() ?: 0
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + isEnabled.hashCode()
            result = 31 * result + (assistiveText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PartialBinding(message=$message, errorMessage=$errorMessage, isEnabled=$isEnabled, assistiveText=$assistiveText)"
        }
    }
}
