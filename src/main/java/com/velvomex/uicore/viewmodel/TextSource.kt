package com.velvomex.uicore.viewmodel

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text for the UI, given either as a string resource or as literal text.
 */
sealed class TextSource {

    /** Returns the text, reading resources from [context] where needed. */
    abstract fun resolve(context: Context): CharSequence

    /** Text already in its final, localized form. */
    data class LiteralText(val text: CharSequence) : TextSource() {
        override fun resolve(context: Context): CharSequence = text
    }

    /** A string resource, read when the text is resolved. */
    data class ResourceText(@StringRes val resource: Int) : TextSource() {
        override fun resolve(context: Context): CharSequence = context.getText(resource)
    }
}
