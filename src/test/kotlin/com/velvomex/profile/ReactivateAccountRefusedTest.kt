/*
 * Opens the reactivation screen for a customer whose brokerage account is in the "complete" state,
 * taps reactivate, and checks that the alert shows the backend's refusal while the account state
 * stays unchanged.
 */
package com.velvomex.profile

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Reactivate, refused: the stand-in refuses to reactivate an account that is not closed; the alert gives its reason. */
@RunWith(HostRunner::class)
class ReactivateAccountRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAccountThatIsNotClosedIsRefusedWithTheServersReason() {
        // Unlike the "closed" state the reactivation test uses, "complete" is a state the backend
        // refuses to reactivate.
        val screen = Reactivation.screen(backend, brokerage = "complete")
        Reactivation.button(screen, "Reactivate my account").performClick()

        val alert = InvestStart.alertTexts(screen as FragmentActivity)
        assertTrue(alert.toString(), "This account is not closed." in alert)
        assertEquals("complete", Reactivation.account(backend))
    }
}
