package com.velvomex.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.statezero.StateZeroViewIds
import com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A customer whose sign-up reached the content home (e-signed, nothing funded) signs in and lands on the
 * state-zero screen, which offers the two invest paths; picking the smart portfolio saves the answer at the
 * server and opens the primer.
 */
@RunWith(HostRunner::class)
class StateZeroTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aSignedUpUserPicksAnInvestPathOnStateZero() {
        // The location is set on the registered customer before sign-in starts, so the signed-in
        // start already sees REG_CONTENT_HOME.
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD, brokerage = null).location = "REG_CONTENT_HOME"
        val screen = SignedInStart.start(SignedInStart.signIn(backend)) as FragmentActivity
        assertTrue(screen is StateZeroActivity)

        // This is a lambda rather than a value because the container's fragment changes from home
        // to primer; a stored reference would keep pointing at the old one.
        val shown = { screen.supportFragmentManager.findFragmentById(IdResources.fragmentContainer) }
        // Matches by simple class name, so only the fragment's type is checked and not its
        // package.
        val home = SignedInStart.waitFor { shown()?.takeIf { it.javaClass.simpleName == "StateZeroHomeFragment" } }
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The cell can be missing until the list's adapter has items and a holder is bound, so
        // this waits for it.
        val smart = SignedInStart.waitFor { cell(list, screen.getString(CommonStrings.cardTitle)) }
        assertEquals(screen.getString(CommonStrings.cardTitle), smart.findViewById<TextView>(StateZeroViewIds.cardTitleId).text.toString())
        smart.performClick()

        SignedInStart.waitFor { shown()?.takeIf { it.javaClass.simpleName == "StateZeroPrimerFragment" } }
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        assertEquals("ROBO_PERSONAL_BROKERAGE_ACCOUNT", backend.stateZero.answers[user to "state-zero"])
    }

    /** The list's cell that shows [text], scrolled into view, or null while there's none. */
    private fun cell(list: RecyclerView, text: String): View? {
        // A list with no adapter counts as zero items, so the loop is skipped and the result is
        // null.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            // Idling runs the layout that scrolling asks for. Without it,
            // findViewHolderForAdapterPosition gives null for a position not yet laid out.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // texts walks the whole cell, so the title can sit in any nested TextView. The match
            // must equal the whole text exactly.
            if (texts(view).contains(text)) return view
        }
        return null
    }

    /**
     * Depth-first, in child order. Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
