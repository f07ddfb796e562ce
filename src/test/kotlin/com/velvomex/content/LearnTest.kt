package com.velvomex.content

import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.learn.ui.activity.EducationalPostActivity
import com.velvomex.features.learn.ui.fragment.LearnFragment
import com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivity
import com.velvomex.stub.backend.LearnEndpoints.Post
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user at home opens the rail's learn tab (behind its flag): the list shows the stand-in's posts,
 * newest featured first; the post the user picks opens on its own page, and the stand-in records it as read; the post's
 * link to the subscribers' advice opens the subscriber content.
 */
@RunWith(HostRunner::class)
class LearnTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theLearnTabListsThePostsAndOpensThePickedOne() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.learn.publish(
            Post(1, "what-is-a-stock", "What is a stock?", "Owning a piece of a company", 4, "<p>A stock is a share.</p>"),
            Post(2, "compound-interest", "Compound interest", "How growth builds on growth", 6, "<p>Interest on interest.</p>"),
        )
        val screen = LearnTab.open(backend)
        // the newest post is featured first; the others follow it
        SignedInStart.waitFor { screen.texts().takeIf { "Compound interest" in it } }
        LearnTab.scrollTo(screen, 1)
        SignedInStart.waitFor { screen.texts().takeIf { "What is a stock?" in it } }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        screen.click("What is a stock?")
        val sent = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals(EducationalPostActivity::class.java.name, LauncherStart.resolve(sent))

        val post = SignedInStart.start(sent)
        val page = SignedInStart.waitFor { post.window.decorView.findViewById<WebView>(R.id.learn_web_view) }
        SignedInStart.waitFor { shadowOf(page).lastLoadedUrl?.takeIf { it.endsWith("/learn/what-is-a-stock") } }
        SignedInStart.waitFor { backend.learn.read[SignedInStart.EMAIL]?.takeIf { it == listOf("what-is-a-stock") } }

        // the post's link to the subscribers' advice: the app link opens the subscriber content over home
        app.clearNextStartedActivities()
        @Suppress("DEPRECATION")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://app.brand.example/subscriber-advice")
        val link = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("https://app.brand.example/subscriber-advice", link.dataString)
        SignedInStart.start(link)
        val opened = mutableListOf(SignedInStart.waitFor { app.nextStartedActivity })
        while (true) opened += app.nextStartedActivity ?: break
        assertTrue(opened.toString(), opened.any { LauncherStart.resolve(it) == SubscriberContentActivity::class.java.name })
    }
}

/** The learn tab, behind its flag: a signed-in user at home taps the rail's fourth tab, which shows the learn screen. */
object LearnTab {
    fun open(backend: StandInBackend): ComposeScreen {
        SharedFeatureFlags(RuntimeEnvironment.getApplication()).setEnabled("isPrimaryTabEnabled", true)
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val tabs = ComposeScreen(home.requireViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(5, tabs.size)
        tabs[3].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LearnFragment }
        return ComposeScreen(home.window.decorView)
    }

    /** Scrolls the posts to the [index]th (the featured one is the first). */
    fun scrollTo(screen: ComposeScreen, index: Int) {
        screen.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
