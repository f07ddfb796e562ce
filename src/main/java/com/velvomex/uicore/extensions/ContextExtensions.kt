package com.velvomex.uicore.extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.velvomex.ui.core.extensions.resolveColorAttr

/**
 * Theme lookups called in the static form (ContextExtensions.resolveColor(context, attr)).
 */
object ContextExtensions {

    /**
     * Resolves a colour attribute against the context's theme; -1 when the theme has no colour
     * for it.
     */
    @ColorInt
    fun resolveColor(context: Context, @AttrRes colorAttr: Int): Int = context.resolveColorAttr(colorAttr)
}
