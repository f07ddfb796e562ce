/*
 * Provides the FlowViewModelStore from FlowViewModels.getStore for the held activity as a
 * no-argument function, and each invocation looks it up again.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.android.navigation.flow.FlowViewModelStore

class FlowStoreLambda4(
    private val activity: ComponentActivity,
) : () -> FlowViewModelStore {
    override fun invoke(): FlowViewModelStore = FlowViewModels.getStore(activity)
}
