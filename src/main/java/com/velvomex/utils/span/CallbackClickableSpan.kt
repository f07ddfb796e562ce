package com.velvomex.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(
    private var onClickListener: (() -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener?.invoke()
    }

    /**
     * Super is not called, so the link colour is not applied. The text keeps its colour and only
     * gains an underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}

/** The callback span under the name the span helpers use. */
typealias ClickListenerSpan = CallbackClickableSpan
