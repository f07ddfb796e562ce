/*
 * Sets text on TextViews, enabling link clicks only when clickable spans exist and hiding views
 * that have no text.
 */
package com.velvomex.android.components.core.extensions

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun CharSequence.containsSpan(kclass: Class<*>): Boolean {
    if (this is Spanned) {
        val length = this.length
        // nextSpanTransition returns the limit, length + 1, when no span of the type starts or
        // ends in range; e.g. "hi" without spans gives 3 > 2, so false.
        return nextSpanTransition(0, length + 1, kclass) <= length
    }
    return false
}

fun TextView.setTextWithLinks(text: CharSequence) {
    if (text.containsSpan(ClickableSpan::class.java)) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    this.text = text
}

fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
