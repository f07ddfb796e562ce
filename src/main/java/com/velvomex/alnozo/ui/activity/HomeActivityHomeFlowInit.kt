/*
 * Fetches HomeFlowViewModel from the lazily supplied flow provider, creates a FlowActivityDelegate
 * binding it to the activity, and returns the view model on each invocation.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.provider
import com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel

@Suppress("INVISIBLE_MEMBER")
internal class HomeActivityHomeFlowInit(
    private val activity: ComponentActivity,
    private val viewModelProviderDelegate: Lazy<FlowViewModelProvider>,
) : () -> FlowViewModel {

    override fun invoke(): FlowViewModel {
        val homeFlowViewModel = provider(viewModelProviderDelegate)
            .get(HomeFlowViewModel::class.java)

        // Initialize the FlowActivityDelegate for this flow
        FlowActivityDelegate(activity, homeFlowViewModel)

        // The delegate is built before returning, so callers receive a view model already paired
        // with this activity.
        return homeFlowViewModel
    }
}
