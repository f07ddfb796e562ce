/*
 * Adapts the chat client to the domain repository. Sending and observing each build their own
 * request context from the platform label "android" and the caller's screen and optional focus.
 * observeMessages opens the client's chat stream and turns each socket state into the matching
 * domain event. Only the final response payload goes through the mapper.
 */
package com.velvomex.features.ai.chat.integration

import com.velvomex.client.ai.chat.AiChatClient
import com.velvomex.client.ai.chat.model.ChatSocketState
import com.velvomex.client.ai.chat.model.RequestContext
import com.velvomex.features.ai.chat.domain.model.ChatEvent
import com.velvomex.features.ai.chat.domain.repository.AiChatRepository
import com.velvomex.features.ai.chat.integration.mapper.AiChatResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AiChatRepositoryImpl(
    private val client: AiChatClient,
    private val chatResponseDataMapper: AiChatResponseMapper
): AiChatRepository {

    /**
     * Returns nothing and catches nothing, so any exception thrown by the client reaches the
     * caller unchanged.
     */
    override suspend fun sendMessage(
        utterance: String,
        screen: String,
        focus: String?
    ) {
        val requestContext = RequestContext(
            platform = "android",
            screen = screen,
            focus = focus
        )
        client.sendUtterance(utterance, requestContext)
    }

    override fun observeMessages(
        newChat: Boolean,
        screen: String,
        focus: String?,
    ): Flow<ChatEvent> {
        val requestContext = RequestContext(
            platform = "android",
            screen = screen,
            focus = focus
        )
        // newChat becomes initiateConversation. The mapping runs once for each state, only while
        // the flow is collected. The when has no else branch, so adding a socket state fails to
        // compile until it is mapped here. Chunk and end messages pass through untouched.
        return client.startChat(initiateConversation = newChat, requestContext = requestContext)
            .map { response ->
                when(response){
                    is ChatSocketState.Opened -> ChatEvent.Opened
                    is ChatSocketState.Connected -> ChatEvent.Connected
                    is ChatSocketState.Ready -> ChatEvent.Ready
                    is ChatSocketState.Disconnected -> ChatEvent.Disconnected
                    is ChatSocketState.Error -> ChatEvent.Error(response.message)
                    is ChatSocketState.ResponseStarted -> ChatEvent.ResponseStarted(response.id)
                    is ChatSocketState.ResponseChunk -> ChatEvent.ResponseChunk(
                        id = response.id,
                        message = response.message
                    )
                    is ChatSocketState.ResponseEnd -> ChatEvent.ResponseEnd(
                        id = response.id,
                        message =  response.message,
                        data = chatResponseDataMapper.mapResponse(response.data)
                    )
                }
            }
    }

    private companion object
}
