package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DeviceData as ClientDeviceDataModel
import com.velvomex.features.checking.integration.model.DeviceData as DeviceDataDomain

/**
 * Mapper from the internal (domain) model
 * `com.velvomex.features.checking.integration.model.DeviceData` to the client
 * `com.velvomex.client.checking.model.DeviceData`.
 *
 * This is a pure value pass-through of the wallet and device ids.
 */
public class DeviceDataMapper {
    /**
     * Runs in the opposite direction to most mappers here: it takes the domain model and builds
     * the client model.
     */
    public fun mapDeviceData(domainModel: DeviceDataDomain): ClientDeviceDataModel =
        ClientDeviceDataModel(
            clientWalletId = domainModel.clientWalletId,
            clientDeviceId = domainModel.clientDeviceId,
        )
}
