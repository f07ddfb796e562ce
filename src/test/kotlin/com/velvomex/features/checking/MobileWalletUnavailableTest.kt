/*
 * Starts the wallet setup for the account's virtual card on a phone with no wallet app or payment
 * service set up. It then checks three things: the next activity started is
 * ProvisioningNavigationActivity, the setup is finishing, and the card has no wallet provisioning
 * recorded.
 */
package com.velvomex.features.checking

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivity
import com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivity
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The other branch: on a phone whose tap-to-pay is not Google Pay's, the wallet setup hands over to the wallet
 * navigation screen and closes, and no card data leaves the bank.
 */
@RunWith(HostRunner::class)
class MobileWalletUnavailableTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun withoutGooglePayForTapToPayTheSetupEndsWithoutPushingTheCard() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val card = account.cards.first { it.virtual }.apply { pin = "4321" }
        SignedInStart.atHome(backend)
        // Clears the activities started while reaching home, so the next one read belongs to the
        // wallet setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        val setup = SignedInStart.start(DigitalWalletSetupActivity.newIntent(RuntimeEnvironment.getApplication(), PaymentInstrumentId(card.id)))

        // Waits for whichever activity the setup starts next from the application context.
        val next = SignedInStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ProvisioningNavigationActivity::class.java.name, next.component?.className)
        assertTrue(setup.isFinishing)
        // An empty provisionedTo map means the bank never recorded any wallet ids for the card.
        assertEquals(emptyMap<String, String>(), card.provisionedTo.toMap())
    }
}
