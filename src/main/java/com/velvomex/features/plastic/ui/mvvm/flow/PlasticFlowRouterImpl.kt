/*
 * Starts the plastic flow and exposes its results by delegating to a PlasticFlowViewModel obtained
 * through flowViewModels from the activity that ActivityHolder provides. startFlow passes its
 * arguments unchanged to startFlowWithConfig, and getOrigin returns that view model's flowResults
 * narrowed to PlasticFlowStep values. Each call looks up the view model again, so the two paths
 * share state only through what flowViewModels returns for the activity.
 */
package com.velvomex.features.plastic.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class PlasticFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : PlasticFlowStarter {
    override fun getOrigin(): Flow<PlasticFlowStep> =
        currentActivityProvider.withActivity { createResultFlow(this) }

    override fun startFlow(
        isResume: Boolean,
        config: PlasticFlowConfig,
        origin: PlasticFlowOrigin,
        showSuccess: Boolean,
        clearBackStack: Boolean,
    ) {
        currentActivityProvider.withActivity {
            startFlowInActivity(isResume, config, origin, showSuccess, clearBackStack, this)
        }
    }

    private fun createResultFlow(activity: FragmentActivity): Flow<PlasticFlowStep> {
        val viewModel by activity.flowViewModels<PlasticFlowViewModel>()
        // Emissions of flowResults that are not PlasticFlowStep are dropped, so collectors see
        // only steps.
        return viewModel.flowResults
            .filterIsInstance<PlasticFlowStep>()
    }

    private fun startFlowInActivity(
        isResume: Boolean,
        config: PlasticFlowConfig,
        origin: PlasticFlowOrigin,
        showSuccess: Boolean,
        clearBackStack: Boolean,
        activity: FragmentActivity,
    ) {
        // The delegated property is first read on the next line, so the view model lookup happens
        // there.
        val viewModel by activity.flowViewModels<PlasticFlowViewModel>()
        viewModel.startFlowWithConfig(isResume, config, origin, showSuccess, clearBackStack)
    }
}
