package com.velvomex.android.components.core.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Extension function used to access defined theme attributes such as theme colors
 */
fun Context.resolveThemeAttribute(
    @AttrRes attrRes: Int,
) = TypedValue().let {
    // Passing true follows references, so data holds the final value rather than a reference.
    theme.resolveAttribute(attrRes, it, true)
    it.data
}

/**
 * The same lookup for callers that pass the context.
 */
object ThemeUtils {
    fun resolveThemeAttribute(context: Context, @AttrRes resId: Int): Int = context.resolveThemeAttribute(resId)
}

/**
 * The colour [attrRes] resolves to in the theme of [context].
 */
fun resolveThemeColor(context: Context, @AttrRes attrRes: Int): Int = context.resolveThemeAttribute(attrRes)
