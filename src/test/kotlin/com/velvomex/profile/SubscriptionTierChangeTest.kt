package com.velvomex.profile

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.response.ManagePlatformTiersResponse
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.app.newPlatformTiersService
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionTierChangeUiState
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionTierChangeViewModel
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * J22 (the change of plan): for a signed-in user at home on Growth, the change of plan's model, as the app's DI root
 * makes it for the Premium plan the tier list offers, posts the change to the stand-in; with no payment method on file
 * the pricier plan is refused and the alert tells the backend's reason.
 */
@RunWith(HostRunner::class)
class SubscriptionTierChangeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aPricierPlanIsRefusedWhileBillingIsUnpaid() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as ComponentActivity
        val s = (RuntimeEnvironment.getApplication() as App).rb() as DaggerAppComponent.SingletonCImpl
        val tiers = newPlatformTiersService(s).getOtherTierChoices(null).blockingGet() as Either.Right
        val premium = (tiers.value as ManagePlatformTiersResponse).platformTiers.single { it.title == "Premium" }

        val extras = MutableCreationExtras(home.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("SELECTED_PLATFORM_TIER" to premium)
        val model = ViewModelProvider(home.viewModelStore, home.defaultViewModelProviderFactory, extras)[SubscriptionTierChangeViewModel::class.java]
        var state = SubscriptionTierChangeUiState()
        val watching = home.lifecycleScope.launch { model.uiState.collect { state = it } }

        val alert = SignedInStart.waitFor { state.alertModel?.value }
        watching.cancel()
        assertTrue(backend.requests.any { it.startsWith("POST /concierge/api/v1/users/") && it.endsWith("/platform_tiers/update") })
        assertEquals(
            "Premium costs more than your plan, and no payment method is on file.",
            (alert.message as UiText.CharSequenceText).text.toString(),
        )
    }
}
