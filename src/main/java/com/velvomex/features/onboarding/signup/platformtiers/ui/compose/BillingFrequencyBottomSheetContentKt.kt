/*
 * Shows a bottom sheet where the user picks a billing frequency and then continues.
 * BillingFrequencyBottomSheet hosts the sheet, puts a sticky continue button in the footer and
 * hands the body to FrequencyContent. FrequencyContent draws a title and then one FrequencyChoice
 * row per option. No selection state is kept here: the caller passes selectedFrequency in and
 * receives picks through onFrequencySelected, so a row only shows as checked once the caller feeds
 * the new unit back.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velvomex.android.sds.compose.components.button.choice.ButtonChoice
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItem
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItemAccessory
import com.velvomex.android.sds.compose.components.sheet.BottomSheetState
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.FrequencyStrings
import com.velvomex.banjo.compose.PriceStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyOption
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.resolve

/**
 * With the defaults, the sheet shows only the title and a disabled continue button, because the
 * list is empty and nothing is selected.
 */
@Composable
fun BillingFrequencyBottomSheet(
    sheetState: BottomSheetState = rememberBottomSheetState(),
    selectedFrequency: FrequencyUnit? = null,
    billingFrequencies: List<FrequencyOption> = emptyList(),
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        footerContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = AppTheme.spacing.layout.gutter,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                StickyBoxBottom(
                    backgroundColor = StickyBoxBackgroundColor.ContainerLow,
                ) {
                    // The button stays disabled while selectedFrequency is null, so
                    // onContinueClick can only fire after a pick. It does not check that the
                    // selected unit matches any listed option.
                    ButtonStandard(
                        text = BanjoStrings.continueButton(),
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        enabled = selectedFrequency != null,
                        onClick = onContinueClick
                    )
                }
            }
        },
        content = {
            FrequencyContent(
                billingFrequencies,
                selectedFrequency,
                onFrequencySelected,
            )
        },
    )
}

/**
 * Draws one selectable price row. Both the outer ButtonChoice click and the inner RadioItem report
 * the row's unit. The radio callback ignores deselect events, so tapping an already selected row
 * cannot clear the selection.
 */
@Composable
fun FrequencyChoice(
    unit: FrequencyUnit,
    amount: Float,
    savingPercentage: Int?,
    isSelected: Boolean,
    strikeThroughText: CharSequence? = null,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    // Only FrequencyUnit.Year gets per-year wording; every other unit falls through to per-month
    // pricing.
    val price = if (unit == FrequencyUnit.Year) PriceStrings.pricePerYear(amount) else PriceStrings.pricePerMonth(amount)

    // Both click lambdas are remembered and keyed on the callback and the unit, so the same lambda
    // instances are reused across recompositions until either key changes.
    ButtonChoice(
        selected = isSelected,
        contentPadding = PaddingValues(vertical = AppTheme.spacing.component.verticalPadding),
        onClick = remember(onFrequencySelected, unit) { { onFrequencySelected(unit) } },
        content = {
            RadioItem(
                title = RichTextContent.RichText(
                    buildAnnotatedString {
                        // When present, the title reads as the struck-through text, then a space,
                        // then the resolved price. Without it, the title is just the price.
                        if (strikeThroughText != null) {
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                append(strikeThroughText.toString())
                            }
                            append(" ")
                        }
                        append(price.resolve())
                    },
                ),
                assistChip = if (savingPercentage != null) {
                    // The saving badge is shown for any non-null percentage, including zero; only
                    // null hides it.
                    RadioItemAccessory.Content {
                        Badge(
                            text = BadgeStrings.savingPercentage(savingPercentage),
                            style = BadgeStyle.Success,
                        )
                    }
                } else {
                    null
                },
                selected = isSelected,
                onSelectedChange = remember(onFrequencySelected, unit) {
                    { selected: Boolean ->
                        if (selected) onFrequencySelected(unit)
                    }
                },
            )
        },
    )
}

/**
 * Lays out the title and the option rows in one column with the theme's item gap between them. The
 * sheet's state handling is left to its caller.
 */
@Composable
internal fun FrequencyContent(
    billingFrequencies: List<FrequencyOption>,
    selectedFrequency: FrequencyUnit?,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.layout.itemGap)
    ) {
        Text(
            text = FrequencyStrings.billingFrequencyTitle(),
            style = AppTheme.typography.sectionTitle,
            color = AppTheme.colors.textPrimary,
        )

        // Rows appear in list order. Selection is matched by unit, so if two options share a unit,
        // both show as selected; with a null selection, none do.
        billingFrequencies.forEach { option ->
            FrequencyChoice(
                unit = option.unit,
                amount = option.amount,
                savingPercentage = option.savingPercentage,
                isSelected = selectedFrequency == option.unit,
                strikeThroughText = option.strikeThroughText,
                onFrequencySelected = onFrequencySelected,
            )
        }
    }
}
