package com.velvomex.app

import com.velvomex.features.onboarding.signup.main.ui.activity.OnboardingSignupActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Landing sign-up: a customer who began signing up and left before opening an account logs in from the landing
 * screen; the landing routes them back into the sign-up flow instead of the PIN and home.
 */
@RunWith(HostRunner::class)
class LandingSignUpTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anUnfinishedSignUpGoesOnWithSignUpAfterLogIn() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD, brokerage = null).location = "REG_INITIAL"

        val next = SignedInStart.signIn(backend)

        assertEquals(OnboardingSignupActivity::class.java.name, LauncherStart.resolve(next))
    }
}
