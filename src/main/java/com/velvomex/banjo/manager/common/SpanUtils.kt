/*
 * Builds a SpannableString from the full text and makes the first occurrence of each payload's
 * text clickable, calling the payload's onClick with its url.
 */
package com.velvomex.banjo.manager.common

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import com.velvomex.banjo.types.payloads.UrlSpanPayload
import com.velvomex.banjo.types.spans.UrlClickableSpan

class SpanUtils(private val resources: Resources) {
    fun makeClickableSpan(fullText: CharSequence, urlSpans: List<UrlSpanPayload>): SpannableString {
        val content = SpannableString(fullText)
        urlSpans.forEach { payload ->
            val span = UrlClickableSpan { payload.onClick(payload.url) }
            val spanIndex = fullText.indexOf(payload.text)
            // Payload text not found (index -1) gets no span and is skipped without error. Later
            // payloads are still applied.
            if (spanIndex < 0) return@forEach
            content.setSpan(span, spanIndex, spanIndex + payload.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return content
    }
}
