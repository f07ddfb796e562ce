package com.velvomex.client.retrofit

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.models.engine.ClientEngine

import java.net.URL

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class ApiServiceHolder<T>(
        apiClass: Class<T>,
        baseUrl: URL,
        clientEngine: ClientEngine,
        moshi: Moshi = Moshi.Builder().build(),
        converters: List<Converter.Factory> = emptyList(),
        callAdapters: List<CallAdapter.Factory> = emptyList()
) {
    /**
     * Built on first access, so one Retrofit instance and one client exist per holder. It is final
     * so its getter can carry its own JVM name.
     */
    @get:JvmName("serviceInstance")
    val service: T by lazy {
        createService(
                clientEngine,
                baseUrl,
                moshi,
                converters,
                callAdapters,
                apiClass
        )
    }

    /** The service, for callers that ask for it by call. */
    fun getService(): T = service

    fun getApi(): T = service

    /** The service, for callers that name its type at the call. */
    @Suppress("UNCHECKED_CAST")
    fun <S> service(): S = service as S

    /** The service, for callers that read it as api. */
    @get:JvmName("apiInstance")
    val api: T get() = service

    private fun createService(
            clientEngine: ClientEngine,
            baseUrl: URL,
            moshi: Moshi,
            converters: List<Converter.Factory>,
            callAdapters: List<CallAdapter.Factory>,
            apiClass: Class<T>
    ): T {
        // The when must cover every ClientEngine subtype, so a new subtype will not compile until
        // it is handled here.
        val client = when (clientEngine) {
            is ClientEngine.OkHttpEngine -> clientEngine()
        }

        // Retrofit asks converter factories in the order they were added. Moshi comes first and
        // accepts almost any type, so the extra converters mostly see only what Moshi declines.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .apply {
                    converters.forEach { addConverterFactory(it) }
                    callAdapters.forEach { addCallAdapterFactory(it) }
                }
                .client(client)
                .build()
                .create(apiClass)
    }
}
