/*
 * Builds link-only text for the messaging terms. One LinkData with fixed display text, its own
 * disclosure key and a fixed URL is attached to the messagingTermsLinkText template.
 * richTextWithLinks then applies the required LinkBuilder lambda.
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
public fun messagingTermsLink(builder: LinkBuilder.() -> Unit): RichTextContent {
    // No variables are involved, so only the string resource lookup and the URL construction run
    // here. java.net.URL throws MalformedURLException if the literal spec cannot be parsed.
    return richTextWithLinks(
        text =
            RichText(text =
                stringResource(StringResources.messagingTermsLinkText),
                links =
                    listOf(
                        LinkData(
                            formattedString =
                                "Terms and Conditions",
                            key =
                                "disclosureStashMessagingTerms",
                            url =
                                URL("https://lp.brokerage.example/disclosures/messaging-terms-conditions/")
                        )
                    )
            ),
        builder = builder,
    )
}
