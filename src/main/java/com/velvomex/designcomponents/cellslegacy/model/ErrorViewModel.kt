/*
 * Model for an error message cell whose message lives in a mutable PartialBinding. Full and
 * partial binds hand that same object to the holder, and the content hash follows the message.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.ErrorViewHolder

class ErrorViewModel(
    layout: ErrorViewHolder.Layouts = ErrorViewHolder.Layouts.DEFAULT,
    message: CharSequence? = null,
) : Cell<ErrorViewHolder>(layout.layoutId, true) {

    val hasMessage
        get() = message != null

    var message: CharSequence?
        get() = binding.message
        set(value) {
            binding.message = value
        }

    fun clearMessage() {
        message = null
    }

    /**
     * In this initializer, message refers to the constructor parameter. The message property
     * declared above reads and writes the binding created here.
     */
    private var binding = PartialBinding(message)

    override fun onBind(holder: ErrorViewHolder, position: Int) = holder.bindPartial(binding)

    override fun onPartialBind(holder: ErrorViewHolder, position: Int) = holder.bindPartial(binding)

    override fun getContentHash() = binding.hashCode()

    override fun createHolder(view: View) = ErrorViewHolder(view)

    data class PartialBinding(
        var message: CharSequence?,
    )
}
