package com.velvomex.features.invest

import android.content.Intent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.card.ui.activity.CardBasicDetailsActivity
import com.velvomex.router.domain.model.InvestmentSecurityId
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An investment's page, short form: the card_basic route, with the extras the router's card intents carry
 * (origin, card_uuid), opens CardBasicDetailsActivity; its fragment loads the security from the brokerage and its
 * price history, and shows the security's name, price, return and key stats.
 */
@RunWith(HostRunner::class)
class CardBasicDetailsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theSecurityPageShowsWhatTheBrokerageHoldsForIt() {
        InvestStart.signIn(backend)
        val security = Securities.byTicker("VTI")!!
        val route = Intent(Intent.ACTION_VIEW, InvestStart.singleton.uriBuilder.cardBasic)
            .putExtra("origin", "Search")
            .putExtra("card_uuid", InvestmentSecurityId(security.uuid))
        val screen = SignedInStart.start(route) as CardBasicDetailsActivity

        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Total US Stock Market" in it } }
        assertTrue(shown.toString(), "$245.10" in shown && "VTI" in shown && "—" !in shown)
        SignedInStart.waitFor { backend.requests.takeIf { it.any { r -> r.contains("/historical_quotes/quotes_ranges") } } }
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/brokerage/cards/${security.uuid}") })

        // A period the brokerage gives no return for: the chart asks for that period's quotes and the header shows the
        // return placeholder in place of the past year's.
        val quotes = backend.requests.count { it.contains("/historical_quotes/quotes_ranges") }
        InvestStart.tap(screen, "1W")
        SignedInStart.waitFor { backend.requests.takeIf { r -> r.count { it.contains("/historical_quotes/quotes_ranges") } > quotes } }
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "—" in it && "1W" in it } }
    }
}
