/*
 * Produces text with one tappable link. formatText puts the single fixed URL into
 * CommonStrings.eSignAgreementLinkText, then wraps the result and the span list in a UrlPayload
 * for the type formatter to render as BanjoType.link. The span calls back through the spanListener
 * given to the constructor, which is typed (Any) -> Unit.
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

class ESignAgreementLink(
    spanListener: (Any) -> Unit
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.eSignAgreementLinkText
    /**
     * The list is created once at construction, so a malformed literal makes the URL constructor
     * throw MalformedURLException before formatText is ever called.
     */
    private val links =
        listOf(
            UrlSpan(
                textToHighlight = "Acme E-Sign Agreement",
                url =
                    URL(
                        "https://lp.acme.example/disclosures/acme-esign-agreement/"
                    ),
                onUrlActivated = spanListener
            )
        )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // links[0] is the only entry, and it is indexed directly, so the list must not be emptied.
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
