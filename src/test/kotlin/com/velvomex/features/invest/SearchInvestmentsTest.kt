package com.velvomex.features.invest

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
import org.robolectric.Shadows.shadowOf

/**
 * Search from home: the invest tab's account opens its portfolio (InvestStart.portfolioFromInvestTab), whose
 * toolbar search sends the search route with the portfolio as its origin (PortfolioFragment.hideContent ->
 * AppRouter.openInsights -> IntentRouter.openPrefillPage); SearchActivity shows the trending searches, and what the
 * user types is searched at the monolith: the results are the securities matching it.
 */
@RunWith(HostRunner::class)
class SearchInvestmentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theResultsAreTheSecuritiesMatchingWhatTheUserTyped() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.invest.hold(backend.invest.accountId(customer), "VTI", 1.0)
        SignedInStart.atHome(backend)
        val portfolio = InvestStart.portfolioFromInvestTab()
        SignedInStart.waitFor { InvestStart.shownTexts(portfolio).takeIf { "Total US Stock Market" in it } }

        val app = shadowOf(InvestStart.app)
        app.clearNextStartedActivities()
        shadowOf(portfolio).clickMenuItem(R.id.portfolio_search_item)
        val route = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("/search", route.data?.path)
        assertEquals("Portfolio", route.getStringExtra("origin"))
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
