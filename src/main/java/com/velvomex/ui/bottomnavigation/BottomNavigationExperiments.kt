/*
 * Decides which optional bottom-navigation tabs to show. Each flag is computed lazily on first
 * read and then kept for the life of the instance, so later experiment or configuration changes
 * are not seen.
 */
package com.velvomex.ui.bottomnavigation

import com.velvomex.analytics.api.ExperimentRunner
import com.velvomex.configuration.EnvironmentConfiguration

class BottomNavigationExperiments(
    private val experimentRunner: ExperimentRunner,
    private val environmentConfiguration: EnvironmentConfiguration,
) {
    val isMyStashTabEnabled: Boolean by lazy {
        experimentRunner.isExperimentEnabled("ape-is-my-stash-tab-enabled", false) ||
            environmentConfiguration.isMyStashTabEnabled()
    }
    /**
     * No environment override here, so only the experiment can turn this tab on.
     */
    val isLearnTabEnabled: Boolean by lazy {
        experimentRunner.isExperimentEnabled("ape-is-learn-tab-enabled", false)
    }
    val isGoalsTabEnabled: Boolean by lazy {
        experimentRunner.isExperimentEnabled("is-my-goals-enabled", false) ||
            environmentConfiguration.isGoalsTabEnabled()
    }
}
