/*
 * Shows the AI chat screen by reading state from AiChatViewModel and forwarding one-off events to
 * the caller's navigation callbacks. Data moves in a loop. The ViewModel's uiState feeds the
 * toolbar, the alert host and AiChatContent. Input edits, sends, topic picks and link taps go back
 * to the ViewModel. The screen opens URLs or leaves only when uiState carries a navigateBack,
 * linkClick or disclosureClick event.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.features.ai.chat.AiChatStyles
import com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatViewModel
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon
import java.net.URL

@Composable
internal fun AiChatScreen(
    model: AiChatViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onLinkClick: (URL) -> Unit,
    onDisclosurePdfClick: (URL) -> Unit,
) {
    // State is collected only while the lifecycle is at least STARTED, so updates made in the
    // background are seen on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Each event fires its callback once per emitted value; the block receives that event's value
    // as this, and for the link events that value is a URL.
    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    LaunchOnEvent(uiState.linkClick) { onLinkClick(this) }
    LaunchOnEvent(uiState.disclosureClick) { onDisclosurePdfClick(this) }

    // Toasts and alerts come from uiState.alertModel. The toolbar's back action calls
    // onNavigateBack directly instead of going through the ViewModel.
    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                style = uiState.toolbarNavIconStyle,
                title = rememberAnnotatedText(stringResource(AiChatStyles.themeStyle5)),
                onNavigate = onNavigateBack,
            )
        },
        alertModel = uiState.alertModel,
    ) {
        // Both kinds of link tap are sent to different ViewModel handlers. The screen opens
        // nothing here; URLs come back only through the linkClick and disclosureClick events.
        AiChatContent(
            value = uiState.input,
            onValueChange = model::onInputChanged,
            messages = uiState.messages,
            scrollKey = uiState.messagesState,
            enabled = uiState.isSubmitEnabled,
            suggestedTopics = uiState.suggestedTopics,
            onSend = { model.submit() },
            onSuggestedTopicClick = { model.onTopicSelected(it) },
            onLinkClick = { model.onSupportLinkClick(it) },
            onAgentLinkClick = { model.onExternalLinkClick(it) },
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = SdsTheme.spatial.layout.margin,
                end = SdsTheme.spatial.layout.margin,
                bottom = SdsTheme.spatial.layout.margin,
            ),
        )
    }
}
