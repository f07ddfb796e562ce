/*
 * Cell model that shows a single error message. It keeps the text and sets it on
 * ErrorMessageViewHolder when bound, using the layout chosen at construction.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.moneymovement.ui.cells.holder.ErrorMessageViewHolder

internal class ErrorMessageCellModel(
    layout: ErrorMessageViewHolder.Layout = ErrorMessageViewHolder.Layout.DEFAULT,
    private val error: CharSequence,
) : Cell<ErrorMessageViewHolder>(layout.id) {
    override fun onBind(holder: ErrorMessageViewHolder, position: Int) {
        holder.setErrorMessage(error)
    }

    override fun createHolder(view: View): ErrorMessageViewHolder = ErrorMessageViewHolder(view)
}
