package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.internal.models.Money2
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject

/**
 * Copies value and currency unchanged in both directions, so a round trip keeps both fields.
 */
class MoneyMapper @Inject constructor() {

    fun toDomain(apiModel: MoneyLegacy): Money2 {
        return Money2(
            value = apiModel.value,
            currency = apiModel.currency
        )
    }

    fun toApi(domainModel: Money2): MoneyLegacy {
        return MoneyLegacy(
            value = domainModel.value,
            currency = domainModel.currency
        )
    }
}
