/*
 * Builds link-only text for the deposit account agreement. One LinkData keyed
 * "disclosureDepositAccountAgreement" is attached to the depositAccountAgreementLinkText template,
 * and richTextWithLinks applies the caller's LinkBuilder lambda. The builder has no default, so
 * every caller must supply one. No variable is formatted, so ComposeConfig is not involved.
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
public fun depositAccountAgreementLink(builder: LinkBuilder.() -> Unit): RichTextContent {
    // The display text, key and URL are the same literals used in depositAccountAgreementCitation,
    // so the two links stay identical only while both copies are edited together.
    return richTextWithLinks(
        text =
            RichText(text =
                stringResource(StringResources.depositAccountAgreementLinkText),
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
        builder = builder,
    )
}
