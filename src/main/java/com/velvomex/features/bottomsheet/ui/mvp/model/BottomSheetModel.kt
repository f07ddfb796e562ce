package com.velvomex.features.bottomsheet.ui.mvp.model

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell

/**
 * Sealed class hierarchy representing the different models used to configure the Bottom Sheet.
 */
sealed class BottomSheetModel {
    /**
     * A simple list of cells to be displayed in the bottom sheet.
     */
    data class DiffCellModelList(
        val list: List<Cell<*>>
    ) : BottomSheetModel()

    /**
     * A model representing an option menu with a title and a list of options.
     */
    data class OptionMenu(
        val title: String?,
        val options: List<OptionMenuItem>
    ) : BottomSheetModel() {
        /**
         * Represents an individual item in the option menu.
         */
        sealed class OptionMenuItem {
            /**
             * An option item built using [ListViewTwoViewModel].
             */
            data class ListViewTwo(
                val title: CharSequence,
                val message: CharSequence,
                val icon: IconResource?,
                val isEnabled: Boolean = true,
                val onTooltipClicked: (() -> Unit)? = null,
                val listener: () -> Unit,
            ) : OptionMenuItem()
        }
    }

    /**
     * Represents the current state of the bottom sheet (Show, Dismiss, or Refresh).
     */
    sealed class BottomSheetState {
        /**
         * Makes render call showSheet with the given fragment manager.
         */
        object ShowState : BottomSheetState()

        /**
         * Makes render call dismissSheet; getState currently returns this for every model type.
         */
        object DismissState : BottomSheetState()

        /**
         * Makes render call refreshSheet with the given fragment manager.
         */
        object RefreshState : BottomSheetState()
    }
}
