/*
 * Converts this feature's AccountId into the shared StashAccountId, passing its id value across as
 * the uuid.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper.monolith

import com.velvomex.features.invest.accountselector.model.AccountId
import com.velvomex.internal.models.StashAccountId

internal class MonolithAccountMapper {

    fun map(domainModel: AccountId) = StashAccountId(uuid = domainModel.id)
}
