/*
 * A chart cell that opts into partial binding. A full bind calls renderData and a partial bind
 * calls bind, both with the same PartialBinding of data set, axis and value formatters and y
 * maximum. The content hash comes from that PartialBinding.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.model

import android.view.View
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.interestgrowthchart.domain.model.GrowthDataSet
import com.velvomex.designcomponents.interestgrowthchart.ui.holder.GrowthChartViewHolder

class GrowthChartItem(
    layout: GrowthChartViewHolder.Layout,
    val partialBinding: PartialBinding
) : Cell<GrowthChartViewHolder>(layout.id, partialBind = true) {

    /**
     * Builds the item with the DEFAULT layout and packs the four chart arguments into a
     * PartialBinding.
     */
    constructor(
        dataSet: GrowthDataSet,
        xAxisFormatter: ValueFormatter,
        valueFormatter: ValueFormatter,
        yMax: Float
    ): this(
        layout = GrowthChartViewHolder.Layout.DEFAULT,
        partialBinding = PartialBinding(
            dataSet = dataSet,
            xAxisFormatter = xAxisFormatter,
            valueFormatter = valueFormatter,
            yMax = yMax
        )
    )

    override fun onBind(holder: GrowthChartViewHolder, position: Int) {
        holder.renderData(partialBinding)
    }

    override fun onPartialBind(holder: GrowthChartViewHolder, position: Int) {
        holder.bind(partialBinding)
    }

    override fun createHolder(view: View): GrowthChartViewHolder {
        return GrowthChartViewHolder(view)
    }

    /**
     * Comes from the data class hash over all four fields. Two items with equal data sets and yMax
     * and the same formatter objects get equal hashes, unless the formatters override hashCode.
     */
    override fun getContentHash(): Int {
        return partialBinding.hashCode()
    }

    /**
     * dataSet and yMax are var, so changing them on a live item also changes getContentHash.
     */
    data class PartialBinding(
        var dataSet: GrowthDataSet,
        val xAxisFormatter: ValueFormatter,
        val valueFormatter: ValueFormatter,
        var yMax: Float
    )
}
