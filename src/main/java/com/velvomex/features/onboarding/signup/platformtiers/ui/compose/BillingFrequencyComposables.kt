/*
 * Renders a bottom sheet where the user picks a billing frequency and then continues.
 * showFrequencySheet puts showFrequencyOptions in the sheet body and a Continue button in a sticky
 * footer. showFrequencyOptions draws a header and one showFrequencyOption row for each model, in
 * list order. None of these functions hold state: the caller keeps the selected unit, updates it
 * from onFrequencySelected and passes it back in as `unit`, which moves the selection highlight
 * and the Continue button's enabled state together.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velvomex.android.sds.compose.components.button.choice.ChoiceButtonContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItem
import com.velvomex.android.sds.compose.components.list.radioitem.RadioItemBadge
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.BadgeResources
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyDisplayModel
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

/**
 * A null `unit` means nothing is chosen yet, so no row is checked and Continue stays disabled.
 * With the default empty list, the sheet shows only the header.
 */
@Composable
internal fun showFrequencySheet(
    sheetHandle: SheetHandle = rememberSheetHandle(),
    unit: FrequencyUnit? = null,
    billingFrequencies: List<FrequencyDisplayModel> = listOf(),
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    // Dismissing the sheet only calls onDismiss; the selection stays with the caller.
    BottomSheet(
        onDismissRequest = onDismiss,
        footer = {
            Column(
                modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.sheetHorizontal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                StickyBox(
                    color = StickyBoxBackgroundColor.ContainerLow,
                ) {
                    // Continue is enabled only when `unit` is non-null. onContinueClick gets no
                    // argument, so the caller must read the selection from its own state.
                    Button(
                        text = ButtonStrings.continueLabel(),
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        enabled = unit != null,
                        onClick = onContinueClick,
                    )
                }
            }
        },
        sheetHandle = sheetHandle,
    ) {
        showFrequencyOptions(billingFrequencies, unit, onFrequencySelected)
    }
}

/**
 * Draws one tappable row that pairs a radio item with a formatted price label, an optional
 * struck-through old price and an optional savings badge.
 */
@Composable
fun showFrequencyOption(
    unit: FrequencyUnit,
    amount: Float,
    savingPercentage: Int?,
    isSelected: Boolean,
    strikeThroughPrice: CharSequence? = null,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {

    // Only Year uses the yearly formatter and YEARLY tag. Any other unit falls to the monthly
    // formatter and MONTHLY tag, so a new unit needs its own branch here to get a distinct label.
    val (frequencyLabel, frequencyTestTag) = when (unit) {
        FrequencyUnit.Year -> AmountFormatter.yearlyAmount(amount) to "YEARLY_FREQUENCY_TAG"
        else -> AmountFormatter.monthlyAmount(amount) to "MONTHLY_FREQUENCY_TAG"
    }

    // The test tag sits on the wrapping Box, so UI tests find rows by frequency rather than by
    // text. Two rows with the same unit would share a tag.
    Box(modifier = Modifier.testTag(frequencyTestTag), contentAlignment = Alignment.CenterStart) {
        // Both a tap on the whole choice container and the radio's change call
        // onFrequencySelected. The radio path ignores unchecking, so tapping a selected row never
        // clears the selection.
        ChoiceButtonContent(
            selected = isSelected,
            contentPadding = PaddingValues(
                vertical = SdsTheme.spatial.padding.choiceVertical,
            ),
            onClick = { onFrequencySelected(unit) },
            content = {
                RadioItem(
                    title = RichTextContent.RichText(
                        buildAnnotatedString {
                            // The old price comes first, followed by a space, and only the price
                            // itself is struck through. For example, a struck "12.00" followed by
                            // a space and then the formatted label.
                            strikeThroughPrice?.let {
                                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(it.toString())
                                }
                                append(" ")
                            }
                            // The formatter's result is reduced to plain text so it can be
                            // appended after the styled span.
                            append(frequencyLabel.extractText())
                        },
                    ),
                    badge = savingPercentage?.let { x ->
                        RadioItemBadge.Badge(
                            badge = { Badge(BadgeResources.savingsPercentage(x), BadgeStyle.Success) },
                        )
                    },
                    checked = isSelected,
                    onCheckedChange = { if (it) onFrequencySelected(unit) },
                )
            },
        )
    }
}

/**
 * Builds the sheet body: a header, then the rows spaced by the list-item spacing token.
 */
@Composable
fun showFrequencyOptions(
    billingFrequencies: List<FrequencyDisplayModel>,
    unit: FrequencyUnit?,
    onFrequencySelected: (FrequencyUnit) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.listItem),
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(text = HeaderResources.frequencySheetTitle(), textStyle = SdsTheme.typography.sectionHeader, color = SdsTheme.colors.headerText)

        // A row is checked when its unit equals `unit`. If the list holds duplicate units, every
        // matching row shows as selected.
        for (billingFrequency in billingFrequencies) {
            // The arguments are positional and follow showFrequencyOption's parameter order, so
            // reordering that signature would silently swap values of the same type.
            showFrequencyOption(
                billingFrequency.unit,
                billingFrequency.amount,
                billingFrequency.savingPercentage,
                unit == billingFrequency.unit,
                billingFrequency.strikeThroughPrice,
                onFrequencySelected,
            )
        }
    }
}
