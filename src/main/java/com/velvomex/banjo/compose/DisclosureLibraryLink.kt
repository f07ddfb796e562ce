/*
 * Builds link-only text for the disclosure library. It attaches one LinkData keyed
 * "disclosureLinkDisclosureLibrary" to the disclosureLibraryLinkText template and hands the
 * required LinkBuilder lambda to richTextWithLinks.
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
public fun disclosureLibraryLink(builder: LinkBuilder.() -> Unit): RichTextContent {
    // The display text is the same string as the URL, so the visible link shows the address
    // itself. Editing one string without the other makes the shown text and the target differ. The
    // URL is parsed again on each call.
    return richTextWithLinks(
        text =
            RichText(text =
                stringResource(StringResources.disclosureLibraryLinkText),
                links =
                    listOf(
                        LinkData(
                            formattedString =
                                "https://www.brokerage.example/disclosurelibrary",
                            key =
                                "disclosureLinkDisclosureLibrary",
                            url =
                                URL("https://www.brokerage.example/disclosurelibrary")
                        )
                    )
            ),
        builder = builder,
    )
}
