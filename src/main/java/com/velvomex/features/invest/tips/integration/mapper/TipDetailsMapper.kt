/*
 * Builds a TipDetailsModel by passing each client security through TipSecurityMapper, keeping the
 * list order, so an empty list maps to an empty list.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.tip.TipDetails
import com.velvomex.features.invest.tips.domain.model.TipDetailsModel

class TipDetailsMapper(
    private val tipSecurityMapper: TipSecurityMapper
) {
    fun toDomain(clientModel: TipDetails) = TipDetailsModel(
        securities = clientModel.securities.map(tipSecurityMapper::toDomain)
    )
}
