/*
 * Opens the goal create/edit screen by launching CreateEditGoalActivity with the given
 * configuration from whichever activity is current.
 */
package com.velvomex.features.financialplans.createeditgoal.router

import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.ui.activity.CreateEditGoalActivity
import com.velvomex.uicore.extensions.CurrentActivityProvider

class CreateEditGoalActivityRouterImpl(
    private val currentActivityProvider: CurrentActivityProvider,
) : CreateEditGoalActivityRouter() {
    override fun startActivity(configuration: CreateEditGoalConfiguration) {
        // The provider's activity is the receiver here, so `this` is the launch context.
        currentActivityProvider.withActivity {
            CreateEditGoalActivity.Launcher.launch(this, configuration)
        }
    }
}
