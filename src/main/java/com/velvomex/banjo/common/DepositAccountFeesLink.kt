/*
 * Builds link-styled text from the deposit account fees resource. Its single span reuses the
 * agreement highlight text and URL. formatText puts that URL into the resource's format argument,
 * then hands the string and spans to the TypeTextFormatter as BanjoType.link, with spanListener
 * attached to the span.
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
 * Formats text that links to the Deposit Account Agreement.
 */
class DepositAccountFeesLink(
    spanListener: Function1<String?, Unit>
) : ResourceTextFormatter {

    @StringRes
    private val textResId: Int =
        CommonStrings.depositAccountFeesText

    /**
     * List of [UrlSpan]s that are available in the text.
     */
    private val links = listOf(
        UrlSpan(
            textToHighlight = "Deposit Account Agreement",
            url = URL("https://lp.invest-app.example/disclosures/deposit-account-agreement-and-schedule-of-fees/"),
            onUrlActivated =  spanListener
        )
    )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // Index 0 must exist; the URL fills the first format argument via its toString.
        return resources.getString(textResId, links[0].url).run {
            parameterConverter.formatTyped(UrlPayload(this, links), BanjoType.link, resources)
        }

    }
}
