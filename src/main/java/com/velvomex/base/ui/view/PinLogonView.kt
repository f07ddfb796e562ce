/*
 * Custom RelativeLayout for the PIN logon screen that forwards text, visibility, listeners and
 * configuration to its inflated children. Each child is looked up by id the first time it is used
 * and then cached, so the setters are meant to be called after the layout's children have been
 * inflated. The layout's own touch listener consumes every touch that reaches it.
 */
package com.velvomex.base.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvomex.base.ViewIds
import com.velvomex.base.resources.DrawableResources
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.views.PinWidget

/**
 * Lint is suppressed because the touch listener set in onFinishInflate returns true without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class PinLogonView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    /**
     * The lazy lookup runs on first access rather than at construction, when the children do not
     * yet exist.
     */
    private val pinWidget: PinWidget by lazy {
        findViewById(
            ViewIds.custom_pin_widget_pin_enter
        )
    }
    private val fingerprintTextView: TextView by lazy { findViewById(ViewIds.de_fingerprint_text) }
    private val topTextView: TextView by lazy { findViewById(ViewIds.top_text) }
    private val fingerPrintContainer: View by lazy { findViewById(ViewIds.fgp_display_display) }
    private val logoutButton: View by lazy { findViewById(ViewIds.logout_button) }
    private val forgotPinButton: View by lazy { findViewById(ViewIds.forgot_your_pin_button) }

    init {
        background = ContextCompat.getDrawable(context, DrawableResources.background)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Returning true consumes any touch that no child handled, so it does not fall through to
        // views behind this screen.
        setOnTouchListener { _, _ -> true }
    }

    fun setFingerPrintClickListener(listener: OnClickListener) =
        fingerPrintContainer.setOnClickListener(listener)

    fun setFingerPrintText(text: String) {
        fingerprintTextView.text = text
    }

    fun setFingerPrintTextColor(color: Int) {
        fingerprintTextView.setTextColor(color)
    }

    /**
     * Takes a View visibility constant and applies it to the whole fingerprint container, text
     * included.
     */
    fun setFingerPrintVisibility(visibility: Int) {
        fingerPrintContainer.visibility = visibility
    }

    fun setForgotPinClickListener(listener: OnClickListener) {
        forgotPinButton.setOnClickListener(listener)
    }

    fun setLogoutButtonClickListener(listener: OnClickListener) {
        logoutButton.setOnClickListener(listener)
    }

    fun setOnPinWidgetListener(listener: PinWidget.OnPinChangedListener) {
        pinWidget.setOnPinWidgetListener(listener)
    }

    fun setTopText(text: String) {
        topTextView.text = text
    }

    fun setTopTextVisibility(visibility: Int) {
        topTextView.visibility = visibility
    }

    /**
     * Clears the digits entered so far.
     */
    fun resetPin() = pinWidget.clear()

    /**
     * Only the retry delay from the configuration reaches the PIN widget.
     */
    fun bindEnvironment(environmentConfiguration: AppConfig) {
        pinWidget.setup(environmentConfiguration.retryDelayMs)
    }
}
