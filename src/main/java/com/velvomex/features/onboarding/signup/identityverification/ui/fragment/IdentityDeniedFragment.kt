/*
 * Shows the identity-denied screen as Compose content in a Hilt-injected fragment with the toolbar
 * hidden. Back presses go through the shared back-navigation helper. The screen's exit action
 * relaunches the session through the injected redirector, using the hosting activity.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.onboarding.signup.identityverification.ui.compose.IdentityDeniedScreen
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IdentityDeniedFragment : Hilt_IdentityDeniedFragment() {

    /**
     * Hilt fills this field during injection, and it is read only from the Compose callback, after
     * the fragment is attached.
     */
    @Inject
    lateinit var logoutHandler: SessionRedirector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        BaseTheme {
            IdentityDeniedScreen(
                onNavigateBack = { handleBackNavigation() },
                showWelcomeScreenAndFinish = { this.logout() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar so only the Compose content is shown.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only while it is attached, as it does from the UI callback.
     */
    private fun logout() = logoutHandler.relaunch(requireActivity())

    companion object {
        val logTag: String = IdentityDeniedFragment::class.getKClassName()

        fun newInstance() = IdentityDeniedFragment()
    }
}
