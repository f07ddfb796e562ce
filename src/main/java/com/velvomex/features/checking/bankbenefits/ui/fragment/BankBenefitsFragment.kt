/*
 * Hosts the bank-benefits Compose screen inside a Hilt fragment and routes the screen's two
 * outgoing actions: back requests go to handleBackNavigation, and web-link requests go through the
 * injected router. onCreateView builds the view, and onViewCreated then passes AppBarModel.Hidden
 * to setListener on a FragmentViewBinder for this fragment.
 */
package com.velvomex.features.checking.bankbenefits.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.bankbenefits.ui.compose.BankBenefitsScreen
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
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
class BankBenefitsFragment :
    Hilt_BankBenefitsFragment() {

    /**
     * Filled by Hilt when the fragment attaches; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var router: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            BaseTheme {
                BankBenefitsScreen(
                    navigateBack = { handleBackNavigation() },
                    navigateWebView = ::navigateWebView
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    private fun navigateWebView(url: WebViewModel) {
        // requireContext throws if the fragment is not attached, so this callback is only valid
        // while the fragment is attached.
        val context = requireContext()
        router.openResolvedLink(
            context,
            url
        )
    }

    companion object {
        /**
         * A class-derived name that callers can use as the fragment's tag.
         */
        val TAG = BankBenefitsFragment::class.getKClassName()

        fun newInstance(): BankBenefitsFragment {
            return BankBenefitsFragment()
        }
    }
}
