package com.velvomex.features.invest

import android.content.Intent
import androidx.appcompat.widget.SearchView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.search.ui.activity.SearchActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J47 (search): the search route (as My Stash's search button sends it) opens SearchActivity, which shows the
 * trending searches; what the user types is searched at the monolith and the results are the securities matching it.
 */
@RunWith(HostRunner::class)
class SearchInvestmentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theResultsAreTheSecuritiesMatchingWhatTheUserTyped() {
        InvestStart.signIn(backend)
        val route = Intent(Intent.ACTION_VIEW, InvestStart.singleton.uriBuilder.search).putExtra("origin", "My Stash")
        val screen = SignedInStart.start(route) as SearchActivity
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Clean Energy" in it } }

        val field = screen.findViewById<SearchView>(R.id.searchView)
        field.setQuery("coca", true)
        showsOnly(screen, "Coca-Cola", absent = "Clean Energy")

        field.setQuery("bond", false)
        showsOnly(screen, "Total Bond Market", absent = "Coca-Cola")
        assertEquals(backend.requests.toString(), 2, backend.requests.count { it.endsWith("/cards/search") })
    }

    /** Waits until the list shows [present] and no longer shows [absent] (removed rows animate out first). */
    private fun showsOnly(screen: SearchActivity, present: String, absent: String) =
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { present in it && absent !in it } }
}
