/*
 * View holder for a reward header row that binds the item view once. In bindTicker it sets up and
 * starts a Lottie animation from the animation resource, then loads the foreground icon into the
 * image view.
 */
package com.velvomex.features.stockreward.ui.mvp.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.stockreward.databinding.StockRewardBinding

internal class StockRewardHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = StockRewardBinding.bind(itemView)

    fun bindTicker(
        lottieRes: IconResource.AnimationResource,
        foregroundImage: IconResource,
    ) {
        with(binding.lottieView) {
            setAnimation(lottieRes.startFrame)
            repeatCount = lottieRes.repeatCount
            repeatMode = lottieRes.endFrame
            // Playback starts only after the repeat settings are applied.
            playAnimation()
        }
        with(binding.image) {
            loadImage(foregroundImage)
        }
    }
}
