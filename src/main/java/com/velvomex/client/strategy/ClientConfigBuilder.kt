/*
 * Collects client settings through chained setters and exposes them as a StrategyProvider. build
 * returns an anonymous provider whose getters read the builder's fields at the moment they are
 * called. Setters invoked after build therefore still change what an already built provider
 * reports. Plan, proxy and pin values are fixed to null or empty whatever the builder holds.
 */
package com.velvomex.client.strategy

import com.velvomex.client.okhttp.factory.Pin
import com.velvomex.client.okhttp.interceptor.InterceptorConfig
import com.velvomex.client.strategy.models.CacheConfig
import com.velvomex.client.strategy.models.PlatformConfig
import com.velvomex.client.strategy.models.ProxyConfig
import com.velvomex.client.strategy.models.StrategyPlan
import com.velvomex.client.strategy.models.TimeoutConfig
import okhttp3.Authenticator

public class ClientConfigBuilder {
    private var eventListeners: List<*> = emptyList<Any>()
    private var interceptors: List<*> = emptyList<Any>()
    private var platformConfig: PlatformConfig? = null
    private var clientCache: CacheConfig = CacheConfig.NoCache
    private var logEnabled: Boolean = false
    private var connectionTimeout: TimeoutConfig? = null
    private var requestBody: Any? = null

    public fun build(): StrategyProvider {
        return object : StrategyProvider {
            // Not configurable through this builder.
            override fun getPlan(): StrategyPlan? = null

            override fun getSettings(): List<*> = eventListeners

            /**
             * The as? cast yields null for any value that is not an Authenticator, including null,
             * so a value of the wrong type is dropped without error.
             */
            override fun getPayload(): Authenticator? = requestBody as? Authenticator

            override fun isActive(): Boolean = logEnabled

            /**
             * Filtering runs on every call and drops elements that are not InterceptorConfig, so a
             * list of three with one String in it yields two entries.
             */
            override fun getEntries(): List<InterceptorConfig> = interceptors.filterIsInstance<InterceptorConfig>()

            override fun getState(): PlatformConfig? = platformConfig

            // Not configurable through this builder.
            override fun getConfig(): ProxyConfig? = null

            override fun getOptions(): TimeoutConfig? = connectionTimeout

            override fun getSummary(): CacheConfig = clientCache

            // Not configurable through this builder.
            override fun getItems(): List<Pin> = emptyList()
        }
    }

    /**
     * Each setter overwrites the previous value and returns this for chaining, so calling one
     * twice keeps only the last value.
     */
    public fun setRequestBody(requestBody: Any?): ClientConfigBuilder {
        this.requestBody = requestBody
        return this
    }

    public fun setClientCache(clientCache: CacheConfig): ClientConfigBuilder {
        this.clientCache = clientCache
        return this
    }

    public fun setConnectionTimeout(connectionTimeout: TimeoutConfig): ClientConfigBuilder {
        this.connectionTimeout = connectionTimeout
        return this
    }

    public fun setLogEnabled(logEnabled: Boolean): ClientConfigBuilder {
        this.logEnabled = logEnabled
        return this
    }

    public fun setInterceptors(interceptors: List<*>): ClientConfigBuilder {
        this.interceptors = interceptors
        return this
    }

    public fun setPlatformConfig(platformConfig: PlatformConfig?): ClientConfigBuilder {
        this.platformConfig = platformConfig
        return this
    }
}
