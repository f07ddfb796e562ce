/*
 * Builds the client verify-address request from a domain one, converting the user id through
 * UserIdMapper and copying the street text as is.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.VerifyAddressRequest
import com.velvomex.api.profile.address.request.VerifyAddressRequest as DomainVerifyAddressRequest

class VerifyAddressRequestMapper(private val userIdMapper: UserIdMapper) {

    fun toClient(domainModel: DomainVerifyAddressRequest) = VerifyAddressRequest(
        userId = userIdMapper.toClient(domainModel.userId),
        street = domainModel.street,
    )

}
