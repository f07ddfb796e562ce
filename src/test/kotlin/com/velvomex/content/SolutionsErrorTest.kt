package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.ui.core.StringResIds
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The solutions feed's error path: while the partners' service answers an error, the feed shows its message in an
 * alert whose retry loads the feed again, here once the service is back.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class SolutionsErrorTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aFailedFeedShowsTheServersMessageAndRetryLoadsIt() {
        // Set before opening, so the very first request already gets this message.
        backend.solutions.outage = "Partner offers are down for maintenance"
        val home = SolutionsLink.open(backend)
        val feed = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SolutionsFeedFragment }
        val alert = SignedInStart.waitFor {
            // The dialog and its window can still be null while the fragment is being shown, so
            // the wait repeats until a decor view exists.
            feed.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
        }
        SignedInStart.waitFor { text(alert, "Partner offers are down for maintenance") }

        backend.solutions.outage = null
        // Cleared before the tap, so the reload the button starts succeeds; the !! fails the test
        // if no such button is shown.
        text(alert, home.getString(StringResIds.fourthResId))!!.performClick()
        SignedInStart.waitFor { feed.view?.findViewById<TabLayout>(R.id.solutions_tabs_layout)?.takeIf { it.tabCount == 2 } }
    }

    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
