/*
 * Builds the retention offer terms section: localized body text plus one link to the terms
 * disclosure page, put into RichText and finished by richTextWithLinks with the caller's builder.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextLinks
import com.velvomex.banjo.types.compose.richTextWithLinks
import java.net.URL

/**
 * Composable for stringResource; the builder is only forwarded, never invoked here.
 */
@Composable
fun retentionOfferTermsSection(builder: (RichTextLinks) -> Unit): RichTextContent {
    // The link label is a fixed literal while the body comes from resources.
    return RichText(
            text = stringResource(StringResources.retentionOfferTermsText),
            links = listOf(
                LinkData(
                    formattedString = "Terms and Conditions",
                    key = "retentionOfferTerms",
                    url = URL("https://lp.acme.example/disclosures/monthly-growth-partial-fee-rebate-promotion-terms-and-conditions/")
                )
            ),
        ).richTextWithLinks(
            builder
        )
}
