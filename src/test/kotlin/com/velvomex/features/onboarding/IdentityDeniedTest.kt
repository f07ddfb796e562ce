package com.velvomex.features.onboarding

import com.velvomex.app.HostRunner
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** When the backend's check of the user's details denies them, sign-up shows the denied screen. */
@RunWith(HostRunner::class)
class IdentityDeniedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun deniedDetailsShowTheDeniedScreen() {
        val steps = SignUpSteps(backend).start()
        steps.until("OnboardingSocialSecurityFragment")
        steps.account.fraudScreen = "DENIED"

        steps.until("IdentityDeniedFragment")
    }
}
