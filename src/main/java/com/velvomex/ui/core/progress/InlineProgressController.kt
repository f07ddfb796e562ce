/*
 * Shows a loader over an activity in one of two ways, chosen by a feature flag on each call. With
 * the flag on, a progress dialog fragment goes into the activity's support fragment manager. With
 * it off, a layout is inflated into a parent view group and driven by a ProgressViewHolder.
 * showingFragment tracks the dialog path and progressView tracks the inline path.
 */
package com.velvomex.ui.core.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.ui.core.LayoutResIds
import com.velvomex.ui.core.fragment.navigation.dismissDialogFragment
import com.velvomex.ui.core.fragment.navigation.showDialogFragment

class InlineProgressController(
    private val layoutInflater: LayoutInflater,
    private val activity: FragmentActivity,
    private val sharedFeatureFlags: SharedFeatureFlags,
) {

    private val progressFragment = ProgressFragment.create()

    private var progressView: ProgressViewHolder? = null
    private var showingFragment = false

    fun hide() {
        // The flag is read again here, so hide only undoes the path the flag selects now. show and
        // hide must see the same flag value.
        if (sharedFeatureFlags.isDialogLoaderEnabled()) {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.dismissDialogFragment("LoaderView")
            showingFragment = false
        } else {
            // Removes the inflated container from whatever parent it was added to. Clearing the
            // holder lets the next showModel inflate a new view.
            progressView?.let {
                (it.containerView.parent as ViewGroup).removeView(it.containerView)
                progressView = null
            }
        }
    }

    fun show() {
        showModel(ProgressViewModel())
    }

    fun showModel(model: ProgressViewModel) {
        // early exit if already showing.
        if (progressView != null) return

        if (sharedFeatureFlags.isDialogLoaderEnabled()) {
            // The progressView guard above covers only the inline path, so the dialog path needs
            // its own flag.
            if (showingFragment) return

            // Dismisses any loader dialog still attached under the same tag before it is shown
            // again.
            hide()
            // The caller's withDelay is overridden: ProgressViewModel(withDelay = false) is stored
            // in the arguments as withDelay = true.
            progressFragment.arguments = bundleOf("model" to model.copy(withDelay = true))
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.showDialogFragment(progressFragment, "LoaderView")
            showingFragment = true
        } else {
            // Resolve parent container to show progress view
            val parentViewGroup = activity.findViewById<View>(
                model.parentViewGroupId,
            ) as? ViewGroup ?: activity.findViewById<View>(android.R.id.content) as ViewGroup

            // withDelay chooses the delayed layout. The view is inflated without attaching, and it
            // is added to the parent explicitly below.
            val view = if (model.withDelay) {
                layoutInflater.inflate(
                    LayoutResIds.delayedProgressLayout,
                    parentViewGroup,
                    false,
                )
            } else {
                layoutInflater.inflate(
                    LayoutResIds.progressLayout,
                    parentViewGroup,
                    false,
                )
            }

            // Init the view holder
            val viewHolder = ProgressViewHolder(view)
            // Added as the parent's last child.
            parentViewGroup.addView(view)
            viewHolder.bind(model)
            viewHolder.show()
            // Stored only after it is shown. A non-null holder blocks later showModel calls and is
            // what hide removes.
            progressView = viewHolder
        }
    }
}
