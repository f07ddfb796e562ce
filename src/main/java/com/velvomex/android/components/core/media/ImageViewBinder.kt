/*
 * Binds an IconResource to an ImageView in one pass: it shows or hides the view, sizes and tints
 * it, then sets content by resource kind. Remote images, URIs and initials bitmaps go through the
 * ImageLoaderUtil singleton, which must already be built. Animations go to MetaLottie, with a
 * ThemeColorProvider resolving colour keys. Size and tint are written only when the icon supplies
 * them, so a reused view otherwise keeps its earlier values.
 */
package com.velvomex.android.components.core.media

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velvomex.android.components.DimenIds
import com.velvomex.android.components.core.extensions.getColorFromAttribute
import com.velvomex.android.components.core.lottie.ThemeColorProvider
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.metalottie.MetaLottie
import com.velvomex.metalottie.model.LottieResource
import com.velvomex.metalottie.theme.ThemeAttributeResolver
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.ImageResources
import android.content.Context

/**
 * Presenter responsible for binding an [IconResource] to an [ImageView], internalizing
 * all visual logic such as tinting, sizing, and animations.
 */
class ImageViewBinder {
    /**
     * Created on the first animation bind and reused by this binder for every later one.
     */
    private val lottieThemeProvider: ThemeAttributeResolver by lazy {
        createLottieThemeProvider()
    }

    fun bindIcon(
        imageView: ImageView,
        icon: IconResource?,
    ) {
        // A null icon is hidden in the null branch below; visibility is not otherwise reset.
        if (icon != null) {
            imageView.visibility = View.VISIBLE
        }

        val size = icon?.iconsSize
        // Null or UNDEFINED gives no pixel size, so the layout params stay as they were. For
        // example, SIZE_24 reads the iconSize24 dimension and applies it to both width and height.
        val sizePx = when (size) {
            null, IconSize.UNDEFINED -> null
            IconSize.SIZE_12 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize12)
            IconSize.SIZE_16 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize16)
            IconSize.SIZE_24 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize24)
            IconSize.SIZE_32 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize32)
            IconSize.SIZE_48 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize48)
            IconSize.SIZE_64 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize64)
            IconSize.SIZE_96 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize96)
            IconSize.SIZE_160 -> imageView.resources.getDimensionPixelSize(ImageResources.iconSize160)
        }
        if (sizePx != null) {
            // Assumes the view already has layout params; requestLayout makes the new square size
            // take effect.
            imageView.layoutParams.height = sizePx
            imageView.layoutParams.width = sizePx
            imageView.requestLayout()
        }

        // An Attribute is resolved against the view's theme into a single-colour list, and a Color
        // resource is loaded as a state list. With neither, the previous tint is kept.
        when (val colorResource = icon?.colorResource) {
            is ResourceValue.Attribute -> {
                imageView.imageTintList =
                    android.content.res.ColorStateList.valueOf(
                        imageView.context.getColorFromAttribute(colorResource.attrRes),
                    )
            }

            is ResourceValue.Color -> {
                imageView.imageTintList =
                    ContextCompat.getColorStateList(imageView.context, colorResource.colorRes)
            }

            else -> { }
        }

        when (icon) {
            is IconResource.DrawableRes -> {
                imageView.setImageResource(icon.drawableRes)
                applyContentDescription(imageView, icon.drawableRes)
            }

            is IconResource.DrawableResource -> {
                // Throws IllegalArgumentException when the drawable was not loaded beforehand.
                imageView.setImageDrawable(requireNotNull(icon.loadedDrawable))
            }

            is IconResource.UrlResource -> {
                loadRemoteImage(icon, imageView)
            }

            is IconResource.InitialsResource -> {
                // getInstance throws IllegalStateException until ImageLoaderUtil.Builder.build has
                // run. The bitmap is a circle 2 × initialsRadius wide, filled with the iconDefault
                // colour and holding white initials at initialsTextSize.
                val imageLoader = ImageLoaderUtil.getInstance()
                val initials = icon.initials
                val context = imageView.context
                val textSize = getLargeSize(context)
                val radiusContext = imageView.context
                val radius = getSmallSize(radiusContext)
                val colorContext = imageView.context
                imageView.setImageBitmap(
                    imageLoader.createInitialsBitmap(initials, textSize, radius, getIconColor(colorContext)),
                )
            }

            is IconResource.AnimationResource -> {
                applyLottie(imageView, icon)
            }

            is IconResource.UriResource -> {
                // Loaded with no network policy, scaled to fit the view and centre-cropped.
                ImageLoaderUtil.getInstance().loadUri(icon.uri, imageView)
            }

            null -> {
                // Clearing the image with resource 0 keeps a reused view from showing its previous
                // content.
                imageView.visibility = View.GONE
                imageView.setImageResource(0)
            }
        }
    }

    /**
     * Looks up a string named accessibility_string_ plus the drawable's entry name in the app
     * package, so ic_close maps to accessibility_string_ic_close. When no such string exists, the
     * description is left unchanged. Only DrawableRes icons get this lookup.
     */
    private fun applyContentDescription(
        imageView: ImageView,
        resId: Int,
    ) {
        val resources = imageView.resources
        val context = imageView.context
        val resourceName = resources.getResourceEntryName(resId) ?: return
        val accessibilityName = "accessibility_string_$resourceName"
        val resId2 = resources.getIdentifier(accessibilityName, "string", context.packageName)
        if (resId2 == 0) return
        val description = resources.getString(resId2)
        imageView.contentDescription = description
    }

    private fun applyLottie(
        imageView: ImageView,
        resource: IconResource.AnimationResource,
    ) {
        // The resource's startFrame is passed as the raw animation resource along with its repeat
        // count, and the shared theme provider maps colour keys.
        MetaLottie.loadInto(
            imageView = imageView,
            themeValueProvider = getLottieThemeProvider(),
            lottieResource = LottieResource(lottieRawRes = resource.startFrame, repeatCount = resource.repeatCount),
        )
    }

    private fun getIconColor(context: Context) = context.getColorFromAttribute(ThemeAttributes.iconDefault)

    private fun getSmallSize(context: Context) = context.resources.getDimensionPixelSize(DimenIds.initialsRadius)

    private fun getLargeSize(context: Context) = context.resources.getDimensionPixelSize(DimenIds.initialsTextSize)

    @JvmName("resolveLottieThemeProvider")
    private fun getLottieThemeProvider(): ThemeAttributeResolver = lottieThemeProvider

    private fun loadRemoteImage(
        resource: IconResource.UrlResource,
        view: ImageView,
    ) {
        val url = resource.url
        val placeholder = resource.placeholder

        // Branches are checked in order, so isPreload wins over isAnimate and the placeholder. A
        // preloaded resource gets the default placeholder and the non-circular transformation, and
        // its own placeholder is ignored.
        when {
            resource.isPreload -> {
                ImageLoaderUtil.getInstance().loadImage(
                    imageUrl = url,
                    target = view,
                    networkPolicies = resource.networkPolicies,
                )
            }

            resource.isAnimate -> {
                ImageLoaderUtil.getInstance().loadFitCrop(
                    url = url,
                    imageView = view,
                    networkPolicies = resource.networkPolicies,
                )
            }

            placeholder != null -> {
                ImageLoaderUtil.getInstance().loadWithPlaceholder(
                    imageUrl = url,
                    target = view,
                    placeholderRes = placeholder,
                    networkPolicies = resource.networkPolicies,
                )
            }

            else -> {
                // With neither flag nor a placeholder, the image is loaded with no placeholder or
                // scaling.
                ImageLoaderUtil.getInstance().loadImageSimple(
                    url = url,
                    imageView = view,
                    networkPolicies = resource.networkPolicies,
                )
            }
        }
    }

    private fun createLottieThemeProvider(): ThemeAttributeResolver {
        return ThemeColorProvider()
    }

    companion object
}
