/*
 * Converts client graph data to the domain form, keeping the currency and mapping each data point
 * in order through DataPointsItemMapper; an empty list yields an empty list.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.GraphData
import com.velvomex.client.checking.model.GraphData as ClientGraphData

class GraphDataMapper(
    private val dataPointsItemMapper: DataPointsItemMapper,
) {
    fun toDomain(
        clientModel: ClientGraphData,
    ) = GraphData(
        currency = clientModel.currency,
        dataPoints = clientModel.dataPoints.map { dataPointsItemMapper.mapDataPointsItem(it) },
    )
}
