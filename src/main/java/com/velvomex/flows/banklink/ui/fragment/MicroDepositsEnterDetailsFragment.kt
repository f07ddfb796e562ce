/*
 * Shows the Compose enter-details screen and routes its two callbacks: back goes to the activity's
 * back dispatcher, and linking goes to the injected micro-deposit presenter.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvomex.flows.banklink.ui.compose.MicroDepositsEnterDetailsScreen
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Manual bank entry of the micro-deposit flow: hosts the enter-details screen and hands the
 * validated routing number, account number and account type to the flow.
 */
@AndroidEntryPoint
internal class MicroDepositsEnterDetailsFragment : Hilt_MicroDepositsEnterDetailsFragment() {

    /**
     * Filled by Hilt when the fragment attaches, so it is set before onCreateView runs.
     */
    @Inject
    lateinit var presenter: MicroDepositFlowPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // A state with no account type is dropped without a call; otherwise the presenter gets the
        // account number, then the routing number, then the type.
        MicroDepositsEnterDetailsScreen(
            onNavigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onLinkAccount = { state ->
                state.accountType?.let { presenter.onAccountInfoEntered(state.accountNumber, state.routingNumber, it) }
            },
        )
    }

    companion object {
        val tag: String = MicroDepositsEnterDetailsFragment::class.getKClassName()

        /**
         * Needs no arguments, since everything the screen sends comes from the user's entry.
         */
        fun newInstance(): Fragment = MicroDepositsEnterDetailsFragment()
    }
}
