package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.ClientMoney
import com.velvomex.internal.models.InternalMoney

/**
 * This handles the conversion from the checking client model Money to
 * the common internal models
 */
class CheckingInternalAmountMapper {

    /**
     * Copies amount and currency unchanged, with no scaling, rounding or currency check.
     */
    fun toInternalAmount(clientModel: ClientMoney): InternalMoney {
        return InternalMoney(
            value = clientModel.amount,
            currency = clientModel.currency,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
