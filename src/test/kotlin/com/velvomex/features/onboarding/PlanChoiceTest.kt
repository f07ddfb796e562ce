package com.velvomex.features.onboarding

import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Plan choice at sign-up. The plan picker shows the plans the backend offers, one page each; the plan on the
 * page the user chose is the one the backend stores as their subscription, billed as often as they chose (yearly
 * here), and the billing summary shows that plan at that price.
 */
@RunWith(HostRunner::class)
class PlanChoiceTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theChosenPlanAndBillingAreTheOnesSubscribed() {
        val steps = SignUpSteps(backend).start()
        steps.planPage = 1
        steps.yearly = true
        val summary = steps.until("BillingSummaryFragment").requireView()

        assertEquals("plan-premium-monthly", steps.account.planId)
        assertEquals("FREQUENCY_UNIT_YEAR", steps.account.billingUnit)
        val texts = steps.all(summary, TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains("$90") })
    }
}
