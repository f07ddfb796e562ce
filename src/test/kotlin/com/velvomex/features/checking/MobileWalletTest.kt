package com.velvomex.features.checking

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.nfc.cardemulation.CardEmulation
import com.google.android.gms.tapandpay.TapAndPayClient
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivity
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCardEmulation

/**
 * Add the card to a mobile wallet: a signed-in customer with a checking account (its virtual card's PIN already
 * set) opens the wallet setup for the card, as the banking entry does for CheckingRoute.DigitalWalletSetup; on a phone
 * whose NFC payments go to Google Wallet, the app checks the card's PIN, asks the wallet for its ids and sends them to
 * the bank for the card's provisioning data.
 */
@RunWith(HostRunner::class)
class MobileWalletTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theCardIsProvisionedForThisPhonesWallet() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val card = account.cards.first { it.virtual }.apply { pin = "4321" }
        SignedInStart.atHome(backend)
        googleWalletIsTheDefaultPaymentApp()

        SignedInStart.start(DigitalWalletSetupActivity.newIntent(RuntimeEnvironment.getApplication(), PaymentInstrumentId(card.id)))

        SignedInStart.waitFor { card.provisionedTo[TapAndPayClient.WALLET_ID] }
        assertEquals(mapOf(TapAndPayClient.WALLET_ID to TapAndPayClient.HARDWARE_ID), card.provisionedTo.toMap())
        assertEquals("the plastic card is not pushed", emptyMap<String, String>(), account.cards.first { !it.virtual }.provisionedTo.toMap())
    }

    /** The phone: NFC with host card emulation, Google Wallet installed and chosen for tap-to-pay. */
    private fun googleWalletIsTheDefaultPaymentApp() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.setSystemFeature(PackageManager.FEATURE_NFC, true)
        pm.setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        val wallet = ComponentName("com.google.android.apps.walletnfcrel", "com.google.android.apps.walletnfcrel.Main")
        val app = ApplicationInfo().apply { packageName = wallet.packageName }
        pm.installPackage(PackageInfo().apply { packageName = wallet.packageName; applicationInfo = app })
        pm.addOrUpdateActivity(ActivityInfo().apply { packageName = wallet.packageName; name = wallet.className; applicationInfo = app })
        pm.addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ShadowCardEmulation.setDefaultServiceForCategory(
            ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService"),
            CardEmulation.CATEGORY_PAYMENT,
        )
    }
}
