/*
 * Turns OkHttp WebSocket callbacks into ChatSocketEvent values passed to a single callback. Open,
 * closing and failure callbacks map directly to the Opened, Disconnected and Failure events. Each
 * text frame is decoded into a ChatResponse and translated case by case. Null results and decoding
 * errors all surface as the same generic Error event, and Unknown responses produce no event.
 */
package com.velvomex.client.ai.chat.listener

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.ai.chat.model.ChatResponse
import com.velvomex.client.ai.chat.model.ChatSocketEvent
import java.io.IOException
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * WebSocket listener to handle events from the chat server
 */
class ChatWebSocketListener(
    moshi: Moshi,
    private val callback: (ChatSocketEvent) -> Unit
) : WebSocketListener() {

    companion object {}

    /**
     * Created once per listener; it relies on the polymorphic factory in the supplied Moshi to
     * pick the subclass from the "type" field.
     */
    private val responseAdapter = moshi.adapter(ChatResponse::class.java)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        callback(ChatSocketEvent.Opened)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // IOException covers malformed JSON, and JsonDataException covers well-formed JSON of the
        // wrong shape; other exceptions are not caught here.
        try {
            // fromJson gives null for a JSON null literal, and only that case reaches the elvis
            // branch, because processResponse returns Unit.
            val response = responseAdapter.fromJson(text)
            response?.let { processResponse(it) }
                ?: callback(ChatSocketEvent.Error("An error occurred while processing the response"))
        } catch (e: IOException) {
            callback(ChatSocketEvent.Error("An error occurred while processing the response"))
        } catch (e: JsonDataException) {
            callback(ChatSocketEvent.Error("An error occurred while processing the response"))
        }
    }

    /**
     * This runs when the peer starts the close handshake, so Disconnected arrives before the
     * socket has fully closed.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        callback(ChatSocketEvent.Disconnected)
    }

    /**
     * The throwable is forwarded unchanged, so callers can tell network and handshake errors
     * apart.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        callback(ChatSocketEvent.Failure(t))
    }

    /**
     * Process different types of responses from the server and map to appropriate events
     */
    private fun processResponse(response: ChatResponse) {
        // Each decoded subtype maps to exactly one event: a chunk's body becomes the message, and
        // the end event forwards id, interactionId and data as received.
        when (response) {
            is ChatResponse.Connected ->
                callback(ChatSocketEvent.Connected(response.chatToken))

            is ChatResponse.Ready -> callback(ChatSocketEvent.Ready)
            is ChatResponse.Error -> callback(ChatSocketEvent.Error(response.message))
            is ChatResponse.ErrorAuth -> callback(ChatSocketEvent.ErrorAuth(response.message))
            is ChatResponse.AgentResponseStart ->
                callback(ChatSocketEvent.ResponseStarted(response.id))

            is ChatResponse.AgentResponseEnd -> callback(
                ChatSocketEvent.ResponseEnd(
                    id = response.id,
                    interactionId = response.interactionId,
                    data = response.data
                )
            )

            is ChatResponse.AgentResponseChunk -> callback(
                ChatSocketEvent.ResponseChunk(
                    id = response.id,
                    message = response.body
                )
            )

            is ChatResponse.UnAuthorized -> callback(ChatSocketEvent.Unauthorized)
            // Unknown responses are ignored
            is ChatResponse.Unknown -> return
        }
    }
}
