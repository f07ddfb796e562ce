/*
 * Converts a domain enrollment into the client model, sending the address through AddressMapper
 * and copying the physical-card request flag unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Enrollment
import com.velvomex.client.checking.model.Enrollment as ClientEnrollment

class EnrollmentMapper(
    private val addressMapper: AddressMapper,
) {
    public fun toClient(domainModel: Enrollment): ClientEnrollment =
        ClientEnrollment(
            address = addressMapper.toClientModel(domainModel.address),
            requestPhysicalCard = domainModel.requestPhysicalCard,
        )
}
