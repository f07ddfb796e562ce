package com.velvomex.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionManagementViewModel
import com.velvomex.internal.models.Money2
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J22 (subscription management, its data): for a signed-in user at home, the subscription management screen's model,
 * as the app's DI root makes it, loads the plan, its price and billing frequency from the stand-in's subscription;
 * the plan's call to action asks for the plan change screen and cancelling asks to close the account on that plan.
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
    }
}
