package com.velvomex.features.valueprop.util

import androidx.fragment.app.FragmentManager
import com.velvomex.features.valueprop.ui.fragment.ValuePropSheetFragment
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetContract

class ValuePropSheetLauncher {

    /**
     * Displays the value prop as a [ValuePropSheetFragment] dialog. The [presenterKey] selects the
     * presenter, [dismissListener] runs when the presenter closes the sheet and [actionListener]
     * is handed to the fragment as its action listener.
     */
    fun show(
        fragmentManager: FragmentManager,
        presenterKey: ValuePropSheetContract.PresenterKey,
        dismissListener: () -> Unit,
        actionListener: (() -> Unit)?
    ) =
        ValuePropSheetFragment.newInstance(presenterKey)
            .run {
                // Both listeners are set before show, so they are in place before the fragment's
                // lifecycle begins.
                setDismissListener(dismissListener)
                setActionListener(actionListener)
                // Added under the tag "dialog".
                show(fragmentManager, "dialog")
            }
}
