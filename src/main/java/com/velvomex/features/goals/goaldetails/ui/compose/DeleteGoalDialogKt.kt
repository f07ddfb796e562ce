/*
 * Shows a floating sheet that asks the user to confirm deleting a goal, with a confirm button
 * stacked above a secondary deny button. DeleteGoalDialog picks the sheet from the dialog state.
 * The private content composable connects the caller's callbacks to the two buttons and to an
 * animated dismiss flow, which is the only thing given the caller's dismiss callback.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.android.sds.compose.components.sheet.floatingsheet.FloatingSheet as FloatingSheetContent
import com.velvomex.banjo.compose.GoalDeleteCancelLabels as ContactLabels
import com.velvomex.banjo.compose.GoalDeleteConfirmLabels as TextResourcesB
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsDialog
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
private fun DeleteGoalSheetContent(
    progressViewModel: ProgressViewModel? = null,
    onConfirm: () -> Unit,
    onDeny: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val dialogFlowScope = rememberCoroutineScope()
    // Both the scope and this shared flow are remembered, so every AnimatedDialogFlow built on
    // recomposition gets the same scope and the same flow as its onDismissFlow.
    val dismissTrigger = remember { MutableSharedFlow<Any>() }
    // Neither button calls onDismissRequest directly. It reaches the caller only through this
    // flow's onDismiss.
    val dialogFlow = AnimatedDialogFlow(
        coroutineScope = dialogFlowScope,
        onDismissFlow = dismissTrigger,
        onDismiss = onDismissRequest,
    )
    FloatingSheetContent(
        animatedDialogFlow = dialogFlow,
        buttonPattern = {
            Box(
                Modifier.padding(
                    start = SdsTheme.spatial.horizontal.large,
                    end = SdsTheme.spatial.horizontal.large,
                    bottom = SdsTheme.spatial.vertical.large,
                ),
            ) {
                // The confirm button only calls onConfirm and starts no dismissal, so the sheet
                // stays up. Its loading flag is true whenever any progressViewModel is passed,
                // whatever that object holds. The deny button calls onDeny first and then
                // triggerAnimatedDismiss.
                ButtonStackVerticalContent(
                    topButton = {
                        Button(
                            text = TextResourcesB.labelFour,
                            size = ButtonSize.Xl,
                            loading = progressViewModel != null,
                            onClick = { onConfirm() },
                        )
                    },
                    bottomButton = {
                        Button(
                            text = ContactLabels.labelFour,
                            variant = ButtonVariant.Secondary,
                            size = ButtonSize.Xl,
                            onClick = {
                                onDeny()
                                dialogFlow.triggerAnimatedDismiss()
                            },
                        )
                    },
                )
            }
        },
        content = { GoalDetailsPreviewComposables.previewContent() },
    )
}

/**
 * Renders the delete sheet only for the DeleteGoalConfirmation state. With the default null
 * progressViewModel, the confirm button is not in its loading state.
 */
@Composable
fun DeleteGoalDialog(
    state: GoalDetailsDialog,
    progressViewModel: ProgressViewModel? = null,
    onDeleteGoalConfirm: () -> Unit,
    onDeleteGoalDeny: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (state) {
        is GoalDetailsDialog.DeleteGoalConfirmation -> DeleteGoalSheetContent(
            progressViewModel = progressViewModel,
            onConfirm = onDeleteGoalConfirm,
            onDeny = onDeleteGoalDeny,
            onDismissRequest = onDismiss,
        )
    }
}
