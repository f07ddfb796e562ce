/*
 * Turns plain text into a SpannableString in which each url listed in a UrlSpan becomes clickable,
 * and clicking it calls that span's onUrlActivated with the url as a string.
 */
package com.velvomex.banjo.manager.common

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import com.velvomex.banjo.types.payloads.UrlSpan
import com.velvomex.banjo.types.spans.CallbackClickableSpan

internal class UrlSpanner(private val resources: Resources) {
    fun applyUrlSpans(fullText: CharSequence, urlSpans: List<UrlSpan>): SpannableString {
        val result = SpannableString(fullText)
        urlSpans.forEach { span ->
            val clickableSpan = CallbackClickableSpan {
                span.onUrlActivated(span.url.toString())
            }
            // Only the first occurrence of each url is marked. A url missing from fullText is
            // skipped.
            val start = fullText.indexOf(span.url.toString(), startIndex = 0, ignoreCase = false)
            if (start < 0) return@forEach
            // End is exclusive: a url of length 5 found at index 10 covers indices 10 to 14, and
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at its
            // edges.
            val end = start + span.url.toString().length
            result.setSpan(
                /* what = */ clickableSpan,
                /* start = */ start,
                /* end = */ end,
                /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return result
    }
}
