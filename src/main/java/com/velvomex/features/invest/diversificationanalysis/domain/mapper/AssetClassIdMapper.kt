/*
 * Wraps the client asset class id's value in the domain id type, with no change to the value.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.AssetClassId as ClientAssetClassId
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId2

internal class AssetClassIdMapper {
    fun toAssetClassId(clientModel: ClientAssetClassId) = AssetClassId2(clientModel.value)
}
