/*
 * Holds four composable lambdas as fields of a single object, so each lambda is built once and the
 * same instance is passed wherever it is used. The first draws the plans-home illustration. The
 * other three each call financialPlansHomeContent with a fixed GoalsState (Error,
 * FirstTimeExperience or Success) and empty click callbacks.
 */
package com.velvomex.features.financialplans.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.IllustrationAsset
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.illustration.Illustration
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.features.financialplans.home.ui.mvvm.model.GoalsState
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal2
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId2
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalStatus
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalTarget2
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalTerm
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.internal.models.Money2
import com.velvomex.ui.compose.legacy.extensions.toLegacyText
import java.time.LocalDateTime
import java.util.UUID

// Shared composable lambdas: the home illustration and the error, first-time and many-goals previews.
internal object ComposableSingletonsFinancialPlansHomeContentKt {
    /**
     * Takes no inputs, so it draws the same PlansHome illustration at SIZE_4XL with tinting on
     * every time it runs.
     */
    val lambda1: @Composable () -> Unit = {
        Illustration(
            illustration = IllustrationAsset.Category.PlansHome,
            sizeType = SizeType.SIZE_4XL,
            tintEnabled = true,
        )
    }

    /**
     * The error text comes from BanjoStrings.errorMessage() via toLegacyText inside the lambda, so
     * it is looked up while composing, not when the object is created.
     */
    val lambda2: @Composable () -> Unit = {
        financialPlansHomeContent(
            goalsState = GoalsState.Error(errorMessage = toLegacyText(BanjoStrings.errorMessage())),
            onFabClicked = {},
            onGoalClicked = {},
            onGetItDoneClicked = {},
        )
    }

    /**
     * FirstTimeExperience carries no goal data, so this shows the empty first-run state; tapping
     * the FAB or any other action does nothing.
     */
    val lambda3: @Composable () -> Unit = {
        financialPlansHomeContent(
            goalsState = GoalsState.FirstTimeExperience,
            onFabClicked = {},
            onGoalClicked = {},
            onGetItDoneClicked = {},
        )
    }

    /**
     * Makes three goals by copying baseGoal, which itself is not shown. Each copy gets a new
     * random UUID every time this lambda composes, so the ids are never stable. The emergency
     * stash keeps baseGoal's Money2(1f) target and SHORT term. The two custom goals target 100
     * with SHORT and LONG terms, so both terms appear.
     */
    val lambda4: @Composable () -> Unit = {
        val baseGoal: Goal2 = Goal2(
            id = GoalId2(UUID.randomUUID()),
            name = "Goal",
            type = GoalType.CUSTOM,
            status = GoalStatus.ACTIVE,
            target = GoalTarget2(
                amount = Money2(1f),
                targetDate = LocalDateTime.of(2034, 1, 1, 1, 1, 1, 1),
            ),
            term = GoalTerm.SHORT,
        )
        val listOf = listOf(
            baseGoal.copy(id = GoalId2(UUID.randomUUID()), name = "Emergency stash", type = GoalType.EMERGENCY_STASH),
            baseGoal.copy(GoalId2(UUID.randomUUID()), "Short-term Custom Goal 1", GoalType.CUSTOM, target = GoalTarget2(Money2(100f), LocalDateTime.of(2099, 9, 9, 1, 1, 1, 1)), term = GoalTerm.SHORT),
            baseGoal.copy(GoalId2(UUID.randomUUID()), "Long-term Custom Goal 2", GoalType.CUSTOM, target = GoalTarget2(Money2(100f), LocalDateTime.of(2099, 9, 9, 1, 1, 1, 1)), term = GoalTerm.LONG),
        )
        val manyGoals = listOf
        financialPlansHomeContent(
            goalsState = GoalsState.Success(manyGoals),
            onFabClicked = {},
            onGoalClicked = {},
            onGetItDoneClicked = {},
        )
    }
}
