/*
 * Assembles HTTP stacks in layers: interceptor lists, strategy providers made with
 * ClientConfigBuilder, OkHttpClients built from a strategy, and ClientEngine wrappers around those
 * clients. The caller passes each layer's result into the next: an interceptor list into a
 * strategy, the strategy into an OkHttpClient factory, the client into an engine factory. Every
 * interceptor list starts with a Datadog application interceptor and a Datadog network tracing
 * interceptor for allowedDomains, both reporting to the same composite listener. Debug
 * interceptors follow only when verbose logging is on. Variant-specific entries come last. The
 * companion's allowedDomains list is the only state shared by the methods.
 */
package com.velvomex.base.injection.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.velvomex.authentication.monolith.AuthInterceptor
import com.velvomex.client.okhttp.OkHttpClientBuilder
import com.velvomex.client.okhttp.interceptor.InterceptorConfig
import com.velvomex.client.retrofit.models.ClientEngineType.ClientEngine
import com.velvomex.client.shared.interceptor.UnauthorizedInterceptor
import com.velvomex.client.strategy.ClientConfigBuilder
import com.velvomex.client.strategy.StrategyProvider
import com.velvomex.client.strategy.models.CacheConfig
import com.velvomex.client.strategy.models.ProxyConfig
import com.velvomex.client.strategy.models.TimeoutConfig
import com.velvomex.configuration.AppConfig
import com.velvomex.datadog.CompositeRequestAttributesProvider
import com.velvomex.datadog.CompositeRequestTraceListener
import com.velvomex.datadog.HttpErrorTracingListener
import com.velvomex.datamanager.global.HttpClientRegistry
import com.velvomex.datapolicy.HttpResourceModifyEventInterceptor
import com.velvomex.oauth.retrofit.interceptor.UserAgentInterceptor
import com.velvomex.treaty.TreatyInterceptor
import com.velvomex.utils.AppSettings
import com.velvomex.utils.http.UserAgentProvider
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkModule {

    /**
     * Every interceptor-list builder below reads allowedDomains, so editing it changes the traced
     * hosts for all of them at once.
     */
    companion object {
        // Hosts whose requests are traced by the Datadog interceptors
        private val allowedDomains = listOf("company.example", "company-secondary.example")
    }

    /**
     * The engine factories here (api, core, treaty, stash, query) have the same body and wrap
     * whatever client they are handed, so the caller alone decides which OkHttpClient backs each
     * engine.
     */
    fun apiClientEngine(okHttpClient: OkHttpClient): ClientEngine = ClientEngine(okHttpClient)

    fun coreClientEngine(okHttpClient: OkHttpClient): ClientEngine = ClientEngine(okHttpClient)

    /**
     * Wraps the single error tracing listener in a one-element composite, because each Datadog
     * interceptor below takes exactly one traced-request listener. More listeners would go into
     * this list.
     */
    fun stashTracedRequestListenerHandler(errorTracedRequestListener: HttpErrorTracingListener): CompositeRequestTraceListener {
        return CompositeRequestTraceListener(listOf(errorTracedRequestListener))
    }

    /**
     * Returns entries in insertion order: the two tracing interceptors, then the debug tools, then
     * the User-Agent interceptor, then the optional extra network interceptor. Each entry is
     * tagged as an application or network interceptor.
     */
    fun apiInterceptors(
        deviceInfo: AppSettings,
        environmentConfiguration: AppConfig,
        chuckerInterceptor: ChuckerInterceptor,
        treatyInterceptor: TreatyInterceptor,
        recordingInterceptor: Interceptor,
        networkInterceptor: Interceptor?,
        userAgentUtil: UserAgentProvider,
        stashTracedRequestListenerHandler: CompositeRequestTraceListener,
        rumResourceAttributesProviders: CompositeRequestAttributesProvider,
    ): List<InterceptorConfig> {
        val listOfInterceptors = mutableListOf<InterceptorConfig>()

        // The application-level Datadog interceptor reports requests to allowedDomains through the
        // composite listener and attaches the RUM attribute providers. A sample rate of 100f keeps
        // every trace rather than a fraction.
        listOfInterceptors.add(
            InterceptorConfig.ApplicationInterceptorConfig(
                DatadogInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setRumResourceAttributesProvider(rumResourceAttributesProviders)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        // The network-level tracer uses the same domains, listener and full sampling but gets no
        // RUM attributes provider. It is tagged as a network interceptor rather than an
        // application one.
        listOfInterceptors.add(
            InterceptorConfig.NetworkInterceptorConfig(
                TracingInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        // The debug interceptors are added only with verbose logging on; with it off, the Chucker
        // and environment flags are never read. Example: verbose on, Chucker off, production
        // environment leaves only treatyInterceptor added here.
        if (deviceInfo.isVerboseLogging) {
            if (environmentConfiguration.isChuckerEnabled) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(chuckerInterceptor))
            }

            // recordingInterceptor is added only outside production, and only when verbose logging
            // is on.
            if (environmentConfiguration.isNonProdEnvironment()) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(recordingInterceptor))
            }

            listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(treatyInterceptor))
        }

        // A function reference is passed instead of a string, so the user agent is fetched from
        // userAgentUtil whenever the interceptor invokes it rather than captured once here.
        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(
            UserAgentInterceptor(userAgentUtil::userAgent)))

        // A null networkInterceptor adds nothing, and the list then ends with the User-Agent
        // entry.
        if (networkInterceptor != null) {
            listOfInterceptors.add(InterceptorConfig.NetworkInterceptorConfig(networkInterceptor))
        }

        return listOfInterceptors
    }

    /**
     * Sets a 30-second connect timeout and ties logging to the verbose flag, with no cache and no
     * authenticator. A null proxyConfig is passed straight through to setPlatformConfig.
     */
    fun clientStrategy(deviceInfo: AppSettings,
                       interceptors: List<InterceptorConfig>,
                       proxyConfig: ProxyConfig?): StrategyProvider {
        return ClientConfigBuilder().apply {
            setInterceptors(interceptors)
            setConnectionTimeout(TimeoutConfig(connectTimeOutSecs = 30))
            setLogEnabled(deviceInfo.isVerboseLogging)
            setPlatformConfig(proxyConfig)
        }.build()
    }

    /**
     * Builds a client from the strategy, then copies it with newBuilder to add a 10-second read
     * timeout and a Datadog event listener factory. No other client factory here overrides the
     * read timeout.
     */
    fun apiOkHttpClient(strategy: StrategyProvider): OkHttpClient {
        return OkHttpClientBuilder()
            .buildClient(strategy)
            .newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()
    }

    fun treatyClientEngine(okHttpClient: OkHttpClient): ClientEngine = ClientEngine(okHttpClient)

    /**
     * The cache lives in an "okhttpcache" subfolder of the app cache dir. The size is 10 * 1024 *
     * 1024 = 10,485,760 bytes, computed as an Int and widened to Long for FileCache.
     */
    fun httpCache(context: Context): CacheConfig {
        val cacheFolder = File(context.cacheDir, "okhttpcache")
        val cacheSize = 10 * 1024 * 1024
        return CacheConfig.FileCache(cacheFolder, cacheSize.toLong())
    }

    /**
     * Unlike apiInterceptors, this list inserts the auth header injector, UnauthorizedInterceptor
     * and the resource-modify interceptor right after tracing and before the debug tools. It adds
     * no User-Agent interceptor.
     */
    internal fun monolithInterceptors(
        deviceInfo: AppSettings,
        environmentConfiguration: AppConfig,
        headersInjector: AuthInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        treatyInterceptor: TreatyInterceptor,
        httpResourceModifyEventInterceptor: HttpResourceModifyEventInterceptor,
        recordingInterceptor: Interceptor,
        networkInterceptor: Interceptor?,
        stashTracedRequestListenerHandler: CompositeRequestTraceListener,
        rumResourceAttributesProviders: CompositeRequestAttributesProvider,
    ): List<InterceptorConfig> {
        val listOfInterceptors = mutableListOf<InterceptorConfig>()

        listOfInterceptors.add(
            InterceptorConfig.ApplicationInterceptorConfig(
                DatadogInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setRumResourceAttributesProvider(rumResourceAttributesProviders)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        listOfInterceptors.add(
            InterceptorConfig.NetworkInterceptorConfig(
                TracingInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(headersInjector))
        // UnauthorizedInterceptor is referenced without a constructor call, so a single shared
        // instance is added rather than a new one per list.
        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(UnauthorizedInterceptor))
        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(httpResourceModifyEventInterceptor))

        if (deviceInfo.isVerboseLogging) {
            if (environmentConfiguration.isChuckerEnabled) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(chuckerInterceptor))
            }

            if (environmentConfiguration.isNonProdEnvironment()) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(recordingInterceptor))
            }

            listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(treatyInterceptor))
        }
        // Any extra network interceptor is appended last, after the verbose-only entries.
        if (networkInterceptor != null) {
            listOfInterceptors.add(InterceptorConfig.NetworkInterceptorConfig(networkInterceptor))
        }

        return listOfInterceptors
    }

    /**
     * This is the only strategy that receives the Authenticator, handed over through
     * setRequestBody. Besides it, it adds the client cache, the 30-second connect timeout, the
     * verbose logging flag and the proxy config.
     */
    fun replayStrategy(deviceInfo: AppSettings,
                       authenticator: Authenticator,
                       interceptors: List<InterceptorConfig>,
                       clientCache: CacheConfig,
                       proxyConfig: ProxyConfig?): StrategyProvider {
        return ClientConfigBuilder().apply {
            setRequestBody(authenticator)
            setInterceptors(interceptors)
            setClientCache(clientCache)
            setConnectionTimeout(TimeoutConfig(connectTimeOutSecs = 30))
            setLogEnabled(deviceInfo.isVerboseLogging)
            setPlatformConfig(proxyConfig)
        }.build()
    }

    /**
     * Matches apiInterceptors except that it takes no extra network interceptor, so the list
     * always ends with the User-Agent entry.
     */
    fun openInterceptors(
        deviceInfo: AppSettings,
        environmentConfiguration: AppConfig,
        chuckerInterceptor: ChuckerInterceptor,
        treatyInterceptor: TreatyInterceptor,
        recordingInterceptor: Interceptor,
        userAgentUtil: UserAgentProvider,
        stashTracedRequestListenerHandler: CompositeRequestTraceListener,
        rumResourceAttributesProviders: CompositeRequestAttributesProvider,
    ): List<InterceptorConfig> {
        val listOfInterceptors = mutableListOf<InterceptorConfig>()

        listOfInterceptors.add(
            InterceptorConfig.ApplicationInterceptorConfig(
                DatadogInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setRumResourceAttributesProvider(rumResourceAttributesProviders)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        listOfInterceptors.add(
            InterceptorConfig.NetworkInterceptorConfig(
                TracingInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        if (deviceInfo.isVerboseLogging) {
            if (environmentConfiguration.isChuckerEnabled) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(chuckerInterceptor))
            }

            if (environmentConfiguration.isNonProdEnvironment()) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(recordingInterceptor))
            }

            listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(treatyInterceptor))
        }

        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(
            UserAgentInterceptor(userAgentUtil::userAgent)))

        return listOfInterceptors
    }

    /**
     * Same settings as clientStrategy plus the given client cache.
     */
    fun openStrategy(deviceInfo: AppSettings,
                     interceptors: List<InterceptorConfig>,
                     clientCache: CacheConfig,
                     proxyConfig: ProxyConfig?): StrategyProvider {
        return ClientConfigBuilder().apply {
            setInterceptors(interceptors)
            setClientCache(clientCache)
            setConnectionTimeout(TimeoutConfig(connectTimeOutSecs = 30))
            setLogEnabled(deviceInfo.isVerboseLogging)
            setPlatformConfig(proxyConfig)
        }.build()
    }

    /**
     * Copies the strategy-built client only to attach the Datadog event listener factory; the read
     * timeout stays whatever the strategy produced. treatyOkHttpClient, queryOkHttpClient and
     * checkoutOkHttpClient have the same body.
     */
    fun openOkHttpClient(strategy: StrategyProvider): OkHttpClient {
        return OkHttpClientBuilder()
            .buildClient(strategy)
            .newBuilder()
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()
    }

    fun stashClientEngine(okHttpClient: OkHttpClient): ClientEngine = ClientEngine(okHttpClient)

    /**
     * Registers the api client and then the open client in one registry. Clients from the other
     * factories are not registered here.
     */
    fun globalDataManager(apiOkHttpClient: OkHttpClient, openOkHttpClient: OkHttpClient): HttpClientRegistry {
        return HttpClientRegistry().apply {
            register(apiOkHttpClient)
            register(openOkHttpClient)
        }
    }

    /**
     * For the same arguments this yields the same sequence as apiInterceptors, step for step. A
     * change meant for both must be made in both.
     */
    fun blackJackOpenInterceptorsFallback(
        deviceInfo: AppSettings,
        environmentConfiguration: AppConfig,
        chuckerInterceptor: ChuckerInterceptor,
        treatyInterceptor: TreatyInterceptor,
        recordingInterceptor: Interceptor,
        networkInterceptor: Interceptor?,
        userAgentUtil: UserAgentProvider,
        stashTracedRequestListenerHandler: CompositeRequestTraceListener,
        rumResourceAttributesProviders: CompositeRequestAttributesProvider,
    ): List<InterceptorConfig> {
        val listOfInterceptors = mutableListOf<InterceptorConfig>()

        listOfInterceptors.add(
            InterceptorConfig.ApplicationInterceptorConfig(
                DatadogInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setRumResourceAttributesProvider(rumResourceAttributesProviders)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        listOfInterceptors.add(
            InterceptorConfig.NetworkInterceptorConfig(
                TracingInterceptor.Builder(allowedDomains)
                    .setTracedRequestListener(stashTracedRequestListenerHandler)
                    .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                    .build()
            )
        )

        // Same verbose-only gate as above: with verbose on, Chucker depends on its flag, recording
        // depends on a non-production environment, and treaty is always added.
        if (deviceInfo.isVerboseLogging) {
            if (environmentConfiguration.isChuckerEnabled) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(chuckerInterceptor))
            }

            if (environmentConfiguration.isNonProdEnvironment()) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(recordingInterceptor))
            }

            listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(treatyInterceptor))
        }

        // The User-Agent interceptor is added whatever the verbose setting, ahead of any extra
        // network interceptor.
        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(
            UserAgentInterceptor(userAgentUtil::userAgent)))

        if (networkInterceptor != null) {
            listOfInterceptors.add(InterceptorConfig.NetworkInterceptorConfig(networkInterceptor))
        }

        return listOfInterceptors
    }

    /**
     * Identical in body to clientStrategy: no cache, no authenticator, 30-second connect timeout.
     */
    fun basicStrategy(deviceInfo: AppSettings,
                       interceptors: List<InterceptorConfig>,
                       proxyConfig: ProxyConfig?): StrategyProvider {
        return ClientConfigBuilder().apply {
            setInterceptors(interceptors)
            setConnectionTimeout(TimeoutConfig(connectTimeOutSecs = 30))
            setLogEnabled(deviceInfo.isVerboseLogging)
            setPlatformConfig(proxyConfig)
        }.build()
    }

    fun treatyOkHttpClient(strategy: StrategyProvider): OkHttpClient {
        return OkHttpClientBuilder()
            .buildClient(strategy)
            .newBuilder()
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()
    }

    fun queryClientEngine(okHttpClient: OkHttpClient): ClientEngine = ClientEngine(okHttpClient)

    /**
     * Adds only the Datadog event listener factory on top of the strategy-built client; the
     * default read timeout applies.
     */
    fun queryOkHttpClient(strategy: StrategyProvider): OkHttpClient {
        return OkHttpClientBuilder()
            .buildClient(strategy)
            .newBuilder()
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()
    }

    /**
     * After tracing and the debug tools, this list adds no User-Agent interceptor and no auth
     * injection, only the optional network interceptor.
     */
    fun checkoutApiInterceptors(
        deviceInfo: AppSettings,
        environmentConfiguration: AppConfig,
        chuckerInterceptor: ChuckerInterceptor,
        treatyInterceptor: TreatyInterceptor,
        recordingInterceptor: Interceptor,
        networkInterceptor: Interceptor?,
        stashTracedRequestListenerHandler: CompositeRequestTraceListener,
        rumResourceAttributesProviders: CompositeRequestAttributesProvider,
    ): List<InterceptorConfig> {
        val listOfInterceptors = mutableListOf<InterceptorConfig>()

        listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(
            DatadogInterceptor.Builder(allowedDomains)
                .setTracedRequestListener(stashTracedRequestListenerHandler)
                .setRumResourceAttributesProvider(rumResourceAttributesProviders)
                .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                .build()
        ))

        listOfInterceptors.add(InterceptorConfig.NetworkInterceptorConfig(
            TracingInterceptor.Builder(allowedDomains)
                .setTracedRequestListener(stashTracedRequestListenerHandler)
                .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                .build()
        ))

        // The debug tools are gated as in the other lists, so a non-verbose build gets just the
        // two tracers plus any network interceptor.
        if (deviceInfo.isVerboseLogging) {
            if (environmentConfiguration.isChuckerEnabled) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(chuckerInterceptor))
            }

            if (environmentConfiguration.isNonProdEnvironment()) {
                listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(recordingInterceptor))
            }

            listOfInterceptors.add(InterceptorConfig.ApplicationInterceptorConfig(treatyInterceptor))
        }

        if (networkInterceptor != null) {
            listOfInterceptors.add(InterceptorConfig.NetworkInterceptorConfig(networkInterceptor))
        }

        return listOfInterceptors
    }

    /**
     * Same body as openStrategy: interceptors, client cache, 30-second connect timeout, verbose
     * logging and proxy.
     */
    fun queryStrategy(deviceInfo: AppSettings,
                      interceptors: List<InterceptorConfig>,
                      clientCache: CacheConfig,
                      proxyConfig: ProxyConfig?): StrategyProvider {
        return ClientConfigBuilder().apply {
            setInterceptors(interceptors)
            setClientCache(clientCache)
            setConnectionTimeout(TimeoutConfig(connectTimeOutSecs = 30))
            setLogEnabled(deviceInfo.isVerboseLogging)
            setPlatformConfig(proxyConfig)
        }.build()
    }

    /**
     * Like queryOkHttpClient, it attaches only the Datadog event listener factory; the timeouts
     * come from the strategy alone.
     */
    fun checkoutOkHttpClient(strategy: StrategyProvider): OkHttpClient {
        return OkHttpClientBuilder()
            .buildClient(strategy)
            .newBuilder()
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()
    }

}
