/*
 * Draws one trailing toolbar icon button for the goal details screen, chosen by the
 * GoalDetailsToolbarButton value passed in. Both cases use the tertiary icon style and their own
 * content description from TickerLabels. Each click goes straight to the matching callback, and
 * the composable keeps no state of its own.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.chatCircleDots
import com.velvomex.android.assets.icons.square.dotsThreeCircleVertical
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsToolbarButton
import com.velvomex.banjo.compose.TickerLabels

@Composable
internal fun GoalToolbarActions(
    toolbarButton: GoalDetailsToolbarButton,
    onAiChatClick: () -> Unit,
    onOptionsMenuClick: () -> Unit,
) {
    // Each branch draws one button, so the caller decides which action appears by the value it
    // passes.
    when (toolbarButton) {
        GoalDetailsToolbarButton.AiChat -> ButtonIcon(
            icon = Assets.toIcon().chatCircleDots,
            contentDescription = TickerLabels.aiChatDescription,
            variant = ButtonIconVariant.Tertiary,
            onClick = onAiChatClick,
        )
        // The options button sits inside a Box only to carry the TOOLBAR_ACTION_BUTTON test tag,
        // so UI tests can find it by that tag. The AI chat button has no such tag.
        GoalDetailsToolbarButton.OptionsMenu -> Box(
            modifier = Modifier.testTag("TOOLBAR_ACTION_BUTTON"),
        ) {
            ButtonIcon(
                icon = Assets.toIcon().dotsThreeCircleVertical,
                contentDescription = TickerLabels.optionsMenuDescription,
                variant = ButtonIconVariant.Tertiary,
                onClick = onOptionsMenuClick,
            )
        }
    }
}
