/*
 * Converts the API client's TransactionDetail into the domain TransactionDetail2 by copying its
 * two dates field for field, with no conversion or checks.
 */
package com.velvomex.features.invest.sell.integration.mapper.monolith

import com.velvomex.api.alnozo.model.transactions.TransactionDetail
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2

class TransactionDetailMapper {
    fun map(clientModel: TransactionDetail): TransactionDetail2 {
        return TransactionDetail2(
            fundSaleDate = clientModel.fundSaleDate,
            availableToUse = clientModel.availableToUse
        )
    }
}
