package com.velvomex.base.integration.mapper.account

import com.velvomex.api.alnozo.model.response.EligibleAccountTypesResponse
import com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper
import com.velvomex.client.monolith.account.model.EligibleAccountTypesResponse as MonolithEligibleAccountTypesResponse

class EligibleAccountTypesMapper(
    private val stashAccountTypeMapper: StashAccountTypeMapper
) {
    fun map(clientModel: MonolithEligibleAccountTypesResponse) =
        EligibleAccountTypesResponse(
            eligibleAccountTypes = clientModel.eligibleAccountTypes.map(stashAccountTypeMapper::toDomain)
        )
}
