/*
 * Builds the online banking help section: the localized body text and one link to the online
 * banking page, combined in RichText and completed by richTextWithLinks with the caller's builder.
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
 * The builder is not called here; it goes straight to richTextWithLinks.
 */
@Composable
fun onlineBankingHelpSection(builder: (RichTextLinks) -> Unit): RichTextContent {
    // Unlike the body, the link label here is an untranslated literal.
    return RichText(
            text = stringResource(StringResources.onlineBankingHelpText),
            links = listOf(
                LinkData(
                    formattedString = "Have more questions?",
                    key = "onlineBanking",
                    url = URL("https://www.acme.example/online-banking")
                )
            ),
        ).richTextWithLinks(
            builder
        )
}
