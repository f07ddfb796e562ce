/*
 * Renders the body of the financial plans home bottom sheet from a DialogState value. The public
 * composable opens a BottomSheet, passes the dismiss callback through, and uses the state only to
 * pick one private content composable to place inside. Each content composable gets its strings by
 * calling functions on FinancialPlansBanjo or LearnMoreBanjo and styles them with AppTheme tokens.
 * No state is held here, so the caller decides when this composable runs and what happens in
 * onDismissRequest.
 */
package com.velvomex.features.financialplans.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.FinancialPlansBanjo
import com.velvomex.banjo.compose.LearnMoreBanjo
import com.velvomex.features.financialplans.home.ui.mvvm.model.DialogState
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Bottom sheet of the financial plans home screen. Shows the goal limit content or the
 * learn more content depending on [state], and nothing for any other state.
 **/
@Composable
fun FinancialPlansHomeBottomSheet(
    state: DialogState,
    onDismissRequest: () -> Unit
) {
    // BottomSheet is called whatever the state, so the state decides only what goes inside it; for
    // any state other than GoalLimit or LearnMore, the content lambda emits nothing.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        content = {
            when (state) {
                DialogState.GoalLimit -> GoalLimitBottomSheetContent()
                DialogState.LearnMore -> LearnMoreBottomSheetContent()
                else -> {}
            }
        }
    )
}

@Composable
private fun GoalLimitBottomSheetContent() {
    // The goal limit content is a single title text, with no spacing or dividers around it.
    val banjo = FinancialPlansBanjo
    Text(
        banjo.goalLimitTitle(),
        style = AppTheme.typography.defaultText,
        color = AppTheme.colors.primaryText
    )
}

@Composable
private fun LearnMoreBottomSheetContent() {
    Column (
        modifier = Modifier
    ) {
        // The on-screen order is heading, body, and then three blocks separated by dividers. That
        // order follows the order of these calls, not the numbers in the banjo function names.
        val banjo = LearnMoreBanjo
        // Title
        Text(
            banjo.heading(),
            style = AppTheme.typography.defaultText,
            color = AppTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.sectionGap))

        // Description
        Text(
            banjo.body(),
            style = AppTheme.typography.descriptionText,
            color = AppTheme.colors.primaryText
        )
        
        Divider(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.vertical.dividerGap)
        )

        // Horizontal row items
        // First and second
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth with SpaceBetween pushes this labelText item to the start edge and the
            // defaultText item after it to the end edge, both centred vertically.
            Text(
                banjo.first(),
                style = AppTheme.typography.labelText,
                color = AppTheme.colors.primaryText
            )
            Text(
                banjo.second(),
                style = AppTheme.typography.defaultText,
                color = AppTheme.colors.primaryText
            )
        }

        // itemGap separates the two-column row from the single line of text under it in the same
        // block.
        Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.itemGap))

        // Third
        Text(
            banjo.third(),
            style = AppTheme.typography.defaultText,
            color = AppTheme.colors.primaryText
        )

        Divider(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.vertical.dividerGap)
        )

        // Fifth and sixth
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same two-column layout as the first row, with fifth() on the start side and sixth()
            // on the end side.
            Text(
                banjo.fifth(),
                style = AppTheme.typography.labelText,
                color = AppTheme.colors.primaryText
            )
            Text(
                banjo.sixth(),
                style = AppTheme.typography.defaultText,
                color = AppTheme.colors.primaryText
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.itemGap))

        // Seventh
        Text(
            banjo.seventh(),
            style = AppTheme.typography.defaultText,
            color = AppTheme.colors.primaryText
        )

        // Unlike the two dividers before it, this one has sectionGap below instead of dividerGap,
        // so the closing text from fourth() sits a section gap below the line.
        Divider(
            modifier = Modifier
                .padding(
                    top = AppTheme.spacing.vertical.dividerGap,
                    bottom = AppTheme.spacing.vertical.sectionGap
                )
        )

        // Fourth
        Text(
            banjo.fourth(),
            style = AppTheme.typography.defaultText,
            color = AppTheme.colors.primaryText
        )

    }
}
