package com.velvomex.designcomponents.cells.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel

class ListViewOneCellFactory {

    /**
     * Creates a ListViewOneCell.
     *
     * @param header The label text to display
     * @param onClick Optional click listener
     * @param leadingIcon Optional icon to display at the start of the cell
     * @param showChevron Whether to show the chevron. Defaults to true.
     * @param compact Whether to use the compact layout.
     */
    fun createListViewOneCell(
        header: CharSequence,
        onClick: (() -> Unit)? = null,
        leadingIcon: IconResource? = null,
        showChevron: Boolean = true,
        compact: Boolean = false,
    ): ListViewOneViewModel {
        // header is passed as label. The layout is always DEFAULT, so only compact and showChevron
        // change the row's appearance.
        return ListViewOneViewModel(
            layout = ListViewOneViewHolder.Layout.DEFAULT,
            label = header,
            leadingIcon = leadingIcon,
            compact = compact,
            showChevron = showChevron,
            onClick = onClick,
        )
    }
}
