package com.velvomex.features.bottomsheet.ui.mvp.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetCellDialog
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.mvp.PresenterArgs

/**
 * View implementation responsible for managing the [BottomSheetCellDialog] lifecycle.
 */
class BottomSheetDialogView : PresenterArgs {
    /**
     * Shows a [BottomSheetCellDialog] with the given [model].
     */
    fun showDialog(fragmentManager: FragmentManager, model: BottomSheetModel) {
        // A fresh dialog is created on every call; showing again before a dismiss adds a second
        // fragment under the same tag.
        BottomSheetCellDialog.create(model).show(fragmentManager, TAG)
    }

    /**
     * Dismisses the currently visible [BottomSheetCellDialog].
     */
    fun dismissDialog(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The tag comes from the dialog class, so every instance of this view shows and finds
         * dialogs under the same name.
         */
        private val TAG = BottomSheetCellDialog::class.java.canonicalName
    }
}
