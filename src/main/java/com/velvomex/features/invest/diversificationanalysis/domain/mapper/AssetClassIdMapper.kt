package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.AssetClassId as ClientAssetClassId
import com.velvomex.client.brokerage.model.diversificationanalysis.AssetClassId

internal class AssetClassIdMapper {
    /**
     * Carries the client value over unchanged into a new AssetClassId.
     */
    fun toAssetClassId(clientModel: ClientAssetClassId) = AssetClassId(clientModel.value)
}
