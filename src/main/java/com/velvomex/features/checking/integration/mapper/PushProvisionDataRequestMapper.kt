/*
 * Builds the outgoing client push-provisioning request from the domain request, going from domain
 * to client.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PushProvisionDataRequest as PushProvisionDataRequestModel
import com.velvomex.features.checking.integration.model.request.PushProvisionDataRequest as PushProvisionDataRequestDomain

public class PushProvisionDataRequestMapper(
    private val pushProvisionDeviceDataMapper: PushProvisionDeviceDataMapper,
) {
    /**
     * The push provision data is the request's only field and is converted with the injected
     * mapper's toClientModel.
     */
    public fun mapPushProvisionDataRequest(domainModel: PushProvisionDataRequestDomain): PushProvisionDataRequestModel =
        PushProvisionDataRequestModel(
            pushProvisionData = pushProvisionDeviceDataMapper.toClientModel(domainModel.pushProvisionData),
        )
}
