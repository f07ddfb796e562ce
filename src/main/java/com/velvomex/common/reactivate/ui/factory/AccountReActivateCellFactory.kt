/*
 * Builds the cell models for the reactivation screens: a header cell carrying a title and a
 * message, and a body-text cell that runs a callback when tapped.
 */
package com.velvomex.common.reactivate.ui.factory

import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder as HeaderViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel

class AccountReActivateCellFactory {

    /**
     * Uses the WrapOption layouts of the holder imported under the alias HeaderViewHolder.
     */
    fun createHeaderCell(
        header: CharSequence,
        message: CharSequence
    ): HeaderViewModel = HeaderViewModel(
        layouts = HeaderViewHolder.WrapOption,
        header = header,
        message = message
    )

    /**
     * The listener becomes the cell's onClick, so a tap runs the caller's lambda directly.
     */
    fun createLinkCell(
        text: CharSequence,
        listener: () -> Unit
    ): TextCellModel = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Body,
        text = text,
        onClick = listener
    )
}
