/*
 * Turns plain body text into text with clickable links. Each link's start and length pick a
 * substring of the body, which is paired with its action parsed as a Uri. applyLinks then applies
 * the pairs one at a time through spanUtils.makeClickable, feeding each result into the next call.
 * When links is null, the body comes back unchanged.
 */
package com.velvomex.features.solutions.ui.factory

import android.net.Uri
import com.velvomex.features.solutions.repo.domain.model.LinkContent2
import com.velvomex.utils.span.SpanTextFormatter

class LinkTextFormatter(private val spanUtils: SpanTextFormatter) {

    fun format(
        body: String,
        links: List<LinkContent2>?,
        clickedLink: (Uri) -> Unit
    ): CharSequence =
        links
            ?.map { body.subSequence(it.start, it.start + it.length).toString() to Uri.parse(it.action) }
            ?.let {
                applyLinks(
                    text = body,
                    links = it,
                    onLinkClicked = clickedLink
                )
            }
            ?: body

    private fun applyLinks(
        text: CharSequence,
        links: List<Pair<String, Uri>>,
        onLinkClicked: (Uri) -> Unit
    ): CharSequence {
        // The result of each makeClickable call is threaded into the next, so earlier spans are
        // kept. An empty list returns the text as it came in.
        var resultString = text
        for (link in links) {
            resultString = spanUtils.makeClickable(
                text = resultString,
                clickableSubText = link.first,
                onClickListener = { onLinkClicked(link.second) }
            )
        }
        return resultString
    }
}
