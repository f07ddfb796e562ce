/*
 * Binds two buttons inside a parent view to caller-supplied click handlers. The primary button
 * gets a text resource and an action, and the secondary button gets a retry action. Either call
 * also makes the whole parent view visible.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.delegate

import android.app.Activity
import android.view.View
import android.widget.Button
import com.velvomex.android.components.ViewIds
import com.velvomex.base.resources.IdResources
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.ui.core.functional.view.Retryable

internal class PortfolioButtonsView(
    private val parentView: View,
    private val activity: Activity,
) : ActionDialogView, Retryable {
    /**
     * Both buttons are looked up once, at construction, so they must already be in parentView's
     * hierarchy when this object is created.
     */
    private var primaryButton: Button = parentView.findViewById(ViewIds.primaryButtonId)
    private var secondaryButton: Button = parentView.findViewById(IdResources.secondaryButtonId)

    override fun showOptionAction(
        textRes: Int,
        clickListener: () -> Unit,
    ) {
        parentView.visibility = View.VISIBLE
        primaryButton.apply {
            setText(textRes)
            setOnClickListener { clickListener() }
        }
    }

    /**
     * The secondary button's text is left unchanged; only its click listener is replaced, so a
     * second call overrides the first handler.
     */
    override fun showRetry(clickListener: () -> Unit) {
        parentView.visibility = View.VISIBLE
        secondaryButton.apply {
            setOnClickListener { clickListener() }
        }
    }
}
