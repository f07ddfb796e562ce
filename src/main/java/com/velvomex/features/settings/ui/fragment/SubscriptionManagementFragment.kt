/*
 * Hosts a Compose subscription-management screen inside BaseTheme and routes each of its
 * navigation callbacks. Most callbacks go to a method on the injected flow. Three do not: back
 * goes to handleBackNavigation, editing a bank-link payment starts BankAccountManageActivity, and
 * AI chat logs a Mixpanel event and then opens a screen through the router. After the view exists,
 * the app bar is set to Hidden. newInstance stores the optional toast under the "TOAST" argument
 * key, which nothing in this fragment reads.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity
import com.velvomex.features.settings.ui.compose.SubscriptionManagementScreen
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.AppRouter
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("FragmentConfiguration")
class SubscriptionManagementFragment : Hilt_SubscriptionManagementFragment() {

    @Inject
    lateinit var flow: SubscriptionManagementFlow
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var mixpanelLogger: MixpanelLogger
    @Inject
    lateinit var aiChatExperimentEventFactory: AiChatExperimentEventFactory

    /**
     * Hilt injects the fields in onAttach, which runs before this, so the flow references captured
     * below are already set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The requireActivity and requireContext calls run only when a callback fires, and throw
        // IllegalStateException if the fragment is detached by then. The AI chat callback passes
        // the same argument both to the event factory and to router.openScreen, and logs the event
        // before navigating.
        BaseTheme {
            // Each navigation goes to the flow: the plan opens the tier list (setNavigationEnabled),
            // the billing frequency its flow (showSpinner).
            SubscriptionManagementScreen(
                onNavigateBack = { this@SubscriptionManagementFragment.handleBackNavigation() },
                onNavigateToManagePlan = { flow.setNavigationEnabled(true) },
                onNavigateToBillingFrequency = { flow.showSpinner() },
                onNavigateToAddPlasticPayment = flow::showErrorScreen,
                onNavigateToAddBankLinkPayment = flow::launchBankLinkPaymentMethod,
                onNavigateToEditPlasticPayment = flow::showLoadingError,
                onNavigateToEditBankLinkPayment = { BankAccountManageActivity.start(requireActivity()) },
                onNavigateToChangePaymentMethod = flow::setSpinnerVisible,
                onNavigateToCloseAccount = flow::showPlatformTierInfo,
                onNavigateToAddPaymentMethod = flow::showDetails,
                onNavigateToAiChat = {
                    mixpanelLogger.trackAnalyticsEvent(
                        aiChatExperimentEventFactory.createChatEntryEvent(it),
                    )
                    router.openScreen(requireContext(), it)
                },
                onNavigateToConfirmMicroDeposits = flow::subscribeToAutoTransactions,
                onNavigateToLinkBankAccountInClose = flow::navigateToBankLink,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation and hands AppBarModel.Hidden to the FragmentViewBinder for
        // this fragment.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object SubscriptionManagementFragmentFactory {
        /**
         * Computed once from the class name and shared by every instance.
         */
        private val logTag = SubscriptionManagementFragment::class.getKClassName()
        internal fun getLogTag(): String {
            return logTag
        }

        /**
         * A null toast is stored as a null entry under "TOAST". A non-null toast must be a type
         * that bundleOf accepts, or it throws IllegalArgumentException.
         */
        fun newInstance(toast: SubscriptionManagementToast?): SubscriptionManagementFragment {
            return SubscriptionManagementFragment().apply {
                arguments = bundleOf(
                    "TOAST" to toast,
                )
            }
        }
    }
}
