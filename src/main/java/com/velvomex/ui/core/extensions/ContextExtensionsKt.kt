@file:JvmName("ContextExtensionsKt")

package com.velvomex.ui.core.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

@ColorInt
fun Context.resolveColorAttr(@AttrRes colorAttr: Int): Int {
    var colorValue = TypedValue()
    // getColor falls back to -1 when the attribute has no color value.
    obtainStyledAttributes(colorValue.resourceId, intArrayOf
        (colorAttr)).getColor(0, -1).let { resolvedColor ->
        return resolvedColor
    }
}

/**
 * Returns -1f when styleRes doesn't define dimenAttr.
 */
fun Context.resolveDimensionAttr(@AttrRes dimenAttr: Int, @StyleRes styleRes: Int): Float {
    val dimenValue = TypedValue()
    obtainStyledAttributes(
        styleRes,
        intArrayOf(dimenAttr)
    ).getDimension(0, -1f).let { resolvedDimensionValue ->
        return resolvedDimensionValue
    }
}
