package com.velvomex.android.components.core.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour the context's theme gives [attrRes]; an attribute pointing at a colour state list
 * resolves to its default colour. Transparent when the theme doesn't set the attribute.
 */
@ColorInt
fun Context.resolveColor(@AttrRes attrRes: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attrRes, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrRes: Int): Int = resolveColor(attrRes)

@ColorInt
fun Context.getColorFromAttribute(@AttrRes attrRes: Int): Int = resolveColor(attrRes)

@ColorInt
fun Context.getColorAttr(@AttrRes attrRes: Int): Int = resolveColor(attrRes)
