package com.velvomex.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit as BillingUnit
import com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyViewModel
import com.velvomex.internal.models.Money2
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J22 (subscription management, its data): for a signed-in user at home, the subscription management screen's model,
 * as the app's DI root makes it, loads the plan, its price and billing frequency from the stand-in's subscription;
 * the plan's call to action asks for the plan change screen and cancelling asks to close the account on that plan; the billing
 * frequency screen's model lists the plan's frequencies from the stand-in and offers to continue only for a change.
 */
@RunWith(HostRunner::class)
class SubscriptionManagementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun thePlanAndItsBillingShowAndItsCallsToActionNavigate() {
        SignedInStart.atHome(backend)
        val model = ViewModelProvider(SignedInStart.home as ComponentActivity)[SubscriptionManagementViewModel::class.java]

        val shown = SignedInStart.waitFor { model.screenState.value.viewData }
        assertEquals("Growth", shown.subscriptionPlanName)
        assertEquals(FrequencyUnit.Month, shown.billingFrequencyDetail.frequency.unit)
        assertEquals(Money2(3f), shown.billingFrequencyDetail.currentAmount)
        assertNull(shown.banner)

        model.onYourPlanCtaClick()
        model.screenState.value.navigateToManagePlan!!.onEventConsumed()
        assertNull(model.screenState.value.navigateToManagePlan)
        model.onCancelCtaClick()
        assertEquals("Growth", model.screenState.value.navigateToCloseAccount!!.value.title)

        // The billing frequency screen's model: the plan's frequencies from the stand-in, the active (monthly) one first
        // and selected; continuing is offered only once another frequency is chosen.
        val frequencies = ViewModelProvider(SignedInStart.home as ComponentActivity)[BillingFrequencyViewModel::class.java]
        var billing = frequencies.viewState.value
        val watching = (SignedInStart.home as ComponentActivity).lifecycleScope.launch { frequencies.viewState.collect { billing = it } }
        val listed = SignedInStart.waitFor { billing.billingFrequencies.takeIf { it.size == 2 } }
        assertEquals(BillingUnit.Month, listed.first().billingFrequency.frequency.unit)
        assertTrue(listed.first().isSelected)
        assertFalse(billing.isCtaEnabled)
        frequencies.selectBillingFrequency(listed[1].billingFrequency)
        SignedInStart.waitFor { billing.takeIf { it.isCtaEnabled } }
        watching.cancel()
    }
}
