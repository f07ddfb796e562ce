/*
 * Describes the performance chart cell: the value formatter and click callback are fixed at
 * construction, while the chart data and message live in a mutable PartialBinding. A full bind
 * passes all three to the holder; a partial bind passes only the binding, so new data or a new
 * message can be shown without rebinding the formatter and listener.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.PerformanceGraphViewHolder

class PerformanceGraphViewModel(
    layout: PerformanceGraphViewHolder.Layouts,
    private val valueFormatter: ValueFormatter,
    message: String?,
    private val graphClickListener: () -> Unit,
) : Cell<PerformanceGraphViewHolder>(layout.layoutId, true) {

    data class GraphData(
        val date: String,
        val value: String,
    )

    // Mutable state applied through onPartialBind; its hash is the cell's content hash.
    data class PartialBinding(var dataSet: LineDataSet?, var message: String?)

    public override fun createHolder(view: View): PerformanceGraphViewHolder {
        return PerformanceGraphViewHolder(view)
    }

    /**
     * Starts with no data set. The setter is private, but PartialBinding's fields are var, so
     * contents change in place rather than by swapping the object.
     */
    var binding = PartialBinding(null, message)
        private set

    /**
     * The data class hash covers dataSet and message, so changing either one changes the content
     * hash.
     */
    override fun getContentHash(): Int = binding.hashCode()

    override fun onBind(holder: PerformanceGraphViewHolder, position: Int) {
        holder.bind(valueFormatter, graphClickListener, binding)
    }

    override fun onPartialBind(holder: PerformanceGraphViewHolder, position: Int) {
        holder.updatePartial(binding)
    }

}
