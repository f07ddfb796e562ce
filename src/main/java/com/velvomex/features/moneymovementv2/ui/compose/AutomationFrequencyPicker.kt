/*
 * Shows a bottom sheet with three fixed frequency choices (weekly, biweekly, monthly) as choice
 * buttons, and marks the one equal to the current frequency as selected. AutomationFrequencySheet
 * places the option list inside BottomSheet. It passes the selection callback unchanged through
 * FrequencyOptions to each FrequencyOptionRow. No selection state is kept here: the caller owns
 * selectedFrequency and must pass a new value for the highlight to move. Dismissal is reported
 * separately through onDismiss.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.button.choice.ChoiceButtonContent
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.FrequencyLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Ties one frequency value to one choice button. The click lambda captures type, so tapping the
 * biweekly row calls onFrequencySelected(BIWEEKLY) whatever is currently selected.
 */
@Composable
private fun FrequencyOptionRow(
    type: AutomationFrequencyType,
    text: RichTextContent,
    selected: Boolean,
    onFrequencySelected: (type: AutomationFrequencyType) -> Unit,
) {
    ChoiceButtonContent(
        selected = selected,
        contentPadding = PaddingValues(SdsTheme.spatial.spacing.padding),
        onClick = { onFrequencySelected(type) },
    ) {
        renderText(
            text = text,
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.text,
        )
    }
}

/**
 * Each row's selected flag comes from comparing it with type, so at most one row is highlighted.
 * If type is none of the three listed values, no row is highlighted. With the default empty
 * callback, the rows render but taps do nothing.
 */
@Composable
private fun FrequencyOptions(
    type: AutomationFrequencyType,
    onFrequencySelected: (type: AutomationFrequencyType) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // The rows always appear in this fixed order: weekly, biweekly, monthly.
        FrequencyOptionRow(
            type = AutomationFrequencyType.WEEKLY,
            text = FrequencyLabels.weeklyLabel(),
            selected = type == AutomationFrequencyType.WEEKLY,
            onFrequencySelected = onFrequencySelected,
        )
        FrequencyOptionRow(
            type = AutomationFrequencyType.BIWEEKLY,
            text = FrequencyLabels.biweeklyLabel(),
            selected = type == AutomationFrequencyType.BIWEEKLY,
            onFrequencySelected = onFrequencySelected,
        )
        FrequencyOptionRow(
            type = AutomationFrequencyType.MONTHLY,
            text = FrequencyLabels.monthlyLabel(),
            selected = type == AutomationFrequencyType.MONTHLY,
            onFrequencySelected = onFrequencySelected,
        )
    }
}

@Composable
internal fun AutomationFrequencySheet(
    selectedFrequency: AutomationFrequencyType,
    onFrequencySelected: (AutomationFrequencyType) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet's dismiss request is forwarded as-is. Choosing an option here does not call
    // onDismiss.
    BottomSheet(
        onDismissRequest = onDismiss,
        content = { FrequencyOptions(selectedFrequency, onFrequencySelected) },
    )
}
