/*
 * Adapts card data into a Cell whose layout comes from the chosen SeeAllViewHolder.Layout; the
 * values are kept until onBind hands them to the holder built in createHolder, so rebinding the
 * same item shows the same content.
 */
package com.velvomex.features.onboarding.shared.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.shared.ui.viewholder.SeeAllViewHolder

class SeeAllItem(
    layout: SeeAllViewHolder.Layout,
    private val title: String,
    private val subtitle: String,
    private val image: IconResource,
    private val onClickListener: () -> Unit
) : Cell<SeeAllViewHolder>(layout.id) {

    override fun onBind(holder: SeeAllViewHolder, position: Int) {
        holder.bind(title, subtitle, image, onClickListener);
    }

    override fun createHolder(view: View) = SeeAllViewHolder(view)

}
