package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment
import com.velvomex.features.webview.ui.activity.WebViewActivity
import com.velvomex.router.model.WebViewModel
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in user taps the solutions link; the marketplace opens over home with the stand-in's pages as its
 * tabs, on the page the stand-in marks as the user's, listing its partners' offers less what the user already took,
 * and an offer's button opens the partner's page in the in-app web view.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp") // a tall phone: a page's tiles all in view
class SolutionsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theMarketplaceShowsThePartnersOffersAndAnOfferOpensItsPage() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // Marks Borrow, the second page, so the feed should open on tab index 1 rather than 0.
        backend.solutions.selectedPage[SignedInStart.EMAIL] = "Borrow"
        // Records credible-student as taken, so its tile, Refinance student loans, must not be
        // listed.
        backend.solutions.take(SignedInStart.EMAIL, "credible-student")

        val home = SolutionsLink.open(backend)
        val feed = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SolutionsFeedFragment }
        SignedInStart.waitFor { backend.requests.find { it.endsWith("/partners") } }

        // Two tabs means both pages have arrived; before that the count may still be lower.
        val tabs = SignedInStart.waitFor { feed.view?.findViewById<TabLayout>(R.id.solutions_tabs_layout)?.takeIf { it.tabCount == 2 } }
        assertEquals(listOf("Protect", "Borrow"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)

        val screen = home.window.decorView
        SignedInStart.waitFor { text(screen, "Personal loans from 5.2% APR") }
        // Checked only after a Borrow tile has shown, so its absence means it was left out, not
        // that it had not loaded yet.
        assertNull(text(screen, "Refinance student loans"))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The button's text sits in a child view; clickable climbs to the ancestor that holds the
        // listener.
        clickable(text(screen, "Check your rate")!!).performClick()
        val opened = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, LauncherStart.resolve(opened))
        @Suppress("DEPRECATION")
        val page = opened.getParcelableExtra<WebViewModel>("web_view_model")!!
        assertEquals(backend.url("/partners/credible/personal"), page.url.toString())
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
