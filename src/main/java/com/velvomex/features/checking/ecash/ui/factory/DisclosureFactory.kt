/*
 * Builds the disclosure text with two clickable sub-texts, one passing a fixed URI to the PDF
 * callback and one passing a fixed URL to the URL callback.
 */
package com.velvomex.features.checking.ecash.ui.factory

import android.content.res.Resources
import com.velvomex.features.checking.ecash.ECashStrings
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URI
import java.net.URL

class DisclosureFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    fun createDisclosure(
        onUrlClick: (URL) -> Unit,
        onPdfUriClick: (URI) -> Unit
    ): CharSequence {
        // Links are parsed up front so that a malformed link fails here, not on click.
        val link1 = resources.getString(ECashStrings.subtitleString)
        // A malformed string throws URISyntaxException here, and a malformed URL below throws
        // MalformedURLException, both out of createDisclosure.
        val link1Uri = URI(resources.getString(ECashStrings.errorString))
        val link2 = resources.getString(ECashStrings.retryString)
        val link2Url = URL(resources.getString(ECashStrings.emptyString))
        // Each pair maps a link text inside the title string to its click action.
        return spanUtils.makeClickableMatches(
            text = resources.getString(ECashStrings.titleString),
            clickableSubTexts = listOf(
                link1 to {
                    onPdfUriClick(link1Uri)
                },
                link2 to {
                    onUrlClick(link2Url)
                }
            )
        )
    }
}
