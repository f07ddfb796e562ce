/*
 * Describes a total-returns row with a header, up to two title/value sections and a tooltip
 * listener, which onBind forwards to a PortfolioTotalReturnsViewHolder built by createHolder.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioTotalReturnsViewHolder
import java.util.Objects

class TotalReturnsCell(
    layout: PortfolioTotalReturnsViewHolder.Layout = PortfolioTotalReturnsViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val leftSection: Section? = null,
    private val rightSection: Section? = null,
    private val tooltipListener: () -> Unit
) : Cell<PortfolioTotalReturnsViewHolder>(layout.id) {
    /**
     * As a data class, a Section's equals and hashCode are built from its title and value, not
     * from the object's identity.
     */
    data class Section(
        val title: CharSequence,
        val value: CharSequence
    )

    override fun onBind(holder: PortfolioTotalReturnsViewHolder, position: Int) =
        holder.bind(header, leftSection, rightSection, tooltipListener)

    /**
     * A null section adds zero to Objects.hash, and the tooltip listener is not hashed.
     */
    override fun getContentHash(): Int = Objects.hash(header, leftSection, rightSection)

    override fun createHolder(view: View): PortfolioTotalReturnsViewHolder =
        PortfolioTotalReturnsViewHolder(view)
}
