/*
 * Declares the Retrofit endpoints of the scribe service for document requests and dispute
 * agreements, each scoped by a user id in the path. Every call suspends and returns the raw
 * Response, leaving status and body handling to the caller.
 */
package com.velvomex.client.scribe

import com.velvomex.client.scribe.model.DisputeActionId
import com.velvomex.client.scribe.model.UserId
import com.velvomex.client.scribe.model.docupload.CreateDisputeDocumentResponse
import com.velvomex.client.scribe.model.docupload.DocumentId
import com.velvomex.client.scribe.model.docupload.DocumentRequestId
import com.velvomex.client.scribe.model.docupload.UpdateDocumentRequestStatusBody
import com.velvomex.client.scribe.model.esig.DisputeAgreementResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ScribeApi {

    /**
     * Response<Unit> means only the status is used, and the new status travels in the JSON body.
     */
    @PATCH("scribe/api/v1/users/{userId}/documentRequests/{documentRequestId}/documents/{documentId}")
    suspend fun updateDocumentRequestStatus(
        @Path("userId") userId: UserId,
        @Path("documentRequestId") documentRequestId: DocumentRequestId,
        @Path("documentId") documentId: DocumentId,
        @Body body: UpdateDocumentRequestStatusBody
    ): Response<Unit>

    /**
     * Signing sends no body; the dispute action id alone names the agreement.
     */
    @POST("scribe/api/v1/users/{userId}/agreements/{disputeActionId}/sign")
    suspend fun signAgreement(
        @Path("userId") userId: UserId,
        @Path("disputeActionId") disputeActionId: DisputeActionId
    ): Response<Unit>


    @GET("scribe/api/v1/users/{userId}/agreements/{disputeActionId}")
    suspend fun getAgreement(
        @Path("userId") userId: UserId,
        @Path("disputeActionId") disputeActionId: DisputeActionId
    ): Response<DisputeAgreementResponse>

    /**
     * Here the dispute action id fills the documentRequests path segment, unlike the PATCH call
     * above, which takes a DocumentRequestId.
     */
    @POST("scribe/api/v1/users/{userId}/documentRequests/{disputeActionId}/documents")
    suspend fun createDisputeDocument(
        @Path("userId") userId: UserId,
        @Path("disputeActionId") disputeActionId: DisputeActionId,
    ): Response<CreateDisputeDocumentResponse>
}
