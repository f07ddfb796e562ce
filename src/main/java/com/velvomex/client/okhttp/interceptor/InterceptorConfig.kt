package com.velvomex.client.okhttp.interceptor

import okhttp3.Interceptor

/**
 * An interceptor and where OkHttpClientBuilder adds it: among the application interceptors or
 * among the network interceptors.
 */
sealed class InterceptorConfig {
    abstract val interceptor: Interceptor

    data class ApplicationInterceptorConfig(override val interceptor: Interceptor) : InterceptorConfig()

    data class NetworkInterceptorConfig(override val interceptor: Interceptor) : InterceptorConfig()
}
