/*
 * Hosts the Compose BankValuePropScreen inside the base theme and supplies it, through composition
 * locals, with the toolbar presenter and a toolbar style collected from a state flow. The screen's
 * callbacks lead out to the home flow, the checking route launcher and the app router, which opens
 * the bank home or a resolved web link. Once the view exists, the view-based app bar is set to
 * hidden, leaving the toolbar to the Compose content.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.features.checking.home.ui.compose.BankValuePropScreen
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.ToolbarStateFlowProvider
import com.velvomex.toolbar.ToolbarPresenterProvider
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.localToolbar as LocalToolbar
import com.velvomex.ui.compose.legacy.localToolbarStyle as LocalToolbarStyle
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * UI for screen displaying bank value prop view.
 */
@Suppress("TooManyFunctions")
class BankValuePropFragment : Hilt_BankValuePropFragment() {

    @Inject
    lateinit var toolbarExclamationProvider: ToolbarStateFlowProvider

    @Inject
    lateinit var flow: HomeFlow

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var checkingRouter: RouteLauncher

    @Inject
    lateinit var avatarDataProvider: ToolbarPresenterProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        BaseTheme {
            // The flow is collected only while the lifecycle owner is at least started, and each
            // new value recomposes the providers below with the latest style.
            val toolbarState by toolbarExclamationProvider.getStateFlow()
                .collectAsStateWithLifecycle()
            // Any code inside BankValuePropScreen that reads these locals gets the injected
            // toolbar presenter and the current collected style.
            CompositionLocalProvider(
                LocalToolbar provides avatarDataProvider.getToolbarPresenter(),
                LocalToolbarStyle provides toolbarState,
            ) {
                // Back goes through handleBackNavigation, manual funding through the flow's
                // onBackClick, and the benefits entry opens the checking start screen; the web
                // view and reload callbacks go to the private methods below.
                BankValuePropScreen(
                    onNavigateBack = { handleBackNavigation() },
                    onManualFundClick = flow::onBackClick,
                    navigateBankBenefits = { checkingRouter.openStartScreen(requireActivity()) },
                    showWebView = ::showWebView,
                    reloadBankHome = ::reloadBankHome,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the Hidden app bar model for this fragment through a view binder created on it.
        FragmentViewBinder(this).setListener(model = AppBarModel.Hidden)
    }

    private fun reloadBankHome() {
        // Opens the Debit home route wrapping a fresh CheckingRoute.Home, using the hosting
        // activity.
        router.openHomeRoute(requireActivity(), HomeRoute.Home.Debit(CheckingRoute.Home()))
    }

    private fun showWebView(model: WebViewModel) {
        // Passes the model unchanged to the app router to open the resolved link.
        router.openResolvedLink(requireActivity(), model)
    }

    companion object {

        val TAG: String = getKClassName(BankValuePropFragment::class)

        /**
         * Builds the fragment with the navigation icon style stored under the nav_icon_style key
         * of its arguments bundle.
         */
        fun newInstance(
            navigationIconStyle: ToolbarNavigationIconStyle,
        ): BankValuePropFragment = BankValuePropFragment().apply {
            arguments = bundleOf(
                "nav_icon_style" to navigationIconStyle,
            )
        }
    }
}
