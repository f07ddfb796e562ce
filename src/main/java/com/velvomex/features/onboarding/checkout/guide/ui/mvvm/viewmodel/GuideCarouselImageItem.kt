package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewholder.GuideCarouselImageViewHolder
import java.net.URL

internal class GuideCarouselImageItem(
    layout: GuideCarouselImageViewHolder.Layouts,
    private val imageUrl: URL,
    private val widthRatio: Float?,
    private val heightRatio: Float?,
    private val position: Int
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type. createHolder always builds
        // this one.
        bindViewHolder(viewHolder as GuideCarouselImageViewHolder, position)
    }

    fun bindViewHolder(holder: GuideCarouselImageViewHolder, position: Int) =
        with(holder) {
            // Binds with the position given to the constructor, not the adapter position passed
            // in.
            bindImage(imageUrl, widthRatio, heightRatio, this@GuideCarouselImageItem.position)
        }

    override fun createHolder(view: View): GuideCarouselImageViewHolder {
        return GuideCarouselImageViewHolder(view)
    }
}
