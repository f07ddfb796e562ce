/*
 * Converts a client TipResponse to TipResponse2 by handing its tipDetails to TipDetailsMapper,
 * which in turn maps each security.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.tip.TipResponse
import com.velvomex.features.invest.tips.domain.model.TipResponse2

class TipResponseMapper(
    private val tipDetailsMapper: TipDetailsMapper
) {

    fun toDomain(clientModel: TipResponse) = TipResponse2(
        tipDetails = tipDetailsMapper.toDomain(clientModel.tipDetails)
    )
}
