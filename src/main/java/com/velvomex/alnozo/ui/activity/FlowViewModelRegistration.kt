package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel

/**
 * Registers the flow-scoped view models of this host activity and attaches each of them to it.
 *
 * The view models are attached only when the saved state registry reports a restored state
 * or when the view model provider was not initialized before.
 *
 * @param lazyInitialized Whether the view model provider had already been initialized.
 * @param viewModelProvider Lazy holder of the flow view model provider.
 */
fun ComponentActivity.registerFlowViewModels(
    lazyInitialized: Boolean,
    viewModelProvider: Lazy<*>,
) {
    FlowViewModels.getProvider(viewModelProvider).getRegistry().apply {
        // Registered on every call, before the early return, so the registry holds this class even
        // when nothing is attached.
        register(MyStashFlowViewModel::class.java)
        // Attaching is skipped only when d() is false and the provider was already initialized;
        // either condition alone does not skip it.
        if (!savedStateRegistry.isRestored && lazyInitialized) {
            return@apply
        }

        getViewModelClasses().forEach { flowViewModelClass ->
            val flowViewModel = FlowViewModels.getProvider(viewModelProvider)
                .get(flowViewModelClass) as FlowViewModel<*>
            // A delegate is created for every registered class, MyStashFlowViewModel included; the
            // instance is not kept here.
            FlowActivityDelegate(this@registerFlowViewModels, flowViewModel)
        }
    }
}
