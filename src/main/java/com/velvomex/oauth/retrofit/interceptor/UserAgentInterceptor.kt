/*
 * Rewrites the User-Agent header on each outgoing OkHttp request, then hands the rebuilt request
 * down the chain.
 */
package com.velvomex.oauth.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val userAgent: () -> String
) : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request =
            chain.request().newBuilder()

        // Removing first leaves a single User-Agent header, and the lambda is called per request,
        // so its value may change between calls.
        request
            .removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent())

        return chain.proceed(
            request.build()
        )
    }

    companion object
}
