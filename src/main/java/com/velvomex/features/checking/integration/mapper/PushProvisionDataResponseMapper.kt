/*
 * Turns the client push-provisioning response into the domain response, whose only field is the
 * Google push provision data.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PushProvisionDataResponse as ClientPushProvisionDataResponseModel
import com.velvomex.features.checking.integration.model.response.PushProvisionDataResponse as PushProvisionDataResponseDomain

public class PushProvisionDataResponseMapper(
    private val googlePushProvisionDataMapper: GooglePushProvisionDataMapper,
) {
    /**
     * The client value is handed to googlePushProvisionDataMapper.fromClient as is, with no check
     * made here.
     */
    public fun mapPushProvisionDataResponse(clientModel: ClientPushProvisionDataResponseModel): PushProvisionDataResponseDomain =
        PushProvisionDataResponseDomain(
            googlePushProvisionData = googlePushProvisionDataMapper.fromClient(clientModel.googlePushProvisionData),
        )
}
