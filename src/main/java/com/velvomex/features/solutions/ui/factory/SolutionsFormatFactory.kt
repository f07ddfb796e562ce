/*
 * Makes ranges of a body string clickable: buildLinkedText cuts each TextLink range out of the
 * body and pairs it with its parsed Uri, then setClickableSpans folds SpanUtils.clickSubstring
 * over the pairs, feeding each result into the next.
 */
package com.velvomex.features.solutions.ui.factory

import android.net.Uri
import com.velvomex.features.solutions.repo.domain.model.TextLink
import com.velvomex.utils.span.SpanUtils

internal class SolutionsFormatFactory(private val spanUtils: SpanUtils) {

    private fun setClickableSpans(
        text: CharSequence,
        links: List<Pair<String, Uri?>>,
        clickedLink: (Uri?) -> Unit
    ): CharSequence =
        links.fold(text) { currentText, (partialText, uri) ->
            spanUtils.clickSubstring(currentText, partialText) { clickedLink(uri) }
        }

    fun buildLinkedText(
        body: String,
        textLinks: List<TextLink>?,
        clickedLink: (Uri?) -> Unit,
    ): CharSequence = textLinks?.let { links ->
        links.map { textLink ->
            val partialText =
                body.subSequence(
                    textLink.start,
                    textLink.start + textLink.length
                ).toString()

            Pair(partialText, Uri.parse(textLink.url))
        }.run {
            setClickableSpans(body, this, clickedLink)
        }

    } ?: body
}
