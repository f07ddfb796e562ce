/*
 * Builds the ATM locator section: localized body text from stringResource plus one link, both
 * wrapped in RichText and finished by richTextWithLinks with the caller's builder.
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
 * Must run inside composition, since stringResource reads resources from it.
 */
@Composable
fun atmLocatorSection(builder: (RichTextLinks) -> Unit): RichTextContent {
    // The link label is a fixed literal, not localized like the body.
    return RichText(
            text = stringResource(StringResources.atmLocatorText),
            links = listOf(
                LinkData(
                    formattedString = "Find an ATM",
                    key = "ATMLocator",
                    url = URL("https://www.acme.example/atm-locator")
                )
            ),
        ).richTextWithLinks(
            builder
        )
}
