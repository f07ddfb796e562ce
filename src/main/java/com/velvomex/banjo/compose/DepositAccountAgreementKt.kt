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
 * Must run inside composition for stringResource. If the URL literal is edited into an invalid
 * form, URL() throws, and so does every caller.
 */
@Composable
fun depositAccountAgreement(builder: LinkBuilder.() -> Unit): RichTextContent {
    val richText = RichText(
        text = stringResource(StringResources.depositAccountAgreement),
        links = listOf(
            LinkData(
                formattedString = "Deposit Account Agreement",
                key = "disclosureDepositAccountAgreement",
                url = URL("https://disclosures.example/disclosures/deposit-account-agreement-and-schedule-of-fees/")
            )
        )
    )
    return richText.richTextWithLinks(builder)
}
