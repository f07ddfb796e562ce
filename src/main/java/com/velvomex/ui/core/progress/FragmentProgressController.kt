/*
 * Shows one progress dialog fragment under the tag "LoaderView" in the host fragment's child
 * fragment manager, and dismisses it again. The showing flag and the attached fragments both gate
 * showModel, and every model is passed on with withDelay forced to true.
 */
package com.velvomex.ui.core.progress

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvomex.ui.core.fragment.navigation.dismissDialogFragment
import com.velvomex.ui.core.fragment.navigation.showDialogFragment

class FragmentProgressController(private val fragment: Fragment) {

    private val progressFragment = ProgressFragment.create()

    private var showing = false

    fun hide() {
        childManager.dismissDialogFragment("LoaderView")
        showing = false
    }

    fun show() {
        showModel(ProgressViewModel())
    }

    fun showModel(model: ProgressViewModel) {
        // Any dialog fragment already attached to the child manager blocks showing, not only this
        // controller's loader.
        if (showing || childManager.fragments.filterIsInstance<DialogFragment>().isNotEmpty()) return

        hide()
        progressFragment.arguments = bundleOf("model" to model.copy(withDelay = true))
        childManager.showDialogFragment(progressFragment, "LoaderView")
        showing = true
    }

    /**
     * Read from the fragment on each access rather than cached when the controller is built.
     */
    private val childManager: FragmentManager
        get() = fragment.childFragmentManager
}
