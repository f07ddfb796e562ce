package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.Return as ClientReturn
import com.velvomex.features.invest.card.domain.model.ReturnValue

class ReturnMapper(
    private val returnTimePeriodMapper: ReturnTimePeriodMapper
) {

    /**
     * value comes from the client's value field. The formatted period string is kept next to
     * the mapped period, so both are available.
     */
    fun toDomainReturn(clientModel: ClientReturn) = ReturnValue(
        value = clientModel.value,
        timePeriod = returnTimePeriodMapper.map(clientModel.timePeriod),
        timePeriodFormatted = clientModel.timePeriodFormatted
    )
}
