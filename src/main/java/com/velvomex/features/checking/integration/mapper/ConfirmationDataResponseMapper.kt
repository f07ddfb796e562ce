/*
 * Converts the checking client's confirmation-data response into the feature's own response model.
 * ConfirmationDataMapper converts the nested confirmation data, so this class only rewraps what it
 * returns.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.ConfirmationDataResponse
import javax.inject.Inject
import com.velvomex.client.checking.model.ConfirmationDataResponse as ClientConfirmationDataResponse

class ConfirmationDataResponseMapper
    @Inject
    constructor(
        private val confirmationDataMapper: ConfirmationDataMapper,
    ) {
        fun toConfirmationDataResponse(clientModel: ClientConfirmationDataResponse) =
            ConfirmationDataResponse(
                confirmationData = confirmationDataMapper.toDomain(clientModel.confirmationData),
            )
    }
