/*
 * Shows a floating sheet that asks the user to confirm a change of goal term. GoalTermChangeDialog
 * matches the dialog state and hands the new term and both callbacks to GoalTermSheet. That sheet
 * shows a title, a message naming the new term, and a vertical stack of confirm and cancel
 * buttons. Both buttons close the sheet through one AnimatedDialogFlow built from a remembered
 * coroutine scope, a remembered dismiss flow and onDismissRequest. Confirm calls
 * onGoalTermChangeConfirmed before starting that dismiss.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.android.sds.compose.components.sheet.floatingsheet.FloatingSheet as FloatingSheetContent
import com.velvomex.banjo.compose.CommonActionTexts
import com.velvomex.banjo.compose.GoalActionTexts
import com.velvomex.banjo.compose.GoalTermChangeTexts
import com.velvomex.banjo.compose.GoalTermTexts
import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.ConfigureGoalDialogState
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText as toLegacyText

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The when is used as the function's expression, so it compiles only while it covers every
 * ConfigureGoalDialogState case; the ConfirmGoalTermChange branch passes its newGoalTerm through
 * unchanged.
 */
@Composable
fun GoalTermChangeDialog(
    state: ConfigureGoalDialogState,
    onGoalTermChangeConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) = when (state) {
    is ConfigureGoalDialogState.ConfirmGoalTermChange -> GoalTermSheet(
        newGoalTerm = state.newGoalTerm,
        onGoalTermChangeConfirmed = onGoalTermChangeConfirmed,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun GoalTermSheet(
    newGoalTerm: GoalTerm,
    onGoalTermChangeConfirmed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same flow survives recompositions, while the AnimatedDialogFlow below is
    // rebuilt each time around this flow and scope.
    val onDismissFlow = remember { MutableSharedFlow<Any>() }
    val animatedDialogFlow = AnimatedDialogFlow(
        coroutineScope = coroutineScope,
        onDismissFlow = onDismissFlow,
        onDismiss = onDismissRequest,
    )

    // Content is empty, so the sheet holds only the header texts and the button stack.
    FloatingSheetContent(
        animatedDialogFlow = animatedDialogFlow,
        header = {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.vertical.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = GoalTermChangeTexts.title,
                    style = SdsTheme.typography.title,
                    color = SdsTheme.colors.text,
                )

                Text(
                    text = GoalTermChangeTexts.message(newGoalTerm.formatted.toLegacyText()),
                    style = SdsTheme.typography.body,
                    color = SdsTheme.colors.text,
                )
            }
        },
        buttonPattern = {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(
                    start = SdsTheme.spatial.horizontal.edge,
                    end = SdsTheme.spatial.horizontal.edge,
                    bottom = SdsTheme.spatial.vertical.edge,
                )
            ) {
                ButtonStackVerticalContent(
                    topButton = {
                        Button(
                            text = GoalActionTexts.confirm,
                            size = ButtonSize.Xl,
                            onClick = {
                                onGoalTermChangeConfirmed()
                                animatedDialogFlow.triggerAnimatedDismiss()
                            },
                        )
                    },
                    bottomButton = {
                        Button(
                            text = CommonActionTexts.cancel,
                            variant = ButtonVariant.Secondary,
                            size = ButtonSize.Xl,
                            onClick = animatedDialogFlow::triggerAnimatedDismiss,
                        )
                    }
                )
            }
        },
        content = {},
    )
}

// Label of the goal term inserted into the confirmation message
private val GoalTerm.formatted
    /**
     * The getter is an exhaustive when over GoalTerm, so adding a term fails to compile here until
     * it is given a label.
     */
    @Composable get() = when (this) {
        GoalTerm.SHORT -> GoalTermTexts.shortTerm
        GoalTerm.LONG -> GoalTermTexts.longTerm
    }
