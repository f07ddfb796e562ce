package com.velvomex.client.retrofit

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.models.engine.ClientEngine
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URL

/**
 * Abstraction for clients that call APIs using a Retrofit client.
 */
abstract class RetrofitClient(

    /**
     * Api client expecting calls with Either params.
     */
    apiClass: Class<Any>,

    /**
     * The client's base url.
     */
    baseUrl: URL,

    /**
     * Client engine to use for making calls.
     */
    clientEngine: ClientEngine,

    /**
     * Handles the serialization and deserialization of API request and response bodies.
     */
    moshi: Moshi = Moshi.Builder().build(),

    /**
     * Handles the serialization and deserialization of objects used by API.
     */
    converters: List<Converter.Factory> = listOf(),

    /**
     * Handlers to be added for calls that should carry additional data such as an Either.
     */
    callAdapters: List<CallAdapter.Factory> = listOf(),
) {

    /**
     * Built once, on first access, so the client engine is not asked for an OkHttp client until an
     * API call is actually needed.
     */
    open val api: Any by lazy {
        // The when is used as a value, so every ClientEngine case must yield an OkHttp client
        // here.
        val okHttpClient = when (clientEngine) {
            is ClientEngine.OkHttpEngine -> clientEngine.client()
        }

        // Retrofit tries converter factories in the order they were added, and Moshi comes first
        // and accepts any body type. The extra converters therefore mainly shape how parameters
        // are turned into strings.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .apply {
                // Convert client method parameters to strings that should be sent as part
                // of the API call.
                converters.forEach { addConverterFactory(it) }
            }
            .apply {
                // Extends how API calls are handled.
                callAdapters.forEach { addCallAdapterFactory(it) }
            }
            .client(okHttpClient)
            .build()
            .create(apiClass)
    }
}
