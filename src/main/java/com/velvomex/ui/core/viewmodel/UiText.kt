package com.velvomex.ui.core.viewmodel

import androidx.annotation.StringRes

/**
 * View model for displaying text in the UI.
 */
sealed class UiText {

    /** Class for handling plain Text */
    data class CharSeq(val text: CharSequence) : UiText()

    /** Class for handling Android resource Id loading. Resources must be supplied when resolving. */
    data class Res(@StringRes val stringId: Int) : UiText()
}
