/*
 * Shows a sheet model in a BottomSheetCellDialog under one fixed tag, so show and dismiss find the
 * same dialog through the fragment manager.
 */
package com.velvomex.features.bottomsheet.ui.mvp.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetCellDialog
import javax.inject.Inject

/**
 * Shows a screen's [BottomSheet] in a BottomSheetCellDialog, one at a time per fragment manager.
 */
class BottomSheetView @Inject constructor() {

    fun show(fm: FragmentManager, bottomSheetModel: BottomSheet) {
        // Any dialog already under TAG is dismissed first, so a new sheet replaces the old one
        // rather than stacking on it.
        dismiss(fm)
        BottomSheetCellDialog.create(bottomSheetModel.toSheetModel()).show(fm, TAG)
    }

    fun showBottomSheet(fm: FragmentManager, bottomSheetModel: BottomSheet) = show(fm, bottomSheetModel)

    /**
     * This does nothing when no fragment has the tag.
     */
    fun dismiss(fm: FragmentManager) {
        (fm.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "BottomSheetView"
    }
}
