/*
 * Hosts the AI chat Compose screen in a fragment and connects its callbacks to app navigation.
 * onCreateView builds the screen under BaseTheme. Back presses go to the fragment's back handling,
 * link clicks go to the injected permission checker, and disclosure PDF clicks open in a browser
 * through the router. onViewCreated hides the app bar, and the companion builds instances with
 * their arguments.
 */
package com.velvomex.features.ai.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.features.ai.chat.ui.compose.AiChatScreen
import com.velvomex.router.AppRouter
import com.velvomex.router.ContextPermissionChecker
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import java.net.URL
import javax.inject.Inject

internal class AiChatFragment : Hilt_AiChatFragment() {

    /**
     * Injected fields are lateinit, so reading them before Hilt injects them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var deeplinkRouter: ContextPermissionChecker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        BaseTheme {
            AiChatScreen(
                onNavigateBack = { this@AiChatFragment.handleBackNavigation() },
                onLinkClick = { processDeeplink(this@AiChatFragment, url = it) },
                onDisclosurePdfClick = { openInRouter(this@AiChatFragment, link = it) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, once the view exists, and it hides the toolbar for this screen.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    private fun openInRouter(
        fragment: AiChatFragment,
        link: URL
    ) {
        // requireActivity throws if the fragment is detached, and toURI throws URISyntaxException
        // for URLs that are not valid URIs.
        router.openInBrowser(fragment.requireActivity(), uri = link.toURI())
    }

    private fun processDeeplink(
        fragment: AiChatFragment,
        url: URL
    ) {
        // The link is passed as its string form, along with the class-name tag.
        deeplinkRouter.canHandle(fragment.requireActivity(), url.toString(), TAG)
    }

    internal companion object {
        private val TAG = AiChatFragment::class.getKClassName()

        val tag: String
            get() = TAG

        /**
         * A null focusParamsJson is still stored under its key, so readers must accept a missing
         * value.
         */
        fun newInstance(
            screen: String,
            focusParamsJson: String?,
        ): AiChatFragment = AiChatFragment().apply {
            arguments = bundleOf(
                "source_screen" to screen,
                "ai_chat_focus" to focusParamsJson,
            )
        }
    }
}
