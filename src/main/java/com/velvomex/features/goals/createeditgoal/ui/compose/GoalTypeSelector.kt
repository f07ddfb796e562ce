/*
 * Builds the goal-type picker for the create/edit goal screen. GoalTypeSelection shows a header,
 * then a preset button for each GoalTypeItem chosen by its goalType, and ends with a link item.
 * Each preset button only fills in badges and string-resource texts and hands them to
 * GoalTypeButton, which draws the selectable card. Selection state is not held here: each button
 * shows the item's isEnabled flag as selected and reports a tap through onGoalTypeSelected, so the
 * caller must supply a new list to change which card looks selected.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.toTextContent
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemType
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalStringIds
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GoalTypeItem
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.components.button.choice.ChoiceButton
import com.velvomex.ui.components.element.badge.Badge
import com.velvomex.ui.components.element.badge.BadgeStyle

/**
 * Preset card for the custom goal type, with two brand badges. isSelected goes both to the card
 * and to every Badge, so the badges change with the selected state too.
 */
@Composable
internal fun CustomGoalTypeButton(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    GoalTypeButton(
        badges = {
            Badge(stringResource(CreateEditGoalStringIds.goalBadgeRes).toTextContent(), BadgeStyle.Brand, isSelected)
            Badge(stringResource(CreateEditGoalStringIds.customGoalBadgeRes).toTextContent(), BadgeStyle.Brand, isSelected)
        },
        title = stringResource(CreateEditGoalStringIds.goalTitleRes).toTextContent(),
        body = stringResource(CreateEditGoalStringIds.goalAmountRes).toTextContent(),
        isSelected = isSelected,
        onClick = onClick,
    )
}

/**
 * Same layout as the custom card but with only the shared goal badge, plus its own title and body
 * strings.
 */
@Composable
internal fun EmergencyStashButton(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    GoalTypeButton(
        badges = {
            Badge(stringResource(CreateEditGoalStringIds.goalBadgeRes).toTextContent(), BadgeStyle.Brand, isSelected)
        },
        title = stringResource(CreateEditGoalStringIds.goalSaveRes).toTextContent(),
        body = stringResource(CreateEditGoalStringIds.goalDateRes).toTextContent(),
        isSelected = isSelected,
        onClick = onClick,
    )
}

/**
 * Selectable SDS [ChoiceButton] card with a row of [badges], a [title], and a [body], stacked in a
 * [Column]; the texts are dimmed when not selected.
 */
@Composable
internal fun GoalTypeButton(
    badges: @Composable RowScope.() -> Unit,
    title: RichTextContent,
    body: RichTextContent,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // ChoiceButton handles the tap and the selected look itself. The trailing lambda only supplies
    // the card's content.
    ChoiceButton(
        isSelected = isSelected,
        onClick = onClick,
    ) {
        Column(
            verticalArrangement = Arrangement
                .spacedBy(SdsTheme.spatial.stack.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The badges lambda runs with this Row as its RowScope receiver, so callers can use
            // row-only modifiers. The badges are centred vertically and spaced by stack.small.
            Row(
                horizontalArrangement = Arrangement
                    .spacedBy(SdsTheme.spatial.stack.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                badges()
            }
            // A selected card uses plain contentPrimary. An unselected card uses the same colour
            // at SdsTheme.opacity.dimmed alpha. The body below follows the same rule, so the title
            // and body dim together.
            title.renderText(
                textStyle = SdsTheme.typography.titleText,
                color = if (isSelected)
                    SdsTheme.colors.contentPrimary
                else
                    SdsTheme.colors.contentPrimary.copy(alpha = SdsTheme.opacity.dimmed),
            )
            body.renderText(
                textStyle = SdsTheme.typography.bodyText,
                color = if (isSelected)
                    SdsTheme.colors.contentPrimary
                else
                    SdsTheme.colors.contentPrimary.copy(alpha = SdsTheme.opacity.dimmed),
            )
        }
    }
}

/**
 * Goal-type picker: a header, one button per [GoalTypeItem], and a [LinkItem] that opens the tooltip.
 */
@Composable
internal fun GoalTypeSelection(
    goalTypeItems: List<GoalTypeItem>,
    onGoalTypeSelected: (GoalType) -> Unit,
    onTooltipClick: () -> Unit,
) {
    // The outer column adds only vertical padding. The link item sits outside the inner column, so
    // it does not get the inner horizontal padding.
    Column(
        modifier = Modifier
            .padding(vertical = SdsTheme.spatial.inset.medium),
        verticalArrangement = Arrangement
            .spacedBy(SdsTheme.spatial.stack.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = SdsTheme.spatial.stack.medium),
            verticalArrangement = Arrangement
                .spacedBy(SdsTheme.spatial.stack.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            stringResource(CreateEditGoalStringIds.goalTypeHeaderRes).toTextContent().renderText(
                textStyle = SdsTheme.typography.headerText,
                color = SdsTheme.colors.contentPrimary,
            )

            // Buttons appear in list order, and an item repeated in the list gives a repeated
            // button. An empty list leaves only the header and the link item. Each onClick sends
            // the button's fixed GoalType constant, which matches the item.goalType branch it was
            // chosen by.
            goalTypeItems.forEach { item ->
                when (item.goalType) {
                    GoalType.CUSTOM -> {
                        CustomGoalTypeButton(
                            isSelected = item.isEnabled,
                            onClick = { onGoalTypeSelected(GoalType.CUSTOM) },
                        )
                    }

                    GoalType.EMERGENCY_STASH -> {
                        EmergencyStashButton(
                            isSelected = item.isEnabled,
                            onClick = { onGoalTypeSelected(GoalType.EMERGENCY_STASH) },
                        )
                    }
                }
            }
        }
        // Tapping this link only calls onTooltipClick. It does not change the goal-type selection.
        LinkItem(
            type = LinkItemType.Body(stringResource(CreateEditGoalStringIds.goalHintRes).toTextContent()),
            onClick = onTooltipClick,
        )
    }
}
