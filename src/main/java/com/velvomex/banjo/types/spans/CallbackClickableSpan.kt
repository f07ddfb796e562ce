package com.velvomex.banjo.types.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(
    private var callback: (() -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback?.invoke()
    }

    /**
     * There is no super call, so the default link color is never applied; only underlining.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}

/**
 * The click span, as the url span helpers name it.
 */
typealias UrlClickableSpan = CallbackClickableSpan
