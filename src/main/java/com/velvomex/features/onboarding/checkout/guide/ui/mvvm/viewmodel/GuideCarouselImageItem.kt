/*
 * A RecyclerView cell that shows one guide carousel image and binds it in one of two modes. The
 * public constructor gives the ratio mode, which uses a width ratio, a height ratio and a
 * position. The companion `invoke` gives the viewport mode, which uses width fractions and peek
 * padding. `onBind` casts the generic holder and hands off to `bindViewHolder`. That method calls
 * `bindViewport` when a `Viewport` is present and `bindImage` otherwise.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewholder.GuideCarouselImageViewHolder
import java.net.URL

internal class GuideCarouselImageItem private constructor(
    layout: GuideCarouselImageViewHolder.Layouts,
    private val imageUrl: URL,
    private val widthRatio: Float?,
    private val heightRatio: Float?,
    private val position: Int,
    private val viewport: Viewport?
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    /**
     * Ratio form: `viewport` is null, so binding always goes through `bindImage` with these ratios
     * and this position.
     */
    constructor(
        layout: GuideCarouselImageViewHolder.Layouts,
        imageUrl: URL,
        widthRatio: Float?,
        heightRatio: Float?,
        position: Int
    ) : this(layout, imageUrl, widthRatio, heightRatio, position, null)

    /**
     * A non-null instance switches the item into viewport mode. Its fractions may be null, but
     * `peekPaddingPx` is always set.
     */
    private class Viewport(val minViewportFraction: Float?, val maxViewportFraction: Float?, val peekPaddingPx: Int)

    /**
     * `invoke` sets the ratios to null and the position to 0 because the viewport branch never
     * reads them.
     */
    companion object {
        /**
         * The form GuideCellFactory builds: the image's width bounds and side padding, each used
         * as its name says (GuideCarouselImageViewHolder.bindViewport).
         */
        operator fun invoke(
            layout: GuideCarouselImageViewHolder.Layouts,
            imageUrl: URL,
            minViewportFraction: Float?,
            maxViewportFraction: Float?,
            peekPaddingPx: Int,
        ): GuideCarouselImageItem = GuideCarouselImageItem(
            layout, imageUrl, null, null, 0, Viewport(minViewportFraction, maxViewportFraction, peekPaddingPx)
        )
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast throws `ClassCastException` for any other holder type, so it relies on
        // `createHolder` having built this holder.
        bindViewHolder(viewHolder as GuideCarouselImageViewHolder, position)
    }

    fun bindViewHolder(holder: GuideCarouselImageViewHolder, position: Int) =
        with(holder) {
            if (viewport != null) {
                // Returning from the `with` lambda here skips `bindImage`, so exactly one bind
                // call runs per bind.
                return@with bindViewport(
                    imageUrl, viewport.minViewportFraction, viewport.maxViewportFraction, viewport.peekPaddingPx
                )
            }
            // The `this@` qualifier is needed because the `position` parameter shadows the field.
            // The item's stored position is passed, not the adapter position it was bound at.
            bindImage(imageUrl, widthRatio, heightRatio, this@GuideCarouselImageItem.position)
        }

    override fun createHolder(view: View): GuideCarouselImageViewHolder {
        return GuideCarouselImageViewHolder(view)
    }
}
