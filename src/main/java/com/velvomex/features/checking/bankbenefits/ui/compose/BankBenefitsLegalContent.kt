/*
 * Renders the bank-benefits legal text as a vertically scrolling column of LegalString entries
 * taken from BanjoComponents, in a fixed order. Entries built with linkBuilder style their links
 * and forward clicks to onUrlClick. Some entries carry footnote markers One through Five in
 * sequence. Unlike DisclosureContent, the column adds no screen padding.
 */
package com.velvomex.features.checking.bankbenefits.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The bank benefits legal content. Renders a scrollable column of legal
 * strings, some of them with footnote markers and clickable links.
 */
@Composable
fun LegalContent(
    onUrlClick: (String) -> Unit,
) {
    // Held in a remembered state so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Styles the links inside the legal strings and forwards their clicks.
    val linkBuilder = remember<LinkBuilder.() -> Unit>(onUrlClick) {
        {
            linkTextStyle = { SdsTheme.typography.legalLink }
            clickListener = onUrlClick
        }
    }
    Column(
        modifier = Modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(
            SdsTheme.spatial.layout.itemSpacing,
        ),
    ) {
        // Carries Footnote.One, the same marker DisclosureContent gives the same subtitle text.
        LegalString(
            BanjoComponents.subtitleText(),
            footnote = Footnote.One,
        )

        LegalString(
            BanjoComponents.primaryButton(linkBuilder),
        )

        LegalString(
            BanjoComponents.tertiaryButton(linkBuilder),
        )

        LegalString(
            BanjoComponents.secondaryButton(linkBuilder),
        )

        // The footnote markers continue Two through Five on the following entries, skipping
        // entries that have none.
        LegalString(
            BanjoComponents.textFieldInput(linkBuilder),
            footnote = Footnote.Two,
        )

        LegalString(
            BanjoComponents.successText(),
            footnote = Footnote.Three,
        )

        LegalString(
            BanjoComponents.radioGroup(linkBuilder),
            footnote = Footnote.Four,
        )

        LegalString(
            BanjoComponents.chipGroup(linkBuilder),
            footnote = Footnote.Five,
        )

        // The final entry takes neither a link builder nor a footnote marker.
        LegalString(
            BanjoComponents.footnoteText(),
        )
    }
}
