/*
 * Renders a vertically scrolling column of legal text blocks. The three button strings and the
 * text field string get links styled by LegalTextStyleProvider, and clicks on those links go to
 * the caller's onUrlClick. The subtitle and footnote strings are built without any link setup.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
public fun LegalStrings(onUrlClick: (String) -> Unit) {
    // Built once and passed to each of the four linked strings, so they all share the same style
    // and click handler.
    val configureLinks: LinkBuilder.() -> Unit = {
        /* Sets the link style. */
        linkStyle(LegalTextStyleProvider)

        /* Sets the listener that is called when a link is clicked. */
        onClick(onUrlClick)
    }
    // Scrolling lets the text run past the screen height, and the theme's content gap spaces the
    // blocks.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentGap),
    ) {
        // The subtitle carries footnote marker One, and the text field string further down carries
        // marker Two.
        LegalString(
            text = BanjoComponents.subtitleText(),
            footnote = Footnote.One,
        )
        LegalString(text = BanjoComponents.primaryButton(configureLinks))
        LegalString(text = BanjoComponents.tertiaryButton(configureLinks))
        LegalString(text = BanjoComponents.secondaryButton(configureLinks))
        LegalString(
            text = BanjoComponents.textFieldInput(configureLinks),
            footnote = Footnote.Two,
        )
        LegalString(text = BanjoComponents.footnoteText())
    }
}
