package com.velvomex.features.custodian

import com.velvomex.app.HostRunner
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The SSN rule: an SSN that isn't nine digits is refused on the screen and never sent. */
@RunWith(HostRunner::class)
class CustodianSsnTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aShortSsnIsRefused() {
        val screen = CustodianSignUp.toCitizenship(backend)
        val ssn = CustodianSignUp.toSsn(screen)
        CustodianSignUp.typeSsn(ssn, "12345")

        assertTrue(screen.getString(StringResources2.typeError) in InvestStart.shownTexts(screen))
        assertTrue(ssn.isVisible)
        val account = backend.automations.custodialAccounts.values.single()
        assertNull(account.ssn)
        // The single /minor request is the citizenship update, so the SSN step sent none.
        assertTrue(account.citizenshipCountry == "USA" && backend.requests.count { it.endsWith("/minor") } == 1)
    }
}
