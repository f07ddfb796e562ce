/*
 * Turns disclosure links into one centred, newline-separated CharSequence. makeDisclosureLinks
 * builds that text with joinLinks, then attaches a click callback to each link's text, sending PDF
 * URLs to the URI listener and all other URLs to the web-page listener.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.referral.model.customlanding.DisclosureLink
import com.velvomex.router.model.ClickableLink
import com.velvomex.utils.span.SpanUtils
import java.net.URI
import java.net.URL

class DisclosureTextFactory(private val spanUtils: SpanUtils) {
    fun joinLinks(links: List<String>): CharSequence {
        if (links.isEmpty()) return ""

        // reduce throws on an empty list, hence the guard above; ["A", "B"] gives "A\nB" and a
        // single item comes back unchanged.
        val newlineDelimitedSpans = links.reduce { acc, span -> acc + "\n" + span }
        return spanUtils.centerText(newlineDelimitedSpans)
    }

    fun makeDisclosureLinks(
        disclosureLinks: List<DisclosureLink>,
        pdfClickListener: (URI) -> Unit,
        webPageClickListener: (ClickableLink) -> Unit
    ): CharSequence {
        val joinedDisclosureLinks = joinLinks(disclosureLinks.map { it.text })
        // Each fold step works on the text returned by the previous step, so earlier links'
        // callbacks carry forward.
        return disclosureLinks.fold(joinedDisclosureLinks) { acc, link ->
            if (isPdf(link.url)) {
                spanUtils.clickSubstring(acc, link.text) { pdfClickListener(link.url.toURI()) }
            } else {
                spanUtils.clickSubstring(acc, link.text) {
                    webPageClickListener(ClickableLink(link.url))
                }
            }
        }
    }

    /**
     * The match is on the whole URL string and is case-sensitive: ".../doc.pdf" is true,
     * ".../doc.PDF" is false.
     */
    fun isPdf(link: URL): Boolean = link.toString().endsWith(".pdf")

    companion object
}
