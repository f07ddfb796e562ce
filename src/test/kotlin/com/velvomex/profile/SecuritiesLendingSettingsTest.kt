package com.velvomex.profile

import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Settings: a signed-in user opens the settings the app's router sends (IntentRouter.openSettings, the bank
 * home's settings item); the securities lending settings show the account eligible, the user opts in, the stand-in
 * keeps the agreement and the screen shows the account lending.
 */
@RunWith(HostRunner::class)
class SecuritiesLendingSettingsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anEligibleAccountOptsInToSecuritiesLending() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        val account = UUID.nameUUIDFromBytes("${customer.id}/0".toByteArray()).toString()
        val singletons = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl

        val screen = SignedInStart.start(singletons.intentRouter.openSettings())
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Opt in" in it } }
        InvestStart.tap(screen, "Opt in")

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "You are lending your securities" in it } }
        assertEquals(setOf(account), backend.profile.secLendOptedIn)
    }
}
