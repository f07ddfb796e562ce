/*
 * Defines a list cell that draws a breakdown from a list of BreakdownItem values: the Layout picks
 * the resource, createHolder wraps the view in a PortfolioCreateRoboBreakdownViewHolder, and
 * binding hands the whole list over at once.
 */
package com.velvomex.features.invest.signup.smart.ui.viewmodel

import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.ui.viewholder.PortfolioCreateRoboBreakdownViewHolder

internal class PortfolioCreateRoboBreakdownModel(
    layout: PortfolioCreateRoboBreakdownViewHolder.Layout = PortfolioCreateRoboBreakdownViewHolder.Layout.DEFAULT,
    private val items: List<BreakdownItem>,
) : com.velvomex.android.recyclerview.Cell<PortfolioCreateRoboBreakdownViewHolder>(
    layoutRes = layout.id,
) {
    @Suppress("Unchecked_Cast")
    override fun onBind(holder: PortfolioCreateRoboBreakdownViewHolder, position: Int) =
        bindHolder(holder, position)

    fun bindHolder(holder: PortfolioCreateRoboBreakdownViewHolder, position: Int) =
        with(holder) {
            // The full list goes to the holder in one bindItems call, in the order the caller
            // built it.
            bindItems(items)
        }

    override fun createHolder(view: View) = PortfolioCreateRoboBreakdownViewHolder(view)

    data class BreakdownItem(
        val title: CharSequence,
        val description: CharSequence,
        @ColorInt val color: Int,
        val barSize: Float,
    )
}
