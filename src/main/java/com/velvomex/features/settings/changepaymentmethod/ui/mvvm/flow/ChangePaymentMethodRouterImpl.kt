/*
 * Starts the payment-method-change flow on the current activity. It registers the flow class in
 * the activity's flow store. After state restoration, it rebinds a delegate to each stored flow
 * view model. Then it fetches this flow's view model, binds a delegate and starts it.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowStoreOf
import com.velvomex.features.settings.changepaymentmethod.ChangePaymentMethodRouter
import com.velvomex.uicore.extensions.CurrentActivityProvider
import kotlinx.coroutines.launch

class ChangePaymentMethodRouterImpl(
    private val currentActivityProvider: CurrentActivityProvider
) : ChangePaymentMethodRouter {

    override fun startFlow() {
        currentActivityProvider.withActivity {
            // Created on first access and shared by the lifecycle coroutine and the view-model
            // lookup below.
            val flowStore by lazy(LazyThreadSafetyMode.NONE) { flowStoreOf() }
            lifecycleScope.launch {
                // The block reruns each time the lifecycle reaches CREATED and is cancelled when
                // it falls below that state.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val registry = flowStore.registry.apply {
                        register(ChangePaymentMethodFlow::class.java)

                        // On a fresh start the block ends here, because the lazy view model below
                        // attaches its own delegate.
                        if (!savedStateRegistry.isRestored) return@repeatOnLifecycle
                    }

                    // After state restoration, reattach a delegate to every registered flow
                    registry.flowClasses.forEach { flowClass ->
                        val flowViewModel = flowStore[flowClass] as FlowViewModel
                        FlowActivityDelegate(this@withActivity, flowViewModel)
                    }
                }
            }

            val flowViewModel: ChangePaymentMethodFlow by lazy(LazyThreadSafetyMode.NONE) {
                flowStore[ChangePaymentMethodFlow::class.java].also {
                    FlowActivityDelegate(this, it)
                }
            }

            // Reading flowViewModel triggers the lazy lookup, so the delegate is attached before
            // start is called.
            flowViewModel.start()
        }
    }
}
