/*
 * Hosts the home screen as a Compose view inside a fragment. The view is wrapped in BaseTheme, and
 * the toolbar style is collected from an injected state flow. That style and the injected toolbar
 * presenter are handed to HomeScreen through composition locals. Each HomeScreen navigation
 * callback is a bound reference to a method of the flow view model, except the deeplink one, which
 * goes through the fragment because it needs a Context. Lifecycle overrides set the status bar
 * colour while the fragment is started, reset the system bar colours on stop, and hide the app bar
 * once the view exists.
 */
package com.velvomex.features.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.features.home.ui.compose.HomeScreen
import com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel
import com.velvomex.router.ContextPermissionChecker
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarPresenterProvider
import com.velvomex.toolbar.ToolbarStateFlowProvider
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.compose.legacy.localToolbar as LocalToolbar
import com.velvomex.ui.compose.legacy.localToolbarStyle as LocalToolbarStyle
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.setStatusBarColor
import com.velvomex.ui.core.extensions.setSystemBarColors
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * The current value of this flow becomes LocalToolbarStyle and is re-read whenever the flow
     * emits.
     */
    @Inject
    lateinit var toolbarExclamationProvider: ToolbarStateFlowProvider

    /**
     * Its toolbarPresenter is read during composition and provided as LocalToolbar.
     */
    @Inject
    lateinit var avatarDataProvider: ToolbarPresenterProvider

    @Inject
    lateinit var deeplinkRouter: ContextPermissionChecker

    /**
     * Obtained through the flowViewModels delegate; its methods back every navigation callback
     * below except onDeeplinkNavigate.
     */
    private val viewModel: HomeFlowViewModel by flowViewModels()

    /**
     * requireContext throws if the fragment is not attached, so this should only run from UI
     * events while the screen is shown; the result of canHandle is not used here.
     */
    private fun navigateToDeeplink(action: String) {
        deeplinkRouter.canHandle(requireContext(), action, "Home")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            BaseTheme {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so style changes arriving while stopped are picked up on return.
                val toolbarStyle by toolbarExclamationProvider.stateFlow.collectAsStateWithLifecycle()
                // Both locals reach every composable inside HomeScreen without being passed as
                // parameters.
                CompositionLocalProvider(
                    LocalToolbar provides avatarDataProvider.toolbarPresenter,
                    LocalToolbarStyle provides toolbarStyle
                ) {
                    HomeScreen(
                        onReferralNavigate = viewModel::navigateToMainRoute,
                        onMyStashNavigate = viewModel::navigateToHomeDestination,
                        onSubscriptionManagement = viewModel::navigateToFragmentHome,
                        onAutostashNavigate = viewModel::navigateToAutoStashHome,
                        onBrowseSecuritiesNavigate = viewModel::navigateToRouterPanel,
                        onInvestSmartNavigate = viewModel::navigateToSubscriptionManagement,
                        onSeeAllPortfolioNavigate = viewModel::navigateToAutoStashAccount,
                        onRetireAddOnNavigate = viewModel::navigateToSolutionsFlow,
                        onEarnStockNavigate = viewModel::navigateToDebitMyStash,
                        onSolutionsNavigate = viewModel::navigateToRouterBack,
                        onDiversificationBreakdownNavigate = viewModel::navigateToDebitStash,
                        onGoalsNavigate = viewModel::navigateToGoals,
                        onWebViewNavigate = viewModel::navigateToModel,
                        onAiChatNavigate = viewModel::navigateToScreen,
                        onDeeplinkNavigate = ::navigateToDeeplink,
                        onAutoStashSetScheduleNavigate = viewModel::navigateToAccount,
                        onBankRecurringTransfersNavigate = viewModel::navigateToCheckingHome,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so returning from another screen re-applies the home colour.
        setStatusBarColor(TokenExpressAttrs.SurfaceLowest)
    }

    override fun onStop() {
        // Resets the bars to the surface colour before leaving, so the next screen does not keep
        // the home status bar colour.
        setSystemBarColors(TokenExpressAttrs.Surface)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so a view recreated from the back stack also hides the app bar.
        FragmentViewBinder(this).bindToolbar(AppBarModel.Hidden)
    }

    companion object {
        /**
         * Derived from the class, so the tag stays the same for every instance.
         */
        val TAG: String = HomeFragment::class.getKClassName()

        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
