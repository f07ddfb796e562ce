/*
 * Publishes two learn posts, opens the learn tab, reaches search through the Compose toolbar and
 * types a word that matches only one post. The search fragment's view tree is then searched for
 * result rows. Clicking the matching row must start EducationalPostActivity with that post's slug.
 * The generic find helper does every view lookup here, by class and predicate.
 */
package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.learn.ui.activity.EducationalPostActivity
import com.velvomex.features.learn.ui.fragment.LearnSearchFragment
import com.velvomex.stub.backend.LearnEndpoints.Post
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Learn's search lists the posts the typed words find, and a result opens that post. */
@RunWith(HostRunner::class)
class LearnSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aSearchListsTheMatchingPostsAndOpensOne() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.learn.publish(
            Post(1, "what-is-a-stock", "What is a stock?", "Owning a piece of a company", 4, "<p>A stock.</p>"),
            Post(2, "compound-interest", "Compound interest", "How growth builds on growth", 6, "<p>Interest.</p>"),
        )
        val learn = LearnTab.open(backend)
        // Waiting for a listed post makes sure the tab has loaded before its buttons are looked
        // up.
        SignedInStart.waitFor { learn.texts().takeIf { "Compound interest" in it } }

        // the toolbar's search button, beside its invite button
        fun holds(n: SemanticsNode, text: String): Boolean = text in learn.text(n) || n.children.any { holds(it, text) }
        val buttons = learn.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // The search button is taken as the clickable node right after the one whose subtree holds
        // Invite friends, so this relies on the order in which nodes() returns them.
        buttons[buttons.indexOfFirst { holds(it, "Invite friends") } + 1].config[SemanticsActions.OnClick].action!!.invoke()

        val home = SignedInStart.home as FragmentActivity
        // Polls until home's fragment container holds LearnSearchFragment, then returns that
        // fragment's view.
        val screen = SignedInStart.waitFor {
            (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LearnSearchFragment)?.view
        }
        SignedInStart.waitFor { find(screen, EditText::class.java) { true } }.setText("stock")
        val row = SignedInStart.waitFor { find(screen, TextView::class.java) { it.text.toString() == "What is a stock?" } }
        // The second post's title must not appear among the results for stock.
        assertEquals(null, find(screen, TextView::class.java) { it.text.toString() == "Compound interest" })
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/learn/posts/search") })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing earlier started activities makes the next one read below the one sent by the
        // row click.
        app.clearNextStartedActivities()
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val sent = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals(EducationalPostActivity::class.java.name, LauncherStart.resolve(sent))
        assertEquals("what-is-a-stock", sent.getStringExtra("slug"))
    }

    /**
     * Depth-first search for the first view of the given class that match accepts. The cast is
     * non-null because isInstance was checked first.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? = when {
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }
}
