/*
 * Downloads and uploads files through a Retrofit service built from the given base URL and engine,
 * then hands each call's result to OpenRequestResponseAdapter. Exceptions thrown by the call are
 * caught into Either, so both methods report failures as OpenRequestErrors on the Left.
 */
package com.velvomex.client.openrequest

import arrow.core.Either
import com.velvomex.client.openrequest.adapter.OpenRequestResponseAdapter
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URI
import java.net.URL

class OpenRequestClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {

    private class OpenRequestServiceClient(
        url: URL,
        clientEngine: ClientEngine,
    ) : ApiServiceHolder<OpenRequestApi>(
        OpenRequestApi::class.java,
        url,
        clientEngine
    )

    private val retrofitClient =
        OpenRequestServiceClient(baseUrl, clientEngine)

    private val responseAdapter = OpenRequestResponseAdapter(
        eventLogger,
    )

    suspend fun downloadFile(
        uri: URI,
    ): Either<OpenRequestErrors, Any> =
        Either.catch {
            retrofitClient.service.download(
                uri,
            )
        }.run {
            responseAdapter.process(this) { it!! }
        }

    suspend fun uploadFile(
        url: URL,
        file: File,
    ): Either<OpenRequestErrors, Any> =
        Either.catch {
            // toURI() runs inside Either.catch, so a URL that is not a valid URI becomes a Left
            // rather than a throw.
            retrofitClient.service.upload(
                url.toURI(),
                file.asRequestBody(),
            )
        }.run {
            // An upload may succeed with no body, which maps to Unit.
            responseAdapter.process(this) { it ?: Unit }
        }
}
