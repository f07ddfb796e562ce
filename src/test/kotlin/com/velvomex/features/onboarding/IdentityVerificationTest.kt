package com.velvomex.features.onboarding

import com.velvomex.app.HostRunner
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The identity step inside sign-up. Once the SSN is in, the app asks the backend to check the user's details
 * (a fraud screen) and shows what the check found: verified users see the celebration and go on to choose a plan
 * (IdentityDeniedTest: denied ones).
 */
@RunWith(HostRunner::class)
class IdentityVerificationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun verifiedDetailsAreCelebratedAndLeadToThePlans() {
        val steps = SignUpSteps(backend).start()
        steps.until("ContentTiersPickPlanFragment")

        assertEquals("VERIFIED", steps.account.fraudScreen)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST /customers/v1/users/${steps.userId}/identities/fraud-screens") })
    }
}
