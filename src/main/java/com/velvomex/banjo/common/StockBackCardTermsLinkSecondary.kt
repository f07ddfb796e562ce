/*
 * Produces text with one tappable link from CommonStrings.stockBackCardTermsSecondaryText. The
 * fixed URL fills the resource's placeholder, and the result is wrapped with its span in a
 * UrlPayload for the type formatter to render as BanjoType.link. The span and URL match
 * StockBackCardTermsLink; only the resource id differs.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter
import com.velvomex.banjo.types.payloads.UrlPayload
import com.velvomex.banjo.types.payloads.UrlSpan
import java.net.URL

class StockBackCardTermsLinkSecondary(
    spanListener: (Any) -> Unit
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.stockBackCardTermsSecondaryText
    /**
     * The list is built at construction, so a malformed literal makes the URL constructor throw
     * MalformedURLException before formatText runs.
     */
    private val links =
        listOf(
            UrlSpan(
                textToHighlight = "Stock-Back® Card Terms and Conditions",
                url = URL("https://lp.acme.example/stride-acme-stock-back-rewards-terms-and-conditions/"),
                onUrlActivated = spanListener
            )
        )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // The URL object is the only format argument, and it is taken from the first and only
        // span.
        val unformattedString = resources.getString(
            stringResId,
            links[0].url
        )
        return parameterConverter.formatTyped(
            UrlPayload(
                fullText = unformattedString,
                urlSpans = links
            ),
            BanjoType.link,
            resources
        )
    }
}
