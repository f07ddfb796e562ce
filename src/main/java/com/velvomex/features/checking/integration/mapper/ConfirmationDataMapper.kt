/*
 * Copies the client confirmation data field by field into the domain model; the SSN arrives
 * already masked and is passed through with no further formatting.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.ConfirmationData
import com.velvomex.client.checking.model.ConfirmationData as ClientConfirmationData

class ConfirmationDataMapper {
    fun toDomain(clientModel: ClientConfirmationData) = ConfirmationData(
        firstName = clientModel.firstName,
        lastName = clientModel.lastName,
        dateOfBirth = clientModel.dateOfBirth,
        maskedSsn = clientModel.maskedSsn,
        email = clientModel.email,
        phoneNumber = clientModel.phoneNumber,
    )
}
