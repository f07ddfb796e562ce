/*
 * Turns billing-frequency navigation steps into deferred actions: each public method captures its
 * arguments and returns a lambda that, when given a FragmentActivity, runs a private helper on
 * that activity. The helpers either work on the activity's support fragment manager, adding a
 * tagged fragment to the shared fragment container or returning to one by tag, or start the refund
 * policy flow through the activity's flow view model store.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.android.navigation.flow.registry
import com.velvomex.base.resources.IdResources
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyChangeFragment
import com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyFragment
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackToTag
import kotlinx.coroutines.launch

class BillingFrequencyFlowDestinations {

    private fun addBillingFrequencyFragment(activity: FragmentActivity) {
        // Works on the back stack through popBackStackToTag with the billing frequency tag, so no
        // new fragment instance is created here.
        activity.supportFragmentManager.popBackStackToTag(BillingFrequencyFragment.FRAGMENT_TAG)
    }

    private fun addBillingFrequencyChangeFragment(
        billingFrequency: BillingFrequency,
        activity: FragmentActivity
    ) {
        // The chosen frequency is handed to the new fragment, and the transaction is kept on the
        // back stack under the change fragment's tag.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            BillingFrequencyChangeFragment.newInstance(billingFrequency),
            BillingFrequencyChangeFragment.fragmentTag,
            addToBackStack = true,
        )
    }

    private fun showRefundPolicyScreen(config: RefundPolicyFlowConfig, activity: FragmentActivity) {
        // The store is fetched once, on first use, and shared by the coroutine below and the
        // refund policy view model; NONE skips locking, so both must be reached from one thread.
        val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
            FlowViewModels.getStore(activity)
        }

        activity.lifecycleScope.launch {
            // This block runs again each time the activity reaches CREATED, so the refund policy
            // flow class is registered again on each run.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(viewModelProvider.registry) {
                    registerFlowClass(RefundPolicyFlowViewModel::class.java)

                    // add delegates for restored flows in the registry
                    if (activity.savedStateRegistry.isRestored) {
                        // After state restoration, each flow class the registry restores gets its
                        // view model from the store and a new FlowActivityDelegate tied to this
                        // activity.
                        for (flowVMClass in restoreFlowClasses()) {
                            @Suppress("UNCHECKED_CAST")
                            viewModelProvider
                                .get(flowVMClass as Class<FlowViewModel>)
                                .also { FlowActivityDelegate(activity, it) }
                        }
                    }
                }
            }
        }

        // Reading this value fetches the view model and attaches a delegate before startFlow
        // receives the config.
        val refundPolicyViewModel by lazy(LazyThreadSafetyMode.NONE) {
            viewModelProvider[RefundPolicyFlowViewModel::class.java]
                .also { FlowActivityDelegate(activity, it) }
        }

        refundPolicyViewModel.startFlow(config)
    }

    private fun replaceBillingFrequencyFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            BillingFrequencyFragment.newInstance(),
            BillingFrequencyFragment.FRAGMENT_TAG,
            addToBackStack = true
        )
    }

    /**
     * Each destination method only captures its arguments; nothing touches the activity until the
     * returned lambda is invoked.
     */
    fun billingFrequencyDestination(): (FragmentActivity) -> Unit {
        return { addBillingFrequencyFragment(it) }
    }

    fun billingFrequencyChangeDestination(billingFrequency: BillingFrequency): (FragmentActivity) -> Unit {
        return { addBillingFrequencyChangeFragment(billingFrequency, it) }
    }

    fun refundPolicyDestination(config: RefundPolicyFlowConfig): (FragmentActivity) -> Unit {
        return { showRefundPolicyScreen(config, it) }
    }

    fun replaceBillingFrequencyDestination(): (FragmentActivity) -> Unit {
        return { replaceBillingFrequencyFragment(it) }
    }
}
