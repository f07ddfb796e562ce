package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.banklink.ui.compose.MicroIntroScreen
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter
import com.velvomex.router.AppRouter
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.updateToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Intro screen of the micro-deposit flow, rendered in Compose. Help opens through the router, and
 * continue is handed to the flow presenter.
 */
@AndroidEntryPoint
internal class MicroDepositInstructionFragment : Hilt_MicroDepositInstructionFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var flow: MicroDepositFlowPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView { BaseTheme { MicroIntroScreen(
            onNavigateBack = { handleBackNavigation() },
            // money: the screen offers "link instantly" (no help entry); it goes back to the
            // bank-link options, where instant (Plaid) linking starts (guess)
            onLinkInstantly = { handleBackNavigation() },
            onContinue = { flow.navigateAfterIntro() }
    ) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the app bar, so MicroIntroScreen's onClose is the only on-screen way to close.
        FragmentViewBinder(this).updateToolbar(AppBarModel.Hidden)
    }

    companion object {
        val TAG: String = MicroDepositInstructionFragment::class.getKClassName()

        fun newInstance() = MicroDepositInstructionFragment()
    }
}
