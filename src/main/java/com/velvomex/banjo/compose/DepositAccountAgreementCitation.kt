/*
 * Builds a citation text that carries both a formatted variable and a tappable link. The citation
 * is converted as a string and bound to key "citation". A single LinkData with fixed display text,
 * key "disclosureDepositAccountAgreement" and a fixed URL is attached in the same RichText.
 * buildRichText then applies the caller's optional RichTextBuilder lambda, a different builder
 * type from the variable-only and link-only functions.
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
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildRichText
import java.net.URL

@Composable
public fun depositAccountAgreementCitation(
    citation: CharSequence,
    modifiers: (RichTextBuilder.() -> Unit)? = null,
): RichTextContent {
    val citationText = ComposeConfig.converter.convertComposed(citation, VariableType.string)
    // The link entry repeats the one in depositAccountAgreementLink literally, so any change to
    // its text, key or URL has to be made in both places. The URL object is created on every call.
    // java.net.URL throws MalformedURLException for a spec it cannot parse, so the constant must
    // stay a well-formed absolute URL.
    return buildRichText(
        text =
            RichText(text =
                stringResource(StringResources.depositAccountAgreementCitationText),
                variables =
                    listOf(
                        VariableData(
                            formattedString = citationText,
                            key =
                                "citation",
                            type =
                                VariableType.string
                        )
                    ),
                links =
                    listOf(
                        LinkData(
                            formattedString =
                                "Deposit Account Agreement",
                            key =
                                "disclosureDepositAccountAgreement",
                            url =
                                URL("https://lp.brokerage.example/disclosures/deposit-account-agreement-and-schedule-of-fees/")
                        )
                    )
            ),
        builder = modifiers,
    )
}
