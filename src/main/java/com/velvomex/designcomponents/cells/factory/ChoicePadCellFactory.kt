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
     * @param payload The data associated with this choice pad option
     * @param title The header text
     * @param description Optional description text
     * @param onClick Callback when the cell is chosen
     * @param selected Whether the cell starts checked
     * @param tagAndSubIcon The end view model (defaults to Empty)
     */
    fun createChoicePadCell(
        payload: Any?,
        title: CharSequence,
        description: CharSequence? = null,
        leadingIcon: IconResource? = null,
        onClick: (ChoicePadCellModel) -> Unit,
        selected: Boolean = false,
        tagAndSubIcon: ListViewTwoViewModel.EndViewModel = ListViewTwoViewModel.EndViewModel.Empty,
    ): ChoicePadCellModel {
        val listModel = ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = title,
            message = description,
            startIcon = leadingIcon,
            endViewModel = tagAndSubIcon,
        )

        // The layout is always ListViewTwo, matching the child model type.
        return ChoicePadCellModel(
            layout = ChoicePadContainerViewHolder.Layouts.ListViewTwo,
            model = listModel,
            payload = payload,
            checked = selected,
            clickListener = onClick,
        )
    }
}
