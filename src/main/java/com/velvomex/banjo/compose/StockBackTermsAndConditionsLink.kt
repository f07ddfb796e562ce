/*
 * Builds link-only text for the card terms and conditions. One LinkData keyed
 * "disclosureStockBackTermsAndConditions", with fixed display text and URL, is attached to the
 * stockBackTermsAndConditionsLinkText template. The required LinkBuilder lambda goes to
 * richTextWithLinks.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.richTextWithLinks
import java.net.URL

@Composable
public fun stockBackTermsAndConditionsLink(builder: LinkBuilder.() -> Unit): RichTextContent {
    // The same display text, key and URL appear literally in stockBackTermsAndConditionsLinkAlt,
    // so changing the link here leaves that copy unchanged.
    return richTextWithLinks(
        text =
            RichText(text =
                stringResource(StringResources.stockBackTermsAndConditionsLinkText),
                links =
                    listOf(
                        LinkData(
                            formattedString =
                                "Stock-Back® Card Terms and Conditions",
                            key =
                                "disclosureStockBackTermsAndConditions",
                            url =
                                URL("https://lp.brokerage.example/stock-back-rewards-terms-and-conditions/")
                        )
                    )
            ),
        builder = builder,
    )
}
