/*
 * Closed set of wallet kinds that WalletDetector detects, labels and classifies.
 */
package com.velvomex.features.checking.integration.pushprovision.model

sealed class WalletType {
    object GoogleWallet : WalletType()
    object SamsungWallet: WalletType()
    object NoWallet : WalletType()
}
