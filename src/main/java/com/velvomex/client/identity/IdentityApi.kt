/*
 * Declares the identity service's HTTP endpoints as a Retrofit interface of suspend functions.
 * Each returns a raw Response, so non-2xx replies come back as values rather than exceptions, in
 * the form that IdentityResultHandler.handleResult maps. Path parameters use typed wrappers, and
 * Retrofit turns each one into a URL segment through a string converter, such as the one
 * IdentifierConverterFactory supplies.
 */
package com.velvomex.client.identity

import com.velvomex.client.identity.model.DocumentType
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.client.identity.model.document.CreateDocumentResponse
import com.velvomex.client.identity.model.document.CreateUploadUrlForDocumentResponse
import com.velvomex.client.identity.model.document.DocumentRequestContext
import com.velvomex.client.identity.model.document.UploadDocumentId
import com.velvomex.client.identity.model.intro.ProofOfRequestIntroResponse
import com.velvomex.client.identity.model.nextstep.ProofOfRequestNextStepResponse
import com.velvomex.client.identity.model.postdocument.CreateDocumentRequest
import com.velvomex.client.identity.model.recap.ProofOfRequestRecapResponse
import com.velvomex.client.identity.model.tutorial.ProofOfRequestTutorialResponse
import com.velvomex.client.identity.model.uploaddocuments.UploadDocumentsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IdentityApi {

    @GET("identity/api/v1/users/{userId}/proofRequests/intro")
    suspend fun getProofOfRequestIntro(
        @Path("userId") userId: IdentityRequestContext
    ): Response<ProofOfRequestIntroResponse>

    @GET("identity/api/v1/users/{userId}/proofRequests/nextStep")
    suspend fun getProofOfRequestNextStep(
        @Path("userId") userId: IdentityRequestContext
    ): Response<ProofOfRequestNextStepResponse>

    /**
     * With IdentifierConverterFactory's converter, the documentType segment is the type's Moshi
     * JSON form with its quotes removed, not its Kotlin toString.
     */
    @GET("identity/api/v1/tutorials/documents/{documentType}")
    suspend fun getProofOfRequestTutorial(
        @Path("documentType") documentType: DocumentType
    ): Response<ProofOfRequestTutorialResponse>

    @POST("identity/api/v1/users/{userId}/documents")
    suspend fun createDocument(
        @Path("userId") userId: IdentityRequestContext,
        @Body postDocumentRequest: CreateDocumentRequest
    ): Response<CreateDocumentResponse>

    @GET("identity/api/v1/users/{userId}/proofRequests/recap")
    suspend fun getProofOfRequestRecap(
        @Path("userId") userId: IdentityRequestContext
    ): Response<ProofOfRequestRecapResponse>

    /**
     * The user and upload-document-request segments take different wrapper types, so the compiler
     * rejects swapped arguments even though both wrap a UUID.
     */
    @POST("identity/api/v1/users/{userId}/uploadDocumentRequests/{uploadDocumentRequestId}/uploadDocuments")
    suspend fun createUploadUrl(
        @Path("userId") userId: IdentityRequestContext,
        @Path("uploadDocumentRequestId") uploadDocumentRequestId: DocumentRequestContext,
        @Body uploadDocumentsRequest: UploadDocumentsRequest
    ): Response<CreateUploadUrlForDocumentResponse>

    @PATCH("identity/api/v1/users/{userId}/uploadDocumentRequests/{documentRequestId}/uploadDocuments/{uploadDocumentId}/uploaded")
    suspend fun markDocumentUploaded(
        @Path("userId") userId: IdentityRequestContext,
        @Path("uploadDocumentId") uploadDocumentId: UploadDocumentId,
        @Path("documentRequestId") uploadDocumentRequestId: DocumentRequestContext,
    ): Response<Unit>
}
