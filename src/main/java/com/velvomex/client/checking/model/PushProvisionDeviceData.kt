package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Data sent with a push provisioning request.
 *
 * @param walletProvider The wallet provider to push provision with.
 * @param deviceData The device data.
 */
@JsonClass(generateAdapter = true)
public data class PushProvisionDeviceData(
  public val walletProvider: WalletProvider,
  public val deviceData: DeviceData
)
