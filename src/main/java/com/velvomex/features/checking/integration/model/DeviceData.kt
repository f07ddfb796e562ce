/*
 * Pairs a client wallet identifier with a client device identifier.
 */
package com.velvomex.features.checking.integration.model

data class DeviceData(
    val clientWalletId: String,
    val clientDeviceId: String,
)
