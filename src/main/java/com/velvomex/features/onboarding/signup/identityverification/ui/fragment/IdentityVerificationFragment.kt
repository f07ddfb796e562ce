/*
 * Hosts the main identity verification screen in a fragment as Compose content under BaseTheme.
 * When the screen reports completion, the value it passes is handed to the flow view model's
 * handleStatusNavigation. Back presses go to handleBackNavigation. After the view exists, the app
 * bar is set to the Hidden model through FragmentViewBinder.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityVerificationScreen
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.IdentityVerificationFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IdentityVerificationFragment : Hilt_IdentityVerificationFragment() {

    private val flowModel: IdentityVerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            IdentityVerificationScreen(
                onNavigateBack = { handleBackNavigation() },
                onIdentityVerificationCompleted = { flowModel.handleStatusNavigation(it) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewBinder(this).setListener(
            model = AppBarModel.Hidden,
        )
    }

    companion object {

        /**
         * Builds the fragment with no arguments Bundle, so nothing has to be set on it before it
         * is shown.
         */
        fun newInstance() = IdentityVerificationFragment()

        val logTag = IdentityVerificationFragment::class.getKClassName()
    }
}
