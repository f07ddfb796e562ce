/*
 * Renders the subscription-tier signup screen: a scrollable area holding a title, a free-period
 * badge, two selectable plan rows with prices, a feature comparison table, FAQs and disclosures,
 * above a sticky continue button. SubscriptionTiersContent reads everything from one
 * SubscriptionTiersContentState and reports all user actions through callbacks, keeping no state
 * of its own beyond the scroll position. PlanChoice draws each plan row, getPlanPriceByFrequency
 * formats each price for the state's single frequency, and FeatureRow draws each table row. The
 * selected plan drives both which PlanChoice is checked and which table column is highlighted,
 * with growth in the first column and stash plus in the second.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.choice.ButtonChoice
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.control.radio.Radio
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.patterns.layout.table.SelectableColumn
import com.velvomex.android.sds.patterns.layout.table.Table
import com.velvomex.android.sds.patterns.layout.table.TableColors
import com.velvomex.android.sds.patterns.layout.table.TableIconRow
import com.velvomex.android.sds.patterns.layout.table.TableTextRow
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.compose.ButtonTheme
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.banjo.compose.BillingHeaderStyles
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.stylized
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.FeatureRow as FeatureItem
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.PlanSelection
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersContentState
import com.velvomex.tokenexpress.compose.AppTheme

import java.net.URL

/**
 * Draws one comparison-table row for a feature, putting the growth value in the first column and
 * the stash plus value in the second, matching the column selection in SubscriptionTiersContent.
 * Any FeatureItem subtype other than the text and icon rows falls to else and draws nothing.
 */
@Composable
fun FeatureRow(feature: FeatureItem) {
    when (feature) {
        is FeatureItem.FeatureTextRow -> {
            // When hasCite is true the label resource is a format string whose argument is the
            // resolved cite string; citeRes must then be non-null or the !! throws during
            // composition.
            val featureName = if (feature.hasCite) {
                stringResource(
                    feature.labelStringRes,
                    stringResource(feature.citeRes!!.toInt()),
                )
            } else {
                stringResource(feature.labelStringRes)
            }

            // Only the header gets explicit styling, the table label type in the primary text
            // color; the two column texts keep TableTextRow's own styling.
            TableTextRow(
                header =
                    RichTextContent.TextContent2(
                        text = featureName,
                    ).stylized {
                        textStyle {
                            AppTheme.typography.tableLabel.copy(
                                color = AppTheme.colors.textPrimaryDefault,
                            )
                        }
                    },
                columnText1 =
                    RichTextContent.TextContent2(
                        text = stringResource(
                            feature.growthColumnResId,
                        ),
                    ),
                columnText2 =
                    RichTextContent.TextContent2(
                        text = stringResource(
                            feature.stashPlusColumnResId,
                        ),
                    ),
            )
        }

        is FeatureItem.FeatureIconRow -> {
            // Same label resolution as the text row, including the requirement that citeRes is set
            // whenever hasCite is true.
            val featureName = if (feature.hasCite) {
                stringResource(
                    feature.labelStringRes,
                    stringResource(feature.citeRes!!.toInt()),
                )
            } else {
                stringResource(feature.labelStringRes)
            }

            // Icon rows pass the feature's icons straight through, with no string lookup for the
            // columns.
            TableIconRow(
                header =
                    RichTextContent.TextContent2(
                        text = featureName,
                    ).stylized {
                        textStyle {
                            AppTheme.typography.tableLabel.copy(
                                color = AppTheme.colors.textPrimaryDefault,
                            )
                        }
                    },
                columnIcon1 = feature.growthColumnIcon,
                columnIcon2 = feature.stashPlusColumnIcon,
            )
        }

        else -> Unit
    }
}

/**
 * Draws one selectable plan row: a radio, then label and price sharing the remaining width.
 * Selection is not kept here; isSelected comes from the caller, so a tap only reports through
 * onPlanSelected and the row changes once the caller's state changes.
 */
@Composable
fun PlanChoice(
    planLabel: RichTextContent,
    planPrice: RichTextContent,
    isSelected: Boolean,
    onPlanSelected: () -> Unit,
) {
    ButtonChoice(
        selected = isSelected,
        contentPadding =
            PaddingValues(
                vertical =
                    AppTheme.dimens.spacing.inset,
            ),
        onClick = onPlanSelected,
        content = {
            Row(
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.dimens.spacing.gutter,
                            end = AppTheme.dimens.spacing.inset,
                        ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement =
                    Arrangement.spacedBy(
                        AppTheme.dimens.spacing.itemGap,
                    ),
            ) {
                // The radio ignores the new checked value and calls the same callback as the
                // surrounding ButtonChoice, so tapping the radio or the row has one effect; it is
                // aligned to the top of the row rather than centered like the texts.
                Radio(
                    checked = isSelected,
                    onCheckedChange = {
                        onPlanSelected()
                    },
                    modifier = Modifier.align(Alignment.Top),
                )
                // With both texts at weight 1f, label and price each get half the width left after
                // the radio and gaps; the label is start aligned and the price end aligned so it
                // sits at the right edge.
                Text(
                    text = planLabel,
                    style = AppTheme.typography.choiceLabel,
                    color = AppTheme.colors.textPrimaryDefault,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = planPrice,
                    style = AppTheme.typography.choiceValue,
                    color = AppTheme.colors.textPrimaryDefault,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }
        },
    )
}

/**
 * Lays out the whole screen from contentState and forwards each user action unchanged through its
 * callbacks. Passing null leaves an empty scroll area with no continue button.
 */
@Suppress("LongMethod")
@Composable
fun SubscriptionTiersContent(
    contentState: SubscriptionTiersContentState?,
    onPlanSelected: (PlanSelection) -> Unit,
    onContinueClick: () -> Unit,
    onAdviceClick: () -> Unit,
    onUrlClick: (URL) -> Unit,
    onFaqExpanded: (String) -> Unit,
    onLifeInsuranceClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the scrolling area all height not taken by the sticky bottom box, so
        // the continue button stays pinned while the content scrolls.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.sectionGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // Without content nothing else is composed, not even the continue button.
            if (contentState == null) return
            Column(
                verticalArrangement =
                    Arrangement.spacedBy(
                        AppTheme.dimens.spacing.inset,
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header block is inset by the horizontal margin while the table below it is
                // not, so the table spans the full width.
                Column(
                    modifier =
                        Modifier
                            .padding(
                                horizontal = AppTheme.dimens.spacing.margin,
                            ),
                    verticalArrangement =
                        Arrangement.spacedBy(
                            AppTheme.dimens.spacing.headerGap,
                        ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = BanjoTypography.billingHeader,
                        style = AppTheme.typography.title,
                        color = AppTheme.colors.textPrimaryDefault,
                    )
                    Text(
                        text = BadgeStrings.freeOnePeriodBadge,
                        style = AppTheme.typography.subtitle,
                        color = AppTheme.colors.textPositiveDefault,
                    )
                    // Both plan rows format their price with the same contentState.frequency, so
                    // with Year both prices come from planPriceYearly. The row is checked by the
                    // type of selectedPlan, and a tap sends the state's own growthTier value
                    // rather than building a new selection.
                    PlanChoice(
                        planLabel = DateFormatters.planLabelWeekly(),
                        planPrice = getPlanPriceByFrequency(contentState.growthPrice, contentState.frequency),
                        isSelected = contentState.selectedPlan is PlanSelection.GrowthSelection,
                        onPlanSelected = {
                            onPlanSelected(
                                contentState.growthTier,
                            )
                        },
                    )
                    // Same pattern for stash plus: checked when selectedPlan is a
                    // StashPlusSelection, and a tap reports contentState.stashPlusTier.
                    PlanChoice(
                        planLabel = DateFormatters.planLabelMonthly(),
                        planPrice = getPlanPriceByFrequency(contentState.stashPlusPrice, contentState.frequency),
                        isSelected = contentState.selectedPlan is PlanSelection.StashPlusSelection,
                        onPlanSelected = {
                            onPlanSelected(
                                contentState.stashPlusTier,
                            )
                        },
                    )
                }
                // The when has no else branch, so it must cover every PlanSelection subtype; the
                // highlighted column follows the selected plan, matching FeatureRow's growth-first
                // column order.
                Table(
                    colors =
                    TableColors(
                        backgroundColor = BillingHeaderStyles.tableSubtitleBackgroundColor,
                        columnColor = BillingHeaderStyles.tableSubtitleColor,
                        rowColor = BillingHeaderStyles.tableRowColor,
                    ),
                    selectedColumn =
                        when (contentState.selectedPlan) {
                            is PlanSelection.GrowthSelection -> SelectableColumn.Column1
                            is PlanSelection.StashPlusSelection -> SelectableColumn.Column2
                        },
                    content = {
                        val featureItems = contentState.features
                        featureItems.map {
                            // map is used only for its side effect of emitting rows in list order;
                            // a divider follows a row only when that feature's isDividerVisible is
                            // set, so dividers are chosen per feature, not placed between every
                            // pair.
                            FeatureRow(it)
                            if (it.isDividerVisible) {
                                Divider()
                            }
                        }
                    },
                )
            }
            // FAQs and disclosures sit below the table inside the scroll area and receive only
            // callbacks, not contentState.
            SubscriptionTiersFaqsContent(
                onFaqExpanded = onFaqExpanded
            )
            SubscriptionTiersDisclosureContent(
                onLifeInsuranceClick = onLifeInsuranceClick,
                onAdviceClick = onAdviceClick,
                onUrlClick = onUrlClick,
            )
        }
        // A null state and a false flag both select the plain continue text; only an explicit true
        // picks the trial variant.
        val ctaText = if (contentState?.isSevenDayTrialEnabled == true) {
            ButtonTheme.teaTradeInContinueButton
        } else {
            ButtonTheme.continueButton
        }
        // Placed outside the scrolling column so the button stays visible whenever it is composed;
        // it fires onContinueClick without the selected plan, leaving the caller to read that from
        // its own state.
        StickyBoxBottom(
            buttonPattern = {
                ButtonPattern {
                    Button(
                        text = ctaText,
                        size = ButtonSize.Xl,
                        onClick = onContinueClick
                    )
                }
            }
        )
    }
}

/**
 * Picks the formatter for the billing frequency; the when is exhaustive over Month and Year, so a
 * new FrequencyUnit value needs a branch here. For example, a price with Month goes through
 * planPriceMonthly.
 */
@Composable
fun getPlanPriceByFrequency(
    price: Float,
    frequency: FrequencyUnit,
): RichTextContent =
    when (frequency) {
        FrequencyUnit.Month -> DateFormatters.planPriceMonthly(price)
        FrequencyUnit.Year -> DateFormatters.planPriceYearly(price)
    }
