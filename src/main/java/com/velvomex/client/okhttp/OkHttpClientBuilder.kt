/*
 * Derives a configured OkHttpClient from a base client and a StrategyProvider. The builder comes
 * from the base client's newBuilder, so it shares that client's connection pool and dispatcher.
 * The strategy supplies the cache, authenticator, interceptors, timeouts and certificate pins.
 * When isActive is set, it also adds body logging and an optional HTTP proxy.
 */
package com.velvomex.client.okhttp

import com.velvomex.client.okhttp.factory.CertificatePinnerFactory
import com.velvomex.client.okhttp.interceptor.InterceptorConfig
import com.velvomex.client.strategy.StrategyProvider
import com.velvomex.client.strategy.models.CacheConfig
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientBuilder {
    fun buildClient(
        strategy: StrategyProvider,
        okHttpClient: OkHttpClient = OkHttpClient()
    ): OkHttpClient {
        val cache = when (val summary = strategy.summary) {
            // NoCache yields null, and cache(null) below removes any cache the base client had.
            CacheConfig.NoCache -> null
            is CacheConfig.FileCache -> summary.let { cacheConfig ->
                Cache(
                    directory = cacheConfig.cacheDirectory,
                    maxSize = cacheConfig.maxSize
                )
            }
        }


        return okHttpClient.newBuilder()
            .apply {
                // read without being applied to the builder
                strategy.config
                strategy.settings
                // The authenticator is set only when payload is non-null; otherwise the base
                // client's authenticator is kept.
                strategy.payload?.let(::authenticator)
                // Interceptors are added in list order. Application interceptors run once per
                // call, while network interceptors run for each network request, including
                // redirects.
                strategy.entries.forEach { interceptorConfig ->
                    when (interceptorConfig) {
                        is InterceptorConfig.ApplicationInterceptorConfig -> {
                            addInterceptor(interceptorConfig.interceptor)
                        }
                        is InterceptorConfig.NetworkInterceptorConfig -> {
                            addNetworkInterceptor(interceptorConfig.interceptor)
                        }
                    }
                }
                cache(cache)
                // Each timeout is optional and given in seconds; a null leaves the base client's
                // value, and 30 becomes 30 seconds.
                strategy.options?.let { timeoutConfig ->
                    timeoutConfig.connectTimeout?.let {
                        connectTimeout(
                            it.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                    timeoutConfig.readTimeout?.let {
                        readTimeout(
                            it.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                    timeoutConfig.writeTimeout?.let {
                        writeTimeout(
                            it.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }
                // With an empty list, the base client's pinner is left unchanged.
                if (strategy.items.isNotEmpty()) {
                    certificatePinner(
                        CertificatePinnerFactory().buildPinner(
                            strategy.items
                        )
                    )
                }
                if (strategy.isActive) {
                    // Because it is added after the strategy's entries, this logger runs after
                    // those application interceptors and sees requests as they changed them. BODY
                    // level logs headers and full bodies.
                    addInterceptor(
                        HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                    // The proxy is set only when the strategy is active and state is non-null.
                    strategy.state?.let {
                        proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(it.host, it.port)))
                    }
                }
            }.build()
    }
}
