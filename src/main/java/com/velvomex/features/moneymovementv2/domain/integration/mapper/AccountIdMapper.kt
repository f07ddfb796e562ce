/*
 * Builds the domain AccountId2 from a transfer-router AccountId by carrying its uuid over as id.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.AccountId
import com.velvomex.features.moneymovementv2.domain.model.AccountId2

internal class AccountIdMapper{

    fun map(clientModel: AccountId) = AccountId2(id = clientModel.uuid)
}
