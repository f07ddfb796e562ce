/*
 * Fetches a String in Kotlin suspend style, resuming through the Continuation.
 */
package com.velvomex.client.ai.chat.provider;

import kotlin.coroutines.Continuation;

public interface ChatResponseProvider {
    Object fetchResponse(Continuation<? super String> continuation);
}
