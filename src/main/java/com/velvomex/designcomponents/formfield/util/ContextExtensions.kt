/*
 * Reads one color attribute through obtainStyledAttributes, returns -1 when it holds no color, and
 * recycles the typed array in a finally block.
 */
package com.velvomex.designcomponents.formfield.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

internal fun Context.resolveThemeColor(@AttrRes attr: Int): Int {
    val attrs = TypedValue()
    return obtainStyledAttributes(attrs.resourceId, intArrayOf(attr)).let { typedArray ->
        try {
            typedArray.getColor(0, -1)
        } finally {
            typedArray.recycle()
        }
    }
}
