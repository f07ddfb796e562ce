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
 * Must run inside composition because stringResource reads the current resources. The single link
 * entry pairs a key and display identifier with its target.
 */
@Composable
fun investmentAdvisoryAgreement(builder: LinkBuilder.() -> Unit): RichTextContent {
    // URL() throws MalformedURLException on an invalid literal, which would fail this whole
    // composable.
    val richText = RichText(
        text = stringResource(StringResources.investmentAdvisoryAgreement),
        links = listOf(
            LinkData(
                formattedString = "Investment Advisory Agreement",
                key = "disclosureInvestmentAdvisoryAgreement",
                url = URL("https://disclosures.example/disclosures/investment-advisory-agreement/")
            )
        )
    )
    return richText.richTextWithLinks(builder)
}
