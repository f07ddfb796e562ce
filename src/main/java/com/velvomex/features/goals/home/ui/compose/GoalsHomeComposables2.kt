/*
 * Holds composable lambdas that render GoalsHomeContent in its error, empty and with-goals states,
 * plus a standalone circle-X illustration. Every content callback is an empty lambda, so these
 * render layouts only and react to no clicks. The goals sample builds one template goal and
 * derives three variants from it with copy.
 */
package com.velvomex.features.goals.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.illustration.IllustrationContent
import com.velvomex.banjo.compose.ResourceTextsFour
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeUiState
import com.velvomex.features.goals.shared.model.goals.goal.Goal2 as Goal
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2 as GoalTarget
import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.internal.models.Money
import com.velvomex.ui.compose.legacy.extensions.extractText
import java.time.LocalDateTime
import java.util.UUID

private object GoalsHomeComposables2 {

    /**
     * Circle-X square illustration at the 4XL size with sdsAlpha turned on.
     */
    val illustrationContent = @Composable {
        IllustrationContent(
            illustration = Illustration.SquareIllustration.CircleXIllustration,
            size = SizeType.SIZE_4XL,
            sdsAlpha = true,
        )
    }

    /**
     * Error state titled with the text extracted from ResourceTextsFour.ZERO; the final empty
     * trailing lambda fills the back-click parameter, which the other samples name as onBackClick.
     */
    val contentError = @Composable {
        GoalsHomeContent(
            uiState = GoalsHomeUiState.Error(
                title = ResourceTextsFour.ZERO.extractText(),
            ),
            onCreateGoalClick = {},
            onGoalClick = {}
        ) {}
    }

    /**
     * Empty state needs no data, only the same three no-op callbacks.
     */
    val contentEmpty = @Composable {

        GoalsHomeContent(
            uiState = GoalsHomeUiState.Empty,
            onCreateGoalClick = {},
            onGoalClick = {},
            onBackClick = {}
        )
    }

    val contentWithSampleGoals = @Composable {
        // Template goal: custom, active, short term, target of Money(1f) by a fixed date in 2034.
        val predefinedGoal = Goal(
            id = GoalId(UUID.randomUUID()),
            name = "Goal",
            type = GoalType.CUSTOM,
            status = GoalStatus.ACTIVE,
            target = GoalTarget(
                max = Money(1f),
                by = LocalDateTime.of(2034, 1, 1, 1, 1, 1, 1),
            ),
            term = GoalTerm.SHORT,
        )
        // Each copy sets a fresh random id, since copy would otherwise reuse the template's id.
        // The emergency stash copy keeps the template's 1f target, 2034 date and short term, while
        // the two custom copies share a 100f target by a 2099 date and differ only in SHORT versus
        // LONG term.
        val goals = listOf(
            predefinedGoal.copy(
                id = GoalId(UUID.randomUUID()),
                name = "Emergency stash",
                type = GoalType.EMERGENCY_STASH,
            ),
            predefinedGoal.copy(
                id = GoalId(UUID.randomUUID()),
                name = "Short-term Custom Goal 1",
                type = GoalType.CUSTOM,
                target = GoalTarget(
                    max = Money(100f),
                    by = LocalDateTime.of(2099, 9, 9, 1, 1, 1, 1),
                ),
                term = GoalTerm.SHORT,
            ),
            predefinedGoal.copy(
                id = GoalId(UUID.randomUUID()),
                name = "Long-term Custom Goal 2",
                type = GoalType.CUSTOM,
                target = GoalTarget(
                    max = Money(100f),
                    by = LocalDateTime.of(2099, 9, 9, 1, 1, 1, 1),
                ),
                term = GoalTerm.LONG,
            ),
        )
        // WithGoals wraps the three sample goals in the order listed.
        GoalsHomeContent(
            uiState = GoalsHomeUiState.WithGoals(
                goals = goals
            ),
            onCreateGoalClick = {},
            onGoalClick = {},
            onBackClick = {}
        )
    }
}
