package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.buy.ui.activity.BuyActivity
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.stub.backend.InvestTradingEndpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * An investment's page offers Buy from its invest button's sheet, which sends the buy route (BuyActivity); the
 * account selector offers the account, the amount screen loads the account's buying power from the monolith, takes the
 * amount typed on the keypad, and its funding source sheet offers the cash to invest to pay it; confirming the buy reaches the monolith: the cash
 * drops, the holding grows and the success screen shows.
 */
@RunWith(HostRunner::class)
class BuyInvestmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun buyingFromTheInvestmentPageRaisesTheHoldingFromTheCash() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.investTrading.cash[account] = 50.0
        backend.invest.hold(account, "KO", 1.0)
        val buy = openBuyAmount()
        InvestStart.tap(buy, "1")
        InvestStart.tap(buy, "0")
        SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { it.any { text -> text.startsWith("$10") } } }
        // The funding source picker's sheet lists the cash to invest, the one source that covers the amount; it is chosen.
        InvestStart.tap(buy, "Pay with")
        InvestStart.tapInDialog(buy, "Cash to invest")
        assertTrue("Cash to invest" in InvestStart.shownTexts(buy))
        InvestStart.tap(buy, "Continue")
        // The confirmation: the amount and the cash paying it, with the Buy button in place of the keypad's Continue.
        SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { "Buy" in it && "Continue" !in it } }
        InvestStart.tap(buy, "Buy")

        assertEquals(InvestTradingEndpoints.Purchase(account, "KO", 10.0), SignedInStart.waitFor { backend.investTrading.buys.firstOrNull() })
        assertEquals(40.0, backend.investTrading.cash[account]!!, 1e-6)
        val security = Securities.byTicker("KO")!!
        assertEquals(1.0 + 10.0 / security.price, backend.invest.holdings[account]!![security.uuid.toString()]!!.units, 1e-6)
        SignedInStart.waitFor(5000) { InvestStart.shownTexts(buy).takeIf { "Your buy is placed" in it } }
    }
}

/** From the investment page's invest button to the amount screen of the buy flow, with the account that holds it chosen. */
internal fun openBuyAmount(): BuyActivity {
    val security = Securities.byTicker("KO")!!
    val page = SignedInStart.start(InvestStart.intent { intentRouter.openCardUuid("My Stash", InvestmentSecurityId2(security.uuid)) })
    SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { "Accounts invest cta" in it } }
    InvestStart.tap(page, "Accounts invest cta")
    InvestStart.tapInDialog(page as androidx.fragment.app.FragmentActivity, "Buy")
    val route = shadowOf(page).nextStartedActivity
    assertEquals(InvestStart.singleton.uriBuilder.investBuy.path, route.data!!.path)
    val buy = SignedInStart.start(route) as BuyActivity
    SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { "Personal Portfolio" in it } }
    InvestStart.tap(buy, "Personal Portfolio")
    InvestStart.tap(buy, "Continue")
    SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { "Pay with" in it } }
    return buy
}

