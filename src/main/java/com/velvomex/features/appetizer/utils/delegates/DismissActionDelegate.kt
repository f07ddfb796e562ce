package com.velvomex.features.appetizer.utils.delegates

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvomex.features.appetizer.models.actions.DismissAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import javax.inject.Inject

/**
 * Handles a DismissAction by opening its path as a deep link when one is present, then closing the
 * view.
 */
class DismissActionDelegate {

    /**
     * Activity for launching deeplinks
     */
    @Inject
    lateinit var activity: Activity

    /**
     * Launch a deep link from anywhere.
     *
     * @param link [Uri], represents a universal resource locator for a particular
     * deeplink.
     */
    fun launchDeepLink(link: Uri) {
        // The app's own launch intent is reused, so the link is delivered to this package. If
        // there is no launch intent, nothing is started.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?.also {
                it.action = Intent.ACTION_VIEW
                it.data = link
                activity.startActivity(it)
            }
    }

    /**
     * Handles the event.
     *
     * @param action [DismissAction], the object to be acted upon.
     * @param view [AppetizerContractView], view for us to make a method call to.
     */
    public open fun handle(action: DismissAction, view: AppetizerContractView) {
        action.path?.also {path ->
            launchDeepLink(Uri.parse(path))
        }
        // Runs whether or not a path was given or a deep link was launched.
        view.finish()
    }
}
