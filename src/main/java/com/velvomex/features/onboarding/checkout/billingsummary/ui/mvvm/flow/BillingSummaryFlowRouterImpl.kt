/*
 * Connects the BillingSummaryFlow interface to a BillingSummaryFlowViewModel obtained from
 * whichever activity the holder currently supplies, either starting that view model or exposing
 * its results.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.checkout.billingsummary.BillingSummaryFlow
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryDestination
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class BillingSummaryFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
  ) : BillingSummaryFlow {
  /**
   * This is a getter, so each read looks up the activity again and builds a new filtered flow.
   */
  override val resultFlow: Flow<BillingSummaryDestination>
    get() = currentActivityProvider.withActivity { collectResultFlow(this) }

  override fun startFlow() {
    currentActivityProvider.withActivity { launchFlow(this) }
  }

  private fun collectResultFlow(activity: FragmentActivity): Flow<BillingSummaryDestination> {
    val flowViewModel: BillingSummaryFlowViewModel by activity.flowViewModels()

    return flowViewModel
      .resultFlow
      .filterIsInstance<BillingSummaryDestination>()
  }

  private fun launchFlow(activity: FragmentActivity) {
    val flowViewModel: BillingSummaryFlowViewModel by activity.flowViewModels()

    flowViewModel
      .start()
  }
}
