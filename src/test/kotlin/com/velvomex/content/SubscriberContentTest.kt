package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivity
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.stub.backend.ContentEndpoints.Content
import com.velvomex.stub.backend.ContentEndpoints.ContentList
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in subscriber opens the subscriber content flow by its route; the feed lists the guide lists the
 * stand-in's library holds, and a section's see-all card opens that guide list, fetched by its slug.
 */
@RunWith(HostRunner::class)
class SubscriberContentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /**
     * Casts the application's generated component to the Dagger singleton type; the getter reads
     * it again on every use.
     */
    private val singletons get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl

    @Test
    fun theFeedListsTheLibraryAndASectionOpensItsGuideList() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // The slug investing-basics later forms the request path, and the title Investing basics
        // is the section heading that gets tapped.
        backend.content.publish(
            ContentList("investing-basics", "guides", "Investing basics", "Start here", listOf(Content("what-is-a-stock", "What is a stock?", "Owning a piece of a company"))),
        )
        // Reaches home first, so the flow opens on a signed-in session.
        SignedInStart.atHome(backend)

        // The route comes from the app's router, so the assertion below checks where the router
        // sends HOME.
        val route = singletons.intentRouter.openContentFlow(SubscriberContentFlowType.HOME, "UserProfile")
        assertEquals(SubscriberContentActivity::class.java.name, LauncherStart.resolve(route))
        val screen = SignedInStart.start(route)
        // Waits for the article title before looking for its section heading.
        SignedInStart.waitFor { text(screen.window.decorView, "What is a stock?") }
        val section = SignedInStart.waitFor { text(screen.window.decorView, "Investing basics") }

        // Taps the nearest ancestor of the heading that has a click listener, the section's
        // see-all card; throws if none has one.
        generateSequence<View>(section) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The path ends with the slug, which shows the list was fetched by it.
        SignedInStart.waitFor { backend.requests.find { it.endsWith("/content/guide-lists/investing-basics") } }
        SignedInStart.waitFor {
            (screen as SubscriberContentActivity).supportFragmentManager.fragments
                .singleOrNull { it.isResumed && it.javaClass.simpleName == "SubscriberContentArticleSectionsFragment" }
                ?.let { text(it.requireView(), "Owning a piece of a company") }
        }
    }

    /**
     * Unlike the other files' text helpers, this one skips the isShown check, so hidden views
     * match too.
     */
    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
