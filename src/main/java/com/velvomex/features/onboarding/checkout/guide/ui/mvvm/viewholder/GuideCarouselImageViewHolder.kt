package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.onboarding.checkout.guide.GuideLayouts
import com.velvomex.features.onboarding.checkout.guide.databinding.GuideWelcomeImageBinding
import java.net.URL

internal class GuideCarouselImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = GuideWelcomeImageBinding.bind(itemView)

    /**
     * Height is in pixels, as layoutParams expect; a null translation leaves that axis untouched.
     */
    fun bindImage(imageUrl: URL, translationX: Float?, translationY: Float?, height: Int): Unit = with(binding) {
        this.welcomeImage.loadImage(ImageResource.UrlResource(imageUrl))
        this.welcomeImage.layoutParams.height = height
        // animate() moves the image to the target over time, so it slides rather than jumping to
        // the offset.
        translationX?.let { this.welcomeImage.animate().translationX(it) }
        translationY?.let { this.welcomeImage.animate().translationY(it) }
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(GuideLayouts.guideWelcomeImage)
    }
}
