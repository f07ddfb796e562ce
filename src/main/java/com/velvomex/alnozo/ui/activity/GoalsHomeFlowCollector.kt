/*
 * Collects HomeResult values from a flow and hands each one, together with the held view model, to
 * HomeActivity.emitGoalsResult. It also implements FunctionAdapter by exposing a function
 * reference bound to that same view model. Equality and hashing are based on that reference, not
 * on instance identity.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.features.goals.home.model.HomeResult
import com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class GoalsHomeFlowCollector(
    private val viewModel: HomeActivityViewModel,
) : FlowCollector<HomeResult>, FunctionAdapter {
    override suspend fun emit(value: HomeResult) {
        HomeActivity.emitGoalsResult(viewModel, value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            viewModel,
            HomeActivityViewModel::class.java,
            "onGoalsHomeFlowResult",
            "onGoalsHomeFlowResult\$app_legacy_release(Lcom/velvomex/features/goals/home/model/GoalsHomeFlowResult;)V",
            4,
        )
    }

    /**
     * Only another object that is both a FlowCollector and a FunctionAdapter can be equal;
     * anything else, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
