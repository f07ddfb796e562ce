/*
 * Renders the checking-onboarding plan overview as a full-width column, with basic or premium copy
 * chosen by the subscription tier. Both layouts share the same title and section headers, and
 * build three header/body sections through renderTierHeaderAndBody. They differ in their subtitle
 * and body strings, and in that the basic layout adds a large spacer above the title. All spacing,
 * type styles and colours come from SdsTheme tokens.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Plan overview shown during checking onboarding; the copy depends on [subscriptionTier].
 */
@Composable
fun SubscriptionTierContent(
    subscriptionTier: SubscriptionTier,
) {
    // Only the two tiers shown are matched, and each one maps to its own layout.
    when (subscriptionTier) {
        SubscriptionTier.Basic -> renderBasicTier()
        SubscriptionTier.Premium -> renderPremiumTier()
    }
}

@Composable
private fun renderBasicTier() {
    // Only the basic layout starts with a large section spacer, so its title sits one
    // sectionSpacing.large lower than the premium title.
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.large))
        renderText(BanjoStrings.title, SdsTheme.typography.heading, SdsTheme.colors.textPrimary)
        Spacer(modifier = Modifier.height(SdsTheme.spatial.textSpacing.small))
        renderText(BanjoStrings.basicSubtitle, SdsTheme.typography.body, SdsTheme.colors.textPrimary)
        // No spacer is needed after the subtitle, because each section call adds its own large
        // spacer before its header.
        renderTierHeaderAndBody(BanjoStrings.firstSectionHeader, BanjoStrings.basicFirstSectionBody)
        renderTierHeaderAndBody(BanjoStrings.secondSectionHeader, BanjoStrings.basicSecondSectionBody)
        renderTierHeaderAndBody(BanjoStrings.thirdSectionHeader, BanjoStrings.basicThirdSectionBody)
        // The trailing large spacer pads the area below the third section body.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.large))
    }
}

@Composable
private fun renderPremiumTier() {
    Column(modifier = Modifier.fillMaxWidth()) {
        renderText(BanjoStrings.title, SdsTheme.typography.heading, SdsTheme.colors.textPrimary)
        Spacer(modifier = Modifier.height(SdsTheme.spatial.textSpacing.small))
        renderText(BanjoStrings.premiumSubtitle, SdsTheme.typography.body, SdsTheme.colors.textPrimary)
        renderTierHeaderAndBody(BanjoStrings.firstSectionHeader, BanjoStrings.premiumFirstSectionBody)
        renderTierHeaderAndBody(BanjoStrings.secondSectionHeader, BanjoStrings.premiumSecondSectionBody)
        renderTierHeaderAndBody(BanjoStrings.thirdSectionHeader, BanjoStrings.premiumThirdSectionBody)
        Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.large))
    }
}

/**
 * One block of the plan overview: a heading followed by a body paragraph.
 */
@Composable
private fun renderTierHeaderAndBody(
    header: RichTextContent.RichText,
    body: RichTextContent.RichText,
) {
    // These four children go straight into the caller's layout, so they stack vertically only
    // inside a Column like the ones in the tier layouts.
    Spacer(modifier = Modifier.height(SdsTheme.spatial.sectionSpacing.large))
    renderText(header, SdsTheme.typography.subheading, SdsTheme.colors.textPrimary)
    Spacer(modifier = Modifier.height(SdsTheme.spatial.textSpacing.small))
    renderText(body, SdsTheme.typography.body, SdsTheme.colors.textPrimary)
}
