/*
 * Builds the Stock-Back card terms disclosure as rich text, pairing the localized disclosure
 * string with one terms link and passing the caller's builder to richTextWithLinks.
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

/**
 * Needs composition for stringResource; the builder is required and forwarded unchanged to
 * richTextWithLinks.
 */
@Composable
fun stockBackTermsDisclosure(
    builder: LinkBuilder.() -> Unit,
): RichTextContent {
    // The link key and URL are the same as those in citationDisclosure, so editing one copy
    // without the other leaves them out of step.
    return richTextWithLinks(
        RichText(
            text = stringResource(StringResources.stockBackTermsDisclosure),
            links = listOf(
                LinkData(
                    formattedString = "Stock-Back\u00AE Card Terms and Conditions",
                    key = "disclosureStockBackTermsAndConditions",
                    url = URL("https://lp.vendor.example/stock-back-rewards-terms-and-conditions/"),
                )
            ),
        ),
        builder = builder
    )
}
