package com.velvomex.features.invest

import android.content.Intent
import android.widget.ProgressBar
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The diversification analysis route opens DiversificationAnalysisActivity, whose breakdown screen shows the
 * brokerage's analysis of what the account holds: the score, each asset class's target against its share of the
 * account, and the summary the score gives; "See recommendations" shows the classes below their target, the furthest
 * below first, with the funds that fill them, and a fund opens its investment's page.
 */
@RunWith(HostRunner::class)
class DiversificationAnalysisTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theAnalysisScoresWhatTheAccountHoldsAndRecommendsFundsForTheClassesBelowTarget() {
        val account = InvestStart.signIn(backend).uuid.toString()
        // $900 of US stocks and $100 of bonds: 90% and 10% against targets of 60% and 30%, real estate 0% of 10%.
        backend.invest.hold(account, "VTI", 900 / Securities.byTicker("VTI")!!.price)
        backend.invest.hold(account, "BND", 100 / Securities.byTicker("BND")!!.price)

        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.investAnalysisBreakdown) })
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { texts -> texts.any { it.startsWith("Real estate") } } }
        assertTrue(shown.toString(), "Your diversification score is holding up or going up." in shown)
        // A customer without a managed portfolio is offered one.
        assertTrue(shown.toString(), "Try a managed portfolio" in shown)
        val rows = shown.dropWhile { it != "Asset class" }
        assertEquals(shown.toString(), listOf("Asset class", "Target", "Current"), rows.take(3))
        assertEquals(listOf("60%", "90%", "30%", "10%", "10%", "0%"), rows.drop(3).filter { it.endsWith("%") }.take(6))
        // 100 less half the 60 points the account is off its targets.
        assertEquals(70, backend.investTrading.diversificationScores[account])
        assertEquals(7000, screen.findViewById<ProgressBar>(R.id.web_view_progress_bar)!!.progress)

        InvestStart.tap(screen, "See recommendations")
        val recommended = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Total Bond Market" in it } }
        assertTrue(recommended.toString(), "Real Estate" in recommended && "Total US Stock Market" !in recommended)
        val classes = recommended.filter { it.startsWith("Bonds") || it.startsWith("Real estate") }
        assertEquals(recommended.toString(), 2, classes.size)
        assertTrue(recommended.toString(), classes[0].startsWith("Bonds"))

        // A recommended fund opens its investment's page.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        InvestStart.tap(screen, "Total Bond Market")
        val page = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals(InvestStart.singleton.uriBuilder.cards.path, page.data!!.path)
        @Suppress("DEPRECATION")
        assertEquals(InvestmentSecurityId2(Securities.byTicker("BND")!!.uuid), page.getParcelableExtra<InvestmentSecurityId2>("card_uuid"))
    }
}
