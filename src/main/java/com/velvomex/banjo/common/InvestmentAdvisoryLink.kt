/*
 * Builds link-styled text for the investment advisory agreement. formatText fills the resource's
 * format argument with the single span URL. It then passes the string and the span list to the
 * TypeTextFormatter as BanjoType.link, with spanListener attached to the span.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter
import com.velvomex.banjo.types.payloads.UrlPayload
import com.velvomex.banjo.types.payloads.UrlSpan
import java.net.URL

/**
 * Formats text that links to the Investment Advisory Agreement.
 */
class InvestmentAdvisoryLink(
    spanListener: Function1<String?, Unit>
) : ResourceTextFormatter {

    @StringRes
    private val textResId: Int = CommonStrings.investmentAdvisoryText

    /**
     * List of [UrlSpan]s that are available in the text.
     */
    private val links = listOf(
        UrlSpan(
            textToHighlight = "Investment Advisory Agreement",
            url = URL("https://lp.invest-app.example/disclosures/investment-advisory-agreement/"),
            onUrlActivated =  spanListener
        )
    )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ) : CharSequence {
        // Index 0 must exist; the URL's toString fills the first format argument.
        return resources.getString(textResId, links[0].url).run {
            parameterConverter.formatTyped(UrlPayload(this, links), BanjoType.link, resources)
        }
    }
}
