/*
 * Builds the plan selection screen in Compose from a caller-owned SubscriptionTiersContentState
 * and reports every user action through callbacks, keeping no state of its own beyond the scroll
 * position. PlatformTiersContent draws two PlanOption rows priced through floatText, then a
 * comparison table of FeatureTableRow entries whose highlighted column follows the current
 * selection. FAQ and legal sections follow the table, and a sticky continue button sits at the
 * bottom. Tapping a plan hands that plan's tier object back to the caller, and the screen only
 * changes once the caller supplies a new state with a different selectedPlan.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.choice.ChoiceButton
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.control.radio.Radio
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.patterns.layout.table.SelectableColumn
import com.velvomex.android.sds.patterns.layout.table.SelectableTable
import com.velvomex.android.sds.patterns.layout.table.TableHeaders
import com.velvomex.android.sds.patterns.layout.table.TableIconRow
import com.velvomex.android.sds.patterns.layout.table.TableTextRow
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.CtaTexts
import com.velvomex.banjo.compose.HeaderTexts
import com.velvomex.banjo.compose.SubtitleTexts
import com.velvomex.banjo.compose.TextResourcesB
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.stylized
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.FeatureRow
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.PlatformTierSelection
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersContentState
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * One row of the plan feature table. Text rows resolve their column labels from string
 * resources; icon rows pass their column values through unchanged.
 */
@Composable
fun FeatureTableRow(
    feature: FeatureRow,
) {
    when (feature) {
        is FeatureRow.TextRow -> {
            // The title may take a second string resource as its format argument.
            val title = if (feature.hasFormatArg) {
                // The non-null assertion makes formatArgRes required whenever hasFormatArg is
                // true; a row that sets the flag without the resource throws during composition.
                // The inner string is resolved first and then substituted into the title resource.
                stringResource(feature.titleRes, stringResource(feature.formatArgRes!!))
            } else {
                stringResource(feature.titleRes)
            }
            // Only the title cell gets an explicit style (bodySmall in textPrimary); the two
            // column cells are string resource ids resolved here and keep the table's default text
            // style.
            TableTextRow(
                RichTextContent.Text(title).stylized {
                    textStyle { SdsTheme.typography.bodySmall.copy(color = SdsTheme.colors.textPrimary) }
                },
                RichTextContent.Text(stringResource(feature.firstColumn)),
                RichTextContent.Text(stringResource(feature.secondColumn)),
            )
        }
        is FeatureRow.IconRow -> {
            // Title resolution repeats the text-row branch exactly, so a change to one branch
            // should be mirrored in the other.
            val title = if (feature.hasFormatArg) {
                stringResource(feature.titleRes, stringResource(feature.formatArgRes!!))
            } else {
                stringResource(feature.titleRes)
            }
            // Unlike text rows, icon-row column values go to TableIconRow as they are, with no
            // resource lookup.
            TableIconRow(
                RichTextContent.Text(title).stylized {
                    textStyle { SdsTheme.typography.bodySmall.copy(color = SdsTheme.colors.textPrimary) }
                },
                feature.firstColumn,
                feature.secondColumn,
            )
        }
    }
}

/**
 * Choice-button row used for each plan option: radio, plan label at the start and the plan
 * price at the end.
 */
@Composable
fun PlanOption(
    planLabel: RichTextContent,
    planPrice: RichTextContent,
    selected: Boolean,
    onPlanSelected: () -> Unit,
) {
    // The whole button is clickable through onPlanSelected, and the radio below forwards to the
    // same callback, so tapping either one selects the plan.
    ChoiceButton(
        selected,
        PaddingValues(vertical = SdsTheme.spatial.spacing.rowSpacing),
        onPlanSelected,
    ) {
        Row(
            modifier = Modifier.padding(
                start = SdsTheme.spatial.spacing.startInset,
                end = SdsTheme.spatial.spacing.rowSpacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Top alignment keeps the radio level with the first line when the label wraps,
            // overriding the row's centered alignment.
            Radio(
                selected,
                { onPlanSelected() },
                Modifier.align(Alignment.Top),
            )
            // Label and price both take weight(1f), so they split the width left after the radio
            // equally, with the label aligned to the start and the price to the end.
            BaseText(
                planLabel,
                SdsTheme.typography.bodyEmphasis,
                SdsTheme.colors.textPrimary,
                Modifier.weight(1f),
                TextAlign.Start,
            )
            BaseText(
                planPrice,
                SdsTheme.typography.body,
                SdsTheme.colors.textPrimary,
                Modifier.weight(1f),
                TextAlign.End,
            )
        }
    }
}

/**
 * Plan selection screen. Nothing is drawn until [subscriptionTiers] has loaded; then a scrolling
 * body with the two plan options, the feature comparison table, the FAQs and the legal text sits
 * above a sticky continue button.
 */
@Suppress("LongMethod")
@Composable
fun PlatformTiersContent(
    subscriptionTiers: SubscriptionTiersContentState?,
    onPlanSelected: (PlatformTierSelection) -> Unit,
    onContinueClick: () -> Unit,
    onAdviceClick: () -> Unit,
    onUrlClick: (String) -> Unit,
    onFaqExpanded: (Int) -> Unit,
    onLifeInsuranceClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives the scrolling area all the height not used by the sticky box below.
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.sectionSpacing),
        ) {
            // Column is an inline composable, so this return exits PlatformTiersContent itself and
            // not just the lambda. While the state is null, neither the scrolling body nor the
            // sticky continue button is composed.
            if (subscriptionTiers == null) return

            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.rowSpacing),
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.horizontalInset),
                    verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textSpacing),
                ) {
                    BaseText(
                        HeaderTexts.title,
                        SdsTheme.typography.headline,
                        SdsTheme.colors.textPrimary,
                    )
                    BaseText(
                        SubtitleTexts.subtitle,
                        SdsTheme.typography.subheadline,
                        SdsTheme.colors.textSecondary,
                    )
                    // Whether an option shows as selected depends only on the runtime type of
                    // selectedPlan. The tier object passed up comes from the state, so the
                    // selection changes only when the caller emits new state.
                    PlanOption(
                        planLabel = AmountFormatter.primaryStyle(),
                        planPrice = floatText(subscriptionTiers.growthPrice, subscriptionTiers.frequency),
                        selected = subscriptionTiers.selectedPlan is PlatformTierSelection.GrowthSelection,
                        onPlanSelected = { onPlanSelected(subscriptionTiers.growthTier) },
                    )
                    PlanOption(
                        planLabel = AmountFormatter.secondaryStyle(),
                        planPrice = floatText(subscriptionTiers.stashPlusPrice, subscriptionTiers.frequency),
                        selected = subscriptionTiers.selectedPlan is PlatformTierSelection.StashPlusSelection,
                        onPlanSelected = { onPlanSelected(subscriptionTiers.stashPlusTier) },
                    )
                }
                // The highlighted column follows the selection: GrowthSelection maps to Column1
                // and StashPlusSelection to Column2. With no else branch, this when compiles only
                // while those two checks cover every PlatformTierSelection, so a new selection
                // type needs a column mapping here.
                SelectableTable(
                    TableHeaders(TextResourcesB.defaultFlag, TextResourcesB.text2, TextResourcesB.text3),
                    when (subscriptionTiers.selectedPlan) {
                        is PlatformTierSelection.GrowthSelection -> SelectableColumn.Column1
                        is PlatformTierSelection.StashPlusSelection -> SelectableColumn.Column2
                    },
                ) {
                    // Rows are emitted in the order of the features list, and each row flagged
                    // with showDivider is followed by a divider.
                    subscriptionTiers.features.map { feature ->
                        FeatureTableRow(feature)
                        if (feature.showDivider) {
                            Divider()
                        }
                    }
                }
            }
            // Both sections sit inside the scrolling column after the table, and their callbacks
            // are forwarded unchanged.
            PlatformTiersFaqs(onFaqExpanded)
            PlatformTiersLegal(onLifeInsuranceClick, onAdviceClick, onUrlClick)
        }
        // isPrimaryCta true gives the primary label, and false or null gives the secondary one.
        // Because of the early return above, a null state never reaches this line.
        val ctaText = if (subscriptionTiers?.isPrimaryCta == true) {
            CtaTexts.primary
        } else {
            CtaTexts.secondary
        }
        // The sticky box is outside the scrolling column, so the continue button stays pinned at
        // the bottom while the content scrolls above it.
        StickyBox {
            ButtonPattern {
                Button(
                    ctaText,
                    size = ButtonSize.Xl,
                    onClick = onContinueClick,
                )
            }
        }
    }
}

/**
 * Formatted plan price for the given billing [frequency].
 */
@Composable
fun floatText(
    price: Float,
    frequency: FrequencyUnit,
): RichTextContent {
    // The price passes through unchanged and only the formatter varies. For example, 4.99 with
    // Month goes to floatTextAltTwo(4.99), and with Year to floatTextAltThree(4.99). With no else
    // branch, any new FrequencyUnit value must be added here before this compiles.
    return when (frequency) {
        FrequencyUnit.Month -> AmountFormatter.floatTextAltTwo(price)
        FrequencyUnit.Year -> AmountFormatter.floatTextAltThree(price)
    }
}
