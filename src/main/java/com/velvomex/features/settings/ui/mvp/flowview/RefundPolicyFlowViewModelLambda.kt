/*
 * On each invocation, fetches RefundPolicyFlowViewModel from the provider FlowViewModels builds
 * over the lazy store and pairs it with the activity.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel

class RefundPolicyFlowViewModelLambda(
    private val activity: ComponentActivity,
    private val viewModelProviderDelegate: Lazy<FlowViewModelStore>,
) : () -> FlowViewModel {
    override fun invoke(): FlowViewModel {
        val viewModel =
            FlowViewModels.getProvider(viewModelProviderDelegate).get(RefundPolicyFlowViewModel::class.java)
        // The delegate is built before the return, so the caller receives a ViewModel already
        // paired with the activity; the delegate instance itself is not kept.
        FlowActivityDelegate(activity, viewModel)
        return viewModel
    }
}
