/*
 * Wraps ScribeApi calls in Either results: each public method runs its Retrofit call inside
 * Either.catch and passes the outcome to ReferralResponseHandler.processResponse along with a body
 * mapper. The Retrofit service is built lazily on the first getService call, using the scribe
 * Moshi instance and an id string converter, so constructing the client does no service setup.
 */
package com.velvomex.client.scribe

import arrow.core.Either
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.scribe.adapter.ReferralResponseHandler
import com.velvomex.client.scribe.converter.IdStringConverterFactory
import com.velvomex.client.scribe.factory.ScribeMoshiFactory
import com.velvomex.client.scribe.model.DisputeActionId
import com.velvomex.client.scribe.model.UserId
import com.velvomex.client.scribe.model.docupload.DocumentId
import com.velvomex.client.scribe.model.docupload.DocumentRequestId
import com.velvomex.client.scribe.model.docupload.UpdateDocumentRequestStatusBody
import com.velvomex.client.scribe.model.docupload.UpdateDocumentStatus
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

open class ScribeClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * The Lazy holder makes createService run once, and later calls reuse the same service holder.
     */
    private val service: Lazy<ApiServiceHolder<*>> = lazy { createService(baseUrl, clientEngine) }
    internal val resultAdapter: ReferralResponseHandler = ReferralResponseHandler(eventLogger)

    private fun createService(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): ApiServiceHolder<*> {
        return ScribeServiceClient(
            url = baseUrl,
            clientEngine = clientEngine,
            apiClass = ScribeApi::class.java,
            moshi = ScribeMoshiFactory().createMoshi(),
            converters = listOf(IdStringConverterFactory())
        )
    }
    internal fun getService(): ApiServiceHolder<*> = service.value


    /**
     * Either.catch turns exceptions thrown by the call, such as network failures, into Left before
     * processResponse sees them; the trailing lambda's !! throws if it receives null.
     */
    open suspend fun createDisputeDocumentRequest(userId: UserId, disputeActionId: DisputeActionId) =
        resultAdapter.processResponse(
            Either.catch { getService().service<ScribeApi>().createDisputeDocument(userId, disputeActionId) }
        ) { it!! }

    /**
     * The parameter named disputeActionId is typed DocumentRequestId and is sent as the
     * documentRequestId path segment.
     */
    open suspend fun updateDisputeDocumentRequestStatus(
        userId: UserId,
        disputeActionId: DocumentRequestId,
        documentId: DocumentId,
        updateDisputeDocumentStatus: UpdateDocumentStatus,
    ) = resultAdapter.processResponse(
        Either.catch {
            // The status value is wrapped in UpdateDocumentRequestStatusBody so that it serializes
            // as the request body.
            getService().service<ScribeApi>()
            .updateDocumentRequestStatus(
                userId,
                disputeActionId,
                documentId,
                UpdateDocumentRequestStatusBody(updateDisputeDocumentStatus)
            )
        }
    ) { it!! }

    open suspend fun getDisputeAgreement(userId: UserId, disputeActionId: DisputeActionId) =
        resultAdapter.processResponse(
            Either.catch { getService().service<ScribeApi>().getAgreement(userId, disputeActionId) }
        ) { it!! }

    /**
     * The return types of these expression-bodied methods are inferred from processResponse.
     */
    open suspend fun signDisputeAgreement(userId: UserId, disputeActionId: DisputeActionId) =
        resultAdapter.processResponse(
            Either.catch { getService().service<ScribeApi>().signAgreement(userId, disputeActionId) }
        ) { it!! }
}
