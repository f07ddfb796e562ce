/*
 * Starts the add-payment-method flow on whatever activity the holder currently has, and exposes
 * that flow's results. openVariant hands the activity to the companion, which, in a coroutine tied
 * to the activity lifecycle, registers the flow class and, after a state restore, rebuilds a
 * delegate for each restored flow. It then fetches the main flow view model, binds a delegate to
 * it and asks it to show the screen for the given variant and origin. getOrigin reads the same
 * store entry, so it sees the results of a flow started here.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.addpaymentmethod.AddPaymentMethodNavigator
import com.velvomex.features.addpaymentmethod.AddPaymentMethodResult2
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.ui.core.extensions.ActivityHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@Suppress("RemoveExplicitTypeArguments")
internal class AddPaymentMethodFlowRouterImpl @Inject constructor(
    private val currentActivityProvider: ActivityHolder,
) : AddPaymentMethodNavigator {

    companion object {
        private fun startFlowWithActivity(
            addPaymentMethodVariant: AddPaymentMethodVariant,
            origin: Origin,
            activity: FragmentActivity,
        ) {
            // One lazily created store is shared by the registry coroutine and the main view model
            // lookup, so both work on the same activity's store.
            val store = lazy(LazyThreadSafetyMode.NONE) { FlowViewModels.getStore(activity) }

            activity.lifecycleScope.launch {
                // The block runs while the activity is at least CREATED and is cancelled once it
                // falls below that state, which is when the activity is destroyed.
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FlowViewModels
                        .getProvider(store)
                        .flowRegistry()
                        .apply {
                            registerFlowClass(AddPaymentMethodFlowViewModel::class.java)
                            // isRestored is true only when the activity is rebuilt from saved
                            // state, so flows recorded before that get their view models and
                            // delegates back.
                            if (activity.savedStateRegistry.isRestored) {
                                for (flowViewModelType in restoreFlowClasses()) {
                                    FlowActivityDelegate(
                                        activity,
                                        FlowViewModels
                                            .getProvider(store)
                                            .get(flowViewModelType as Class<FlowViewModel>),
                                    )
                                }
                            }
                        }
                }
            }
            // The delegate is bound when this lazy is first read, which is the resolve call just
            // below.
            val mainFlowViewModel = lazy(LazyThreadSafetyMode.NONE) {
                FlowViewModels
                    .getProvider(store)
                    .get(AddPaymentMethodFlowViewModel::class.java)
                    .also { FlowActivityDelegate(activity, it) }
            }
            resolveFlowViewModel(mainFlowViewModel)
                .showAddPaymentMethod(addPaymentMethodVariant, origin)
        }

        /**
         * The cast throws ClassCastException if the store returns another flow type.
         */
        private fun resolveFlowViewModel(lazy: Lazy<FlowViewModel>): AddPaymentMethodFlowViewModel =
            lazy.value as AddPaymentMethodFlowViewModel
    }

    /** The results of the flow the current activity holds. */
    override fun getOrigin(): Flow<AddPaymentMethodResult2> = currentActivityProvider.withActivity {
        // filterIsInstance drops any result that is not an AddPaymentMethodResult2.
        FlowViewModels.getStore(this).get(AddPaymentMethodFlowViewModel::class.java).flowResults.filterIsInstance<AddPaymentMethodResult2>()
    }

    override fun openVariant(addPaymentMethodVariant: AddPaymentMethodVariant, origin: Origin) {
        currentActivityProvider.withActivity {
            startFlowWithActivity(addPaymentMethodVariant, origin, this)
        }
    }
}
