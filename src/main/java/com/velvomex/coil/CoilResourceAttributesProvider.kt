/*
 * Supplies Datadog RUM resource attributes: responses whose Content-Type starts with "image/" get
 * Coil's cache stats. A null response, or a missing or non-image header, gives an empty map.
 */
package com.velvomex.coil

import com.datadog.android.rum.RumResourceAttributesProvider
import okhttp3.Request
import okhttp3.Response

/**
 * [RumResourceAttributesProvider] that extends the attributes of an image with Coil's cache stats
 */
class CoilResourceAttributesProvider (private val coilStats: CoilCacheStats): RumResourceAttributesProvider {

    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?> =
        if (response == null ||
            response.headers["Content-Type"]?.startsWith(prefix = "image/") != true
        ) {
            emptyMap()
        } else {
            coilStats.getCacheStats()
        }
}
