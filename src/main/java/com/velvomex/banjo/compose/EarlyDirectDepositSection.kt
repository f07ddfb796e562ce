/*
 * Builds the early direct deposit section: the localized body text joined with one link in
 * RichText, which richTextWithLinks then completes using the caller's builder.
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
 * Only callable from composition, because stringResource needs the active composition's resources.
 */
@Composable
fun earlyDirectDepositSection(builder: (RichTextLinks) -> Unit): RichTextContent {
    // The link's key and label are fixed literals; only the body text is localized.
    return RichText(
            text = stringResource(StringResources.earlyDirectDepositText),
            links = listOf(
                LinkData(
                    formattedString = "Learn more about early direct deposit",
                    key = "earlyDirectDeposit",
                    url = URL("https://www.acme.example/learn/early-direct-deposit/")
                )
            ),
        ).richTextWithLinks(
            builder
        )
}
