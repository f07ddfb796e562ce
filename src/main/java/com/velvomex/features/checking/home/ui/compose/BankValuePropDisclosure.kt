/*
 * Lays out six legal text blocks from DisclosureTextFactory2 in a vertically scrolling column,
 * separated by the theme's vertical spacing. A single link builder is created once and passed to
 * the four blocks that accept one, so all of their links share the same style and click handler.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.types.compose.LinkBuilder as LinkAnnotator
import com.velvomex.tokenexpress.compose.AppTheme
import java.net.URL

/**
 * Renders the scrollable bank value-prop disclosures sheet body. Link clicks are dispatched
 * through [onUrlClick].
 */
@Composable
internal fun BankValuePropDisclosuresContent(
    onUrlClick: (URL) -> Unit,
) {
    // Styles the links in the disclosures and forwards their clicks to onUrlClick.
    val linkBuilder: LinkAnnotator.() -> Unit = remember(onUrlClick) {
        {
            // Because remember is keyed on onUrlClick, this lambda is recreated only when a
            // different callback is passed in, and otherwise the same instance is reused across
            // recompositions.
            linkStyle {
                AppTheme.typography.link
            }
            onLinkClick(onUrlClick)
        }
    }

    // verticalScroll lets the disclosures grow taller than the sheet and stay readable instead of
    // being clipped.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.vertical),
    ) {
        // The opening and closing blocks receive no link builder, unlike the four blocks between
        // them.
        LegalString(
            builder = DisclosureTextFactory2.openingDisclosure(),
            fontLevel = Footnote.One,
        )

        LegalString(
            builder = DisclosureTextFactory2.firstLinkedDisclosure(linkBuilder),
        )

        LegalString(
            builder = DisclosureTextFactory2.secondLinkedDisclosure(linkBuilder),
        )

        LegalString(
            builder = DisclosureTextFactory2.thirdLinkedDisclosure(linkBuilder),
        )

        // Uses Footnote.Two where the opening block uses Footnote.One; the blocks between them
        // pass no fontLevel and keep LegalString's default.
        LegalString(
            builder = DisclosureTextFactory2.footnoteTwoDisclosure(linkBuilder),
            fontLevel = Footnote.Two,
        )

        LegalString(
            builder = DisclosureTextFactory2.closingDisclosure(),
        )
    }
}
