package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Refused: an amount below the manifest's smallest transfer is refused on the amount screen with the minimum named,
 * and no order leaves for the monolith.
 */
@RunWith(HostRunner::class)
class BuyInvestmentRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aBuyBelowTheMinimumIsRefusedOnTheAmountScreen() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.investTrading.cash[account] = 50.0
        backend.invest.hold(account, "KO", 1.0)
        val buy = openBuyAmount()
        InvestStart.tap(buy, "1")
        // Waits until the amount reads $1 so that Continue acts on the typed value.
        SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { it.any { text -> text.startsWith("$1") } } }
        InvestStart.tap(buy, "Continue")

        val alert = InvestStart.alertTexts(buy)
        assertTrue(alert.toString(), "Amount too low" in alert && "The smallest buy is $5.00." in alert)
        assertEquals(emptyList<Any>(), backend.investTrading.buys)
        assertEquals(50.0, backend.investTrading.cash[account]!!, 1e-6)
    }
}
