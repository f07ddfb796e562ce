/*
 * Sets up the AI chat screen and its toolbar, then collects the activity view model's UI state
 * while the screen is at least started, passing each state to a collector that asks the chat flow
 * view model to open the chat.
 */
package com.velvomex.features.ai.chat.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.ai.chat.ui.mvvm.flow.ChatFlowViewModel
import com.velvomex.features.ai.chat.ui.mvvm.model.AiChatActivityUiState
import com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatActivityViewModel
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Activity for the AI chat feature.
 */
@AndroidEntryPoint
class AiChatActivity : Hilt_AiChatActivity() {

    companion object

    private val viewModel: AiChatActivityViewModel by viewModels()

    private val chatFlowViewModel: ChatFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.aiChat)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        // The non-null assertion relies on setSupportActionBar just above having installed the
        // toolbar; reordering these lines would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and begins again on the
            // next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateCollector(this@AiChatActivity))
            }
        }
    }

    /**
     * As a nested class it can reach the activity's private chatFlowViewModel through the
     * reference it holds.
     */
    private class StateCollector(
        private val activity: AiChatActivity,
    ) : FlowCollector<AiChatActivityUiState> {
        override suspend fun emit(value: AiChatActivityUiState) {
            value.navigateToChat.on {
                activity.chatFlowViewModel.openChat()
            }
        }
    }
}
