/*
 * Wraps a layout option, header text and optional message into a HeaderViewModel without any
 * resource lookup.
 */
package com.velvomex.alnozo.settings.ui.factory

import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel

class HeaderCellFactory {
    fun createHeaderCell(
        layouts: PartialBindingViewHolder.LayoutOption,
        header: CharSequence,
        message: CharSequence?
    ): HeaderViewModel {
        // message may be null and is passed through unchanged.
        return HeaderViewModel(layouts, header, message)
    }
}
