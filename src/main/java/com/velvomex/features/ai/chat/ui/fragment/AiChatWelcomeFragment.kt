/*
 * Hosts the AI chat welcome screen in a fragment. onCreateView builds a Compose view wrapped in
 * TokenExpress, sending back presses to handleBackNavigation and the chat action to the view
 * model. onViewCreated then sets up the default toolbar. The companion object supplies a tag and a
 * factory that stores launch arguments in the fragment's bundle.
 */
package com.velvomex.features.ai.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.ai.chat.ui.compose.AiChatWelcomeScreen
import com.velvomex.features.ai.chat.ui.mvvm.flow.AiChatFlowViewModel
import com.velvomex.tokenexpress.compose.TokenExpress
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.extensions.setup
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.tag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiChatWelcomeFragment : Hilt_AiChatWelcomeFragment() {

    /**
     * Obtained through flowViewModels; onNavigateToChat calls its onAction with no arguments.
     */
    private val viewModel: AiChatFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpress {
            AiChatWelcomeScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToChat = { viewModel.onAction() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup runs here because the view must already exist; it uses the default app bar
        // model.
        FragmentViewBinder(this).setup(ToolbarModel.Default)
    }

    companion object {
        /**
         * Derived from the class through tag().
         */
        val TAG: String = tag(AiChatWelcomeFragment::class)

        /**
         * Stores screen under "source_screen" and focus under "ai_chat_focus"; when focus is null,
         * bundleOf still writes that key with a null value.
         */
        fun newInstance(screen: String, focus: String?): AiChatWelcomeFragment =
            AiChatWelcomeFragment().apply {
                arguments = bundleOf(
                    "source_screen" to screen,
                    "ai_chat_focus" to focus,
                )
            }
    }
}
