package com.velvomex.features.invest

import android.content.Intent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The stock reward route opens StockRewardActivity, which shows the reward waiting at the referral service;
 * taking the stock bonus claims it there, the stock becomes a holding of the brokerage account, and the claimed
 * screen shows the service's confirmation.
 */
@RunWith(HostRunner::class)
class StockRewardTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun takingTheStockBonusClaimsTheRewardAsAHolding() {
        val account = InvestStart.signIn(backend).uuid.toString()
        val reward = backend.investTrading.grantStockReward(backend.signIn.customers.getValue(SignedInStart.EMAIL), "AAPL", 5.0)
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.stockReward) })
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "You got $5.00 of Apple" in it } }

        InvestStart.tap(screen, "Get the stock bonus")

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "You own Apple" in it } }
        assertEquals("stock", reward.claimed)
        val apple = Securities.byTicker("AAPL")!!.uuid.toString()
        assertEquals(5.0 / 189.25, backend.invest.holdings.getValue(account).getValue(apple).units, 1e-9)
    }
}
