/*
 * Joins the text of every disclosure link into one center-aligned block, one link per line. It
 * then makes each link's text clickable within that block, in list order. A URL ending in ".pdf"
 * is sent to the PDF listener as a URI; any other URL is wrapped in a WebViewModel for the web
 * listener. Both conversions run inside the click lambdas, so they happen on tap rather than
 * during formatting.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.referral.model.customlanding.DisclosureLink
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URI
import java.net.URL

/**
 * Formats disclosure links with tap behavior and [CharSequence] output.
 * PDF links are passed to the PDF listener as a [URI], other links open as a web page.
 */
class DisclosureLinkFormatter(private val spanUtils: SpanTextFormatter) {
    /**
     * Creates a [CharSequence] with all disclosure links styled and tap-handled.
     */
    fun formatDisclosureLinks(
        disclosureLinks: List<DisclosureLink>,
        pdfClickListener: (URI) -> Unit,
        webPageClickListener: (WebViewModel) -> Unit,
    ): CharSequence {
        val linkTexts = disclosureLinks.map { it.text }
        // Each fold step passes the text returned by makeClickable into the next, so all links
        // accumulate on one CharSequence. An empty list returns the empty joined text untouched.
        return disclosureLinks.fold(
            initial = joinLinkTexts(linkTexts),
            operation = { accumulatedText, link ->
                if (isPdfLink(link.url)) {
                    spanUtils.makeClickable(
                        text = accumulatedText,
                        clickableSubText = link.text,
                        onClickListener = { openPdfLink(pdfClickListener, link) },
                    )
                } else {
                    spanUtils.makeClickable(
                        text = accumulatedText,
                        clickableSubText = link.text,
                        onClickListener = { openWebPageLink(webPageClickListener, link) },
                    )
                }
            },
        )
    }

    private fun openPdfLink(pdfClickListener: (URI) -> Unit, link: DisclosureLink) {
        val pdfUri = link.url.toURI()
        pdfClickListener(pdfUri)
    }

    private fun openWebPageLink(webPageClickListener: (WebViewModel) -> Unit, link: DisclosureLink) {
        val webViewModel = WebViewModel(
            url = link.url,
        )
        webPageClickListener(webViewModel)
    }

    fun joinLinkTexts(links: List<String>): CharSequence {
        if (links.isEmpty()) {
            return ""
        }
        // The empty check is needed because reduce throws on an empty list. Example: ["Terms",
        // "Privacy"] becomes "Terms\nPrivacy" before centering.
        return spanUtils.centerAlign(links.reduce { accumulator, linkText -> "$accumulator\n$linkText" })
    }

    /**
     * The suffix test is case-sensitive and runs on the whole URL string, so ".../a.PDF" or
     * ".../a.pdf?v=1" take the web page path.
     */
    fun isPdfLink(link: URL): Boolean = link.toString().endsWith(".pdf")

    companion object
}
