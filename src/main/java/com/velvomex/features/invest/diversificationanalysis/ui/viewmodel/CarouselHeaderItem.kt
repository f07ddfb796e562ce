/*
 * A header cell for a carousel that carries a title, a call-to-action label and that label's click
 * callback. onBind forwards all three to CarouselHeaderViewHolder.bind.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.diversificationanalysis.ui.viewholder.CarouselHeaderViewHolder

class CarouselHeaderItem(
    layout: CarouselHeaderViewHolder.Layout = CarouselHeaderViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val cta: CharSequence,
    private val onCtaClickListener: () -> Unit
) : Cell<CarouselHeaderViewHolder>(layout.id) {
    override fun onBind(holder: CarouselHeaderViewHolder, position: Int) {
        // Unlike the card cell, cta is non-null here, so the holder always receives text for the
        // call to action along with its listener.
        holder.bind(header, cta, onCtaClickListener)
    }

    override fun createHolder(view: View): CarouselHeaderViewHolder {
        return CarouselHeaderViewHolder(view)
    }
}
