/*
 * Builds the annual-discount terms disclosure as rich text by pairing the localized disclosure
 * string with a single link entry and handing the caller's builder to richTextWithLinks to
 * configure that link.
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
 * Must run inside composition because stringResource reads the current resources; the builder is
 * forwarded unchanged, and the URL is built on every call, so a malformed address would throw
 * MalformedURLException while composing.
 */
@Composable
fun annualDiscountTermsDisclosure(
    builder: LinkBuilder.() -> Unit,
): RichTextContent {
    // The link's formattedString is a fixed English phrase, while the surrounding text comes from
    // the localized resource.
    return richTextWithLinks(
        RichText(
            text = stringResource(StringResources.annualDiscountTermsDisclosure),
            links = listOf(
                LinkData(
                    formattedString = "Terms and Conditions",
                    key = "annualDiscountTerms",
                    url = URL("https://cdn.vendor.example/disclosures/Annual+Evergreen+Disclosure+Terms+and+Conditions.pdf"),
                )
            ),
        ),
        builder = builder
    )
}
