/*
 * Loads a URL into an ImageView through Picasso, which is obtained lazily on the first load.
 */
package com.velvomex.base.util

import android.widget.ImageView
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.Lazy
import java.net.URL

/**
 * [ImageLoader] implementation that uses Picasso to load images
 */
class PicassoImageLoader(private val picasso: Lazy<Picasso>) : ImageLoader {
    override fun loadImageIntoView(imageUrl: URL, target: ImageView, placeholderId: Int) {
        // The two network policies skip reading from and writing to Picasso's disk cache, so
        // disk-cached copies are neither used nor saved.
        picasso.get().load(imageUrl.toString())
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            .placeholder(placeholderId)
            .into(target)
    }
}
