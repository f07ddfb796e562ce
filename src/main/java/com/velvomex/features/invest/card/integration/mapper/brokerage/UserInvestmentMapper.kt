/*
 * Copies a client user investment into domain position metrics, taking each numeric value together
 * with its preformatted text so both the raw and the display form arrive side by side.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.UserInvestment as ClientUserInvestment
import com.velvomex.features.invest.card.domain.model.PositionMetrics

class UserInvestmentMapper {

    /**
     * CardAccountMapper calls this only when the client account carries a position. Nothing is
     * computed or checked here, and every field is copied as given.
     */
    fun map(
        clientModel: ClientUserInvestment,
    ): PositionMetrics = PositionMetrics(
        percentOfStash = clientModel.percentOfStash,
        percentOfStashFormatted = clientModel.percentOfStashFormatted,
        initialInvestment = clientModel.initialInvestment,
        initialInvestmentFormatted = clientModel.initialInvestmentFormatted,
        position = clientModel.position,
        positionFormatted = clientModel.positionFormatted,
        currentValue = clientModel.currentValue,
        currentValueFormatted = clientModel.currentValueFormatted,
        rateOfReturn = clientModel.rateOfReturn,
        rateOfReturnFormatted = clientModel.rateOfReturnFormatted,
        totalGain = clientModel.totalGain,
        totalGainFormatted = clientModel.totalGainFormatted,
        isOpen = clientModel.hasPendingTransaction,
        isFractional = clientModel.hasPosition,
        averagePrice = clientModel.averagePrice,
        averagePriceFormatted = clientModel.averagePriceFormatted,
    )

}
