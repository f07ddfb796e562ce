package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.sell.ui.activity.TransactionSellActivity
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.stub.backend.InvestTradingEndpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * An investment's page opens the sell route (TransactionSellActivity) from its Sell button; the account selector
 * offers the account that holds it, the amount typed on the keypad is previewed at the monolith, and confirming the
 * sale reaches it: the holding shrinks by the dollars sold and the success screen shows.
 */
@RunWith(HostRunner::class)
class SellInvestmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun sellingPartOfAHoldingFromTheInvestmentPageLowersTheHolding() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.invest.hold(account, "KO", 2.0)
        val security = Securities.byTicker("KO")!!
        // The page is opened straight from the router with "My Stash" as its origin, so no home or
        // tab steps are needed.
        val page = SignedInStart.start(InvestStart.intent { intentRouter.openCardUuid("My Stash", InvestmentSecurityId2(security.uuid)) })
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { SELL in it } }
        InvestStart.tap(page, SELL)

        // The started intent is read at once from the page's shadow, with no waitFor around it.
        val route = shadowOf(page).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.investSell.path, route.data!!.path)
        val sell = SignedInStart.start(route) as TransactionSellActivity
        SignedInStart.waitFor { InvestStart.shownTexts(sell).takeIf { "Personal Portfolio" in it } }
        InvestStart.tap(sell, "Personal Portfolio")
        // Continue here is inside the account selector's dialog; the next Continue is on the
        // screen itself.
        InvestStart.tapInDialog(sell, "Continue")
        SignedInStart.waitFor { InvestStart.shownTexts(sell).takeIf { "Continue" in it } }
        InvestStart.tap(sell, "Continue")

        // Tapping "1" then "0" types 10, so the preview waited for next shows a text starting with
        // "$10".
        SignedInStart.waitFor { InvestStart.shownTexts(sell).takeIf { "1" in it && "0" in it } }
        InvestStart.tap(sell, "1")
        InvestStart.tap(sell, "0")
        SignedInStart.waitFor { InvestStart.shownTexts(sell).takeIf { it.any { text -> text.startsWith("$10") } } }
        InvestStart.tap(sell, "Continue button")

        // The acknowledgement is matched by prefix, and its full text is what tap then looks for.
        val checkbox = SignedInStart.waitFor { InvestStart.shownTexts(sell).firstOrNull { it.startsWith("I understand") } }
        InvestStart.tap(sell, checkbox)
        InvestStart.tap(sell, "Sell")
        val sale = SignedInStart.waitFor { backend.investTrading.sales.firstOrNull() }
        // The sale carries the dollars typed, 10.0, not a number of units.
        assertEquals(InvestTradingEndpoints.Sale(account, "KO", 10.0), sale)
        val units = backend.invest.holdings[account]!![security.uuid.toString()]!!.units
        // Units left are 2 less 10 dollars over the price; at a price of 50 that is 1.8, and 1e-6
        // absorbs floating-point error.
        assertEquals(2.0 - 10.0 / security.price, units, 1e-6)
        SignedInStart.waitFor { InvestStart.shownTexts(sell).takeIf { texts -> texts.any { it.contains("success", ignoreCase = true) } } }
    }

    private companion object {
        /**
         * The text the investment page's sell button shows, used both to wait for the page and to
         * tap it.
         */
        const val SELL = "Accounts sell"
    }
}
