package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Identifiers of the client's wallet and device.
 * @property clientWalletId the wallet id of the client
 * @property clientDeviceId the device id of the client
 * */
@JsonClass(generateAdapter = true)
data class DeviceData(
    val clientWalletId: String,
    val clientDeviceId: String
)
