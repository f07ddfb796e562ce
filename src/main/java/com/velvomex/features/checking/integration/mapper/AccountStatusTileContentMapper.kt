package com.velvomex.features.checking.integration.mapper

import com.velvomex.base.integration.mapper.checking.AccountStatusMapper
import com.velvomex.features.checking.integration.model.AccountStatusTileContent

class AccountStatusTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val moneyMapper: MoneyMapper,
    private val accountStatusMapper: AccountStatusMapper
) {
    /**
     * accountStatusChangedAt passes through unchanged, without conversion.
     */
    fun toDomain(clientModel: com.velvomex.client.checking.model.AccountStatusTileContent.AccountStatus) =
        AccountStatusTileContent.AccountStatus(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
            balance = moneyMapper.toMoney(clientModel.balance),
            accountStatus =
                accountStatusMapper.mapStatus(clientModel.accountStatus, clientModel.accountNextStep),
            accountStatusChangedAt = clientModel.accountStatusChangedAt
        )
}
