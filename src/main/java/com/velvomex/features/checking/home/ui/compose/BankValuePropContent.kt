/*
 * Lays out a bank value proposition screen in Compose as body content plus a footer holding a
 * continue button. BankValuePropContent takes the view data and every click callback and passes
 * them down to child composables; nothing here holds state. The only view data read is
 * viewData.tier, which goes both to BenefitsSection's carousel and to HowStockEarningWorks. As a
 * result, both parts of the screen describe the same tier.
 */
package com.velvomex.features.checking.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.images.ImageAssets
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.image.Image
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizer
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.BenefitsStrings
import com.velvomex.banjo.compose.DisclosureFactory
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.compose.LinkTextFactory
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter
import java.net.URL

// ════════════════════════════════════════════════════════════════════════════════
// Main content
// ════════════════════════════════════════════════════════════════════════════════

@Composable
internal fun BankValuePropContent(
    viewData: BankValuePropViewData,
    onSeeBenefitsClick: () -> Unit,
    onHaveMoreQuestionsClick: (URL) -> Unit,
    onDisclosureClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // ContentWithFooter gets the body and the footer as separate slots. The continue button sits
    // in the StickyBoxBottom footer and calls onCtaClick.
    ContentWithFooter(
        content = {
            BenefitsSection(subscriptionTier = viewData.tier, onSeeBenefitsClick = onSeeBenefitsClick)

            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.large))

            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background)
                    .padding(AppTheme.dimensions.spacing.xxs),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.xxs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This takes the same tier as the carousel in BenefitsSection, so changing how the
                // tier is chosen affects both sections.
                HowStockEarningWorks(subscriptionTier = viewData.tier)

                ButtonLink(
                    content = LinkTextFactory.BankingQuestions {
                        linkStyle { AppTheme.typography.link }
                        // onHaveMoreQuestionsClick takes a URL, so the URL it gets is whatever the
                        // link built by LinkTextFactory.BankingQuestions supplies, not a value
                        // from this screen.
                        onLinkClick(onHaveMoreQuestionsClick)
                    },
                    variant = ButtonLinkVariant.SECONDARY,
                    // Clicks are handled by the link inside the text.
                    onClick = {},
                )

                // The illustration sits between the questions link and the disclosure in the
                // column's fixed top-to-bottom order.
                Image(id = ImageAssets.Illustrations.BankValueProp, sizeType = SizeType.SIZE_11XL)

                // The disclosure is the last item in the body column, so the legal text closes the
                // content above the footer.
                Disclosure(onDisclosureClick = onDisclosureClick)
            }
        },
        footer = {
            StickyBoxBottom(
                backgroundColor = StickyBoxBackgroundColor.ContainerLow,
                buttonPattern = {
                    ButtonPattern(
                        content = {
                            ButtonStandard(
                                title = BanjoTheme.continueStr,
                                size = ButtonSize.Xl,
                                onClick = onCtaClick,
                            )
                        },
                    )
                },
            )
        },
    )
}

/**
 * Stacks a heading, body text, the tier carousel and a link to the earning benefits, spaced by the
 * small spacing token. Only the link responds to clicks, through onSeeBenefitsClick.
 */
@Composable
fun BenefitsSection(
    subscriptionTier: SubscriptionTier,
    onSeeBenefitsClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(AppTheme.dimensions.spacing.xxs),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each Text is wrapped in a full-width Box, whose default alignment is top-start. This
        // keeps the text from being centered by the column's CenterHorizontally alignment.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = LegalStrings.savingsEarning,
                style = AppTheme.typography.heading,
                color = AppTheme.colors.textHigh,
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = BenefitsStrings.checkAccountCanBoostPendingEarnings,
                style = AppTheme.typography.body,
                color = AppTheme.colors.textHigh,
            )
        }

        // Only the tier is passed, so the carousel has no click handling from this screen.
        BankValuePropCarousel(tier = subscriptionTier)

        ButtonLink(
            content = LinkTextFactory.seeStocksEarningBenefits,
            variant = ButtonLinkVariant.SECONDARY,
            onClick = onSeeBenefitsClick,
        )
    }
}

@Composable
private fun Disclosure(
    onDisclosureClick: () -> Unit,
) {
    // The arguments are passed by position: the disclosure text, then Footnote.One, then the click
    // callback. Reordering them changes their meaning unless names are added.
    LegalEllipsizer(
        DisclosureFactory.disclosure2,
        Footnote.One,
        onDisclosureClick,
    )
}
