/*
 * Binds one image cell of the guide carousel by loading an image from a URL into the cell's view.
 * One path gives the image a fixed height with optional animated offsets. The other bounds its
 * width by percentages of the screen width and pads the cell's sides.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.checkout.guide.GuideLayouts
import com.velvomex.features.onboarding.checkout.guide.databinding.GuideWelcomeImageBinding
import java.net.URL

internal class GuideCarouselImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = GuideWelcomeImageBinding.bind(itemView)

    fun bindImage(imageUrl: URL, translationX: Float?, translationY: Float?, height: Int): Unit = with(binding) {
        this.welcomeImage.loadImage(IconResource.UrlResource(imageUrl))
        this.welcomeImage.layoutParams.height = height
        // Offsets are animated rather than set directly; a null offset leaves that axis unchanged.
        translationX?.let { this.welcomeImage.animate().translationX(it) }
        translationY?.let { this.welcomeImage.animate().translationY(it) }
    }

    /**
     * The form GuideCellFactory builds: the fractions are percentages of the viewport's width that
     * bound the image's width (a null one leaves that bound open), and peekPaddingPx pads the cell
     * on both sides.
     */
    fun bindViewport(
        imageUrl: URL,
        minViewportFraction: Float?,
        maxViewportFraction: Float?,
        peekPaddingPx: Int,
    ): Unit = with(binding) {
        this.welcomeImage.loadImage(IconResource.UrlResource(imageUrl))
        // Uses the full display width in pixels, not the parent's width; for example, 1080 px with
        // a max fraction of 80 gives a maxWidth of 864 px.
        val viewportWidth = itemView.resources.displayMetrics.widthPixels
        minViewportFraction?.let { this.welcomeImage.minimumWidth = (viewportWidth * it / 100f).toInt() }
        maxViewportFraction?.let {
            // ImageView only honours maxWidth when adjustViewBounds is on.
            this.welcomeImage.adjustViewBounds = true
            this.welcomeImage.maxWidth = (viewportWidth * it / 100f).toInt()
        }
        // Keeps the existing top and bottom padding and only sets left and right.
        itemView.setPadding(peekPaddingPx, itemView.paddingTop, peekPaddingPx, itemView.paddingBottom)
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(GuideLayouts.guideWelcomeImage)
    }
}
