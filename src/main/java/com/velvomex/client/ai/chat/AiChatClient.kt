package com.velvomex.client.ai.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.velvomex.client.ai.chat.factory.ChatListenerFactory
import com.velvomex.client.ai.chat.factory.ChatSocketRequestFactory
import com.velvomex.client.ai.chat.factory.MoshiFactory
import com.velvomex.client.ai.chat.model.ChatRequest
import com.velvomex.client.ai.chat.model.ChatSocketEvent
import com.velvomex.client.ai.chat.model.ChatSocketState
import com.velvomex.client.ai.chat.model.RequestContext
import com.velvomex.client.ai.chat.provider.ChatResponseProvider
import com.velvomex.client.shared.logging.ErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import java.net.URI

/**
 * Client for AI chat interactions using WebSocket communication.
 *
 * This client enables real-time, conversational interaction with an AI assistant
 * through a WebSocket connection. It supports:
 * - Authenticated chat sessions
 * - Streaming AI responses
 * - Context-aware conversations
 *
 * @property baseURI Primary WebSocket endpoint for AI chat
 * @property okHttpClient OkHttp client for WebSocket connection
 * @property tokenProvider Mechanism for retrieving authentication tokens
 * @property clientEventLogger Responsible for capturing and logging client events and errors
 * @property moshi JSON serialization/deserialization library
 * @property chatSocketListenerFactory Creates WebSocket event listeners
 */
class AiChatClient(
    private val baseURI: URI,
    private val okHttpClient: OkHttpClient,
    private val tokenProvider: ChatResponseProvider,
    private val clientEventLogger: ErrorLogger,
    private val moshi: Moshi = MoshiFactory.createMoshi(),
    private val chatSocketListenerFactory: ChatListenerFactory = ChatListenerFactory()
) {
    companion object {
        /** Tag used for error logging to identify AI Chat-related errors */
        internal const val AI_CHAT_ERROR_TAG = "AiChat"
    }

    /**
     * Value received with the connection event.
     * Sent along with every subsequent request of the chat session.
     */
    private var authToken: String? = null

    /**
     * Active WebSocket connection reference.
     * Public mutable property allows connection lifecycle management.
     */
    var webSocket: WebSocket? = null

    /**
     * JSON adapter for serializing/deserializing ChatRequest objects.
     */
    private val chatRequestAdapter: JsonAdapter<ChatRequest> = moshi.adapter(ChatRequest::class.java)

    /**
     * Handles various WebSocket events during the chat session.
     *
     * @param event The WebSocket event to process
     * @param isFirstChat Indicates if this is the initial chat initiation
     * @param requestContext Contextual information for the current interaction
     * @return Corresponding ChatState or null depending on the event
     */
    suspend fun handleChatSocketCallback(
        event: ChatSocketEvent,
        isFirstChat: Boolean,
        requestContext: RequestContext,
    ): ChatSocketState? {
        return when (event) {
            is ChatSocketEvent.Connected -> {
                // Stored before building the Ready request so that request and every later
                // Utterance and AuthRefresh carry it.
                authToken = event.chatToken
                val token = tokenProvider.fetchResponse()
                webSocket?.send(
                    chatRequestAdapter.toJson(
                        ChatRequest.Ready(isFirstChat, token, authToken!!, requestContext)
                    )
                )
                ChatSocketState.Connected
            }

            ChatSocketEvent.Opened -> ChatSocketState.Opened
            ChatSocketEvent.Ready -> ChatSocketState.Ready
            ChatSocketEvent.Unauthorized -> {
                // Replies with a freshly fetched token. Before any Connected event, authToken is
                // still null and the fallback is sent instead.
                val authRefreshToken = tokenProvider.fetchResponse()
                webSocket?.send(
                    chatRequestAdapter.toJson(
                        ChatRequest.AuthRefresh(authRefreshToken, authToken ?: "")
                    )
                )
                // Returning null means nothing is emitted to the flow for this event.
                null
            }

            is ChatSocketEvent.Error -> ChatSocketState.Error(event.message)
            is ChatSocketEvent.Failure -> {
                clientEventLogger.logError(AI_CHAT_ERROR_TAG, event.throwable)
                // Clearing the reference lets startChat run again and turns sendUtterance into a
                // no-op.
                webSocket = null
                ChatSocketState.Disconnected
            }

            ChatSocketEvent.Disconnected -> {
                webSocket = null
                ChatSocketState.Disconnected
            }

            is ChatSocketEvent.ErrorAuth -> {
                webSocket = null
                ChatSocketState.Error(event.message)
            }

            is ChatSocketEvent.ResponseChunk -> ChatSocketState.ResponseChunk(
                id = event.id,
                message = event.message
            )

            is ChatSocketEvent.ResponseEnd -> ChatSocketState.ResponseEnd(
                id = event.id,
                message = event.interactionId,
                data = event.data
            )

            is ChatSocketEvent.ResponseStarted -> ChatSocketState.ResponseStarted(
                id = event.id
            )
        }
    }

    /**
     * Sends a text utterance through the WebSocket connection.
     * Fetches a fresh authentication token before sending; does nothing when no connection is open.
     *
     * @param message The chat message to send
     * @param requestContext Contextual information for the interaction
     */
    suspend fun sendUtterance(
        message: String,
        requestContext: RequestContext,
    ) {
        // With no open socket, no token is fetched and nothing is sent.
        webSocket?.run {
            val token = tokenProvider.fetchResponse()
            val utterance = ChatRequest.Utterance(message, token, authToken ?: "", requestContext)
            send(chatRequestAdapter.toJson(utterance))
        }
    }

    /**
     * Initiates a chat session with the AI assistant.
     *
     * @param initiateConversation Indicates whether the conversation should be initiated
     * @param requestContext Contextual information for the current interaction
     * @return Flow of ChatState representing the conversation's progress
     */
    fun startChat(
        initiateConversation: Boolean,
        requestContext: RequestContext,
    ): Flow<ChatSocketState> {
        // Only one session per client. The check runs when startChat is called and again when the
        // returned flow is collected, which is when webSocket is assigned.
        if (webSocket != null) {
            throw IllegalStateException("Chat already started")
        }

        return callbackFlow {
            if (webSocket != null) {
                throw IllegalStateException("Chat already started")
            }

            val listener = chatSocketListenerFactory.createListener(moshi) { chatEvent ->
                runBlocking {
                    val chatState = handleChatSocketCallback(chatEvent, initiateConversation, requestContext)
                    if (chatState != null) {
                        // trySend never suspends, so a state is dropped if the flow's buffer is
                        // full or the channel is closed.
                        trySend(chatState)
                    }
                }
            }

            // This local token shadows the authToken property. It goes into the socket request,
            // while the property holds the value from the Connected event.
            val authToken = tokenProvider.fetchResponse()
            val request = ChatSocketRequestFactory.createSocketRequest(baseURI, authToken)
            val socket = okHttpClient.newWebSocket(request, listener)
            webSocket = socket

            // Keeps the flow open until the collector cancels. The socket is then closed with the
            // normal closure code and the reference cleared if it still points to this socket.
            awaitClose {
                socket.close(1000, "User ended")
                if (webSocket === socket) webSocket = null
            }
        }
    }
}
