/*
 * Builds the internal StashAccount2 from a client account. id, type and state go through their
 * injected mappers, identity goes through IdentityMapper when present, and the title, agreement
 * and type-title fields are copied.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.base.integration.mapper.account.IdentityMapper
import com.velvomex.client.monolith.shared.model.StashAccount
import com.velvomex.internal.models.StashAccount2

class StashAccountMapper(
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val stashAccountStateMapper: StashAccountStateMapper,
    private val identityMapper: IdentityMapper
) {
    fun toDomain(clientModel: StashAccount) =
        StashAccount2(
            id = stashAccountIdMapper.toInternal(clientModel.id),
            type = stashAccountTypeMapper.toDomain(clientModel.type),
            atlasId = clientModel.atlasId,
            state = stashAccountStateMapper.toDomain(clientModel.state),
            title = clientModel.title,
            shortTitle = clientModel.shortTitle,
            eSignatureAgreedAt = clientModel.eSignatureAgreedAt,
            typeTitle = clientModel.typeTitle,
            identity = clientModel.identity?.let { identityMapper.map(it) }
        )
}
