package com.velvomex.android.components.core.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.text.TextPaint
import android.widget.ImageView
import androidx.core.graphics.createBitmap
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.velvomex.android.components.DrawableIds
import com.velvomex.android.components.core.extensions.getColorFromAttribute
import com.velvomex.android.components.utils.LabelProvider
import com.velvomex.theme.ThemeAttributes
import java.net.URL
import com.squareup.picasso.NetworkPolicy as PicassoNetworkPolicy

/**
 * Utility class for loading images from URLs using Picasso with theme mapping
 * and custom transformations.
 * This is a singleton utility accessed via ImageLoaderUtil.getInstance()
 * using the Builder pattern.
 */
class ImageLoaderUtil private constructor(
    labelProvider: LabelProvider,
) {
    /**
     * Every URL-based load goes through this mapper, so theme and mode query parameters are added
     * to each remote request.
     */
    private val uriResolver = ImageUriMapper(labelProvider)

    private fun toPicassoPolicy(policy: NetworkPolicy): PicassoNetworkPolicy = when (policy) {
        NetworkPolicy.NO_CACHE -> PicassoNetworkPolicy.NO_CACHE
        NetworkPolicy.NO_STORE -> PicassoNetworkPolicy.NO_STORE
        NetworkPolicy.OFFLINE -> PicassoNetworkPolicy.OFFLINE
    }

    /**
     * Picasso's networkPolicy takes one required policy plus varargs, so the list is split into
     * its head and the rest. For example, [NO_CACHE, OFFLINE] becomes networkPolicy(NO_CACHE,
     * OFFLINE). An empty list returns the request unchanged, and duplicates are passed through as
     * given.
     */
    private fun RequestCreator.applyPolicies(
        list: List<NetworkPolicy>,
    ): RequestCreator {
        val policy = list.firstOrNull() ?: return this
        val picassoPolicy = toPicassoPolicy(policy)
        val policies = list.drop(1).map { toPicassoPolicy(it) }
        return networkPolicy(picassoPolicy, *policies.toTypedArray())
    }

    fun createInitialsBitmap(
        initials: CharArray,
        textSize: Int,
        radius: Int,
        backgroundColor: Int,
    ): Bitmap {
        // The bitmap is a square as wide as the circle. For example, radius 20 gives a 40x40
        // bitmap.
        val size = radius * 2
        val bitmap = createBitmap(size, size)
        val canvas = Canvas(bitmap)
        val textPaint =
            TextPaint().apply {
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
                this.textSize = textSize.toFloat()
            }

        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
            }
        val center = radius.toFloat()
        canvas.drawCircle(center, center, center, paint)

        val bounds = Rect()
        textPaint.getTextBounds(initials, 0, initials.size, bounds)
        // The baseline sits half the text height below the centre so the glyphs look vertically
        // centred. This uses integer division: radius 20 and a bounds height of 15 give a baseline
        // of 20 + 7 = 27.
        canvas.drawText(initials, 0, initials.size, center, (radius + bounds.height() / 2).toFloat(), textPaint)

        return bitmap
    }

    /**
     * Loads an image from the given URL into the target ImageView.
     *
     * Features:
     * - Theme mapping (appends theme parameters to URLs)
     * - Optional network policy configuration (none by default)
     * - Custom placeholder image
     * - Optional circular transformation using a theme color
     *
     * @param imageUrl The URL of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes Resource ID for placeholder image shown while loading
     * @param circular Whether to crop and display the image in a circular shape (default: false)
     * @param colorAttr Color attribute used by the circular transformation (default: ThemeAttributes.iconPlaceholder)
     * @param networkPolicies [NetworkPolicy] values for caching (default: empty - no policy)
     */
    fun loadImage(
        imageUrl: URL,
        target: ImageView,
        placeholderRes: Int = DrawableIds.imagePlaceholder,
        circular: Boolean = false,
        colorAttr: Int = ThemeAttributes.iconPlaceholder,
        networkPolicies: List<NetworkPolicy> = emptyList(),
    ) {
        val urlString = imageUrl.toString()
        val uri = uriResolver.resolveUri(urlString)
        val request =
            Picasso
                .get()
                .load(uri)
                .applyPolicies(networkPolicies)
                .placeholder(placeholderRes)

        // The theme colour is resolved only for circular images. Non-circular loads still get a
        // default ImageTransformation.
        if (circular) {
            val color = target.context.getColorFromAttribute(colorAttr)
            request.transform(ImageTransformation(circular, color))
        } else {
            request.transform(ImageTransformation())
        }

        request.into(target)
    }

    /**
     * Loads an image with a placeholder shown while loading.
     *
     * @param imageUrl The URL of the image to load
     * @param target The ImageView to load the image into
     * @param placeholderRes Resource ID for placeholder image shown while loading
     * @param networkPolicies [NetworkPolicy] values for caching
     */
    fun loadWithPlaceholder(
        imageUrl: URL,
        target: ImageView,
        placeholderRes: Int,
        networkPolicies: List<NetworkPolicy>,
    ) {
        val urlString = imageUrl.toString()
        val uri = uriResolver.resolveUri(urlString)
        Picasso
            .get()
            .load(uri)
            .applyPolicies(networkPolicies)
            .placeholder(placeholderRes)
            .into(target)
    }

    /**
     * Loads an image from a URI.
     * Handles theme mapping.
     *
     * @param uri The URI of the image to load
     * @param target The ImageView to load the image into
     * @param networkPolicies [NetworkPolicy] values for caching (default: empty - no policy)
     */
    fun loadUri(
        uri: Uri,
        target: ImageView,
        networkPolicies: List<NetworkPolicy> = emptyList(),
    ) {
        // Local content and file URIs skip theme mapping inside appendThemeParams.
        val resolvedUri = uriResolver.appendThemeParams(uri)
        Picasso
            .get()
            .load(resolvedUri)
            .applyPolicies(networkPolicies)
            .fit()
            .centerCrop()
            .into(target)
    }

    fun loadFitCrop(
        url: URL,
        imageView: ImageView,
        networkPolicies: List<NetworkPolicy>,
    ) {
        val urlString = url.toString()
        val uri = uriResolver.resolveUri(urlString)
        Picasso
            .get()
            .load(uri)
            .applyPolicies(networkPolicies)
            .fit()
            .centerCrop()
            .into(imageView)
    }

    fun loadImageSimple(
        url: URL,
        imageView: ImageView,
        networkPolicies: List<NetworkPolicy>,
    ) {
        val urlString = url.toString()
        val uri = uriResolver.resolveUri(urlString)
        Picasso
            .get()
            .load(uri)
            .applyPolicies(networkPolicies)
            .into(imageView)
    }

    companion object {
        // Instance management for Builder pattern
        private var instance: ImageLoaderUtil? = null

        /**
         * Throws IllegalStateException until Builder.build has run once.
         */
        fun getInstance(): ImageLoaderUtil = checkNotNull(instance) {
            "ImageLoaderUtil Instance null. Please use Builder class to init via dagger."
        }

        /**
         * Builder class for creating ImageLoaderUtil instance.
         * Instantiated only through Dagger.
         */
        class Builder internal constructor(
            private val themeProviderBuilder: LabelProvider,
        ) {
            fun build(): ImageLoaderUtil {
                // A second build throws, so only one instance can be created per process.
                check(instance == null) { "Instance of ImageLoaderUtil already exists" }
                instance = ImageLoaderUtil(themeProviderBuilder)
                return getInstance()
            }
        }
    }
}
