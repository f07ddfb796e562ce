/*
 * Exposes a list of cell models as a single recycler cell, built from the chosen layout's id.
 * onBind passes the whole list and the optional index callback to a CarouselViewHolder.
 */
package com.velvomex.features.invest.tips.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.features.invest.tips.ui.viewholder.CarouselViewHolder

internal class CarouselAdapter(
    layout: CarouselViewHolder.Layout = CarouselViewHolder.Layout.DEFAULT,
    private val viewModels: List<CellModel>,
    private val listener: ((Int) -> Unit)? = null
    ) : Cell<CarouselViewHolder>(layout.id, true) {
    override fun onBind(holder: CarouselViewHolder, position: Int) = holder.bind(viewModels, listener)

    override fun createHolder(view: View): CarouselViewHolder = CarouselViewHolder(view)
    /**
     * The hash comes from the model list alone, so the listener and layout never change it.
     */
    override fun getContentHash(): Int = viewModels.hashOf()
}
