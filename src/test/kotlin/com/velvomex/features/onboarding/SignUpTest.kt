package com.velvomex.features.onboarding

import com.velvomex.app.HostRunner
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A new user signs up from the program's start: the push prompt, phone number and its code, personal info
 * (name, birth date, citizenship), home address, SSN, the identity check, a plan and its billing, the advisory
 * agreement's e-signature; what each step sends reaches the stand-in backend, and once the outro has played the
 * program sends the new user to the home screen's first-run (state zero) feed.
 */
@RunWith(HostRunner::class)
class SignUpTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun eachStepsDetailsReachTheBackendAndTheNewUserEndsAtHome() {
        val steps = SignUpSteps(backend).start()
        val next = steps.finish()

        assertEquals("velvomex://app/state_zero", next.data.toString())
        assertEquals("REG_CONTENT_HOME", steps.account.location)
        assertNotNull(steps.account.advisorySignedAt)

        val account = steps.account
        assertEquals(SignUpSteps.PHONE, account.profile.getString("phone_number"))
        assertEquals(SignUpSteps.FIRST_NAME, account.user.getString("first_name"))
        assertEquals(SignUpSteps.LAST_NAME, account.user.getString("last_name"))
        assertEquals("1990-12-10", account.profile.getString("date_of_birth"))
        assertEquals(SignUpSteps.STREET, account.profile.getJSONArray("home_street_address").getString(0))
        assertEquals(SignUpSteps.STATE, account.profile.getString("home_state"))
        assertEquals(SignUpSteps.ZIP, account.profile.getString("home_postal_code"))
        assertEquals("USA", account.profile.getString("citizenship_country"))
        assertEquals("123-45-6789", account.ssn)
    }
}
