/*
 * Builds link-styled text for the privacy policy resource, which has two URLs. formatText fills
 * the resource's two format arguments with the span URLs in list order. It then wraps the string
 * and spans in a UrlPayload formatted as BanjoType.link. The second highlight text uses a right
 * single quotation mark (U+2019), not an ASCII apostrophe.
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
 * Formats text that links to the Privacy Policy and Plaid's Privacy Policy.
 */
class PrivacyPolicyLink(spanListener: Function1<String?, Unit>) : ResourceTextFormatter {

    @StringRes
private val textResId: Int =
        CommonStrings.privacyPolicyText

    /**
     * List of [UrlSpan]s that are available in the text.
     */
    private val links = listOf(
        UrlSpan(
            textToHighlight = "Privacy Policy",
            url = URL("https://www.invest-app.example/theprivacypolicy"),
            onUrlActivated = spanListener
        ),
        UrlSpan(
            textToHighlight = "Plaid\u2019s Privacy Policy",
            url = URL("https://plaid.com/legal/#end-user-privacy-policy"),
            onUrlActivated = spanListener
        )
    )

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // links[0] fills the first format argument and links[1] the second; both indices must
        // exist.
        val s: String = resources.getString(textResId, links[0].url, links[1].url)
        val payload = UrlPayload(s, links)

        return parameterConverter.formatTyped(
            payload,
            BanjoType.link,
            resources
        )
    }
}
