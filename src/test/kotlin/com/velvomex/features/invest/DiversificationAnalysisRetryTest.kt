package com.velvomex.features.invest

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.ui.core.StringResIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The error path: while the brokerage account is not open the brokerage refuses the analysis; the breakdown screen
 * shows the brokerage's reason in an alert, and Retry, once the account is open, loads the analysis.
 */
@RunWith(HostRunner::class)
class DiversificationAnalysisRetryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRefusedAnalysisShowsTheReasonAndRetryLoadsItOnceTheAccountIsOpen() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.invest.hold(account, "VNQ", 2.0)
        val accounts = backend.signIn.customers.getValue(SignedInStart.EMAIL).accounts
        accounts[0] = "pending" // the account is under review again
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.investAnalysisBreakdown) })

        val alert = InvestStart.alertTexts(screen as FragmentActivity)
        assertTrue(alert.toString(), "Your brokerage account isn't open yet, so it has nothing to analyze." in alert)
        assertTrue(backend.investTrading.diversificationScores.isEmpty())

        accounts[0] = "complete"
        InvestStart.tapInDialog(screen, screen.getString(StringResIds.fourthResId)) // the alert's Retry
        // All of it real estate: 180 points off the targets, a score of 10.
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { texts -> texts.any { it.startsWith("Real estate") } } }
        assertTrue(shown.toString(), "100%" in shown)
        assertEquals(10, backend.investTrading.diversificationScores[account])
    }
}
