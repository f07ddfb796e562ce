package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVertical
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.android.sds.compose.components.sheet.floatingsheet.FloatingSheet
import com.velvomex.banjo.compose.CancelStrings
import com.velvomex.banjo.compose.ConfirmStrings
import com.velvomex.banjo.compose.GoalTermChangeStrings
import com.velvomex.banjo.compose.GoalTermStrings
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalTermState
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalTerm
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.toLegacyText
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Dialog composable that displays a confirmation prompt when the user attempts to change
 * the goal term (SHORT <-> LONG).
 *
 * The dialog is only rendered when [state] is [GoalTermState.ConfirmTermChange]; for all
 * other states this composable is a no-op.
 *
 * @param state Current goal term state from the ViewModel.
 * @param onGoalTermChangeConfirmed Callback when the member confirms the term change.
 * @param onDismissRequest Callback when the dialog is dismissed.
 */
@Composable
internal fun ConfigureGoalDialog(
    state: GoalTermState,
    onGoalTermChangeConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Only show the dialog when the ViewModel has set ConfirmTermChange
    if (state !is GoalTermState.ConfirmTermChange) return

    // The smart cast from the check above is what makes newGoalTerm readable here.
    ConfirmGoalTermChangeDialog(
        newGoalTerm = state.newGoalTerm,
        onGoalTermChangeConfirmed = onGoalTermChangeConfirmed,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Floating sheet confirming a switch of the goal term.
 *
 * The confirm and cancel actions are presented as a vertical button stack.
 *
 * @param newGoalTerm The proposed new goal term, described in the body text.
 * @param onGoalTermChangeConfirmed Callback when confirm is tapped.
 * @param onDismissRequest Callback handed to the dialog flow for dismissal.
 */
@Composable
private fun ConfirmGoalTermChangeDialog(
    newGoalTerm: GoalTerm,
    onGoalTermChangeConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This scope is cancelled when the dialog leaves the composition, so work launched by the
    // dialog flow does not outlive the sheet.
    val scope = rememberCoroutineScope()
    // Remembered so every recomposition hands AnimatedDialogFlow the same flow instance instead of
    // a fresh one.
    val confirmDismissFlow = remember { MutableSharedFlow<Unit>() }
    // Rebuilt on each recomposition, but always around the same remembered scope and flow, so
    // dismissals go through one shared channel.
    val dialogFlow = AnimatedDialogFlow(scope, confirmDismissFlow, onDismissRequest)

    FloatingSheet(
        animatedDialogFlow = dialogFlow,
        button = {
            Box(
                modifier = Modifier.padding(
                    start = AppTheme.theme().insets.horizontal,
                    end = AppTheme.theme().insets.horizontal,
                    bottom = AppTheme.theme().spacing.bottom,
                ),
            ) {
                // Confirm calls onGoalTermChangeConfirmed before dismissing, so the confirmation
                // is reported first. Cancel only dismisses, so onDismissRequest is the only
                // callback it reaches.
                ButtonStackVertical(
                    button1 = {
                        ButtonStandard(
                            text = ConfirmStrings.confirm(),
                            size = ButtonSize.Xl,
                            onClick = {
                                onGoalTermChangeConfirmed()
                                dialogFlow.dismiss()
                            },
                        )
                    },
                    button2 = {
                        ButtonStandard(
                            text = CancelStrings.cancel(),
                            theme = ButtonVariant.Secondary,
                            size = ButtonSize.Xl,
                            onClick = { dialogFlow.dismiss() },
                        )
                    },
                )
            }
        },
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.theme().spacing.y),
        ) {
            Text(
                text = GoalTermChangeStrings.title(),
                textStyle = AppTheme.typography().title,
                color = AppTheme.colors().text,
            )

            // An exhaustive when with no else branch, so adding a GoalTerm value fails to compile
            // until it gets a label here.
            val label = when (newGoalTerm) {
                GoalTerm.SHORT -> GoalTermStrings.shortTermLabel()
                GoalTerm.LONG -> GoalTermStrings.longTermLabel()
            }

            // The label is converted with toLegacyText before it is inserted into the body string.
            Text(
                text = GoalTermChangeStrings.body(label.toLegacyText()),
                textStyle = AppTheme.typography().body,
                color = AppTheme.colors().text,
            )
        }
    }
}
