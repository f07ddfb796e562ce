package com.velvomex.features.home.domain.mapper

import com.velvomex.features.home.domain.model.AccountIdModel
import com.velvomex.internal.models.StashAccountId

internal class AccountIdMapper {

    /**
     * Both directions carry only the uuid, so an id mapped to domain and then to internal keeps
     * the same uuid.
     */
    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.accounts.AccountId
    ): com.velvomex.features.home.domain.model.AccountIdModel {
        return AccountIdModel(
            uuid = clientModel.id
        )
    }

    fun toInternal(
        domainModel: com.velvomex.features.home.domain.model.AccountIdModel
    ): com.velvomex.internal.models.StashAccountId {
        return StashAccountId(
            domainModel.uuid
        )
    }
}
