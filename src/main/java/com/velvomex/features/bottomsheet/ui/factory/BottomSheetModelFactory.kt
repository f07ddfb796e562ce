/*
 * Builds BottomSheetModel values from a title and a description; makeInfoSheet is create with both
 * texts required.
 */
package com.velvomex.features.bottomsheet.ui.factory

import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import javax.inject.Inject

/**
 * Builds the info sheets: a title over a description.
 */
class BottomSheetModelFactory @Inject constructor() {

    /**
     * Either text may be left null, and so may both.
     */
    fun create(title: CharSequence? = null, description: CharSequence? = null): BottomSheet.BottomSheetModel =
        BottomSheet.BottomSheetModel(title = title, description = description)

    fun makeInfoSheet(title: CharSequence, description: CharSequence): BottomSheet.BottomSheetModel =
        create(title, description)
}
