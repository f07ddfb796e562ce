/*
 * Wraps each identity proof-of-request endpoint in the same pattern. The service call runs inside
 * Either.catch, and the resulting Either goes to IdentityResultHandler.handleResult along with a
 * function that checks the raw response. The service holder is built on the first use of client,
 * from the constructor's URL and engine, a Moshi instance from IdentityMoshiFactory and an
 * IdentifierConverterFactory. No call order is enforced here; the contexts are passed straight
 * through.
 */
package com.velvomex.client.identity

import arrow.core.Either
import com.velvomex.client.identity.adapter.IdentityResultHandler
import com.velvomex.client.identity.converter.IdentifierConverterFactory
import com.velvomex.client.identity.factory.IdentityMoshiFactory
import com.velvomex.client.identity.model.CaptureMethod
import com.velvomex.client.identity.model.DocumentType
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.client.identity.model.document.CreateDocumentResponse
import com.velvomex.client.identity.model.document.CreateUploadUrlForDocumentResponse
import com.velvomex.client.identity.model.document.DocumentRequestContext
import com.velvomex.client.identity.model.document.DocumentSide
import com.velvomex.client.identity.model.document.UploadDocumentId
import com.velvomex.client.identity.model.intro.ProofOfRequestIntroResponse
import com.velvomex.client.identity.model.nextstep.ProofOfRequestNextStepResponse
import com.velvomex.client.identity.model.postdocument.CreateDocumentRequest
import com.velvomex.client.identity.model.postdocument.PostDocument
import com.velvomex.client.identity.model.recap.ProofOfRequestRecapResponse
import com.velvomex.client.identity.model.tutorial.ProofOfRequestTutorialResponse
import com.velvomex.client.identity.model.uploaddocuments.UploadDocument
import com.velvomex.client.identity.model.uploaddocuments.UploadDocumentsRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

/**
 * Client for the identity proof-of-request flow: tutorial, document
 * creation, uploads, next step, recap and intro.
 */
open class IdentityClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Built at most once, on the first access of client; Kotlin's lazy is synchronized by default.
     * It must be declared above client, whose delegate reads this field during construction and
     * would otherwise find it null.
     */
    private val serviceLazy = lazy {
        createService(baseUrl, clientEngine)
    }

    /**
     * Shared by every method to turn the caught Either and the checked response into the returned
     * result; it receives the constructor's eventLogger.
     */
    internal val resultAdapter = IdentityResultHandler(eventLogger)

    /** Fetches the tutorial content for the given document type. */
    open suspend fun getTutorial(type: DocumentType) = resultAdapter.handleResult(
        Either.catch {
            // Either.catch turns an exception from the suspend service call into a Left, so
            // network or parsing failures reach handleResult as values.
            client.service.getProofOfRequestTutorial(type)
        }
    ) { requireTutorial(it) }

    /**
     * A null tutorial body throws NullPointerException here, in the mapping step, which runs after
     * Either.catch has already returned.
     */
    private fun requireTutorial(response: ProofOfRequestTutorialResponse?): ProofOfRequestTutorialResponse =
        response!!

    /** Creates a new document record; [issuingCountry] goes out as the scan's document id, left out when empty. */
    open suspend fun createDocument(
        requestContext: IdentityRequestContext,
        type: DocumentType,
        method: CaptureMethod,
        issuingCountry: String,
    ) = resultAdapter.handleResult(
        Either.catch {
            // requestContext is passed beside the body, which nests PostDocument inside
            // CreateDocumentRequest; for example issuingCountry "" becomes dalratixDocumentId
            // null, while "FR" is sent unchanged.
            client.service.createDocument(
                requestContext,
                CreateDocumentRequest(
                    document = PostDocument(
                        type = type,
                        captureMethod = method,
                        dalratixDocumentId = issuingCountry.ifEmpty { null },
                    ),
                ),
            )
        }
    ) { requireDocument(it) }

    private fun requireDocument(response: CreateDocumentResponse?):
        CreateDocumentResponse = response!!

    /** Requests an upload URL for one side of a document. */
    open suspend fun createUploadUrlForDocument(
        requestContext: IdentityRequestContext,
        documentContext: DocumentRequestContext,
        side: DocumentSide,
    ) = resultAdapter.handleResult(
        Either.catch {
            // Only the side goes in the body; the document it belongs to is identified by
            // documentContext.
            client.service.createUploadUrl(
                requestContext,
                documentContext,
                UploadDocumentsRequest(
                    uploadDocument = UploadDocument(type = side),
                ),
            )
        }
    ) { requireUploadUrl(it) }

    private fun requireUploadUrl(response: CreateUploadUrlForDocumentResponse?):
        CreateUploadUrlForDocumentResponse = response!!

    /** Marks a document upload as completed. */
    open suspend fun patchDocumentUploaded(
        requestContext: IdentityRequestContext,
        documentContext: DocumentRequestContext,
        id: UploadDocumentId,
    ) = resultAdapter.handleResult(
        Either.catch {
            // The argument order differs from this method's signature: id comes before
            // documentContext, matching the service's parameter list.
            client.service.markDocumentUploaded(
                requestContext,
                id,
                documentContext,
            )
        }
    ) { requirePatchResult(it) }

    /**
     * Ignores its argument and always returns Unit, so a null or empty body from the patch call is
     * treated as success.
     */
    private fun requirePatchResult(unit: Unit?): Unit = Unit

    /** Fetches the next step of the flow. */
    open suspend fun getProofOfRequestNextStep(requestContext: IdentityRequestContext) = resultAdapter.handleResult(
        Either.catch {
            // The next-step, recap and intro calls send only requestContext, and a null body fails
            // in their require step.
            client.service.getProofOfRequestNextStep(requestContext)
        }
    ) { requireNextStep(it) }

    private fun requireNextStep(response: ProofOfRequestNextStepResponse?):
        ProofOfRequestNextStepResponse = response!!

    /** Fetches the recap of the flow. */
    open suspend fun getProofOfRequestRecap(requestContext: IdentityRequestContext) = resultAdapter.handleResult(
        Either.catch {
            client.service.getProofOfRequestRecap(requestContext)
        }
    ) { requireRecap(it) }

    private fun requireRecap(response: ProofOfRequestRecapResponse?):
        ProofOfRequestRecapResponse = response!!

    /** Fetches the intro of the flow. */
    open suspend fun getProofOfRequestIntro(requestContext: IdentityRequestContext) = resultAdapter.handleResult(
        Either.catch {
            client.service.getProofOfRequestIntro(requestContext)
        }
    ) { requireIntro(it) }

    private fun requireIntro(response: ProofOfRequestIntroResponse?):
        ProofOfRequestIntroResponse = response!!

    /**
     * Reading client from any method builds the holder once and reuses it; it is typed as the base
     * ApiServiceHolder, though createService returns the subclass.
     */
    private val client: ApiServiceHolder<IdentityApi> by serviceLazy

    private fun createService(baseUrl: URL, clientEngine: ClientEngine): IdentityRetrofitClient =
        IdentityRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            clazz = IdentityApi::class.java,
            moshi = IdentityMoshiFactory().createMoshi(),
            converterFactories = listOf(
                IdentifierConverterFactory(),
            ),
        )
}
