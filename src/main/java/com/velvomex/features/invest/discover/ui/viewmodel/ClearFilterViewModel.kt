/*
 * Holds two texts, a selected flag and an optional click callback for one list cell, and hands all
 * four to a ClearFilterViewHolder on each bind; createHolder wraps the inflated view.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.ClearFilterViewHolder

/**
 * partialBind is false and this class overrides only onBind for binding, so every value is pushed
 * to the holder in one call.
 */
class ClearFilterViewModel(
    layout: ClearFilterViewHolder.Layout = ClearFilterViewHolder.Layout.DEFAULT,
    private val text: CharSequence,
    private val secondText: CharSequence,
    private val selected: Boolean,
    private val listener: (() -> Unit)? = null
) : Cell<ClearFilterViewHolder>(layout.id, partialBind = false) {

    override fun onBind(holder: ClearFilterViewHolder, position: Int) {
        holder.bind(text, secondText, selected, listener)
    }

    override fun createHolder(view: View): ClearFilterViewHolder {
        return ClearFilterViewHolder(view)
    }
}
