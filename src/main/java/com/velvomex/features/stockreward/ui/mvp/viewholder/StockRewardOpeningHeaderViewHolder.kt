package com.velvomex.features.stockreward.ui.mvp.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.stockreward.StockRewardLayouts
import com.velvomex.features.stockreward.databinding.StockRewardBinding

/**
 * Stock reward header view holder that shows an image and a Lottie animation.
 */
class StockRewardOpeningHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder; every bindHeader call reuses the same views.
     */
    private val binding = StockRewardBinding.bind(itemView)

    /**
     * Plays the Lottie background animation and loads the foreground image.
     *
     * @param backgroundLottieRes Lottie animation resource.
     * @param foregroundMediaResource Foreground image resource.
     */
    fun bindHeader(
        backgroundLottieRes: IconResource.AnimationResource,
        foregroundMediaResource: IconResource,
    ) {
        with(binding.lottieView) {
            setAnimation(backgroundLottieRes.startFrame)
            repeatCount = backgroundLottieRes.repeatCount
            repeatMode = backgroundLottieRes.endFrame
            // Playback starts on each bind, including when a recycled holder is bound again.
            playAnimation()
        }
        with(binding.image) {
            loadImage(foregroundMediaResource)
        }
    }

    /**
     * Single entry; its id ties this holder to StockRewardLayouts.stockRewardLayoutId.
     */
    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = StockRewardLayouts.stockRewardLayoutId,
        ),
    }
}
