package com.velvomex.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text drawn in indentColor with no underline.
 */
class ColoredClickableSpan(
    private val indentColor: Int,
    private val onClickListener: (() -> Unit)?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A null listener makes clicks do nothing.
        onClickListener?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = indentColor
    }

}

/** The colored click span under the name the span helpers use. */
typealias ColorClickSpan = ColoredClickableSpan
