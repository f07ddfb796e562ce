package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemContent
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.EditGoalInteractionSource
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsSideEffect
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Shows one sheet for each side effect. All three sheets close through the same onDismissRequest.
 */
@Composable
fun GoalDetailsBottomSheet(
    bottomSheetState: GoalDetailsSideEffect,
    onDismissRequest: () -> Unit,
    onEditGoalClick: (EditGoalInteractionSource) -> Unit,
    onDeleteGoalClick: () -> Unit
) {
    when (bottomSheetState) {
        // Only this branch builds its own content and sets explicit padding. The tooltip sheets
        // rely on primaryContent instead.
        GoalDetailsSideEffect.GoalActions -> BottomSheet(
            onDismissRequest = onDismissRequest,
            padding = PaddingValues(SdsTheme.spatial.spacing.contentPadding)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Passes OptionsMenuBottomSheet so the handler knows the edit started from this
                // sheet and not from another entry point.
                LinkItem(
                    content = LinkItemContent.Caret(title = ResourceRefs.editGoalText),
                    contentPadding = ListContentPaddingType.Small,
                    onClick = { onEditGoalClick(EditGoalInteractionSource.OptionsMenuBottomSheet) }
                )

                // Delete takes no source argument, so the callback is passed through as it is.
                LinkItem(
                    content = LinkItemContent.Caret(title = ResourceRefs.deleteGoalText),
                    contentPadding = ListContentPaddingType.Small,
                    onClick = onDeleteGoalClick
                )
            }
        }

        // Short-term and long-term tooltips differ only in which prebuilt content they show.
        GoalDetailsSideEffect.AccountsTooltipCustomGoalShortTerm -> BottomSheet(
            onDismissRequest = onDismissRequest,
            primaryContent = GoalDetailsBottomSheetContents.accountsTooltipShortTerm
        )

        GoalDetailsSideEffect.AccountsTooltipCustomGoalLongTerm -> BottomSheet(
            onDismissRequest = onDismissRequest,
            primaryContent = GoalDetailsBottomSheetContents.accountsTooltipLongTerm
        )
    }
}
