/*
 * Produces text with two tappable links. CommonStrings.depositAccountAndPrivacyLinksText is filled
 * with two fixed URLs, and the resulting string and the link list are wrapped in a UrlPayload and
 * passed to the type formatter as BanjoType.link. Both UrlSpan entries share the spanListener
 * callback supplied to the constructor.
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

class DepositAccountAndPrivacyLinks(
    spanListener: (String) -> Unit
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.depositAccountAndPrivacyLinksText
    /**
     * The list is built once per instance, and the URL constructor throws MalformedURLException
     * during construction if a literal is malformed. formatText reads exactly two entries by
     * index, so the list must keep this size and order.
     */
    private val links =
        listOf(
            UrlSpan(
                textToHighlight = "Deposit Account Agreement",
                url = URL("https://lp.acme.example/disclosures/deposit-account-agreement-and-schedule-of-fees/"),
                onUrlActivated = spanListener
            ),
            UrlSpan(
                textToHighlight = "Stride Bank Privacy Policy",
                url = URL("https://lp.acme.example/disclosures/stride-privacy-policy/"),
                onUrlActivated = spanListener
            )
        )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // links[0].url fills the first format argument and links[1].url the second. The text to
        // highlight is not inserted here; it is carried separately in the spans.
        val unformattedString = resources.getString(
            stringResId,
            links[0].url,
            links[1].url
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
