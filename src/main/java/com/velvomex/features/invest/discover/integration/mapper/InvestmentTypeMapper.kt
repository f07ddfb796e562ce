/*
 * Maps the brokerage InvestmentType enum (STOCK, ETF, UNKNOWN) to the domain enum, constant for
 * constant; the domain type is fully qualified since both share a simple name.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentType

internal class InvestmentTypeMapper {
    fun toDomain(externalModel: InvestmentType): com.velvomex.features.invest.discover.domain.model.InvestmentType {
        return when (externalModel) {
            InvestmentType.STOCK -> com.velvomex.features.invest.discover.domain.model.InvestmentType.STOCK
            InvestmentType.ETF -> com.velvomex.features.invest.discover.domain.model.InvestmentType.ETF
            InvestmentType.UNKNOWN -> com.velvomex.features.invest.discover.domain.model.InvestmentType.UNKNOWN
        }
    }
}
