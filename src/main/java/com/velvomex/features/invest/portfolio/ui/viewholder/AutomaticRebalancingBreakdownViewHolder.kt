/*
 * Renders a breakdown as a table. setItems clears the table, then builds one TableRow per
 * BreakdownRow and appends the rows in list order. Each row holds a left text cell and a right
 * label cell, inflated from separate layouts. The inflater and row padding are read once in the
 * constructor and reused for every row. Each row forwards taps to its own optional listener.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioLabelBinding
import com.velvomex.features.invest.portfolio.databinding.PortfolioTableBinding
import com.velvomex.features.invest.portfolio.databinding.PortfolioTextItemBinding
import com.velvomex.features.invest.portfolio.ui.viewmodel.AutomaticRebalancingBreakdownItem
import com.velvomex.theme.rise.ThemeDrawableIds

class AutomaticRebalancingBreakdownViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.automaticRebalancingBreakdown,
        ),
    }

    private val binding = PortfolioTableBinding.bind(itemView)

    private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

    /**
     * Vertical padding for the top and bottom of every row, read as whole pixels from a theme
     * dimension.
     */
    private val rowPadding: Int = itemView.resources.getDimensionPixelSize(
        ThemeDrawableIds.dimenRadiusMedium,
    )

    private fun createLeftCell(text: CharSequence): TextView {
        // Inflated against the table with attachToParent false, so the view is not added here and
        // the caller puts it into a row.
        val item = PortfolioTextItemBinding.inflate(inflater, binding.table, false)
        item.text.text = text
        item.root.layoutParams = TableRow.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
        )
        return item.root
    }

    private fun createRightCell(text: CharSequence): TextView {
        val item = PortfolioLabelBinding.inflate(inflater, binding.table, false)
        item.text.text = text
        item.root.layoutParams = TableRow.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
        )
        return item.root
    }

    private fun createRow(
        label: CharSequence,
        text: CharSequence,
        listener: (() -> Unit)?,
    ) = TableRow(itemView.context).apply {
        layoutParams = TableRow.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
        )
        setPadding(
            0,
            rowPadding,
            0,
            rowPadding,
        )
        addView(createLeftCell(label))
        addView(createRightCell(text))
        // A click listener is set even when none is given; the null-safe call then makes a tap do
        // nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }

    fun setItems(items: List<AutomaticRebalancingBreakdownItem.BreakdownRow>) {
        // Clearing first keeps rows from a previous item from piling up on the recycled table; an
        // empty list leaves the table empty.
        binding.table.removeAllViews()
        items
            .map { breakdown ->
                createRow(
                    label = breakdown.label,
                    text = breakdown.text,
                    listener = breakdown.listener,
                )
            }
            .forEach {
                binding.table.addView(
                    it,
                    TableLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT,
                    ),
                )
            }
    }
}
