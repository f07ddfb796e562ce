package com.velvomex.profile

import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user with no bank or retirement account, on the profile hub, closes their account the way the
 * subscription management screen starts it (its config factory and the close-account flow view model on the hosting
 * activity; that screen itself stays out of the build): the intro, the investment and bank steps, the confirmation
 * dialog, then processing cancels the plan at the stand-in and the closed screen names the cancelled plan.
 */
@RunWith(HostRunner::class)
class CloseAccountTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun closingTheAccountCancelsThePlan() {
        val hub = ProfileStart.openHub(backend)
        val singletons = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl
        val flow by hub.flowViewModels<CloseAccountFlowViewModel>()
        flow.startCloseAccount(singletons.closeAccount.uiModelFactory.createUiModelFromInfo(PlatformTierInfo("Growth", isContentMoatUser = false)))

        // Each step shows its title, then its button moves on.
        for ((title, button) in listOf("What happens when you close" to "Close your account", "Close your investment accounts" to "Continue", "Close your bank account" to "Continue")) {
            SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { title in it } }
            InvestStart.tap(hub, button)
        }
        InvestStart.tapInDialog(hub, "Confirm")

        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL)
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Your Growth plan is cancelled" in it } }
        assertEquals(listOf(customer.id), backend.profile.cancelledPlans)
    }
}
