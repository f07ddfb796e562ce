package com.velvomex.features.onboarding

import com.velvomex.app.HostRunner
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J11: plan choice at sign-up. The plan picker shows the plans the backend offers, one page each; the plan on the
 * page the user chose is the one the backend stores as their subscription.
 */
@RunWith(HostRunner::class)
class PlanChoiceTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun thePlanOnTheChosenPageIsTheOneSubscribed() {
        val steps = SignUpSteps(backend).start()
        steps.planPage = 1
        steps.until("BillingFrequencyFragment")

        assertEquals("plan-premium-monthly", steps.account.planId)
    }
}
