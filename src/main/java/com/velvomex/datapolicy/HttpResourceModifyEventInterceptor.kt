/*
 * OkHttp interceptor that publishes an HttpResourceModifyEvent with the request method and URL
 * after a successful PATCH, POST, PUT or DELETE. Publishing is launched on the external scope, so
 * the response is returned without waiting for it.
 */
package com.velvomex.datapolicy

import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.event.HttpResourceModifyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class HttpResourceModifyEventInterceptor(private val eventJet: EventJet, private val externalScope: CoroutineScope) : Interceptor {

    companion object {
        private val MODIFYING_METHODS = setOf("PATCH", "POST", "PUT", "DELETE")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Other methods and unsuccessful responses publish nothing, and so does a proceed call
        // that throws.
        if (MODIFYING_METHODS.contains(request.method) && response.isSuccessful) {
            externalScope.launch {
                eventJet.publish(
                    HttpResourceModifyEvent(
                    request.method,
                    request.url.toString()
                )
            )
            }
        }

        return response
    }

}
