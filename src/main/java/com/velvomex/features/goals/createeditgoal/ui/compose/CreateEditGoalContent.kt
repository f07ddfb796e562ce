/*
 * Nothing is stored here except the column's scroll position. Every value shown is read from
 * ConfigureGoalContentState, and every edit or tap goes straight out through a callback. Typed
 * text therefore appears only after the caller passes it back in a new state.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.standard.StandardField
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.banjo.compose.GoalConfigureLabels
import com.velvomex.banjo.compose.GoalNameErrorLabels
import com.velvomex.banjo.compose.GoalNameFieldLabels
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.ConfigureGoalContentState
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The goal's name, target amount and target date, the weekly saving they imply, and the submit button.
 */
@Composable
internal fun CreateEditGoalContent(
    contentState: ConfigureGoalContentState,
    onNameChanged: (String) -> Unit,
    onAmountChanged: (String) -> Unit,
    onTargetDateClick: () -> Unit,
    onTooltipClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    // Scroll comes before padding, so the padding is inside the scrolled content and scrolls with
    // it. spacedBy puts the medium gap between each pair of children.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(SdsTheme.spatial.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
    ) {
        // The error text appears whenever goalNameInputError is non-null. It is always the
        // name-already-exists label, whatever the error value holds.
        StandardField(
            label = GoalNameFieldLabels.label,
            value = contentState.goalName,
            assistiveText = contentState.goalNameInputError?.let { AssistiveText.ErrorText(GoalNameErrorLabels.nameAlreadyExists) },
            onValueChange = onNameChanged,
        )
        // The amount stays the raw String from the state, and nothing is parsed here.
        StandardField(
            label = GoalConfigureLabels.targetAmount,
            value = contentState.targetAmount,
            inputType = InputType.Number,
            onValueChange = onAmountChanged,
        )
        // This field has no onValueChange, so it is filled only from targetDate's toString, or an
        // empty string while that is null. A tap only calls onTargetDateClick.
        StandardField(
            label = GoalConfigureLabels.targetDate,
            value = contentState.targetDate?.toString().orEmpty(),
            onClick = onTargetDateClick,
        )
        Button(text = GoalConfigureLabels.tooltip, variant = ButtonVariant.Tertiary, onClick = onTooltipClick)
        // The weekly-savings line is left out while recommendedWeeklySavings is null. When it is
        // present, its value is formatted into the label.
        contentState.recommendedWeeklySavings?.let {
            renderText(GoalConfigureLabels.weeklySavings(it.value), SdsTheme.typography.body, SdsTheme.colors.text)
        }
        // The button shows loading whenever ctaProgressModel is non-null. That is separate from
        // isCtaEnabled, which alone is passed as enabled.
        Button(
            text = GoalConfigureLabels.submit,
            size = ButtonSize.Xl,
            enabled = contentState.isCtaEnabled,
            loading = contentState.ctaProgressModel != null,
            onClick = onSubmitClick,
        )
    }
}
