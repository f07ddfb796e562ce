/*
 * Holds the AI chat screen's state in separate mutable flows and merges them into one uiState for
 * the UI. When collection of uiState starts, onResume opens the repository's chat event stream,
 * and when that collection completes, cancelJobs stops it. Each incoming ChatEvent goes through
 * applyAction, which updates the message list, the two flags and the topic suggestions. User
 * actions (onInputChanged, submit, onTopicSelected) edit the input, append the utterance and send
 * it through the repository in a coroutine. Link clicks are logged to Mixpanel first and then
 * emitted as one-shot values.
 */
package com.velvomex.features.ai.chat.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.ai.chat.R
import com.velvomex.features.ai.chat.analytics.AiChatEventFactory
import com.velvomex.features.ai.chat.domain.model.ChatEvent
import com.velvomex.features.ai.chat.domain.model.ChatMessage
import com.velvomex.features.ai.chat.domain.model.ChatResult
import com.velvomex.features.ai.chat.domain.repository.AiChatRepository
import com.velvomex.features.ai.chat.ui.mvvm.model.AiChatUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateNullableString
import com.velvomex.ui.core.savedstate.savedStateString
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel for the AI chat feature.
 *
 * Handles message sending, streamed responses, topic suggestions and
 * the related UI state.
 */
internal class AiChatViewModel(
    savedStateHandle: SavedStateHandle,
    private val chatRepository: AiChatRepository,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: AiChatEventFactory,
    private val resources: Resources,
) : ViewModel() {

    /**
     * Read from saved state and used for the toolbar icon choice, analytics and both repository
     * calls. It is declared before currentState, which reads it during construction.
     */
    private val sourceScreen: String by savedStateHandle.savedStateString("source_screen")
    /**
     * May be null and is passed unchanged to observeMessages and sendMessage.
     */
    private val chatFocus: String? by savedStateHandle.savedStateNullableString("ai_chat_focus")

    private val inputText = MutableStateFlow("")
    private val isSending = MutableStateFlow(false)
    private var isBusy = MutableStateFlow(false)
    private val messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    /**
     * Gets a new random UUID string wherever messages is reassigned, and also at ResponseEnd. It
     * is exposed as messagesState, so that value changes with each message update.
     */
    private val conversationId = MutableStateFlow(UUID.randomUUID().toString())
    private val suggestions = MutableStateFlow<List<String>>(emptyList())
    private val navigationEvent = createEmptyStateFlow<AlertModel>()
    /**
     * This and supportLinkEvent become linkClick and disclosureClick in the UI state.
     */
    private val externalLinkEvent = createEmptyStateFlow<URL>()
    private val supportLinkEvent = createEmptyStateFlow<URL>()
    /**
     * Holds the repository collection. Starting a new one cancels the previous one.
     */
    private var collectJob: Job? = null
    /**
     * Holds the latest send. A new submit cancels the one before it.
     */
    private var submitJob: Job? = null

    /**
     * Base state built once with the toolbar icon style. Each emission copies it and overrides the
     * other fields, so the icon style carries through unchanged.
     */
    private val currentState = AiChatUiState(
        toolbarNavIconStyle = resolveNavigationIconStyle(),
    )

    // Chat events are collected only while the UI state is being observed.
    val uiState: StateFlow<AiChatUiState> = combine(
        inputText,
        isSending,
        isBusy,
        messages,
        conversationId,
        navigationEvent,
        externalLinkEvent,
        supportLinkEvent,
        suggestions,
    ) {
        // The lambda ignores its arguments and reads each flow's current value instead. A change
        // in any of the nine combined flows triggers a rebuild.
        currentState.copy(
            input = inputText.value,
            isSubmitEnabled = isSending.value && isBusy.value,
            messages = messages.value,
            messagesState = conversationId.value,
            suggestedTopics = suggestions.value,
            alertModel = navigationEvent.value,
            disclosureClick = supportLinkEvent.value,
            linkClick = externalLinkEvent.value,
        )
    }
        .onStart { onResume() }
        .onCompletion { cancelJobs() }
        .stateInWhileSubscribed(viewModelScope, currentState)

    /**
     * Resolves which toolbar navigation icon style to use based on the
     * source screen the user navigated from.
     */
    fun resolveNavigationIconStyle(): ToolbarNavigationIconStyle = when (sourceScreen) {
        "rail" -> ToolbarNavigationIconStyle.AVATAR
        else -> ToolbarNavigationIconStyle.BACK
    }

    /**
     * Applies a chat event to the internal state.
     */
    private fun applyAction(action: ChatEvent) {
        when (action) {
            is ChatEvent.Connected -> this.isSending.value = true
            is ChatEvent.Disconnected -> this.isSending.value = false
            is ChatEvent.Error -> {
                // The error text comes from resources, and the message gets a fresh random id that
                // is not tied to any response.
                this.messages.value = this.messages.value + ChatMessage.DataMessage(
                    id = UUID.randomUUID(),
                    text = resources.getString(R.string.ai_chat_error_message),
                    data = null,
                )
                this.conversationId.value = UUID.randomUUID().toString()
            }

            ChatEvent.Ready -> this.isBusy.value = true
            is ChatEvent.ResponseStarted -> {
                // Adds an empty placeholder under the event's id. Later ResponseChunk events find
                // it by that id.
                this.messages.value = this.messages.value + ChatMessage.DataMessage(
                    id = action.id,
                    text = "",
                    data = null,
                )
                this.conversationId.value = UUID.randomUUID().toString()
            }
            is ChatEvent.ResponseChunk -> {
                // Rebuilds the list, appending the chunk to every DataMessage whose id matches.
                // For example, text "Hel" plus chunk "lo" becomes "Hello". With no match, the
                // contents stay the same but the list is still reassigned.
                this.messages.value = this.messages.value.map { message ->
                    if (message is ChatMessage.DataMessage && message.id == action.id) {
                        ChatMessage.DataMessage(
                            id = action.id,
                            text = message.text + action.message,
                            data = message.data,
                        )
                    } else {
                        message
                    }
                }
                this.conversationId.value = UUID.randomUUID().toString()
            }
            is ChatEvent.ResponseEnd -> {
                this.isBusy.value = true
                this.conversationId.value = UUID.randomUUID().toString()
                val result = action.data
                // Only a TopicSuggestionsResult replaces the suggestions. Any other result leaves
                // the existing ones in place.
                if (result is ChatResult.TopicSuggestionsResult) {
                    suggestions.value = result.topics
                }
            }
            // Opened changes no state.
            ChatEvent.Opened -> Unit
        }
    }

    /**
     * Called when an external link is clicked by the user.
     */
    fun onExternalLinkClick(link: URL) {
        // The analytics event is logged before the link is emitted to the UI.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.actionLinkEvent(actionLink = link),
        )
        externalLinkEvent.emitValueEvent(value = link)
    }

    /**
     * Called when the AI disclosure support link is clicked.
     */
    fun onSupportLinkClick(link: URL) {
        // Logs the disclosure event, then emits the link for the UI.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.disclosureLinkEvent())
        supportLinkEvent.emitValueEvent(value = link)
    }

    /**
     * Updates the text input field content.
     */
    fun onInputChanged(input: String) {
        // Stored as typed. Blank input is rejected later, in submit.
        inputText.value = input
    }

    /**
     * Cancels all active jobs (chat flow collection and message submission).
     */
    fun cancelJobs() {
        // Setting the job to null after cancelling makes repeated calls harmless no-ops.
        collectJob?.cancel()
        collectJob = null
        submitJob?.cancel()
        submitJob = null
    }

    /**
     * Starts collecting chat events from the repository.
     */
    fun onResume() {
        // Logged each time collection of uiState starts, not only once per screen.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.sourceScreenEvent(sourceScreen = sourceScreen),
        )
        val chatFlow = chatRepository.observeMessages(
            showIntroMessage = messages.value.isEmpty(),
            sourceScreen = sourceScreen,
            chatFocus = chatFocus,
        )
        // Cancelling first keeps at most one collector applying events.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            chatFlow.collect { applyAction(it) }
        }
    }

    /**
     * Called when a suggested topic chip is tapped. Sets the input text
     * and immediately submits the utterance.
     *
     * @param topic The topic string selected by the user.
     */
    fun onTopicSelected(topic: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.suggestedTopicEvent(topic = topic),
        )
        // The input is set first because submit reads the utterance from inputText.
        inputText.value = topic
        submit()
    }

    /**
     * Submits the current input text as a user utterance.
     *
     * Adds the utterance as a message, clears the input field and the
     * topic suggestions, then sends the text to the repository.
     */
    fun submit() {
        // Logged even when the input is blank and nothing is sent.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.submitEvent())
        val utterance = inputText.value
        // Input such as "   " returns here, leaving the input, messages and suggestions untouched.
        if (utterance.isBlank()) return
        messages.value = messages.value + ChatMessage.TextMessage(
            id = UUID.randomUUID(),
            text = utterance,
        )
        conversationId.value = UUID.randomUUID().toString()
        inputText.value = ""
        // Suggestions are cleared on submit and refilled only by a later ResponseEnd that carries
        // topics.
        suggestions.value = emptyList()
        submitJob?.cancel()
        submitJob = viewModelScope.launch {
            // Uses the local utterance, so clearing inputText above does not affect what is sent.
            chatRepository.sendMessage(
                utterance = utterance,
                sourceScreen = sourceScreen,
                chatFocus = chatFocus,
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels and clears both jobs the same way cancelJobs does, after viewModelScope itself
        // is cancelled.
        collectJob?.cancel()
        collectJob = null
        submitJob?.cancel()
        submitJob = null
    }
}
