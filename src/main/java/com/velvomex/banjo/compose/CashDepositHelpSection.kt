/*
 * Builds the cash deposit help section as RichText: a localized body string and one link to the
 * deposit help page, finished through richTextWithLinks with the caller's builder.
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
 * Returns whatever richTextWithLinks yields; the builder is passed to it untouched.
 */
@Composable
fun cashDepositHelpSection(builder: (RichTextLinks) -> Unit): RichTextContent {
    // The URL object is built again on each recomposition, since nothing here is remembered.
    return RichText(
            text = stringResource(StringResources.cashDepositHelpText),
            links = listOf(
                LinkData(
                    formattedString = "Learn more about cash deposits",
                    key = "addMoney",
                    url = URL("https://ask.acme.example/ask/deposit-into-acme-bank/")
                )
            ),
        ).richTextWithLinks(
            builder
        )
}
