package com.velvomex.features.invest.buy.domain.integration.mapper.checking

import com.velvomex.client.checking.model.Money2
import com.velvomex.internal.models.Money2 as InternalMoney2

/**
 * Mapper for transforming money information from the client model to the domain model.
 *
 * This class is responsible for mapping [Money2] instances to [InternalMoney2] instances.
 */
internal class CheckingAccountInfoMapper {
    /**
     * Maps a client [Money2] instance to a domain [InternalMoney2] instance.
     *
     * @param clientModel The client-side [Money2] instance to be mapped.
     * @return The mapped domain-side [InternalMoney2] instance.
     */
    internal fun mapAccountInfo(clientModel: Money2): InternalMoney2 {
        // Amount and currency pass through unchanged. No rounding, conversion or currency check
        // happens here, so the client's precision and currency are kept.
        return InternalMoney2(
            value = clientModel.amount,
            currency = clientModel.currency,
        )
    }
}
