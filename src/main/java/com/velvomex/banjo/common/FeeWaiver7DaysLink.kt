/*
 * Builds link-styled text for the 7 day fee waiver resource, which has two URLs. formatText fills
 * the resource's two format arguments with the span URLs in list order. It then passes the string
 * and both spans to the TypeTextFormatter as BanjoType.link. The same spanListener is attached to
 * both spans.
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
 * Formats text that links to the 7 day fee waiver terms and the Investment Advisory Agreement.
 */
class FeeWaiver7DaysLink(
    spanListener: Function1<String?, Unit>
) : ResourceTextFormatter {

    @StringRes
    private val textResId: Int = CommonStrings.feeWaiver7DaysText

    /**
     * List of [UrlSpan]s that are available in the text.
     */
    private val links = listOf(
        UrlSpan(
            textToHighlight = "Terms and Conditions",
            url = URL("https://lp.invest-app.example/disclosures/fee-waiver-7-days/"),
            onUrlActivated =  spanListener
        ),
        UrlSpan(
            textToHighlight = "Investment Advisory Agreement",
            url = URL("https://lp.invest-app.example/disclosures/investment-advisory-agreement/"),
            onUrlActivated =  spanListener
        )
    )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // links[0] fills the first format argument and links[1] the second, so reordering the list
        // swaps which URL lands where in the text.
        return resources.getString(textResId, links[0].url, links[1].url).run {
           parameterConverter.formatTyped(UrlPayload(this, links), BanjoType.link, resources)
        }
    }
}
