/*
 * Lays out a billing frequency chooser as a content area above a footer whose StickyBox holds a
 * single continue button. The content stacks a fixed headline, the state's sub header and plan
 * label, one option row per entry in billingFrequencies, and then the disclosure. Selection is not
 * stored here. The highlighted row is whichever one has a unit equal to selectedFrequencyUnit, and
 * taps are handed to onFrequencySelected so the caller can update the state and trigger a
 * recomposition.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.BillingFrequenciesContentState
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter

/**
 * Renders billing frequency options and routes clicks back to callers.
 * @param state Frequency state, or null to render nothing.
 * @param onContinueClick Callback for the continue button.
 * @param onFrequencySelected Callback for a selected billing frequency unit.
 */
@Composable
fun showFrequencySelection(
    state: BillingFrequenciesContentState?,
    onContinueClick: () -> Unit,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    // A null state returns before ContentWithFooter is called, so nothing is shown, not even the
    // continue button.
    state ?: return
    ContentWithFooter(
        content = {
            Column(
                modifier = Modifier.padding(horizontal = SdsTheme.spatial.base.padding),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.base.spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The headline comes from a fixed typography token rather than from state, so it
                // stays the same whichever frequency is chosen.
                renderText(
                    text = BanjoTypographyTokens.token6,
                    textStyle = SdsTheme.typography.headline,
                    color = SdsTheme.colors.onSurface,
                )
                renderText(
                    text = RichTextContent.TextContent(state.subHeader),
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.onSurfaceVariant,
                )
                // The plan label is centred across the full width, and its top padding adds to the
                // column's normal spacing, which sets it further apart from the sub header.
                renderText(
                    text = RichTextContent.TextContent(state.planLabel),
                    textStyle = SdsTheme.typography.headline,
                    color = SdsTheme.colors.onSurface,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SdsTheme.spatial.base.padding),
                    textAlign = TextAlign.Center,
                )
                // Example: with two entries where selectedFrequencyUnit equals the second entry's
                // unit, only the second row gets isSelected true. If the unit matches no entry, no
                // row is highlighted, and if two entries share a unit, both are highlighted. An
                // empty list shows no rows, but the disclosure and the button still appear.
                state.billingFrequencies.forEach { frequency ->
                    showFrequencyOption(
                        unit = frequency.unit,
                        amount = frequency.amount,
                        savingPercentage = frequency.savingPercentage,
                        isSelected = state.selectedFrequencyUnit == frequency.unit,
                        strikeThroughPrice = frequency.strikeThroughPrice,
                        onFrequencySelected = { onFrequencySelected(it) },
                    )
                }
                // The disclosure always follows the last option row.
                LegalString(text = RichTextContent.TextContent(state.disclosure))
            }
        },
        footer = {
            StickyBox {
                // Because it sits in the footer rather than in the content column, the button
                // stays apart from the option rows.
                ButtonPatternContent {
                    // No enabled flag is passed here, so a click reaches onContinueClick whatever
                    // the current selection is.
                    Button(
                        text = HeaderResources.headerAction(),
                        size = ButtonSize.Xl,
                        onClick = onContinueClick,
                    )
                }
            }
        },
    )
}
