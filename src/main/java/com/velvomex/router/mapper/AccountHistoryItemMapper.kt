package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.AccountHistoryItem as AccountHistoryItemApi
import com.velvomex.router.domain.model.HistoryItem

class AccountHistoryItemMapper(
    private val subTitleMapper: AccountHistoryItemSubTitleMapper,
    private val detailMapper: AccountHistoryDetailMapper,
    private val typeMapper: AccountHistoryItemTypeMapper
) {
    fun toDomain(apiModel: AccountHistoryItemApi) = HistoryItem(
        type = typeMapper.toDomain(apiModel.type),
        deepLink = apiModel.deepLink,
        title = apiModel.title,
        subTitle = subTitleMapper.toDomain(apiModel.subTitle),
        value = apiModel.value,
        subValue = apiModel.subValue,
        detail = detailMapper.toDomain(apiModel.detail),
        isPending = apiModel.isPending,
        createdAt = apiModel.createdAt,
    )

    /**
     * Arguments go by position and follow the API constructor, where createdAt comes before detail
     * and pending. Reordering them would swap values. Null type, subtitle or detail skips its
     * mapper.
     */
    fun toApi(routerModel: HistoryItem) = AccountHistoryItemApi(
        routerModel.type?.let(typeMapper::toApi),
        routerModel.deepLink,
        routerModel.title,
        routerModel.subTitle?.let(subTitleMapper::toApi),
        routerModel.value,
        routerModel.subValue,
        routerModel.createdAt,
        routerModel.detail?.let(detailMapper::toApi),
        routerModel.isPending,
    )

    companion object {
        const val VERSION = 1
    }
}
