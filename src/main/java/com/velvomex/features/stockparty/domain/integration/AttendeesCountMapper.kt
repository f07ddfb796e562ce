/*
 * Converts the client attendees response into the feature model, passing the partier count through
 * and converting the dollar amount with the money mapper.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.base.integration.mapper.monolith.MoneyMapper
import com.velvomex.client.monolith.stockparty.model.AttendeesResponse
import com.velvomex.features.stockparty.model.AttendeesCountResponse

internal class AttendeesCountMapper(
    private val moneyMapper: MoneyMapper,
) {
    fun toModel(apiModel: AttendeesResponse): AttendeesCountResponse =
        AttendeesCountResponse(
            apiModel.partierCount,
            moneyMapper.toDomain(apiModel.dollarAmount),
        )
}
