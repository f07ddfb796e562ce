/*
 * Hosts the billing frequency picker as a Compose screen and routes its callbacks. Back presses go
 * to the back-navigation helper, links open through the injected router, and a chosen frequency
 * goes to the flow view model. The app bar is set to hidden once the view exists.
 */
package com.velvomex.features.subscription.billing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.subscription.billing.ui.compose.BillingFrequenciesScreen
import com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel
import com.velvomex.router.AppRouter
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.bindToolbar as setToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BillingFrequencyFragment : Hilt_BillingFrequencyFragment() {

    /**
     * Hilt injects this before onCreateView runs, so the link callback can use it.
     */
    @Inject
    lateinit var router: AppRouter

    // Shared with the hosting activity's flow
    private val viewModel: BillingFrequencyFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // requireContext is evaluated only when a link is tapped, so it throws only if the
            // fragment is detached at that moment.
            BillingFrequenciesScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToWebView = {
                    router.openResolvedLink(
                        context = requireContext(),
                        model = it,
                    )
                },
                onBillingFrequencySelected = { viewModel.onBillingFrequencySelected(it) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including after a configuration change, so the app bar
        // is hidden again each time the view is rebuilt.
        FragmentViewBinder(this).setToolbar(AppBarModel.Hidden)
    }

    companion object {
        fun newInstance() = BillingFrequencyFragment()
        /**
         * The tag comes from the class itself through getKClassName, so it changes if the class is
         * renamed.
         */
        val FRAGMENT_TAG = BillingFrequencyFragment::class.getKClassName()
    }
}
