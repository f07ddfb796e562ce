/*
 * Copies a user's position in a card from the monolith model into the API UserInvestment, field
 * for field with no conversion.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.UserInvestment
import com.velvomex.client.monolith.cards.model.UserInvestment as MonolithUserInvestment

class UserInvestmentMapper {

  /**
   * Raw numbers and their display strings arrive as separate fields, such as currentValue and
   * currentValueFormatted, and each is copied on its own. The mapper neither formats values nor
   * checks that the pairs agree. totalGainFloat pairs with totalGainFormatted, and
   * averagePriceFormatted has no raw counterpart.
   */
  fun toDomain(clientModel: MonolithUserInvestment): UserInvestment =
      UserInvestment(
          averagePriceFormatted = clientModel.averagePriceFormatted,
          percentOfStashFormatted = clientModel.percentOfStashFormatted,
          initialInvestment = clientModel.initialInvestment,
          initialInvestmentFormatted = clientModel.initialInvestmentFormatted,
          position = clientModel.position,
          positionFormatted = clientModel.positionFormatted,
          currentValue = clientModel.currentValue,
          currentValueFormatted = clientModel.currentValueFormatted,
          rateOfReturn = clientModel.rateOfReturn,
          rateOfReturnFormatted = clientModel.rateOfReturnFormatted,
          totalGainFloat = clientModel.totalGainFloat,
          totalGainFormatted = clientModel.totalGainFormatted,
          hasPendingTransaction = clientModel.hasPendingTransaction,
          hasPosition = clientModel.hasPosition,
          percentOfStash = clientModel.percentOfStash
      )
}
