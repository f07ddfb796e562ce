/*
 * Shows alerts as a NotificationDialogFragment. Each AlertModel's texts are resolved against
 * resources into a NotificationDialogModel, and its positive and negative click listeners are
 * stored on a NotificationDialogViewModel scoped to the calling fragment or activity. The dialog
 * is then shown under the tag "dialog". The fragment and activity entry points differ only in
 * which FragmentManager and owner they pass. dismissAlerts looks up the same tag, so the two tags
 * must stay in step.
 */
package com.velvomex.designcomponents.components.ui

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velvomex.designcomponents.components.StringIds
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.ui.fragment.NotificationDialogFragment
import com.velvomex.designcomponents.components.ui.mvp.presentor.NotificationDialogViewModel
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.ui.core.viewmodel.UiTextUtils

class NotificationDialogAlerts : AlertDisplayer {

    /**
     * Uses the child fragment manager and the fragment itself as the view-model owner, so the
     * dialog and its actions are tied to this fragment.
     */
    override fun showAlert(
        fragment: Fragment,
        alertModel: AlertModel
    ) = fragment.run {
        showNotificationDialog(
            fragment.childFragmentManager,
            this,
            fragment.resources,
            alertModel
        )
    }

    override fun showAlertInHost(
        activity: FragmentActivity,
        alertModel: AlertModel
    ) = activity.run {
        showNotificationDialog(
            activity.supportFragmentManager,
            this,
            activity.resources,
            alertModel
        )
    }

    /**
     * Dismisses whatever DialogFragment holds the "dialog" tag, allowing state loss so that
     * dismissal works even after state is saved.
     */
    override fun dismissAlerts(
        fragmentManager: FragmentManager
    ) {
        (fragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    fun showNotificationDialog(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        resources: Resources,
        model: AlertModel
    ) {
        // Showing a fragment after state is saved would throw, so in that case the alert is
        // quietly not shown.
        if (!fragmentManager.isStateSaved) {
            val titleText = UiTextUtils.resolveCharSequence(
                res = resources,
                resource = model.title ?: UiText.ResourceText(StringIds.titleString)
            )
            val bodyText = UiTextUtils.resolveCharSequence(
                res = resources,
                resource = model.message
            )
            val primaryCta = UiTextUtils.resolveCharSequence(
                res = resources,
                resource = model.positive?.text ?: UiText.ResourceText(StringIds.actionString)
            ).toString()
            // The secondary text falls back to a default even when no negative button is given, so
            // the dialog always receives a non-null secondaryCta.
            val secondaryCta = UiTextUtils.resolveCharSequence(
                res = resources,
                resource = model.negative?.text ?: UiText.ResourceText(StringIds.messageString)
            ).toString()
            val cancelable = model.cancelable

            val dialogModel = NotificationDialogModel(
                title = titleText,
                body = bodyText,
                primaryCta = primaryCta,
                secondaryCta = secondaryCta,
                isCancellable = cancelable
            )
            // ViewModelProvider returns one instance per owner, so each call replaces the previous
            // actions. The callbacks go here because the model's events are not parceled.
            val viewModel = ViewModelProvider(viewModelStoreOwner).get(NotificationDialogViewModel::class.java)
            viewModel.setPrimaryAction(model.positive?.clickListener)
            viewModel.setSecondaryAction(model.negative?.clickListener)
            NotificationDialogFragment.create(dialogModel).show(fragmentManager, "dialog")
        }
    }

    companion object {

    }
}
