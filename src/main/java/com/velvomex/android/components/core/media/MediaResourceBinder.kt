/*
 * Applies an ImageResource to an ImageView in a fixed order: visibility, then size, then tint,
 * then content. bindResource is the entry point. It turns an optional icon size into pixel
 * dimensions and applies an attribute or color-resource tint. It then dispatches on the resource
 * subtype to a resource id, a drawable, a remote URL load, a generated initials bitmap, a Lottie
 * animation or a raw bitmap. A null resource hides the view and clears its image.
 */
package com.velvomex.android.components.core.media

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velvomex.android.components.DimenIds
import com.velvomex.android.components.core.extensions.getColorFromAttribute
import com.velvomex.android.components.core.lottie.ThemeColorProvider
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.metalottie.MetaLottie
import com.velvomex.metalottie.model.LottieResource
import com.velvomex.metalottie.theme.ThemeAttributeResolver
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.ImageResources
import java.net.URL

/**
 * A class to bind [ImageResource]s to [ImageView]s.
 */
public class MediaResourceBinder {

    /**
     * Created on the first Lottie bind and then reused for every animation this binder loads.
     */
    private val themeValueProvider: ThemeAttributeResolver by lazy { ThemeColorProvider() }

    /**
     * Looks up a string named accessibility_string_ plus the drawable's entry name, e.g. ic_close
     * maps to accessibility_string_ic_close. getIdentifier returns 0 when no such string exists,
     * and then the existing description is left as it is.
     */
    private fun ImageView.setAccessibilityDescription(resId: Int) {
        // retrieve the resource's entry name
        val resourceName = resources.getResourceEntryName(resId) ?: return
        // find the ID for the accessibility description string resource
        val descResId = resources.getIdentifier(
            "accessibility_string_$resourceName",
            "string",
            context.packageName,
        )
        // set content description to the description string if a valid resource was found
        if (descResId != 0) {
            contentDescription = resources.getString(descResId)
        }
    }

    private fun ImageView.bindLottie(lottie: ImageResource.AnimatedResource) {
        // The fallback drawable, when there is one, is set before the animation load starts.
        lottie.fallbackRes?.let { setImageResource(it) }
        MetaLottie.loadInto(
            imageView = this,
            themeValueProvider = themeValueProvider,
            lottieResource = LottieResource(lottie.animationRes),
        )
    }

    private fun Context.getThemeColor(): Int {
        return getColorFromAttribute(ThemeAttributes.iconDefault)
    }

    private fun Context.getCharsImageSize(): Int {
        return resources.getDimensionPixelSize(DimenIds.initialsRadius)
    }

    private fun Context.getCharsTextSize(): Int {
        return resources.getDimensionPixelSize(DimenIds.initialsTextSize)
    }

    private fun loadRemoteImage(iconSource: ImageResource.IconSource, view: ImageView) {
        // A null URL returns without touching the view, so any earlier image stays. A malformed
        // URL string makes the URL constructor throw.
        val source = URL(iconSource.url ?: return)
        val placeHolder = iconSource.placeholder

        // The SVG, GIF and plain branches make the same call, and only the placeholder branch
        // passes placeholderRes.
        when {
            iconSource.isSvg -> {
                ImageLoaderUtil.getInstance().loadImage(
                    imageUrl = source,
                    target = view,
                    circular = iconSource.isRound,
                )
            }

            iconSource.isGif -> {
                ImageLoaderUtil.getInstance().loadImage(
                    imageUrl = source,
                    target = view,
                    circular = iconSource.isRound,
                )
            }

            placeHolder != null -> {
                // For when placeholder is provided
                ImageLoaderUtil.getInstance().loadImage(
                    imageUrl = source,
                    target = view,
                    placeholderRes = placeHolder,
                    circular = iconSource.isRound,
                )
            }

            else -> {
                // Just load image
                ImageLoaderUtil.getInstance().loadImage(
                    imageUrl = source,
                    target = view,
                    circular = iconSource.isRound,
                )
            }
        }
    }

    public fun bindResource(
        imageView: ImageView,
        imageResource: ImageResource?,
    ) {
        // Only non-null input is made visible here, and the null case below sets GONE.
        if (imageResource != null) imageView.visibility = View.VISIBLE

        val imageTint = imageResource?.tint
        val iconSize = imageResource?.size

        // UNDEFINED and a null resource leave the view's current size alone. For example, SIZE_24
        // sets both width and height to the iconSize24 dimension in pixels.
        val size = when (iconSize) {
            IconSize.SIZE_12 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize12)
            IconSize.SIZE_16 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize16)
            IconSize.SIZE_24 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize24)
            IconSize.SIZE_32 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize32)
            IconSize.SIZE_48 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize48)
            IconSize.SIZE_64 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize64)
            IconSize.SIZE_96 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize96)
            IconSize.SIZE_160 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize160)
            IconSize.UNDEFINED -> null
            null -> null
        }

        if (size != null) {
            // layoutParams must already exist because it is dereferenced directly, and
            // requestLayout makes the new size take effect.
            imageView.layoutParams.height = size
            imageView.layoutParams.width = size

            imageView.requestLayout()
        }

        // A tint is only ever set, never cleared, so a resource without a tint keeps the view's
        // previous imageTintList.
        when (imageTint) {
            is ImageTint.AttrTint -> {
                imageView.imageTintList =
                    ColorStateList.valueOf(
                        imageView.context.getColorFromAttribute(
                            imageTint.attr,
                        ),
                    )
            }

            is ImageTint.ColorResTint -> {
                imageView.imageTintList =
                    ContextCompat.getColorStateList(imageView.context, imageTint.colorRes)
            }

            else -> {}
        }

        when (imageResource) {
            is ImageResource.IdResource -> {
                imageView.setImageResource(imageResource.resId)
                imageView.setAccessibilityDescription(imageResource.resId)
            }

            is ImageResource.DrawableResource -> {
                // requireNotNull throws IllegalArgumentException when the resource carries no
                // drawable.
                imageView.setImageDrawable(
                    requireNotNull(imageResource.drawable),
                )
            }

            is ImageResource.IconSource -> loadRemoteImage(imageResource, imageView)
            is ImageResource.CharsResource -> {
                // The initials are drawn on the theme's default icon color, with text size and
                // radius taken from dimension resources.
                val bitmap = ImageLoaderUtil.getInstance().createInitialsBitmap(
                    initials = imageResource.chars.toCharArray(),
                    textSize = imageView.context.getCharsTextSize(),
                    radius = imageView.context.getCharsImageSize(),
                    backgroundColor = imageView.context.getThemeColor(),
                )
                imageView.setImageBitmap(bitmap)
            }

            is ImageResource.AnimatedResource -> imageView.bindLottie(imageResource)
            is ImageResource.BitmapResource -> {
                (imageResource.data as? Bitmap)?.let { imageView.setImageBitmap(it) }
            }

            // Resetting to resource id 0 keeps the previous image from being retained on the
            // hidden view.
            null -> {
                imageView.visibility = View.GONE
                imageView.setImageResource(0)
            }
        }
    }
}
