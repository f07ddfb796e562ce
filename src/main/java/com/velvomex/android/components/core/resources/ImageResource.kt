package com.velvomex.android.components.core.resources

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.velvomex.android.components.core.media.IconSize

/**
 * An image a cell shows, as MediaResourceBinder.bindResource draws it: a drawable id, a drawable,
 * a remote source, initials, a Lottie animation or bitmap data, each with an optional size and tint.
 */
sealed class ImageResource {

    abstract val size: IconSize
    abstract val tint: ImageTint?

    data class IdResource(
        @DrawableRes val resId: Int,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
    ) : ImageResource()

    data class DrawableResource(
        val drawable: Drawable?,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
    ) : ImageResource()

    /**
     * A remote image. SVG and GIF sources are told apart by the path's extension.
     */
    data class IconSource(
        val url: String?,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
        @DrawableRes val placeholder: Int? = null,
        val isRound: Boolean = false,
    ) : ImageResource() {
        private val path: String get() = url.orEmpty().substringBefore('?').lowercase()
        val isSvg: Boolean get() = path.endsWith(".svg")
        val isGif: Boolean get() = path.endsWith(".gif")
    }

    data class CharsResource(
        val chars: String,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
    ) : ImageResource()

    data class AnimatedResource(
        @RawRes val animationRes: Int,
        @DrawableRes val fallbackRes: Int? = null,
        val width: Int? = null,
        val height: Int? = null,
        val cacheKey: String? = null,
        val onLoaded: (() -> Unit)? = null,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
    ) : ImageResource()

    data class BitmapResource(
        val data: Any?,
        override val size: IconSize = IconSize.UNDEFINED,
        override val tint: ImageTint? = null,
    ) : ImageResource()
}
