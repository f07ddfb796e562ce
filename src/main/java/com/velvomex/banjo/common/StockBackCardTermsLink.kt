/*
 * Produces text with one tappable link. The fixed URL is inserted into
 * CommonStrings.stockBackCardTermsText, then the string and the span list are wrapped in a
 * UrlPayload and rendered by the type formatter as BanjoType.link. It uses the same span and URL
 * as StockBackCardTermsLinkAlt and StockBackCardTermsLinkSecondary; only the resource id differs.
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

class StockBackCardTermsLink(
    spanListener: (Any) -> Unit
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.stockBackCardTermsText
    /**
     * The list is created once per instance, so a malformed literal makes the URL constructor
     * throw MalformedURLException during construction.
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
        // links[0] is read by index, so this single entry must stay in the list.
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
