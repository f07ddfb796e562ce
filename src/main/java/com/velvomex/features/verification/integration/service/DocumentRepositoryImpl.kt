/*
 * Implements the document repository on top of an identity client and a generic file upload
 * client. Creating a document is a single identity call whose result is mapped to a domain model.
 * Uploading an image chains three steps with flatMap: ask for an upload URL for one side, write
 * the bitmap to a temp file and send it to that URL, then mark the document as uploaded. A Left at
 * any step ends the chain. Every identity call builds a fresh request context from the current
 * user, and identity errors are mapped to a list of ErrorDetail.
 */
package com.velvomex.features.verification.integration.service

import android.graphics.Bitmap
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.velvomex.base.integration.mapper.identity.IdentityErrorMapper
import com.velvomex.client.identity.IdentityClient
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.client.identity.model.document.UploadDocumentId
import com.velvomex.client.openrequest.OpenRequestClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.verification.domain.DocumentRepository
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentSide
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.integration.mapper.CaptureMethodMapper
import com.velvomex.features.verification.integration.mapper.CreateDocumentResponseMapper
import com.velvomex.features.verification.integration.mapper.CreateUploadUrlForDocumentResponseMapper
import com.velvomex.features.verification.integration.mapper.DocumentSideMapper
import com.velvomex.features.verification.integration.mapper.DocumentTypeMapper
import com.velvomex.features.verification.integration.mapper.UploadDocumentRequestIdMapper
import com.velvomex.features.verification.ui.model.createdocument.Document
import com.velvomex.features.verification.ui.model.createdocument.UploadDocumentRequestId
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider
import java.io.File
import java.net.URL
import kotlinx.coroutines.withContext

internal class DocumentRepositoryImpl(
    private val identityClient: IdentityClient,
    private val documentTypeMapper: DocumentTypeMapper,
    private val identityErrorMapper: IdentityErrorMapper,
    private val createDocumentResponseMapper: CreateDocumentResponseMapper,
    private val createUploadUrlForDocumentResponseMapper: CreateUploadUrlForDocumentResponseMapper,
    private val uploadDocumentRequestIdMapper: UploadDocumentRequestIdMapper,
    private val userManager: UserManager,
    private val openRequestClient: OpenRequestClient,
    private val fileUtils: ImageFileManager,
    private val dispatcherProvider: DispatcherProvider,
    private val documentSideMapper: DocumentSideMapper,
    private val captureMethodMapper: CaptureMethodMapper,
) : DocumentRepository {
    /**
     * Runs the temp-file save on the default dispatcher rather than in the caller's coroutine
     * context, and returns the file so the caller can delete it after the upload.
     */
    private suspend fun Bitmap.bitmapToFile(): File =
        withContext(dispatcherProvider.defaultDispatcher) {
            fileUtils.saveBitmapToTempFile(this@bitmapToFile, 100)
        }

    /**
     * A null country is sent as an empty string through orEmpty. A success is mapped to the domain
     * response, and a client failure is mapped through identityErrorMapper into a Left.
     */
    override suspend fun createDocument(
        documentType: DocumentType,
        captureMethod: CaptureMethod,
        country: String?,
    ) = identityClient.createDocument(
        requestContext = createRequestAuth(),
        type = documentTypeMapper.toClientDocumentType(type = documentType),
        method = captureMethodMapper.toClientCaptureMethod(captureMethod = captureMethod),
        issuingCountry = country.orEmpty(),
    ).fold(
        ifRight = { createDocumentResponseMapper.mapCreateDocumentResponse(it).right() },
        ifLeft = { identityErrorMapper.mapErrors(it).left() }
    )

    /**
     * The document must already hold an upload request id, because the !! throws
     * NullPointerException before any network call if it is null. A failed PUT becomes a Left with
     * an empty error list, so the upload client's own error value is dropped. On success the
     * uploadDocumentId from the URL response is what gets patched, which ties the patch to the
     * exact URL that received the file.
     */
    override suspend fun uploadDocumentImage(
        document: Document,
        side: DocumentSide,
        bitmap: Bitmap,
    ): Either<List<ErrorDetail>, Unit> = createUploadUrlForDocument(
        requestId = document.uploadDocumentRequestId!!,
        side = side
    ).flatMap { response ->
        val imageFile = bitmap.bitmapToFile()
        // The temporary image file is deleted whether or not the upload succeeds.
        putFileToUrl(
            url = response.url,
            imageFile = imageFile
        ).fold(
            ifLeft = {
                fileUtils.deleteFile(imageFile)
                emptyList<Nothing>().left()
            },
            ifRight = {
                fileUtils.deleteFile(imageFile)
                response.uploadDocumentId.right()
            }
        ).flatMap { uploadDocumentId ->
            patchDocumentUploaded(
                uploadDocumentId = uploadDocumentId,
                requestId = document.uploadDocumentRequestId
            )
        }
    }

    /**
     * Returns the mapped response, which carries both the target url and the uploadDocumentId that
     * uploadDocumentImage uses in its later steps.
     */
    suspend fun createUploadUrlForDocument(
        requestId: UploadDocumentRequestId,
        side: DocumentSide,
    ) = identityClient.createUploadUrlForDocument(
        requestContext = createRequestAuth(),
        documentContext = uploadDocumentRequestIdMapper.toClientUploadDocumentRequestId(requestId),
        side = documentSideMapper.toClientDocumentSide(side)
    ).fold(
        ifRight = { createUploadUrlForDocumentResponseMapper.mapCreateUploadUrlForDocumentResponse(it).right() },
        ifLeft = { identityErrorMapper.mapErrors(it).left() }
    )

    /**
     * The context is built on every call rather than kept, so each identity request carries the
     * current user at that moment.
     */
    fun createRequestAuth(): IdentityRequestContext {
        // The context value is the user's id uuid, read fresh from userManager on each call.
        val user = userManager.requireUser()
        return IdentityRequestContext(
            value = user.id.uuid
        )
    }

    /**
     * Unlike the other identity calls, a success is passed through without a response mapper, and
     * only failures are converted to ErrorDetail.
     */
    suspend fun patchDocumentUploaded(
        uploadDocumentId: UploadDocumentId,
        requestId: UploadDocumentRequestId,
    ) = identityClient.patchDocumentUploaded(
        requestContext = createRequestAuth(),
        documentContext = uploadDocumentRequestIdMapper.toClientUploadDocumentRequestId(requestId),
        id = uploadDocumentId
    ).fold(
        ifRight = { it.right() },
        ifLeft = { identityErrorMapper.mapErrors(it).left() }
    )

    /**
     * Returns the upload client's result unchanged, with no error mapping and no dispatcher
     * switch. uploadDocumentImage reduces its Left to an empty list.
     */
    suspend fun putFileToUrl(
        url: URL,
        imageFile: File,
    ) = openRequestClient.uploadFile(
        url = url,
        file = imageFile
    )
}
