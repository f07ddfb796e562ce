/*
 * Opens the create/edit goal screen from whichever activity the holder currently provides, passing
 * the flow configuration through unchanged.
 */
package com.velvomex.features.goals.createeditgoal.router

import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivity
import com.velvomex.ui.core.extensions.ActivityHolder

/**
 * Routes to [com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivity]
 * using the activity supplied by [ActivityHolder].
 */
internal class CreateEditGoalRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : CreateEditGoalRouter() {

    override fun route(configuration: CreateEditGoalFlowConfiguration) {
        currentActivityProvider.withActivity {
            // Inside withActivity the receiver this is the held activity, which serves as the
            // starting point for CreateEditGoalActivity.
            CreateEditGoalActivity.start(this, configuration)
        }
    }

}
