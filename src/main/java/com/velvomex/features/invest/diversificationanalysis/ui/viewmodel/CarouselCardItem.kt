/*
 * A carousel card cell holding a banner icon, header text, an optional call-to-action label and a
 * click callback. onBind passes all four to CarouselCardViewHolder.bind.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.diversificationanalysis.ui.viewholder.CarouselCardViewHolder

class CarouselCardItem(
    layout: CarouselCardViewHolder.Layout = CarouselCardViewHolder.Layout.DEFAULT,
    private val banner: IconResource,
    private val header: CharSequence,
    private val cta: CharSequence?,
    private val onClickListener: () -> Unit
) : Cell<CarouselCardViewHolder>(layout.id) {
    override fun onBind(holder: CarouselCardViewHolder, position: Int) {
        // cta may be null, and the holder's bind decides how a missing label is shown. The same
        // listener lambda is handed over on each bind.
        holder.bind(banner, header,cta, onClickListener)
    }

    override fun createHolder(view: View): CarouselCardViewHolder {
        return CarouselCardViewHolder(view)
    }

}
