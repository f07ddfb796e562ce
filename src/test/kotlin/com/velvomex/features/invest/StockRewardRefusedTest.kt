package com.velvomex.features.invest

import android.content.Intent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The error path: a reward taken meanwhile (on another phone) is refused by the referral service; the opening screen
 * shows the service's reason in an alert, and nothing is held.
 */
@RunWith(HostRunner::class)
class StockRewardRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRewardTakenMeanwhileIsRefusedWithAnAlertAndNothingIsHeld() {
        val account = InvestStart.signIn(backend).uuid.toString()
        val reward = backend.investTrading.grantStockReward(backend.signIn.customers.getValue(SignedInStart.EMAIL), "AAPL", 5.0)
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.stockReward) })
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "You got $5.00 of Apple" in it } }
        reward.claimed = "cash" // taken as cash on another phone meanwhile

        InvestStart.tap(screen, "Get the stock bonus")

        val alert = InvestStart.alertTexts(screen as FragmentActivity)
        assertTrue(alert.toString(), "This reward can't be claimed." in alert)
        assertNull(backend.invest.holdings[account])
    }
}
