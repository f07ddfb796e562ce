/*
 * Builds the internal AutoStashConfig from the manifest client's version. The day and
 * minimum-amount limits are copied as they are. Amounts are converted element by element through
 * MoneyLegacyMapper.toInternal, and keyboard items through AutoStashKeyboardItemModelMapper, so
 * both lists keep their order and size.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper
import com.velvomex.internal.models.AutoStashConfig

class AutoStashConfigMapper(
    private val moneyMapper: MoneyLegacyMapper,
    private val autoStashKeyboardItemModelMapper: AutoStashKeyboardItemModelMapper,
) {
    fun map(
        clientModel: com.velvomex.client.monolith.manifest.model.AutoStashConfig,
    ): AutoStashConfig {
        return AutoStashConfig(
            maxScheduleDays = clientModel.maxScheduleDays,
            minAmount = clientModel.minAmount,
            autoStashAmounts = clientModel.autoStashAmounts.map(moneyMapper::toInternal),
            autoStashKeyBoardAmounts = clientModel.autoStashKeyBoardAmounts.map(autoStashKeyboardItemModelMapper::map),
        )
    }
}
