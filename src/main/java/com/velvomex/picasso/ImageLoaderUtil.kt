/*
 * Loads images into views through the global Picasso instance. Remote URLs go through UriResolver
 * so that theme and mode query parameters are appended, while content URIs and files pass through
 * unchanged. The companion holds one shared instance: Builder.build must run once before
 * getInstance is used, and a second build throws. The loaders differ in placeholder, circle
 * cropping and fade.
 */
package com.velvomex.picasso

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.velvomex.theme.ThemeNames
import java.io.File
import java.io.IOException
import java.net.URL

class ImageLoaderUtil private constructor(themeProvider: ThemeNames) {

    private val themeProvider = UriResolver(themeProvider)

    /**
     * get() loads synchronously on the calling thread and reports failure as IOException;
     * onlyScaleDown leaves images already smaller than width by height at their own size.
     */
    @Throws(IOException::class)
    fun getBitmap(imageUrl: Uri, width: Int, height: Int): Bitmap {
        val uri = themeProvider.addThemeParams(imageUrl)
        return Picasso.get().load(uri).noFade().resize(width, height).onlyScaleDown().get()
    }

    fun loadImage(
        imageUrl: String,
        imageView: ImageView,
        placeholderResId: Int = PicassoDrawableIds.iconResId,
        withBorder: Boolean = false,
        borderColor: Int = PicassoDimenIds.dimenResId
    ) {
        // Blank strings are skipped and leave the view unchanged, while a non-blank malformed
        // string makes URL throw MalformedURLException.
        if (imageUrl.isNotBlank()) {
            loadImageFromUrl(URL(imageUrl), imageView, placeholderResId, withBorder, borderColor)
        }
    }

    fun loadImageFromUrl(
        imageUrl: URL,
        imageView: ImageView,
        placeholderResId: Int = PicassoDrawableIds.iconResId,
        withBorder: Boolean = false,
        borderColor: Int = PicassoDimenIds.dimenResId
    ) {
        val uri = themeProvider.resolve(imageUrl.toString())
        Picasso.get().load(uri).placeholder(placeholderResId).apply {
            // Every load through this method is circle-cropped; withBorder only decides whether
            // border settings reach the transformation.
            if (withBorder) transform(CircleTransformation(withBorder, borderColor))
            else transform(CircleTransformation())
        }.into(imageView)
    }

    /**
     * Files bypass UriResolver, so no theme parameters are added.
     */
    fun loadImageFromFile(file: File, target: ImageView, placeholderResId: Int = PicassoDrawableIds.iconResId) {
        Picasso.get().load(file).placeholder(placeholderResId).into(target)
    }

    fun loadImageFromString(imageUrl: String, target: ImageView, placeholderResId: Int = PicassoDrawableIds.iconResId) {
        val uri = themeProvider.resolve(imageUrl)
        Picasso.get().load(uri).placeholder(placeholderResId).into(target)
    }

    fun loadImageDefault(url: URL, imageView: ImageView) {
        loadImageFromString(url.toString(), imageView)
    }

    fun loadImageNoPlaceholder(url: URL, imageView: ImageView) {
        val uri = themeProvider.resolve(url.toString())
        // Sets no placeholder and no fade-in, so the image appears directly once loaded.
        Picasso.get().load(uri).noPlaceholder().noFade().into(imageView)
    }

    companion object {
        private var instance: ImageLoaderUtil? = null
        fun getInstance(): ImageLoaderUtil {
            return instance ?: throw IllegalStateException("ImageLoaderUtil Instance null. Please use Builder class to init via dagger.")
        }

        class Builder(private val themeProviderBuilder: ThemeNames) {
            fun build(): ImageLoaderUtil {
                // Prevents a second build from replacing the instance that callers of getInstance
                // already share.
                if (instance != null) {
                    throw IllegalStateException("Instance of ImageLoaderUtil already exists")
                }

                instance = ImageLoaderUtil(themeProviderBuilder)

                return getInstance()
            }
        }
    }
}
