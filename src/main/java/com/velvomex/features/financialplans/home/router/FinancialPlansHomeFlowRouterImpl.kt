/*
 * Starts the financial plans home flow on a given activity and exposes its results, with both
 * paths reaching the home flow view model through flowViewModels on an activity.
 */
package com.velvomex.features.financialplans.home.router

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.home.model.FinancialPlansHomeResult
import com.velvomex.features.financialplans.home.ui.mvvm.flow.FinancialPlansHomeFlowViewModel
import com.velvomex.ui.bottomnavigation.BottomNavItem as TabReselectState
import com.velvomex.uicore.extensions.CurrentActivityProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class FinancialPlansHomeFlowRouterImpl(
    private val currentActivityProvider: CurrentActivityProvider,
) : FinancialPlansHomeFlowRouter() {

    /**
     * Resolves the home flow view model through flowViewModels on the passed activity and calls
     * start on it.
     */
    override fun startFlow(activity: FragmentActivity, rootTab: TabReselectState) {
        val flowViewModel: FinancialPlansHomeFlowViewModel by activity.flowViewModels()
        flowViewModel.start()
    }

    /**
     * Results come from the activity that currentActivityProvider supplies, not from one passed in
     * by the caller.
     */
    override fun resultFlow(): Flow<FinancialPlansHomeResult> =
        currentActivityProvider.withActivity {
            val flowViewModel: FinancialPlansHomeFlowViewModel by flowViewModels()
            // Only the home flow's own results are passed on to the caller.
            flowViewModel.results().filterIsInstance<FinancialPlansHomeResult>()
        }
}
