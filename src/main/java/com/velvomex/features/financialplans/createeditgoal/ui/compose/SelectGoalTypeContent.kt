/*
 * Builds the body of a goal-type selection screen in Compose: a header, a choice button for each
 * supported entry in the given list, and an info link at the end. SelectGoalTypeContent walks the
 * GoalTypeItem list and sends each CUSTOM or EMERGENCY_STASH entry to its own button composable.
 * Those composables fill in badges and string resources, then hand off to GoalTypeButton for the
 * shared layout. A tap comes back out as onGoalTypeSelected with the matching GoalType, and the
 * link forwards to onTooltipClick. Each item's isEnabled sets the button state, the badge activity
 * and the dimmed text colour.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.features.financialplans.createeditgoal.GoalTypeStrings
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalTypeItem
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.components.button.choice.ButtonChoice
import com.velvomex.ui.components.element.badge.Badge
import com.velvomex.ui.components.element.badge.BadgeStyle

/**
 * Shows two brand badges, where the emergency button shows one. Both badges go inactive together
 * when isEnabled is false, so they always match the button state.
 */
@Composable
internal fun CustomGoalTypeButton(isEnabled: Boolean, onClick: () -> Unit) {
    GoalTypeButton(
        badges = {
            Badge(
                text = rememberText(stringResource(GoalTypeStrings.badge)),
                style = BadgeStyle.Brand,
                isActive = isEnabled
            )

            Badge(
                text = rememberText(stringResource(GoalTypeStrings.secondaryBadge)),
                style = BadgeStyle.Brand,
                isActive = isEnabled
            )
        },
        title = rememberText(stringResource(GoalTypeStrings.customTitle)),
        body = rememberText(stringResource(GoalTypeStrings.customBody)),
        isEnabled = isEnabled,
        onClick = onClick,
    )
}

/**
 * Same as the custom button but with only the primary badge and the emergency title and body
 * strings.
 */
@Composable
internal fun EmergencyStashGoalTypeButton(isEnabled: Boolean, onClick: () -> Unit) {
    GoalTypeButton(
        badges = {
            Badge(
                text = rememberText(stringResource(GoalTypeStrings.badge)),
                style = BadgeStyle.Brand,
                isActive = isEnabled
            )
        },
        title = rememberText(stringResource(GoalTypeStrings.emergencyTitle)),
        body = rememberText(stringResource(GoalTypeStrings.emergencyBody)),
        isEnabled = isEnabled,
        onClick = onClick,
    )
}

/**
 * Shared layout for a goal-type choice: a row of badges, then the title, then the body, stacked
 * with small spacing. Callers pass isEnabled here and into their badges separately, so the two can
 * differ only if a caller passes different values.
 */
@Composable
internal fun GoalTypeButton(
    badges: @Composable RowScope.() -> Unit,
    title: TextContent,
    body: TextContent,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Passes isEnabled and onClick straight through. Whatever ButtonChoice does with a disabled
    // tap applies here unchanged.
    ButtonChoice(
        onClick = onClick,
        isEnabled = isEnabled,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Invoked inside the Row, so the callers' badges sit side by side, vertically
                    // centred, with small spacing between them.
                    badges()
                }
                // When disabled, the text keeps the content colour but takes the theme's disabled
                // opacity as alpha. The body text below uses the same rule, so title and body
                // always dim together.
                Text(
                    content = title,
                    style = AppTheme.typography.label,
                    color = if (isEnabled) AppTheme.colors.content
                    else AppTheme.colors.content.copy(alpha = AppTheme.opacity.disabled)
                )

                Text(
                    body,
                    style = AppTheme.typography.body,
                    color = if (isEnabled) AppTheme.colors.content
                    else AppTheme.colors.content.copy(alpha = AppTheme.opacity.disabled)
                )
            }
        }
    )
}

/**
 * Lays out one button per supported item, in list order. An empty list shows only the header and
 * the link. A type that appears twice in the list gives two identical buttons.
 */
@Composable
internal fun SelectGoalTypeContent(
    goalTypeItems: List<GoalTypeItem>,
    onGoalTypeSelected: (GoalType) -> Unit,
    onTooltipClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = AppTheme.spacing.large)
    ) {
        // Only the header and the buttons get horizontal padding. The LinkItem sits in the outer
        // column, so it spans the full width and gets only the vertical padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
        ) {
            Text(
                rememberText(stringResource(GoalTypeStrings.sectionHeader)),
                style = AppTheme.typography.header,
                color = AppTheme.colors.content
            )

            goalTypeItems.forEach { item ->
                when (item.type) {
                    GoalType.CUSTOM -> {
                        // remember is keyed on onGoalTypeSelected, so the same lambda instance is
                        // reused across recompositions until the caller passes a new callback.
                        val onClick = remember(onGoalTypeSelected) {
                            { onGoalTypeSelected(GoalType.CUSTOM) }
                        }
                        CustomGoalTypeButton(item.isEnabled, onClick)
                    }

                    GoalType.EMERGENCY_STASH -> {
                        val onClick = remember(onGoalTypeSelected) {
                            { onGoalTypeSelected(GoalType.EMERGENCY_STASH) }
                        }
                        EmergencyStashGoalTypeButton(item.isEnabled, onClick)
                    }
                    // Skip unsupported types
                    else -> { /* no-op */
                    }
                }
            }
        }

        // The tooltip link calls onTooltipClick directly, with no remember wrapper and no goal
        // type attached.
        LinkItem(
            variant = LinkItemVariant.InfoBody(
                title = rememberText(stringResource(GoalTypeStrings.tooltip))
            ),
            onClick = onTooltipClick,
        )
    }
}
