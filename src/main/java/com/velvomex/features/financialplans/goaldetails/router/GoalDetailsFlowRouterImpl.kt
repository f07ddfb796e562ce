/*
 * Starts the goal details flow by running code against the current activity. That code gets a
 * GoalDetailsFlowViewModel there and passes the configuration to it unchanged.
 */
package com.velvomex.features.financialplans.goaldetails.router

import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.uicore.extensions.CurrentActivityProvider

class GoalDetailsFlowRouterImpl(
    private val currentActivityProvider: CurrentActivityProvider,
) : GoalDetailsFlowRouter() {
    override fun startFlow(configuration: GoalDetailsConfiguration) {
        currentActivityProvider.withActivity {
            // The local delegate is resolved when it is read on the next line, inside the
            // withActivity lambda.
            val flowViewModel by flowViewModels<GoalDetailsFlowViewModel>()
            flowViewModel.onNavigateToGoalDetails(configuration)
        }
    }
}
