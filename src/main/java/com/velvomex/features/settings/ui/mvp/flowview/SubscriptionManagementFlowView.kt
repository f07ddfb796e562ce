package com.velvomex.features.settings.ui.mvp.flowview

import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountNavEvent
import com.velvomex.features.settings.ui.mvvm.model.SettingsNavigationEvent
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class SubscriptionManagementFlowView : FlowView {

    // Forwards billing-frequency results while the lifecycle is active.
    private fun subscribeForBillingFrequencyFlowResult(
        onResult: FlowCollector<BillingFrequencyChangeEvent>
    ) {
        launchAndRepeatOnLifecycle {
            // Events of any other type are dropped here, so onResult only ever receives
            // BillingFrequencyChangeEvent values.
            billingFrequencyViewModel.events
                .filterIsInstance<BillingFrequencyChangeEvent>()
                .collect(onResult)
        }
    }

    // Forwards close-account results to the flow while the lifecycle is active.
    private fun subscribeForCloseFlowResult() {
        launchAndRepeatOnLifecycle {
            // The adapter is created inside the block, so every run of the block wraps flow in a
            // fresh instance.
            closeAccountViewModel.events
                .filterIsInstance<CloseAccountNavEvent>()
                .collect(CloseAccountFlowAdapter(flow))
        }
    }

    // Forwards payment-method results to the flow while the lifecycle is active.
    private fun subscribeForPaymentMethodFlowResult() {
        launchAndRepeatOnLifecycle {
            // Only SettingsNavigationEvent values pass; other payment-method events never reach
            // the collector.
            paymentMethodViewModel.events
                .filterIsInstance<SettingsNavigationEvent>()
                .collect(PaymentMethodFlowCollector(flow))
        }
    }
}
