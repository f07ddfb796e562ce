/*
 * Builds the stock round-ups terms disclosure as rich text, pairing the localized disclosure
 * string with one "Terms and Conditions" link and handing the caller's builder to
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

/**
 * Needs composition for stringResource, and the builder is forwarded unchanged to
 * richTextWithLinks.
 */
@Composable
fun stockRoundUpsTermsDisclosure(
    builder: LinkBuilder.() -> Unit,
): RichTextContent {
    // The link shares its formattedString with the annual-discount disclosure but has its own key
    // and URL; a malformed URL string would throw when composed.
    return richTextWithLinks(
        RichText(
            text = stringResource(StringResources.stockRoundUpsTermsDisclosure),
            links = listOf(
                LinkData(
                    formattedString = "Terms and Conditions",
                    key = "disclosureStockRoundUpsTermsAndConditions",
                    url = URL("https://lp.vendor.example/stock-back-card-round-up-program/")
                )
            ),
        ),
        builder = builder
    )
}
