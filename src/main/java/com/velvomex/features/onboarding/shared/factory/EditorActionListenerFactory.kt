package com.velvomex.features.onboarding.shared.factory

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Factory for creating editor action listeners.
 */
class EditorActionListenerFactory {

    /**
     * Creates a listener that triggers an action when the "Done" button is pressed.
     */
    fun createEditorActionListener(onActionButtonClick: () -> Unit): TextView.OnEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        handleDoneAction(actionId, onActionButtonClick)
    }

    /**
     * Only IME_ACTION_DONE runs the callback. Every other action id returns false so the framework
     * still applies its default handling.
     */
    private fun handleDoneAction(actionId: Int, onActionButtonClick: () -> Unit): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The callback runs before true is returned, while the text view still holds focus.
            onActionButtonClick()
            true
        } else {
            false
        }
}
