/*
 * Connects the primary and secondary buttons inside `parentView` to click callbacks for action
 * dialogs. Showing either action makes the container visible. Retry leaves through the activity's
 * back handling.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.delegate

import android.app.Activity
import android.view.View
import android.widget.Button
import com.velvomex.android.components.ViewIds
import com.velvomex.base.resources.IdResources
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.ui.core.functional.view.Retryable

class AutostashButtonGroupDelegate(
    private val parentView: View,
    private val activity: Activity
) : ActionDialogView,
    Retryable {

    /**
     * `requireViewById` throws if the view is absent, so construction fails unless `parentView`
     * holds both buttons.
     */
    private var primaryButton: Button = parentView.requireViewById(ViewIds.primaryButton)
    private var secondaryButton: Button = parentView.requireViewById(IdResources.secondaryButton)

    override fun showOptionAction(
        primaryTextId: Int,
        clickListener: () -> Unit
    ) {
        parentView.visibility = View.VISIBLE
        primaryButton.setText(primaryTextId)
        // Each call replaces the previous listener, so only the latest callback fires.
        primaryButton.setOnClickListener {
            clickListener.invoke()
        }
    }

    override fun showSecondaryAction(clickListener: () -> Unit) {
        parentView.visibility = View.VISIBLE
        secondaryButton.setOnClickListener {
            clickListener.invoke()
        }
    }

    /**
     * Retrying leaves the screen through the activity's back handling.
     */
    override fun retry() = activity.onBackPressed()

    fun setSecondaryVisible(isVisible: Boolean) {
        // `GONE` also removes the button from layout, unlike `INVISIBLE`.
        secondaryButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
