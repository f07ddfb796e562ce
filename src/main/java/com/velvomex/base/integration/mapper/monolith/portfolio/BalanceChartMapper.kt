/*
 * Copies starting month, balance values and total transactions from the client BalanceChart into
 * the API BalanceChart unchanged. The arguments are positional, so their order must match the API
 * constructor.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.BalanceChart

class BalanceChartMapper {
    fun mapBalanceChart(clientModel: com.velvomex.client.monolith.portfolio.model.BalanceChart): BalanceChart {
        return BalanceChart(
            clientModel.startingMonth,
            clientModel.balanceValues,
            clientModel.totalTransactions
        )
    }
}
