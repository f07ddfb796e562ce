/*
 * Applies Spacing dimension ids as view margins, converting each id to pixels; views whose layout
 * params aren't MarginLayoutParams are left unchanged.
 */
package com.velvomex.android.components.core.extensions

import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.core.resources.Spacing

fun View.applyMargins(margin: Spacing) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Reassigning layoutParams afterwards is what makes the view lay itself out again with the
        // new margins.
        setMargins(
            dimenToPx(margin.start),
            dimenToPx(margin.top),
            dimenToPx(margin.end),
            dimenToPx(margin.bottom),
        )
        // Setting relative start and end margins too makes them follow layout direction, so
        // right-to-left layouts mirror them.
        marginStart = dimenToPx(margin.start)
        marginEnd = dimenToPx(margin.end)
    }?.let { margins ->
        layoutParams = margins
    }
}

// A dimension id of -1 yields no margin.
private val View.dimenToPx: (Int) -> Int
    get() = { dimenId: Int ->
        when (dimenId) {
            -1 -> 0
            else -> resources.getDimension(dimenId).toInt()
        }
    }
