/*
 * Shows the subscription payment-method Compose screen inside a Hilt-injected fragment and hands
 * the screen's navigation callbacks to a PaymentMethodFlowViewModel. onCreateView builds the
 * Compose view, onViewCreated then hides the host toolbar, and newInstance stores the launch mode
 * in the fragment arguments.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.settings.ui.compose.SubscriptionPaymentMethodScreen
import com.velvomex.features.settings.ui.mvvm.viewmodel.PaymentMethodFlowViewModel
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.bindToolbar as setToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionPaymentMethodFragment : Hilt_SubscriptionPaymentMethodFragment() {

    /**
     * The lazy delegate is first read inside the composable, so the view model is resolved during
     * composition rather than at construction.
     */
    private val viewModel by flowViewModels<PaymentMethodFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // Plastic link goes to restartFlow, not to a separate navigation method.
            SubscriptionPaymentMethodScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToInstantBankLink = viewModel::startBankLink,
                onNavigateToBankLinkBottomSheet = viewModel::openBankLinkMicros,
                onNavigateToPlasticLink = viewModel::restartFlow,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The compose screen draws its own top bar, so the activity toolbar is hidden
        FragmentViewBinder(this).setToolbar(AppBarModel.Hidden)
    }

    companion object {
        internal val TAG = SubscriptionPaymentMethodFragment::class.getKClassName()

        fun newInstance(
            launchMode: SubscriptionManagementLaunchMode,
        ) = SubscriptionPaymentMethodFragment().apply {
            // Whatever reads the arguments must use this same key. bundleOf throws
            // IllegalArgumentException if launchMode's type cannot be stored in a Bundle.
            arguments = bundleOf("launch_mode" to launchMode)
        }
    }
}
