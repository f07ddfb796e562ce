/*
 * A cell that nests a list of other cells inside one carousel row. onBind gives the whole list to
 * CarouselViewHolder, which presents the nested cells itself.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.diversificationanalysis.ui.viewholder.CarouselViewHolder

/**
 * The elements are cells, so whether two carousels match rests on each cell's content hash.
 */
class CarouselItem(
    layout: CarouselViewHolder.Layout = CarouselViewHolder.Layout.DEFAULT,
    private val viewModels: List<Cell<*>>
) : Cell<CarouselViewHolder>(layout.id, true) {
    override fun onBind(holder: CarouselViewHolder, position: Int) {
        // position is not used. The full nested list goes to the holder on every bind, and the
        // holder binds each element rather than this cell binding them one by one.
        holder.setViewModels(viewModels)
    }

    override fun createHolder(view: View): CarouselViewHolder {
       return  CarouselViewHolder(view)
    }

    override fun getContentHash(): Int {
        return viewModels.hashOf()
    }
}
