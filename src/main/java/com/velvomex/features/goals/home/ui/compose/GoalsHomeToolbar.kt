/*
 * Draws the goals home toolbar action picked by GoalsHomeToolbarButton: a tertiary plus icon
 * button for creating a goal, or an animated clickable button that opens AI chat.
 */
package com.velvomex.features.goals.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.plusBold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.features.ai.chat.util.LottieClickableButton
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeToolbarButton

@Composable
internal fun toolbar(
    toolbarButton: GoalsHomeToolbarButton,
    onAiChatClick: () -> Unit,
    onCreateGoalClick: () -> Unit,
) {
    when (toolbarButton) {
        GoalsHomeToolbarButton.CreateGoal -> {
            // The test tag lets UI tests find the create-goal button, and the Box centers the icon
            // inside it.
            Box(
                modifier = Modifier.testTag("TOOLBAR_CREATE_GOAL_BUTTON"),
                contentAlignment = Alignment.Center,
            ) {
                ButtonIcon(
                    icon = Assets.toIcon().plusBold,
                    contentDescription = TickerLabels.label,
                    variant = ButtonIconVariant.Tertiary,
                    onClick = onCreateGoalClick,
                )
            }
        }
        GoalsHomeToolbarButton.AiChat -> {
            // Only onAiChatClick is wired in this branch; onCreateGoalClick goes unused when the
            // AI chat button is shown.
            LottieClickableButton(onClick = onAiChatClick)
        }
    }
}
