/*
 * Hosts a Compose phone-number screen inside a fragment, wrapped in BaseTheme, and wires the
 * screen's three navigation callbacks. Back goes through handleBackNavigation, opening a link goes
 * through the injected router with the host activity, and moving on to code confirmation calls the
 * flow presenter's showSendCode. Once the view exists, an empty app bar model is bound through
 * FragmentViewBinder.
 */
package com.velvomex.flows.phoneverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.phoneverification.ui.compose.PhoneVerificationScreen
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter
import com.velvomex.router.AppRouter
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class PhoneNumberFragment : Hilt_PhoneNumberFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var flow: PhoneVerificationFlowPresenter

    companion object {
        /**
         * Computed once from the class; fragmentTag returns this same value on every read.
         */
        private val TAG = getKClassName(PhoneNumberFragment::class)
        val fragmentTag
            get() = TAG

        /**
         * Builds the fragment with no argument Bundle.
         */
        fun newInstance() = PhoneNumberFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView {
            // The lambdas read router and flow only when the screen invokes them, not while the
            // view is being built.
            BaseTheme(
                content = {
                    PhoneVerificationScreen(
                        onNavigateBack = { handleBackNavigation() },
                        onNavigateToWebView = { router.openResolvedLink(requireActivity(), it) },
                        onNavigateToConfirmCode = { flow.showSendCode() }
                    )
                }
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so the fragment's view already exists when the app bar model is bound.
        FragmentViewBinder(this).setListener(AppBarModel.Empty)
    }
}
