package com.velvomex.ui.core.viewmodel

import androidx.annotation.StringRes

/**
 * View model for displaying text in the UI.
 */
sealed class UiText {

    /** Class for handling plain Text */
    data class CharSequenceText(val text: CharSequence) : UiText()

    /** Class for handling Android resource Id loading. Resources must be supplied when resolving. */
    data class ResourceText(@StringRes val resource: Int) : UiText()
}
