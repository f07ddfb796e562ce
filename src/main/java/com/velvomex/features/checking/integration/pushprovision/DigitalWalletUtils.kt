/*
 * Finds which wallet app, if any, is both the device's default NFC payment service and launchable,
 * and maps a wallet option to a label string. isDefaultPaymentService checks for host card
 * emulation support and an NFC adapter before it queries the shared, lazily created CardEmulation.
 * The two availability checks build on that method, and detectWalletType combines them in a fixed
 * order.
 */
package com.velvomex.features.checking.integration.pushprovision

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Resources
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import com.velvomex.checking.integration.R
import com.velvomex.features.checking.integration.pushprovision.model.DigitalWalletTypeOption
import kotlin.lazy

class DigitalWalletUtils(
    private val nfcManager: NfcManager,
    private val packageManager: PackageManager,
    private val resources: Resources,
    private val digitalWalletIntentFactory: DigitalWalletIntentFactory
) {

    /**
     * Created once on first access and then reused. It reads the default adapter, which
     * isDefaultPaymentService checks for null before reaching this point.
     */
    private val cardEmulationLazy = lazy {
        CardEmulation.getInstance(nfcManager.defaultAdapter)
    }

    fun isDefaultPaymentService(pkg: String, serviceClassName: String): Boolean {
        // Both guards short-circuit, so a device without HCE support or without an NFC adapter
        // returns false and never creates a CardEmulation.
        return if (packageManager
                .hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION) &&
            nfcManager.defaultAdapter != null
        ) {
            val componentName = ComponentName(pkg, serviceClassName)
            getCardEmulation().isDefaultServiceForCategory(
                componentName,
                CardEmulation.CATEGORY_PAYMENT
            )
        } else {
            false
        }
    }

    fun getCardEmulation(): CardEmulation {
        return cardEmulationLazy.value
    }

    fun getWalletLabel(walletType: DigitalWalletTypeOption): String {
        return when (walletType) {
            DigitalWalletTypeOption.GoogleWallet -> resources.getString(
                R.string.checking_integration_google_wallet_label
            )
            DigitalWalletTypeOption.SamsungPay -> resources.getString(
                R.string.checking_integration_samsung_wallet_label
            )
            DigitalWalletTypeOption.None -> ""
        }
    }

    /**
     * SamsungPay is checked first, so it wins when both wallets pass. Each call queries NFC state
     * and launch intents again.
     */
    fun detectWalletType() = when {
        isSamsungPayAvailable() -> DigitalWalletTypeOption.SamsungPay
        isGooglePayAvailable() -> DigitalWalletTypeOption.GoogleWallet
        else -> DigitalWalletTypeOption.None
    }

    /**
     * Without an argument, this runs detection on every call instead of using a cached result.
     */
    fun isGoogleWallet(
        walletType: DigitalWalletTypeOption = detectWalletType()
    ) = when (walletType) {
        DigitalWalletTypeOption.GoogleWallet -> true
        DigitalWalletTypeOption.SamsungPay,
        DigitalWalletTypeOption.None -> false
    }

    /**
     * Being the default payment service is not enough: a null launch intent also gives false.
     */
    fun isGooglePayAvailable(): Boolean {
        return isDefaultPaymentService(
            "com.google.android.gms",
            "com.google.android.gms.tapandpay.hce.service.TpHceService"
        ) && digitalWalletIntentFactory.getGoogleWalletLaunchIntent() != null
    }

    fun isSamsungPayAvailable(): Boolean {
        return isDefaultPaymentService(
            "com.samsung.android.spayfw",
            "com.samsung.android.spayfw.core.hce.SPayHCEService"
        ) && digitalWalletIntentFactory.getSamsungWalletLaunchIntent() != null
    }

    companion object
}
