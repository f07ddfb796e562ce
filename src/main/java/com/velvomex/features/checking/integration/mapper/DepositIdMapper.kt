/*
 * Builds a domain DepositId from the client DepositId by carrying its uuid across unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DepositId
import com.velvomex.client.checking.model.DepositId as ClientDepositId

class DepositIdMapper {
    fun toDomain(
        clientModel: ClientDepositId
    ): DepositId = DepositId(uuid = clientModel.uuid)
}
