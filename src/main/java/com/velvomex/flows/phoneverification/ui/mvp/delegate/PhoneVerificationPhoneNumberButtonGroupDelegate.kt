/*
 * Wires the phone verification screen's primary and secondary buttons to the ButtonGroupView and
 * ActionDialogView interfaces, so a presenter can set labels, click handlers and enabled state
 * through either one. Both buttons are looked up once from parentView at construction, so that
 * view must already contain them. The action-dialog methods forward to the button-group setters.
 * Enabling or disabling the primary button also switches its elevation between raised and none.
 */
package com.velvomex.flows.phoneverification.ui.mvp.delegate

import android.content.res.Resources
import android.view.View
import android.widget.Button
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.flows.phoneverification.PhoneVerificationIds
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.uicore.functional.view.ButtonGroupView
import com.velvomex.utils.KeyboardUtils

internal class PhoneVerificationPhoneNumberButtonGroupDelegate(
    private val parentView: View,
    private val keyboardUtils: KeyboardUtils,
    private val resources: Resources,
) : ButtonGroupView, ActionDialogView {

    //region Views vars
    private val primaryButton: Button = parentView.findViewById(PhoneVerificationIds.primaryButton)
    private val secondaryButton: Button = parentView.findViewById(ResourceIds2.secondaryButton)
    //endregion

    //region Val's
    private val elevationNone by lazy { resources.getDimension(RiseTheme.elevationNone) }
    /**
     * Both dimensions are read on the first enable or disable call and then cached.
     */
    private val elevationRaised by lazy { resources.getDimension(RiseTheme.elevationRaised) }
    //endregion

    //region Click listeners
    private fun onPrimaryButtonClick(clickListener: () -> Unit, v: View) {
        // The clicked view is ignored; only the supplied listener runs.
        clickListener()
    }

    private fun onSecondaryButtonClick(clickListener: () -> Unit, v: View) {
        clickListener()
    }
    //endregion

    //region Override f's
    override fun setPrimaryButton(labelResourceId: Int, clickListener: () -> Unit) {
        primaryButton.setText(labelResourceId)
        // Each call replaces any earlier listener rather than adding one.
        primaryButton.setOnClickListener { onPrimaryButtonClick(clickListener, it) }
    }

    override fun setSecondaryButtonClickListener(clickListener: () -> Unit) {
        secondaryButton.setOnClickListener { onSecondaryButtonClick(clickListener, it) }
    }

    /**
     * optionId is passed on as the button's string resource label.
     */
    override fun showOptionAction(optionId: Int, action: () -> Unit) = setPrimaryButton(optionId, action)

    override fun showSecondaryAction(action: () -> Unit) = setSecondaryButtonClickListener(action)
    override fun enablePrimaryButton() {
        primaryButton.isEnabled = true
        primaryButton.elevation = elevationRaised
    }

    override fun disablePrimaryButton() {
        primaryButton.isEnabled = false
        primaryButton.elevation = elevationNone
    }

    //endregion

}
