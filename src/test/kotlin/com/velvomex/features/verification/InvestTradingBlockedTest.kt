package com.velvomex.features.verification

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Blocked trading. A signed-in user whose brokerage account was rejected opens the app's blocked-trading route:
 * the flow finds the account's state and shows the rejected account's checklist; its button hands on to document
 * verification, which asks the server for the next step: a photo ID, so its intro shows.
 */
@RunWith(HostRunner::class)
class InvestTradingBlockedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRejectedAccountIsSentOnToDocumentVerification() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD, brokerage = "rejected")
        SignedInStart.atHome(backend)
        val account = backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!
        account.proofsRequested += "proofOfIdentity"

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/invest_trading_blocked"))) as FragmentActivity
        settle()
        assertEquals("AccountIndeterminateRejectedFragment", shown(screen).javaClass.simpleName)
        InvestStart.tap(screen, "Account rejected primary cta")
        settle()
        assertEquals("VerificationIntroFragment", shown(screen).javaClass.simpleName)
    }
}
