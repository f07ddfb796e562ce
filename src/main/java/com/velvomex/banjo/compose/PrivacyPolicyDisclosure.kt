/*
 * Builds the privacy-policy disclosure as rich text: the localized disclosure string plus one
 * "Privacy Policy" link, with the caller's builder passed to richTextWithLinks to configure that
 * link.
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
 * Needs composition for stringResource; the builder is not optional here, and constructing the URL
 * throws MalformedURLException if its string is malformed.
 */
@Composable
fun privacyPolicyDisclosure(
    builder: LinkBuilder.() -> Unit,
): RichTextContent {
    // The link's formattedString is fixed English text, not taken from the localized resource.
    return richTextWithLinks(
        RichText(
            text = stringResource(StringResources.privacyPolicyDisclosure),
            links = listOf(
                LinkData(
                    formattedString = "Privacy Policy",
                    key = "disclosureStashPrivacyPolicy",
                    url = URL("https://www.vendor.example/theprivacypolicy"),
                )
            ),
        ),
        builder = builder
    )
}
