package com.velvomex.android.components.utils

import android.text.TextUtils

/**
 * Joins pieces of text into one, keeping the spans (links, styles) each piece carries.
 */
object TextConcatenator {
    fun concatenate(vararg parts: CharSequence): CharSequence = TextUtils.concat(*parts)
}
