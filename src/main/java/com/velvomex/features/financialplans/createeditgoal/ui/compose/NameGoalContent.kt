/*
 * Lays out the goal-naming step as a padded column with a heading, a text field and an action
 * button. It holds no state of its own. Each edit goes out through onGoalNameChange, and the
 * caller must pass the new text back as goalNameInput for the field to show it. Both the keyboard
 * Done action and the button call onCtaClick. An error state shows as assistive text under the
 * field.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.android.sds.compose.components.field.standard.TextEntryStandard
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.compose.GoalNameErrorCopy
import com.velvomex.banjo.compose.GoalNameFieldCopy
import com.velvomex.banjo.compose.NameGoalButtonCopy
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun NameGoalContent(
    goalNameInput: String,
    goalNameInputError: GoalNameInputErrorState?,
    isCtaEnabled: Boolean,
    onGoalNameChange: (String) -> Unit,
    onCtaClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.gap.medium,
            vertical = AppTheme.spacing.inset.small
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = BanjoTypography.heading(),
            style = AppTheme.typography.body,
            color = AppTheme.colors.text
        )

        // The Done action reuses onCtaClick. isCtaEnabled is passed only to the button and never
        // to this field.
        TextEntryStandard(
            label = GoalNameFieldCopy.label(),
            value = goalNameInput,
            onValueChange = onGoalNameChange,
            onDone = onCtaClick,
            assistiveMessage = when (goalNameInputError) {
                // The when is an expression, so it must cover every GoalNameInputErrorState case
                // plus null. NameAlreadyExists maps to error text and null shows nothing. A new
                // error case will not compile until it gets a branch here.
                GoalNameInputErrorState.NameAlreadyExists ->
                    AssistiveMessage.ErrorText(GoalNameErrorCopy.nameAlreadyExists())
                null -> null
            }
        )

        // The enabled flag comes only from the caller. Nothing in this composable validates
        // goalNameInput, so any enabling rule must be applied before this call.
        ButtonStandard(
            text = NameGoalButtonCopy.cta(),
            size = ButtonSize.Xl,
            enabled = isCtaEnabled,
            onClick = onCtaClick
        )
    }
}
