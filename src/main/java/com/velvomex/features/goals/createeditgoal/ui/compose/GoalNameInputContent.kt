/*
 * Renders the goal-name step: a title, a text field for the name, an optional error below it, and
 * a call-to-action button. The composable keeps no state of its own. The caller owns the text, the
 * error state and the enabled flag, and receives each edit through onGoalNameChange and each
 * button press through onCtaClick. The field shows whatever goalNameInput the caller passes, so a
 * new value must come back from the caller before the field displays it.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.standard.StandardField
import com.velvomex.banjo.compose.ButtonLabels
import com.velvomex.banjo.compose.GoalNameErrorLabels
import com.velvomex.banjo.compose.GoalNameFieldLabels
import com.velvomex.banjo.compose.GoalNameLabels
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun GoalNameInput(
    goalNameInput: String,
    state: GoalNameInputErrorState?,
    enabled: Boolean,
    onGoalNameChange: (String) -> Unit,
    onCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.spacing.medium,
            vertical = SdsTheme.spatial.insets.medium,
        ),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(
            text = GoalNameLabels.title,
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.text,
        )
        StandardField(
            label = GoalNameFieldLabels.label,
            value = goalNameInput,
            onValueChange = onGoalNameChange,
            assistiveText = when (state) {
                GoalNameInputErrorState.NameAlreadyExists -> AssistiveText.ErrorText(
                    text = GoalNameErrorLabels.nameAlreadyExists,
                )

                null -> null
            },
        )
        // The enabled flag comes only from the caller and is not tied to the error state here, so
        // the caller decides whether a duplicate name blocks the button.
        Button(
            text = ButtonLabels.cta,
            size = ButtonSize.Xl,
            enabled = enabled,
            onClick = onCtaClick,
        )
    }
}
