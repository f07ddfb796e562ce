/*
 * Fetches MyStashFlowViewModel from the lazily supplied flow provider, creates a
 * FlowActivityDelegate pairing it with the activity, and returns the view model on each
 * invocation.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.provider
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel

@Suppress("INVISIBLE_MEMBER")
internal class HomeActivityMyStashFlowInit(
    private val activity: ComponentActivity,
    private val viewModelProviderDelegate: Lazy<FlowViewModelProvider>,
) : () -> FlowViewModel {

    override fun invoke(): FlowViewModel {
        // The provider lookup runs inside invoke, so nothing is resolved when this object is
        // constructed.
        val myStashFlowViewModel = provider(viewModelProviderDelegate)
            .get(MyStashFlowViewModel::class.java)

        // Initialize the FlowActivityDelegate for this flow
        FlowActivityDelegate(activity, myStashFlowViewModel)
        return myStashFlowViewModel
    }
}
