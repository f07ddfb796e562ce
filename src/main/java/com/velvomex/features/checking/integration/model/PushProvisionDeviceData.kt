/*
 * Bundles device data for push provisioning, with the wallet provider defaulting to GOOGLE.
 */
package com.velvomex.features.checking.integration.model

data class PushProvisionDeviceData(
    val walletProvider: WalletProvider = WalletProvider.GOOGLE,
    val deviceData: DeviceData,
)
