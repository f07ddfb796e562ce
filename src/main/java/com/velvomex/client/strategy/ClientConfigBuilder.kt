package com.velvomex.client.strategy

import com.velvomex.client.strategy.models.CacheConfig
import com.velvomex.client.strategy.models.PlatformConfig
import com.velvomex.client.strategy.models.ProxyConfig
import com.velvomex.client.strategy.models.StrategyPlan
import com.velvomex.client.strategy.models.TimeoutConfig

/**
 * Every setter returns this for chaining. Defaults: empty lists, no cache, logging off, and null
 * for the rest.
 */
public class ClientConfigBuilder {
    /**
     * No setter exists, so the built provider always reports an empty listener list.
     */
    private var eventListeners: List<*> = emptyList<Any>()
    private var interceptors: List<*> = emptyList<Any>()
    private var platformConfig: PlatformConfig? = null
    private var clientCache: CacheConfig = CacheConfig.NoCache
    private var logEnabled: Boolean = false
    private var connectionTimeout: TimeoutConfig? = null
    /**
     * Stays null unless setRequestBody is called; the provider passes it on as is.
     */
    private var requestBody: Any? = null

    public fun build(): StrategyProvider {
        // The provider reads this builder's fields on every call, so setter calls made after build
        // still change what it returns.
        return object : StrategyProvider {
            // Not configurable through this builder.
            override fun plan(): StrategyPlan? = null

            override fun eventListeners(): List<*> = eventListeners

            override fun requestBody(): Any? = requestBody

            override fun logEnabled(): Boolean = logEnabled

            override fun interceptors(): List<*> = interceptors

            override fun platformConfig(): PlatformConfig? = platformConfig

            // Not configurable through this builder.
            override fun proxy(): ProxyConfig? = null

            override fun connectionTimeout(): TimeoutConfig? = connectionTimeout

            override fun clientCache(): CacheConfig = clientCache
        }
    }

    public fun setRequestBody(requestBody: Any?): ClientConfigBuilder {
        this.requestBody = requestBody
        return this
    }

    public fun setClientCache(clientCache: CacheConfig): ClientConfigBuilder {
        this.clientCache = clientCache
        return this
    }

    /**
     * The parameter is non-null, so once a timeout is set it cannot be reset to null through this
     * builder.
     */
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
