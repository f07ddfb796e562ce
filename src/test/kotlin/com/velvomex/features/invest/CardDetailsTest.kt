package com.velvomex.features.invest

import android.content.Intent
import androidx.appcompat.widget.SearchView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.card.ui.activity.CardDetailsActivity
import com.velvomex.features.invest.search.ui.activity.SearchActivity
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J48 (an investment's full page): a search result opens the cards route, CardDetailsActivity, which loads the
 * security with the user's accounts from the brokerage and shows its tabs; the position tab shows what the user holds.
 */
@RunWith(HostRunner::class)
class CardDetailsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aSearchResultOpensTheInvestmentPageWithTheUsersPosition() {
        val account = InvestStart.signIn(backend)
        backend.invest.hold(account.uuid.toString(), "KO", 2.0)
        val route = Intent(Intent.ACTION_VIEW, InvestStart.singleton.uriBuilder.search).putExtra("origin", "My Stash")
        val search = SignedInStart.start(route) as SearchActivity
        SignedInStart.waitFor { InvestStart.shownTexts(search).takeIf { "Clean Energy" in it } }
        search.findViewById<SearchView>(R.id.searchView).setQuery("coca", true)
        SignedInStart.waitFor { InvestStart.shownTexts(search).takeIf { "Coca-Cola" in it } }
        InvestStart.tap(search, "Coca-Cola")

        val cards = shadowOf(search).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.cards.path, cards.data!!.path)
        val page = SignedInStart.start(cards) as CardDetailsActivity
        val shown = SignedInStart.waitFor {
            InvestStart.shownTexts(page).takeIf { it.containsAll(listOf("Overview", "Position", "Transactions")) }
        }
        val security = Securities.byTicker("KO")!!
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("/brokerage/users/") && it.endsWith("/cards/${security.uuid}") })

        InvestStart.tap(page, "Position")
        val value = "$" + "%,.2f".format(2 * security.price)
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { value in it } }
        assertTrue(shown.toString(), "Transactions" in shown)
    }
}
