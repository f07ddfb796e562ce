/*
 * Shows one of three bottom sheets on the goal details screen, chosen by the GoalDetailsSideEffect
 * passed in. The actions sheet lays out edit and delete buttons that hand their clicks back to the
 * caller. The two tooltip sheets render fixed text from GoalDetailsBottomSheetContents. Every
 * sheet reports dismissal through the same onDismissRequest, so the caller decides when the state
 * clears.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.GoalDetailsTexts
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.EditGoalInteractionSource
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsSideEffect
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun GoalDetailsBottomSheet(
    bottomSheetState: GoalDetailsSideEffect,
    onDismissRequest: () -> Unit,
    onEditGoalClick: (EditGoalInteractionSource) -> Unit,
    onDeleteGoalClick: () -> Unit
) {
    // Each handled side effect maps to exactly one sheet. The composable keeps no state of its
    // own, so what is shown follows whatever value the caller passes on recomposition.
    when (bottomSheetState) {
        GoalDetailsSideEffect.GoalActions -> BottomSheet(
            onDismissRequest = onDismissRequest,
            contentPadding = PaddingValues(SdsTheme.spatial.spacing.contentPadding)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Edit tags the click with OptionsMenuBottomSheet, so the handler can tell this
                // entry point apart from other EditGoalInteractionSource values.
                Button(
                    text = ResourceRefs.editGoalText,
                    variant = ButtonVariant.Tertiary,
                    onClick = { onEditGoalClick(EditGoalInteractionSource.OptionsMenuBottomSheet) }
                )

                // Delete passes the caller's callback straight through, with no source argument.
                Button(
                    text = ResourceRefs.deleteGoalText,
                    variant = ButtonVariant.Tertiary,
                    onClick = onDeleteGoalClick
                )
            }
        }

        // The tooltip sheets take a ready-made content lambda instead of a trailing block, and
        // differ only in which text they show.
        GoalDetailsSideEffect.AccountsTooltipCustomGoalShortTerm -> BottomSheet(
            onDismissRequest = onDismissRequest,
            content = GoalDetailsBottomSheetContents.accountsTooltipShortTerm
        )

        GoalDetailsSideEffect.AccountsTooltipCustomGoalLongTerm -> BottomSheet(
            onDismissRequest = onDismissRequest,
            content = GoalDetailsBottomSheetContents.accountsTooltipLongTerm
        )
    }
}

/** The accounts tooltip sheets' texts, for short-term and long-term goals. */
internal object GoalDetailsBottomSheetContents {
    val accountsTooltipShortTerm = @Composable {
        renderText(GoalDetailsTexts.accountsTooltipShortTerm, SdsTheme.typography.body, SdsTheme.colors.text)
    }

    val accountsTooltipLongTerm = @Composable {
        renderText(GoalDetailsTexts.accountsTooltipLongTerm, SdsTheme.typography.body, SdsTheme.colors.text)
    }
}
