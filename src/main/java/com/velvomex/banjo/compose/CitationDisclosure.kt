/*
 * Builds a citation disclosure that mixes one variable and one link: the caller's citation is
 * formatted through the shared ComposeConfig converter, placed into the localized disclosure text
 * under the "citation" key, and assembled with a Stock-Back terms link by buildRichText. The
 * optional builder is passed straight through.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.buildRichText
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import java.net.URL

/**
 * Unlike the link-only disclosures, onLinkClick is nullable and defaults to null, and it is handed
 * to buildRichText rather than richTextWithLinks.
 */
@Composable
fun citationDisclosure(
    citation: CharSequence,
    onLinkClick: (RichTextBuilder.() -> Unit)? = null,
): RichTextContent {
    // The citation is converted with VariableType.string, and the same type is stored on the
    // VariableData below, so the converter call and the variable entry must change together.
    val formattedCitation = ComposeConfig.converter.convertComposed(citation, VariableType.string)
    // The link entry repeats the key and URL used by stockBackTermsDisclosure, so a change to
    // either copy leaves the two disclosures out of step.
    return buildRichText(
        RichText(
            text = stringResource(StringResources.citationStockBackDisclosure),
            variables = listOf(
                VariableData(
                    formattedString = formattedCitation,
                    key = "citation",
                    type = VariableType.string,
                )
            ),
            links = listOf(
                LinkData(
                    formattedString = "Stock-Back\u00AE Card Terms and Conditions",
                    key = "disclosureStockBackTermsAndConditions",
                    url = URL("https://lp.vendor.example/stock-back-rewards-terms-and-conditions/"),
                )
            ),
        ),
        builder = onLinkClick,
    )
}
