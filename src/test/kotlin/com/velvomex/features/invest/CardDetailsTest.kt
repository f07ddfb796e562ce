package com.velvomex.features.invest

import android.content.Intent
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
 * An investment's full page: a search result opens the cards route, CardDetailsActivity, which loads the
 * security with the user's accounts from the brokerage and shows its tabs; the position tab shows what the user holds,
 * and the overview's Stock-Back row opens the sheet that sets the investment as the user's pick at the brokerage.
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
        search.findViewById<SearchView>(R.id.searchView)!!.setQuery("coca", true)
        SignedInStart.waitFor { InvestStart.shownTexts(search).takeIf { "Coca-Cola" in it } }
        InvestStart.tap(search, "Coca-Cola")

        val cards = shadowOf(search).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.cards.path, cards.data!!.path)
        val page = SignedInStart.start(cards) as CardDetailsActivity
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { it.containsAll(listOf("Overview", "Position", "Transactions")) } }
        val security = Securities.byTicker("KO")!!
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("/brokerage/users/") && it.endsWith("/cards/${security.uuid}") })

        InvestStart.tap(page, "Position")
        val value = "$" + "%,.2f".format(2 * security.price)
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { value in it } }

        // The overview's Stock-Back row: the sheet's button sets the pick at the brokerage, and the page reloads with it.
        InvestStart.tap(page, "Overview")
        val choose = "Choose this investment for your Stock-Back rewards"
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { choose in it } }
        InvestStart.tap(page, choose)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        val sheet = SignedInStart.waitFor {
            all(page.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        val button = sheet.requireView().findViewById<Button>(R.id.invest_card_primary_cta_button_id)!!
        assertEquals("Set Coca-Cola as Stock-Back pick", button.text.toString())
        button.performClick()
        SignedInStart.waitFor { backend.invest.stockBackPicks.values.takeIf { "KO" in it } }
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { "Stock-Back pick" in it && choose !in it } }
    }
}
