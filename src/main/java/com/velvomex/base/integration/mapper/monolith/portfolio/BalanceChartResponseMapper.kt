/*
 * Converts the client balance chart response by mapping its one balanceChart through
 * BalanceChartMapper and wrapping the result in the API response.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.BalanceChartResponse

class BalanceChartResponseMapper(
    private val balanceChartMapper: BalanceChartMapper
) {
    fun mapBalanceChartResponse(clientModel: com.velvomex.client.monolith.portfolio.model.BalanceChartResponse): BalanceChartResponse {
        return BalanceChartResponse(
            balanceChartMapper.mapBalanceChart(clientModel.balanceChart)
        )
    }
}
