/*
 * Opens solutions through SolutionsLink without marking a page as the user's, waits until the feed
 * has both tabs and checks that the first is selected. It then taps the reason text on a
 * recommended promotion. The sheet is found as the decor view of a dialog fragment in the
 * activity's own fragment manager, and must show the explanation.
 */
package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.solutions.ui.fragment.SolutionsFeedFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The solutions feed's rules beside SolutionsTest: with no page marked as the user's the feed opens on the first one, and a
 * promotion the program recommends is highlighted with its reason, whose tap explains it in a bottom sheet.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class SolutionsHighlightTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRecommendedPromotionsReasonOpensItsExplanation() {
        // No selectedPage entry is set for the user here, unlike SolutionsTest, so the selected
        // tab comes from the feed's default.
        val home = SolutionsLink.open(backend)
        val feed = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SolutionsFeedFragment }
        val tabs = SignedInStart.waitFor { feed.view?.findViewById<TabLayout>(R.id.solutions_tabs_layout)?.takeIf { it.tabCount == 2 } }
        // With no page marked, index 0 is expected.
        assertEquals(0, tabs.selectedTabPosition)

        val screen = home.window.decorView
        // Waits for the promotion's tile first, so the reason text is looked up only once the page
        // has loaded.
        SignedInStart.waitFor { text(screen, "Renters and home insurance in minutes") }
        text(screen, "Recommended for renters")!!.performClick()
        val sheet = SignedInStart.waitFor {
            // The sheet is searched among the activity's fragments, not the feed's child fragments
            // where SolutionsErrorTest finds its alert.
            home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
        }
        SignedInStart.waitFor { text(sheet, "Most renters have no cover for their belongings.") }
    }

    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
