/*
 * Controls the primary and secondary buttons inside parentView: their visibility, text and click
 * handlers, and the primary button's enabled state together with its elevation. Some interface
 * methods are thin aliases: showOptionAction forwards to setPrimaryButton and showSecondaryAction
 * to setSecondaryClickListener. The elevation dimensions are read from resources lazily, on the
 * first enable or disable call.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.delegate

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Button
import com.velvomex.android.components.R
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.KeyboardUtils

class OnboardingButtonGroupDelegate(
    private val parentView: View,
    private val activity: Activity,
    private val keyboardUtils: KeyboardUtils,
    private val resources: Resources
) : ButtonGroupDelegate {

    /**
     * parentView must already contain primaryButton and secondaryButton when the delegate is
     * constructed, because both are looked up only once.
     */
    private var primaryButton: Button = parentView.findViewById(R.id.primaryButton)

    private var secondaryButton: Button = parentView.findViewById(R.id.secondaryButton)

    private val elevationNone = lazy { resources.getDimension(RiseTheme.elevationNone) }

    private val elevationRaised = lazy { resources.getDimension(RiseTheme.elevationRaised) }

    override fun setPrimaryVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button gives up its layout space.
        primaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setButtonsVisible(visible: Boolean) {
        setPrimaryVisible(visible)
        setSecondaryVisible(visible)
    }

    override fun goBack() {
        keyboardUtils.hideKeyboard(parentView)
        activity.onBackPressed()
    }

    override fun setSecondaryClickListener(clickListener: () -> Unit) {
        secondaryButton.setOnClickListener { clickListener() }
    }

    override fun setPrimaryButton(textResId: Int, clickListener: () -> Unit) {
        // A textResId of 0 keeps the current label and only replaces the click listener.
        if (textResId != 0) primaryButton.setText(textResId)
        primaryButton.setOnClickListener { clickListener() }
    }

    override fun showOptionAction(optionId: Int, action: () -> Unit) = setPrimaryButton(optionId, action)

    override fun showSecondaryAction(action: () -> Unit) = setSecondaryClickListener(action)

    override fun showSecondaryText(textId: Int) = secondaryButton.setText(textId)

    override fun enablePrimaryButton() {
        primaryButton.isEnabled = true
        // Enabled state and elevation change together: an enabled button is raised and a disabled
        // one is flat.
        primaryButton.elevation = elevationRaised.value
    }

    override fun disablePrimaryButton() {
        primaryButton.isEnabled = false
        primaryButton.elevation = elevationNone.value
    }

    fun setSecondaryVisible(visible: Boolean) {
        secondaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
