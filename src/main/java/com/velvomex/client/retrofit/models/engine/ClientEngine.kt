package com.velvomex.client.retrofit.models.engine

import okhttp3.OkHttpClient

/**
 * The HTTP engine a Retrofit client makes its calls with. Holders ask for the OkHttp client only
 * when their service is first built.
 */
sealed class ClientEngine {

    /** The OkHttp client calls go through. */
    abstract operator fun invoke(): OkHttpClient

    class OkHttpEngine(private val okHttpClient: OkHttpClient) : ClientEngine() {
        fun client(): OkHttpClient = okHttpClient

        override fun invoke(): OkHttpClient = okHttpClient
    }

    companion object {
        /** An engine over [okHttpClient]; the one kind of engine there is. */
        @JvmStatic
        operator fun invoke(okHttpClient: OkHttpClient): ClientEngine = OkHttpEngine(okHttpClient)
    }
}
