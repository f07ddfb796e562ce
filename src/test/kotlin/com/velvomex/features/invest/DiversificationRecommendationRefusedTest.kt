package com.velvomex.features.invest

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The recommendations, refused: the brokerage refuses them once the account is under review again; the
 * recommendations screen shows the reason in an alert, and Cancel closes it, back to the breakdown.
 */
@RunWith(HostRunner::class)
class DiversificationRecommendationRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun refusedRecommendationsShowTheReasonAndCancelGoesBackToTheBreakdown() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.invest.hold(account, "VTI", 4.0)
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.investAnalysisBreakdown) })
            as FragmentActivity
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Asset class" in it } }

        val accounts = backend.signIn.customers.getValue(SignedInStart.EMAIL).accounts
        accounts[0] = "pending" // the account is under review again
        InvestStart.tap(screen, "See recommendations")
        val alert = InvestStart.alertTexts(screen)
        assertTrue(alert.toString(), "Your brokerage account isn't open yet, so it has nothing to analyze." in alert)

        accounts[0] = "complete"
        InvestStart.tapInDialog(screen, screen.getString(CommonStrings.cancel))
        SignedInStart.waitFor { screen.supportFragmentManager.fragments.none { it.javaClass.simpleName == "RecommendationFragment" }.takeIf { it } }
        assertTrue(SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Asset class" in it } }.isNotEmpty())
    }
}
