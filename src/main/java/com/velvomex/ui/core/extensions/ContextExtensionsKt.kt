/*
 * Extension functions that read one theme attribute through obtainStyledAttributes and return the
 * resolved color or dimension, recycling the TypedArray before returning.
 */
@file:JvmName("ContextExtensionsKt")

package com.velvomex.ui.core.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/**
 * Returns -1 when the attribute does not resolve to a color.
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes colorAttr: Int): Int {
    var colorValue = TypedValue()
    obtainStyledAttributes(colorValue.resourceId, intArrayOf
        (colorAttr)).let { typedArray ->
        val resolvedColor = typedArray.getColor(0, -1)
        typedArray.recycle()
        return resolvedColor
    }
}

fun Context.resolveDimensionAttr(@AttrRes dimenAttr: Int, @StyleRes styleRes: Int): Float {
    val dimenValue = TypedValue()
    // Resolves dimenAttr within styleRes. Only index 0 exists because the attribute array holds a
    // single entry, and -1f comes back when the attribute is missing.
    obtainStyledAttributes(
        styleRes,
        intArrayOf(dimenAttr)
    ).let { typedArray ->
        val resolvedDimensionValue = typedArray.getDimension(0, -1f)
        typedArray.recycle()
        return resolvedDimensionValue
    }
}
