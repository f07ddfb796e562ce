/*
 * Adds Picasso cache and download stats to Datadog RUM resource events whose response Content-Type
 * starts with image/. Other resources, and failed requests with no response, get an empty map.
 */
package com.velvomex.picasso

import com.datadog.android.rum.RumResourceAttributesProvider
import com.squareup.picasso.Picasso
import okhttp3.Request
import okhttp3.Response

class PicassoRumAttributes(
    private val picasso: dagger.Lazy<Picasso>,
    private val picassoStats: PicassoStatsMapper
): RumResourceAttributesProvider {

    override fun onProvideAttributes(request: Request, response: Response?, throwable: Throwable?): Map<String, Any?> =
        if (response?.headers?.get("Content-Type")?.startsWith("image/") == true) {
            picassoStats.toStatsMap(picasso.get())
        } else {
            emptyMap()
        }
}
