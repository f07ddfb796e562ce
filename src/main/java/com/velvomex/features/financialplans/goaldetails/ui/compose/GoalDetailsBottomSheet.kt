/*
 * Shows a bottom sheet chosen by the given GoalDetailsSheet value and passes the caller's dismiss,
 * edit and delete callbacks through to it. The composable holds no state of its own, so which
 * sheet appears, or whether one appears at all, depends only on the value the caller passes on
 * each recomposition.
 */
package com.velvomex.features.financialplans.goaldetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemModel
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsSheet
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun GoalDetailsBottomSheet(
    bottomSheetState: GoalDetailsSheet,
    onDismissRequest: () -> Unit,
    onEditGoalClick: () -> Unit,
    onDeleteGoalClick: () -> Unit
) {
    // Any value not matched below falls to the empty else branch, so no sheet is drawn for it.
    when(bottomSheetState) {
        // This case shows the action list of edit and delete rows; their click handlers do not
        // call onDismissRequest.
        GoalDetailsSheet.DismissedSheet -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                contentPadding = PaddingValues(AppTheme.dimensions.spacing.medium),
            ) {
                // Rows sit inside the medium sheet padding and are spaced by the theme's small
                // spacing.
                Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small)) {
                    LinkItem(
                        itemData = LinkItemModel.LinkItemData(startIcon = BanjoTheme.edit),
                        onClick = onEditGoalClick,
                        paddingType = ListContentPaddingType.Small
                    )
                    LinkItem(
                        itemData = LinkItemModel.LinkItemData(startIcon = BanjoTheme.delete),
                        onClick = onDeleteGoalClick,
                        paddingType = ListContentPaddingType.Small
                    )
                }
            }
        }

        // The short-term and long-term cases render the same GoalDetailsContent with the sheet's
        // default padding and differ only in which state value selects them.
        GoalDetailsSheet.ShortTermSheet -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                content = { GoalDetailsContent() }
            )
        }

        GoalDetailsSheet.LongTermSheet -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                content = { GoalDetailsContent() }
            )
        }

        else -> {}
    }
}
