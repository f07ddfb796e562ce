/*
 * Decides which tap-to-pay wallet, if any, the device can use. A wallet counts as available only
 * when its service is the NFC default for the payment category and the intent factory finds a
 * launch intent for it. getWalletType combines these checks in a fixed order, and the label and
 * host-emulation queries map the resulting type to text or a flag.
 */
package com.velvomex.features.checking.integration.pushprovision

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Resources
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import com.velvomex.checking.integration.CheckingResourceIds
import com.velvomex.features.checking.integration.pushprovision.model.WalletType

class WalletDetector(
    private val nfcManager: NfcManager,
    private val packageManager: PackageManager,
    private val resources: Resources,
    private val digitalWalletIntentFactory: DigitalWalletIntentFactory,
) {
    /**
     * Created on first use; isDefaultPaymentService reaches it only after confirming the host card
     * emulation feature and a non-null default adapter.
     */
    val cardEmulation: CardEmulation by lazy { CardEmulation.getInstance(nfcManager.defaultAdapter) }

    fun isDefaultPaymentService(pkg: String, serviceClassName: String): Boolean {
        with(packageManager) {
            val hasHce = hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
            return hasHce && nfcManager.defaultAdapter != null && cardEmulation.isDefaultServiceForCategory(
                ComponentName(pkg, serviceClassName),
                CardEmulation.CATEGORY_PAYMENT,
            )
        }
    }

    fun getWalletLabel(walletType: WalletType): String = when(walletType) {
        WalletType.GoogleWallet -> resources.getString(CheckingResourceIds.googleWalletLabel)
        WalletType.SamsungWallet -> resources.getString(CheckingResourceIds.samsungWalletLabel)
        // NoWallet has no label resource, so callers get an empty string rather than an error.
        WalletType.NoWallet -> ""
    }

    /**
     * Samsung is checked first, so if both wallets pass, SamsungWallet is returned and the Google
     * checks never run.
     */
    fun getWalletType() = when {
        isSamsungWalletAvailable() -> WalletType.SamsungWallet
        isGoogleWalletAvailable() -> WalletType.GoogleWallet
        else -> WalletType.NoWallet
    }

    /**
     * Checks with the OS that Google Wallet is available to use.
     */
    fun isGoogleWalletAvailable() =
        isDefaultPaymentService(
            pkg = "com.google.android.gms",
            serviceClassName = "com.google.android.gms.tapandpay.hce.service.TpHceService",
        ) && digitalWalletIntentFactory.getGoogleWalletLaunchIntent() != null

    fun isSamsungWalletAvailable() =
        isDefaultPaymentService(
            pkg = "com.samsung.android.spayfw",
            serviceClassName = "com.samsung.android.spayfw.core.hce.SPayHCEService"
        ) && digitalWalletIntentFactory.getSamsungWalletLaunchIntent() != null
    /**
     * True if the wallet uses host card emulation (Google Wallet), false otherwise.
     */
    fun isHostEmulated(
        wallet: WalletType = getWalletType(),
    ) = when(wallet) {
        // When no wallet is passed, the default argument calls getWalletType, repeating the NFC
        // and package checks on every call.
        WalletType.GoogleWallet -> true
        WalletType.SamsungWallet -> false
        WalletType.NoWallet -> false
    }

    companion object
}
