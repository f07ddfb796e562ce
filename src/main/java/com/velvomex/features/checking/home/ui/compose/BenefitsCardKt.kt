/*
 * Lays out a benefits screen as a scrolling column with a call-to-action button in a separate
 * bottom slot. BenefitsCard hands its content and bottom slots to stickyBox; the content stacks
 * TierSection, a spacer and a backgrounded column holding the tier rendering, a questions link, an
 * image and the legal text. Each of the four callbacks is passed straight to one click target, so
 * the caller owns every resulting action. The only state kept here is the scroll position from
 * rememberScrollState.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.assets.images.Image.TallImage.EarnStockCardsImage
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.compose.LinkedAccountDisclosures
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.stickyBox
import com.velvomex.ui.compose.legacy.layouts.stickyBoxPadding

// Scrollable benefits content with a sticky call-to-action button at the bottom.
@Composable
fun BenefitsCard(
    viewData: BankValuePropViewData,
    onSeeBenefitsClick: () -> Unit,
    onHaveMoreQuestionsClick: (String) -> Unit,
    onDisclosureClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // The bottom slot is built outside the scrolling Column, so scrolling the content does not
    // move the CTA button.
    stickyBox(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // The tier header scrolls with the rest of the content rather than being pinned.
                TierSection(
                    subscriptionTier = viewData.subscriptionTier,
                    onSeeBenefitsClick = onSeeBenefitsClick
                )
                // sectionSpacing separates the header from the lower block, while contentPadding
                // spaces the items inside that block.
                Spacer(modifier = Modifier.height(SdsTheme.spatial.layout.sectionSpacing))
                // background comes before padding in the chain, so the container color also fills
                // the padded area; swapping them would leave the padding uncolored.
                Column(
                    verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .background(SdsTheme.colors.containerBackground)
                        .padding(SdsTheme.spatial.layout.contentPadding)
                        .stickyBoxPadding()
                ) {
                    // renderTier and TierCarousel both read viewData.subscriptionTier, so the two
                    // views reflect the same tier value.
                    renderTier(viewData.subscriptionTier)
                    // This ButtonLink's own onClick is an empty lambda, so taps here are handled
                    // only through the onClick given to the text builder.
                    ButtonLink(
                        text = DisclosureComponents.BankingQuestions {
                            textStyle { SdsTheme.typography.linkStyle }
                            // The (String) -> Unit callback is handed to the text builder, which
                            // is how onHaveMoreQuestionsClick receives its String argument.
                            onClick(onHaveMoreQuestionsClick)
                        },
                        variant = ButtonLinkVariant.SECONDARY,
                        onClick = {},
                    )
                    // The image is centered by the parent's CenterHorizontally alignment.
                    tokenImage(
                        EarnStockCardsImage,
                        sizeType = SizeType.SIZE_11XL,
                    )
                    // The caller's onDisclosureClick is the only tap handler passed for the legal
                    // copy.
                    DisclosureText(
                        onDisclosureClick = onDisclosureClick
                    )
                }
            }
        },
        stickyBoxBottom = {
            StickyBox(color = StickyBoxBackgroundColor.ContainerLow) {
                // onCtaClick is passed through unchanged, so repeated taps each reach the caller.
                ButtonPatternContent {
                    Button(
                        text = ResourceRefs.ctaText,
                        size = ButtonSize.Xl,
                        onClick = onCtaClick
                    )
                }
            }
        }
    )

}

/**
 * TierSection is public and needs only the tier and the see-benefits callback, so it can be placed
 * outside BenefitsCard.
 */
@Composable
fun TierSection(
    subscriptionTier: SubscriptionTier,
    onSeeBenefitsClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(SdsTheme.spatial.layout.contentPadding)
    ) {
        // A full-width Box aligns its child to the top start by default, so the title starts at
        // the leading edge instead of being centered like the Column's other children.
        Box(modifier = Modifier.fillMaxWidth()) {
            StringResources.tierSectionTitle.renderText(
                style = SdsTheme.typography.titleStyle,
                color = SdsTheme.colors.textColor
            )
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            LinkedAccountDisclosures.linkedLabel.renderText(
                style = SdsTheme.typography.subtitleStyle,
                color = SdsTheme.colors.textColor
            )
        }
        TierCarousel(subscriptionTier)
        // Unlike the questions link, this link routes taps through its own onClick to
        // onSeeBenefitsClick.
        ButtonLink(
            text = DisclosureComponents.stockBackTitle(),
            variant = ButtonLinkVariant.SECONDARY,
            onClick = onSeeBenefitsClick
        )
    }
}

@Composable
private fun DisclosureText(onDisclosureClick: () -> Unit) {
    // Footnote.One attaches the first footnote marker to the ellipsized legal text.
    LegalEllipsizedText(
        text = BanjoComponents.subtitleText(),
        footnote = Footnote.One,
        onClick = onDisclosureClick
    )
}
