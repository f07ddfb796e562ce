/*
 * Converts domain push-provisioning device data into the client model. The wallet provider and the
 * device data each go through their own injected mapper, and nothing else is set.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PushProvisionDeviceData

class PushProvisionDeviceDataMapper(
    private val walletProviderMapper: WalletProviderMapper,
    private val deviceDataMapper: DeviceDataMapper
) {
    fun toClientModel(domainModel: com.velvomex.features.checking.integration.model.PushProvisionDeviceData) =
        PushProvisionDeviceData(
            walletProvider = walletProviderMapper.toClient(domainModel.walletProvider),
            deviceData = deviceDataMapper.mapDeviceData(domainModel.deviceData)
        )
}
