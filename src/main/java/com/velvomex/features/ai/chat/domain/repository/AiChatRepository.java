package com.velvomex.features.ai.chat.domain.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for interacting with the AI chat backend.
 * */
public interface AiChatRepository {
    /**
     * The first argument tells the repository whether this is a starter conversation.
     */
    Flow observeMessages(boolean isStarterConversation, String message, String conversationId);
    /**
     * The Continuation parameter makes this a Kotlin suspend function. The Object result is either
     * the value or the coroutine suspension marker.
     */
    Object sendMessage(String message, String conversationId, String topic, Continuation $completion);
}
