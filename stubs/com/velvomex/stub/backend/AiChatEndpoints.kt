// Stand-in for the AI chat service, an outside server the app reaches by a TLS web socket at
// wss://<base URL's host and port>/ai/api/v1/chat (ChatSocketRequestFactory). Not the real service: a local
// MockWebServer speaking TLS with a certificate made for this run by the JDK's keytool. Once installed, the trust
// store the app's clients load holds its certificate, and while a backend's chat is open the JVM's proxy selector
// sends https calls for that backend's host and port through it (an HTTP CONNECT tunnel, the way a proxy carries
// them). Its agent answers a
// question from the terms of its glossary that the question names, streamed as the chat protocol's start, chunks
// and end; the intro and each answer suggest the glossary's other terms as topics.
package com.velvomex.stub.backend

import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONArray
import org.json.JSONObject

class AiChatEndpoints(private val backend: StandInBackend) {

    /** What the agent knows: a term and what it says about it. */
    val glossary: MutableMap<String, String> = java.util.Collections.synchronizedMap(
        linkedMapOf(
            "ETF" to "An ETF (exchange-traded fund) holds a basket of investments and trades on an exchange like one stock.",
            "dividend" to "A dividend is a share of a company's profit paid out to the people who own its stock.",
            "IRA" to "An IRA is an individual retirement account: money in it grows with tax advantages until you retire.",
            "bond" to "A bond is a loan you make to a company or government, which pays you interest until it is repaid.",
        ),
    )

    /** The questions the app sent, in order. */
    val questions: MutableList<String> = CopyOnWriteArrayList()

    /** The chat sessions the app opened (its READY requests), with the screen each says it was opened from. */
    val sessions: MutableList<String> = CopyOnWriteArrayList()

    private var server: MockWebServer? = null

    /**
     * Serves the app's chat sessions while its backend is open ([install]ed before the app started); [close] stops.
     * The server's TLS comes from the security provider the host has installed by then.
     */
    fun open(): AiChatEndpoints = apply {
        install()
        server = MockWebServer().also {
            it.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, true)
            it.dispatcher = Service()
            it.start()
        }
        served = this
    }

    fun close() {
        if (served === this) served = null
        server?.shutdown()
        server = null
    }

    /** One chat: the token it hands out on connecting, then READY and UTTERANCE requests answered in turn. */
    private inner class Session : WebSocketListener() {
        private val chatToken = "chat-" + UUID.randomUUID()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(JSONObject().put("type", "CONNECTED").put("token", chatToken).toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = JSONObject(text)
            if (request.optString("chatToken") != chatToken || request.optString("accessToken").isEmpty()) {
                webSocket.send(JSONObject().put("type", "ERROR_AUTH").put("body", "Not signed in to this chat").toString())
                return
            }
            when (request.optString("type")) {
                "READY" -> {
                    sessions += request.getJSONObject("context").optString("screen")
                    webSocket.send(JSONObject().put("type", "READY").toString())
                    if (request.optBoolean("initiateConversation")) {
                        answer(webSocket, "Hi! Ask me about ${glossary.keys.joinToString()}.", glossary.keys.toList())
                    }
                }
                "UTTERANCE" -> {
                    val question = request.getString("body")
                    questions += question
                    val named = glossary.keys.filter { Regex("\\b${Regex.escape(it)}s?\\b", RegexOption.IGNORE_CASE).containsMatchIn(question) }
                    val text = if (named.isEmpty()) {
                        "I can't answer \"$question\" yet. I know about ${glossary.keys.joinToString()}."
                    } else {
                        named.joinToString(" ") { glossary.getValue(it) }
                    }
                    answer(webSocket, text, glossary.keys.filter { it !in named })
                }
                else -> webSocket.send(JSONObject().put("type", "ERROR").put("body", "Unknown request").toString())
            }
        }

        /** Streams [text] as one agent response (a chunk a sentence), ending with [topics] as suggestions. */
        private fun answer(webSocket: WebSocket, text: String, topics: List<String>) {
            val id = UUID.randomUUID().toString()
            webSocket.send(JSONObject().put("type", "AGENT_RESPONSE_START").put("id", id).toString())
            Regex("[^.!?]+[.!?]*\\s*").findAll(text).forEach {
                webSocket.send(JSONObject().put("type", "AGENT_RESPONSE_CHUNK").put("id", id).put("body", it.value).toString())
            }
            val data = JSONObject().put("type", "TOPIC_SUGGESTIONS").put("topics", JSONArray(topics))
            webSocket.send(JSONObject().put("type", "AGENT_RESPONSE_END").put("id", id).put("interactionId", "interaction-$id").put("data", data).toString())
        }
    }

    companion object {
        private const val PASSWORD = "stand-in"

        /** The chat endpoints of the backend whose app is signed in now: the tunnel leads to them. */
        @Volatile private var served: AiChatEndpoints? = null

        private var keyManagers: Array<javax.net.ssl.KeyManager>? = null

        /**
         * Makes the service's certificate and the JVM's way to it, once: the app builds its network clients (their
         * trust store and proxy selector) when it starts, so this runs before the app does (a test's @BeforeClass).
         */
        @Synchronized
        fun install() {
            if (keyManagers != null) return
            val host = MockWebServer().hostName
            val store = File.createTempFile("ai-chat-stand-in", ".p12").also { it.delete(); it.deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val made = ProcessBuilder(
                keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", PASSWORD,
                "-alias", "ai-chat", "-dname", "CN=$host", "-ext", "SAN=dns:$host", "-keyalg", "RSA", "-validity", "2",
            ).redirectErrorStream(true).start()
            check(made.waitFor() == 0) { "keytool failed: " + made.inputStream.bufferedReader().readText() }
            val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, PASSWORD.toCharArray()) } }
            keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }.keyManagers
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val previous = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> {
                    val endpoints = served
                    val tls = endpoints?.server
                    val backend = endpoints?.let { URI(it.backend.url()) }
                    return if (tls != null && backend != null && uri.scheme == "https" && uri.host == backend.host && uri.port == backend.port) {
                        listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(tls.hostName, tls.port)))
                    } else {
                        previous?.select(uri) ?: listOf(Proxy.NO_PROXY)
                    }
                }

                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) = Unit
            })
        }
    }

    /** The tunnel's CONNECT turns into TLS; behind it, the chat path upgrades to the web socket of a session. */
    private class Service : Dispatcher() {
        override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun dispatch(request: RecordedRequest): MockResponse {
            val endpoints = served
            return when {
                request.method == "CONNECT" -> MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                endpoints != null && request.path == "/ai/api/v1/chat" && request.getHeader("Authorization").orEmpty().startsWith("Bearer ") ->
                    MockResponse().withWebSocketUpgrade(endpoints.Session())
                else -> MockResponse().setResponseCode(404)
            }
        }
    }
}
