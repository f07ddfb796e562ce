/*
 * Copies a client-layer data point pair, the lastMonth and currentMonth values, field for field
 * into the domain DataPointsItem with no conversion or checks.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DataPointsItem
import com.velvomex.client.checking.model.DataPointsItem as ClientDataPointsItem

class DataPointsItemMapper() {

    fun mapDataPointsItem(clientModel: ClientDataPointsItem): DataPointsItem {
        return DataPointsItem(
               lastMonth = clientModel.lastMonth,
               currentMonth = clientModel.currentMonth
        )
    }
}
