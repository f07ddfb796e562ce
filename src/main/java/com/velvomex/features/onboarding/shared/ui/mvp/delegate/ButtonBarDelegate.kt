/*
 * Wires the onboarding primary and secondary buttons found in parentView to the loading-delegate
 * callbacks, handling their visibility and click listeners. show() disables the primary button at
 * the disabled elevation, and hide() re-enables it at the enabled elevation. Both elevations are
 * read lazily from resources on first use. retry() dismisses the keyboard and then navigates back.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.delegate

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.velvomex.android.components.ViewIds
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.KeyboardUtils

internal class ButtonBarDelegate(
    private val parentView: View,
    private val activity: Activity,
    private val keyboardUtils: KeyboardUtils,
    private val resources: Resources
) : OnboardingLoadingDelegate {

    /**
     * Both buttons are looked up once at construction, so parentView must already hold them.
     */
    private val primaryButton: Button = parentView.findViewById(ViewIds.primaryButton)
    private val secondaryButton: Button = parentView.findViewById(ViewIds.secondaryButton)

    private val disabledElevation: Float by lazy { resources.getDimension(ThemeDrawableIds.iconHome) }
    private val enabledElevation: Float by lazy { resources.getDimension(ThemeDrawableIds.iconSearch) }

    override fun setVisible(visible: Boolean) {
        primaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showOptionAction(
        @StringRes optionAction: Int,
        clickListener: () -> Unit
    ) {
        primaryButton.setText(optionAction)
        primaryButton.setOnClickListener {
            clickListener.invoke()
        }
    }

    override fun showSecondaryAction(
        clickListener: () -> Unit
    ) {
        secondaryButton.setOnClickListener {
            clickListener.invoke()
        }
    }

    /**
     * This disables rather than reveals the primary button; hide() undoes it, so enabled state is
     * toggled through these two calls.
     */
    override fun show() {
        primaryButton.isEnabled = false
        primaryButton.elevation = disabledElevation
    }

    fun setSecondaryVisible(visible: Boolean) {
        secondaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * One flag is applied to both buttons at once.
     */
    fun setButtonsVisible(visible: Boolean) {
        setVisible(visible)
        setSecondaryVisible(visible)
    }

    override fun retry() {
        // The keyboard is hidden before the back press is handed to the activity.
        keyboardUtils.hideKeyboard(parentView)
        activity.onBackPressed()
    }

    override fun hide() {
        primaryButton.isEnabled = true
        primaryButton.elevation = enabledElevation
    }
}
