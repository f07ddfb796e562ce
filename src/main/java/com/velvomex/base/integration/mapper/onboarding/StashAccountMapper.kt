/*
 * Builds the internal StashAccount2 from the client StashAccount, combining four helper mappers
 * with fields copied as they are.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.StashAccount
import com.velvomex.internal.models.StashAccount2

class StashAccountMapper(
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val stashAccountTypeMapper: AccountTypeMapper,
    private val stashAccountStateMapper: AccountStateMapper,
    private val identityMapper: IdentityMapper
) {
    /**
     * The id, type, state and identity go through their mappers; identity is mapped only when
     * present, so a null identity stays null, while the other three are passed in without null
     * checks.
     */
    fun map(clientModel: StashAccount) = StashAccount2(
        id = stashAccountIdMapper.map(clientModel.id),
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
