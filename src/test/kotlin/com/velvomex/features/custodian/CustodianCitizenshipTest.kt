package com.velvomex.features.custodian

import com.velvomex.app.HostRunner
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.restricted.ui.fragment.RestrictedScreenFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The citizenship rule: a child who isn't a US citizen can't have the account; the sign-up shows the restriction. */
@RunWith(HostRunner::class)
class CustodianCitizenshipTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anotherCitizenshipIsRestricted() {
        val screen = CustodianSignUp.toCitizenship(backend)
        // The submit action is the non-US answer here; toSsn taps the cancel action to answer that
        // the child is a US citizen.
        InvestStart.tap(screen, screen.getString(CustodianStringIds.submit_action))

        CustodianSignUp.shown(screen, RestrictedScreenFragment::class.java)
        assertNull(backend.automations.custodialAccounts.values.single().citizenshipCountry)
        assertEquals(emptyList<String>(), backend.requests.filter { it.endsWith("/minor") })
    }
}
