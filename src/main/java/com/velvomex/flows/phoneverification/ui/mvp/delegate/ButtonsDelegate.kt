/*
 * Exposes a primary and a secondary button, both found in a parent view, as an ActionDialogView.
 * showOptionAction sets the primary button's label and click handler, while showSecondaryAction
 * sets only the secondary button's handler. enableButton and disableButton switch the primary
 * button's enabled state and its elevation. Both buttons are looked up when the object is built,
 * so parentView must already contain both ids.
 */
package com.velvomex.flows.phoneverification.ui.mvp.delegate

import android.content.res.Resources
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.velvomex.flows.phoneverification.PhoneVerificationViewIds
import com.velvomex.base.resources.IdResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.utils.KeyboardUtils

class ButtonsDelegate(
    private val parentView: View,
    private val keyboardUtils: KeyboardUtils,
    private val resources: Resources
) : ActionDialogView {
    private val primaryButton: Button = parentView.findViewById(PhoneVerificationViewIds.submitButtonId)
    private val secondaryButton: Button = parentView.findViewById(IdResources.secondaryButtonId)

    /**
     * Each elevation is read from resources on first use and then kept by the lazy delegate.
     */
    private val enabledElevation by lazy { resources.getDimension(ThemeDrawableIds.iconHome) }
    private val disabledElevation by lazy { resources.getDimension(ThemeDrawableIds.iconSearch) }

    /**
     * Replaces any earlier label and listener; the wrapper calls clickListener without the clicked
     * view.
     */
    override fun showOptionAction(@StringRes option: Int, clickListener: () -> Unit) {
        primaryButton.setText(option)
        primaryButton.setOnClickListener { clickListener() }
    }

    override fun showSecondaryAction(clickListener: () -> Unit) {
        secondaryButton.setOnClickListener { clickListener() }
    }

    fun disableButton() {
        primaryButton.isEnabled = false
        // disableButton uses enabledElevation and enableButton uses disabledElevation, each read
        // from the dimension its id names.
        primaryButton.elevation = enabledElevation
    }

    fun enableButton() {
        primaryButton.isEnabled = true
        primaryButton.elevation = disabledElevation
    }
}
