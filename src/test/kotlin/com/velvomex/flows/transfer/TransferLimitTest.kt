package com.velvomex.flows.transfer

import com.velvomex.app.HostRunner
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The limit: an amount above the most the transfer router allows (what Banking holds) is refused by the app:
 * its button stays off and nothing is sent; the limit itself may be moved.
 */
@RunWith(HostRunner::class)
class TransferLimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAmountAboveTheLimitIsRefused() {
        val (screen, amount) = backend.amountStep()
        val cta = InvestStart.viewWithText(screen, screen.getString(TransferStringIds.CTA))
        amount.setText("5000")
        assertFalse(cta.isEnabled)
        amount.setText("1200")
        assertTrue(cta.isEnabled)

        assertTrue(backend.requests.none { it.endsWith("/transfers/confirm") })
        assertEquals(1200.0, backend.money.accountsOf(backend.userId()).first().balance, 0.001)
    }
}
