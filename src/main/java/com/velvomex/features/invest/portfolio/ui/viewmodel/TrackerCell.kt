/*
 * Bundles a year's contribution figures (the contribution string, year, period and up to three
 * texts) for a TrackerViewHolder, which createHolder builds and onBind fills in.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.TrackerViewHolder
import java.util.Objects

/**
 * If left out, the right and detail texts default to null and the layout defaults to DEFAULT.
 */
class TrackerCell(
    layout: TrackerViewHolder.Layout = TrackerViewHolder.Layout.DEFAULT,
    private val yearContribution: String,
    private val year: Int,
    private val period: Int,
    private val contributionLeftText: CharSequence,
    private val contributionRightText: CharSequence? = null,
    private val contributionDetailText: CharSequence? = null
) : Cell<TrackerViewHolder>(layout.id) {
    override fun onBind(holder: TrackerViewHolder, position: Int) = holder.bind(
        yearContribution,
        year,
        period,
        contributionLeftText,
        contributionRightText,
        contributionDetailText
    )

    /**
     * Every value passed to bind is also hashed, because this cell has no listener; a null text
     * adds zero.
     */
    override fun getContentHash(): Int = Objects.hash(
        yearContribution,
        year,
        period,
        contributionLeftText,
        contributionRightText,
        contributionDetailText
    )

    override fun createHolder(view: View): TrackerViewHolder =
        TrackerViewHolder(view)
}
