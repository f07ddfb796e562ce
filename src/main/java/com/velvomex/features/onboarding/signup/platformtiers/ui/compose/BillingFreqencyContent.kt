/*
 * Renders the billing frequency screen from a BillingFrequencyState: a fixed title, the prompt, a
 * centered subsection heading and one FrequencyChoice per option, with the footnote and a continue
 * button in the footer. Nothing here holds selection state. Choices report their mode through
 * onFrequencySelected, and the caller must pass back a state with the new selectedMode before the
 * highlight moves.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.BillingFrequencyState
import com.velvomex.tokenexpress.compose.StashSDS
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter

/**
 * Stateless entry point. Every visible text except the title and button label comes from
 * contentState, and both user actions leave through the two callbacks.
 */
@Composable
internal fun BillingFrequencyContent(
    contentState: BillingFrequencyState?,
    onContinueClick: () -> Unit,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    // Nothing is shown until the state is available.
    if (contentState == null) return

    // The scrolling body and the footer are passed as two separate slots, so the legal text and
    // button are laid out apart from the options list.
    ContentWithFooter(
        content = {
            Column(
                modifier = Modifier.padding(horizontal = StashSDS.spacing.layout.gutter),
                verticalArrangement = Arrangement.spacedBy(StashSDS.spacing.layout.stack),
            ) {
                // The title comes from BanjoTypography rather than the state, so it stays the same
                // for every state.
                Text(
                    text = BanjoTypography.billingFrequencyTitle(),
                    textStyle = StashSDS.typography.heading,
                    textColor = StashSDS.colors.textPrimary,
                )

                // The prompt, the subsection heading and the footnote are all wrapped as
                // RichTextContent.RichText, so state strings can carry rich formatting.
                Text(
                    text = RichTextContent.RichText(contentState.promptMessage),
                    textStyle = StashSDS.typography.body,
                    textColor = StashSDS.colors.textSecondary,
                )

                // Top padding separates the subsection heading
                Text(
                    text = RichTextContent.RichText(contentState.subsectionHeading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = StashSDS.spacing.layout.gutter),
                    textAlign = TextAlign.Center,
                    textStyle = StashSDS.typography.heading,
                    textColor = StashSDS.colors.textPrimary,
                )

                // Options are drawn in list order. A choice is highlighted only when its mode
                // equals selectedMode: with options for two modes and selectedMode set to the
                // second, only the second is highlighted. If no option matches, nothing is
                // highlighted; if two options share a mode, both are.
                contentState.frequencyOptions.forEach { option ->
                    FrequencyChoice(
                        mode = option.mode,
                        dollarPrice = option.dollarPrice,
                        badgePercentLabel = option.badgePercentLabel,
                        isSelected = contentState.selectedMode == option.mode,
                        caption = option.caption,
                        onSelected = { onFrequencySelected(it) },
                    )
                }
            }
        },
        footer = {
            Column(
                modifier = Modifier.padding(horizontal = StashSDS.spacing.layout.gutter),
                verticalArrangement = Arrangement.spacedBy(StashSDS.spacing.layout.stack),
            ) {
                // The footnote sits above the sticky continue button in the footer.
                LegalString(content = RichTextContent.RichText(contentState.footnote))
            }
            // Continue button in a sticky box below the legal text.
            com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom {
                com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern {
                    // The click goes straight to onContinueClick with no check here that any mode
                    // is selected.
                    ButtonStandard(
                        text = BanjoStrings.continueLabel(),
                        size = ButtonSize.Xl,
                        onClick = onContinueClick,
                    )
                }
            }
        },
    )
}
