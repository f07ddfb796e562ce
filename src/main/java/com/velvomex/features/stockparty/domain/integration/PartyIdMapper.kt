/*
 * Converts party ids between client and feature types; toApi parses a string, so a malformed UUID
 * string throws.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.client.monolith.stockparty.model.PartyId
import com.velvomex.features.stockparty.model.PartyId as PartyId2
import java.util.UUID

internal class PartyIdMapper {
    fun toModel(apiModel: PartyId): PartyId2 = PartyId2(apiModel.value)

    fun toApi(id: String): PartyId = PartyId(UUID.fromString(id))
}
