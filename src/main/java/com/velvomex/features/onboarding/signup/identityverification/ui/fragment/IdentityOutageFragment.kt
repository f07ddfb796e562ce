/*
 * Shows the identity verification outage screen as Compose content in a fragment, wrapped in
 * BaseTheme. It holds no view model, because the screen's only callback is back navigation, routed
 * to handleBackNavigation. After the view is created, the app bar is set to the Hidden model
 * through FragmentViewBinder.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityOutageScreen
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment hosting [IdentityOutageScreen] — the outage state of
 * the identity verification feature.
 */
@AndroidEntryPoint
class IdentityOutageFragment : Hilt_IdentityOutageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            IdentityOutageScreen(
                onNavigateBack = { handleBackNavigation() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated so the base fragment's own setup runs before the app
        // bar model is applied.
        FragmentViewBinder(this).setListener(
            model = AppBarModel.Hidden,
        )
    }

    companion object {

        fun newInstance() = IdentityOutageFragment()

        /**
         * Tag computed once, from the class, via getKClassName.
         */
        val logTag = IdentityOutageFragment::class.getKClassName()
    }
}
