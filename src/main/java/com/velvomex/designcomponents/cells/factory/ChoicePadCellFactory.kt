package com.velvomex.designcomponents.cells.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.holder.ChoicePadContainerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.model.ChoicePadCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel

class ChoicePadCellFactory {

    /**
     * Create a choice pad cell with ListViewTwo content.
     *
     * @param data The data associated with this choice pad option
     * @param header The header text
     * @param description Optional description text
     * @param leadingIcon Optional leading icon
     * @param listener Callback when selection changes
     * @param selectable Whether the cell is selectable
     * @param isMultiSelect Passed to the cell and used as the enabled state of the content
     * @param endViewModel The end view model (defaults to Empty)
     */
    fun createChoicePadCell(
        data: Any?,
        header: CharSequence,
        description: CharSequence? = null,
        leadingIcon: IconResource? = null,
        listener: (Boolean) -> Unit,
        selectable: Boolean = false,
        isMultiSelect: Boolean = true,
        endViewModel: ListViewTwoViewModel.EndViewModel = ListViewTwoViewModel.EndViewModel.Empty,
    ): ChoicePadCellModel {
        // The content's enabled state mirrors isMultiSelect, so with isMultiSelect false the row
        // is built disabled. No onClick is set on the row; selection goes through the container's
        // onSelectionChanged.
        val listModel = ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            header = header,
            description = description,
            leadingIcon = leadingIcon,
            ending = endViewModel,
            isEnabled = isMultiSelect,
        )

        // data may be null and is handed on as choicePadData. The layout is always ListViewTwo,
        // matching the child model type.
        return ChoicePadCellModel(
            layout = ChoicePadContainerViewHolder.Layouts.ListViewTwo,
            childModel = listModel,
            choicePadData = data,
            onSelectionChanged = listener,
            selectable = selectable,
            isMultiSelect = isMultiSelect,
        )
    }
}
