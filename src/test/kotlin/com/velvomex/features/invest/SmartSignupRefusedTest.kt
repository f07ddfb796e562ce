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
 * J53, refused: the first deposit into the new managed portfolio is below the minimum the transfer router holds for it,
 * which refuses it; the sign-up still sets the schedule and ends on its last screen, and Banking keeps its money.
 */
@RunWith(HostRunner::class)
class SmartSignupRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aDepositBelowTheMinimumIsRefused() {
        val (screen, account) = SmartSignup.toConfirmation(backend)
        backend.smartSignup.minimumDeposit = 10.0
        SmartSignup.confirm(screen)

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "$5.00 goes into your Smart Portfolio weekly" in it } }
        assertTrue(backend.money.transfers.isEmpty())
        assertEquals(1200.0, backend.money.accountsOf(account.userId).first().balance, 0.001)
        assertEquals("WEEKLY", account.schedule?.getString("frequency"))
    }
}
