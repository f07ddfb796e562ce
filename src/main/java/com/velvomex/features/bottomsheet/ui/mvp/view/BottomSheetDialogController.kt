package com.velvomex.features.bottomsheet.ui.mvp.view

import androidx.fragment.app.FragmentManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel

/**
 * Controller for managing the visibility of the bottom sheet dialog fragment.
 */
class BottomSheetDialogController(private val view: BottomSheetDialogView) {
    /**
     * Shows the bottom sheet dialog with the specified [BottomSheetModel].
     */
    fun show(fragmentManager: FragmentManager, model: BottomSheetModel) {
        // Each call creates and shows a new dialog under the shared tag.
        view.showDialog(
            fragmentManager = fragmentManager,
            model = model
        )
    }

    /**
     * Dismisses the currently visible bottom sheet dialog.
     */
    fun dismiss(fragmentManager: FragmentManager) {
        // Dismisses only a fragment found under the shared tag; if none is shown, nothing happens.
        view.dismissDialog(fragmentManager)
    }
}
