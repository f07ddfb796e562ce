/*
 * Cell that binds a CarouselViewHolder by passing it the nested cells and the optional position
 * callback; the layout defaults to DEFAULT.
 */
package com.velvomex.features.checking.spendinginsights.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.spendinginsights.ui.viewholder.CarouselViewHolder

class CarouselItem(
    layout: CarouselViewHolder.Layout = CarouselViewHolder.Layout.DEFAULT,
    private val viewModels: List<Cell<*>>,
    private val callback: ((Int) -> Unit)?,
) : Cell<CarouselViewHolder>(layout.id) {

    override fun onBind(holder: CarouselViewHolder, position: Int) {
        holder.bindViewModels(viewModels, callback)
    }

    override fun createHolder(view: View): CarouselViewHolder = CarouselViewHolder(view)
}
