package com.velvomex.content

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvomex.app.App
import com.velvomex.app.ComposeScreen
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.ai.chat.ui.activity.AiChatActivity
import com.velvomex.stub.backend.AiChatEndpoints
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user opens the AI chat by the route a screen's "ask AI" button sends; the chat service's agent
 * greets them, and a question typed and sent reaches the service, whose answer to it shows in the chat.
 */
@RunWith(HostRunner::class)
class AiChatTest {
    private val backend = StandInBackend().start().also { it.aiChat.open() }

    @After
    fun stop() = backend.close()

    companion object {
        /** The chat service's certificate and tunnel are in place before the app builds its network clients. */
        @BeforeClass @JvmStatic
        fun installChatService() = AiChatEndpoints.install()
    }

    private val singletons get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl

    @Test
    fun aQuestionSentIsAnsweredByTheChatService() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)

        val route = singletons.intentRouter.openAiChat("goals home", null)
        assertEquals(AiChatActivity::class.java.name, LauncherStart.resolve(route))
        val chat = ComposeScreen(SignedInStart.start(route).window.decorView)
        SignedInStart.waitFor { chat.texts().firstOrNull { it.startsWith("Hi! Ask me about") } }
        assertEquals(listOf("goals home"), backend.aiChat.sessions)

        chat.type(0, "What is an ETF?")
        SignedInStart.waitFor {
            // the send button, once the chat is connected and ready (enabled)
            chat.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Send" && SemanticsProperties.Disabled !in it.config }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        SignedInStart.waitFor { chat.texts().firstOrNull { it.contains("holds a basket of investments") } }
        assertEquals(listOf("What is an ETF?"), backend.aiChat.questions)
    }
}
