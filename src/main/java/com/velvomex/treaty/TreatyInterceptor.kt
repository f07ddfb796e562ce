/*
 * Sends a request to a static counterpart of its path when the resolver reports it is available
 * and resolves a StaticEndpoint for the path segments; otherwise the request goes on unchanged.
 * When rewritten, the path gets a leading "static" segment and two headers carry the variant.
 */
package com.velvomex.treaty

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class TreatyInterceptor(private val configurationProvider: EndpointResolver) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!configurationProvider.isAvailable()) {
            Log.d(TAG, "method: ${request.method} path: ${request.url.encodedPath} Override not enabled, proceeding chain")
            return chain.proceed(request)
        }

        val pathSegments = request.url.pathSegments

        val staticEndpoint = configurationProvider.resolveEndpoint(pathSegments)?: run {
            Log.d(TAG, "method: ${request.method} path: ${request.url.encodedPath} No StaticEndpoint found")
            return chain.proceed(request)
        }

        // For example, segments [users, 42] become [static, users, 42], so /users/42 is sent as
        // /static/users/42.
        val staticPathSegments = listOf("static") + pathSegments

        val urlBuilder = request.url.newBuilder()
        // Remove the original segments from the end so the indices stay valid
        for (index in pathSegments.size - 1 downTo 0) {
            urlBuilder.removePathSegment(index)
        }
        staticPathSegments.forEach { urlBuilder.addPathSegment(it) }

        // Any other variant is sent as its String.hashCode(), which can be negative, together with
        // the raw name.
        val variantHash = if (staticEndpoint.variant.isBlank()) {
            0  // a blank variant name is sent as hash 0
        } else {
            staticEndpoint.variant.hashCode()
        }

        return chain.proceed(
            request.newBuilder()
                .url(urlBuilder.build())
                .addHeader("treaty-contract-variant", variantHash.toString())
                .addHeader("treaty-contract-variant-name", staticEndpoint.variant)
                .build()
        )
    }

    companion object {
        private const val TAG = "TreatyInterceptor"
    }
}
