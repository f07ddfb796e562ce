package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.link
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

/**
 * The legal content of the platform tiers screen: four legal paragraphs followed by the
 * ellipsized group life insurance and advice access texts.
 */
@Composable
fun legalContent(
    onLifeInsuranceClick: () -> Unit,
    onAdviceClick: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    // Labels appear in the order three, five, four, two, one, not by number, so reordering the
    // calls changes the order on screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SdsTheme.spatial.spacing.horizontal),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.vertical),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LegalString(
            text = BanjoComponents.emphasisNote(extractText(SettingsLabels.labelThree)),
            color = SdsTheme.colors.textColor,
        )

        LegalString(
            text = BanjoComponents.snackbarMessage(extractText(SettingsLabels.labelFive)),
            color = SdsTheme.colors.textColor,
        )

        LegalString(
            text = BanjoComponents.captionedLabel(extractText(SettingsLabels.labelFour)) {
                citeStockBackRewards(onUrlClick, this)
            },
            color = SdsTheme.colors.textColor,
        )

        LegalString(
            text = BanjoComponents.infoNote(extractText(SettingsLabels.labelTwo)) {
                citeNoBankFees(onUrlClick, this)
            },
            color = SdsTheme.colors.textColor,
        )

        // onClick handles a click on the whole ellipsized block; onUrlClick handles only the
        // inline link inside it.
        LegalEllipsizedText(
            text = BanjoComponents.tooltipText(extractText(SettingsLabels.labelOne)) {
                citeGroupLifeInsurance(onUrlClick, this)
            },
            onClick = onLifeInsuranceClick,
        )

        // progressIndicator takes no label text, and its builder is a LinkBuilder, so
        // linkAdviceAccess sets style and click on it directly instead of calling link.
        LegalEllipsizedText(
            text = BanjoComponents.progressIndicator { linkAdviceAccess(onUrlClick, this) },
            onClick = onAdviceClick,
        )
    }
}

/**
 * The group life insurance legal text on its own, with its link routed through [onUrlClick].
 */
@Composable
fun disclaimerLegal(onUrlClick: (String) -> Unit) {
    // This uses the same labelOne text as the insurance block in legalContent, but through
    // LegalString, so it has no whole-block click handler.
    LegalString(
        text = BanjoComponents.tooltipText(extractText(SettingsLabels.labelOne)) {
            citeDisclaimer(onUrlClick, this)
        },
        color = SdsTheme.colors.textColor,
    )
}

/**
 * The advice access legal text on its own, with its link routed through [onUrlClick].
 */
@Composable
fun adviceAccessLegal(onUrlClick: (String) -> Unit) {
    LegalString(
        text = BanjoComponents.progressIndicator { linkAdviceAccess(onUrlClick, this) },
        color = SdsTheme.colors.textColor,
    )
}

// Each helper below styles a link with the theme's link text style and routes its clicks
// to onUrlClick.

/** Link inside the Stock-Back rewards copy. */
private fun citeStockBackRewards(onUrlClick: (String) -> Unit, builder: RichTextBuilder) {
    // The four RichTextBuilder helpers have the same body. Changing the style or click handling in
    // one does not change the others.
    builder.link {
        style { SdsTheme.typography.linkText }
        onClick(onUrlClick)
    }
}

/** Link inside the no bank fees copy. */
private fun citeNoBankFees(onUrlClick: (String) -> Unit, builder: RichTextBuilder) {
    builder.link {
        style { SdsTheme.typography.linkText }
        onClick(onUrlClick)
    }
}

/** Link inside the group life insurance text shown by [disclaimerLegal]. */
private fun citeDisclaimer(onUrlClick: (String) -> Unit, builder: RichTextBuilder) {
    builder.link {
        style { SdsTheme.typography.linkText }
        onClick(onUrlClick)
    }
}

/** Link inside the group life insurance text shown by [legalContent]. */
private fun citeGroupLifeInsurance(onUrlClick: (String) -> Unit, builder: RichTextBuilder) {
    builder.link {
        style { SdsTheme.typography.linkText }
        onClick(onUrlClick)
    }
}

/** Link inside the advice access text. */
private fun linkAdviceAccess(onUrlClick: (String) -> Unit, builder: LinkBuilder) {
    // No link wrapper is needed here because the builder passed in is already a LinkBuilder.
    builder.style { SdsTheme.typography.linkText }
    builder.onClick(onUrlClick)
}
