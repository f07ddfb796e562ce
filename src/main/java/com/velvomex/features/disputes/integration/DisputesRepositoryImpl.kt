/*
 * Implements the disputes repository over three clients: the checking client lists disputes, the
 * scribe client creates, completes, signs and reads dispute document requests and agreements, and
 * the open request client sends a file to a URL. Each checking and scribe call is keyed by a user
 * ID built from the current user's uuid, domain IDs are converted to client IDs before the call,
 * and responses are mapped back after. Image preparation runs on the default dispatcher and
 * reports failure as a Left Throwable rather than a list of errors.
 */
package com.velvomex.features.disputes.integration

import android.net.Uri
import arrow.core.Either
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.coach.ScribeErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.UserId
import com.velvomex.client.openrequest.OpenRequestClient
import com.velvomex.client.scribe.ScribeClient
import com.velvomex.client.scribe.model.docupload.UpdateDocumentStatus
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.disputes.domain.CreateDisputeDocumentResponse
import com.velvomex.client.scribe.model.docupload.CreateDisputeDocumentResponse as ClientCreateDisputeDocumentResponse
import com.velvomex.client.scribe.model.esig.DisputeAgreementResponse
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputesRepository
import com.velvomex.features.disputes.domain.DocumentId
import com.velvomex.features.disputes.domain.DocumentRequestId
import com.velvomex.features.disputes.domain.esig.DisputeAgreement
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import com.velvomex.client.scribe.model.UserId as ScribeUserId

/**
 * Bridges the checking and scribe clients to the domain. Every call folds the client Either into
 * an Either of errors or value, and errors go through the mapper of the client that produced them.
 */
class DisputesRepositoryImpl(
    val fileUtils: ImageFileManager,
    private val openRequestClient: OpenRequestClient,
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val scribeDomainErrorMapper: ScribeErrorMapper,
    private val scribeActionIdMapper: ScribeActionIdMapper,
    private val disputeMapper: DisputeMapper,
    private val checkingClient: CheckingClient,
    private val scribeClient: ScribeClient,
    private val documentIdMapper: DocumentIdMapper,
    private val documentRequestIdMapper: DocumentRequestIdMapper,
    private val createDisputeDocumentResponseMapper: CreateDisputeDocumentResponseMapper,
    private val disputeAgreementResponseMapper: DisputeAgreementResponseMapper,
) : DisputesRepository {

    /**
     * Maps every returned dispute through the dispute mapper in the client's order, so an empty
     * client list yields an empty domain list rather than an error.
     */
    override suspend fun fetchDisputes(): Either<List<ErrorDetail>, List<Dispute>> {
        return checkingClient.getDisputes(checkingUserId())
            .fold(
                ifLeft = { errors -> checkingDomainErrorMapper.mapErrors(errors).fromErrors() },
                ifRight = { clientResponse ->
                    clientResponse.disputes.map { disputeMapper.toDomain(it) }.wrapValue()
                }
            )
    }

    /**
     * Creates a document request for the given action and returns the mapped response, whose
     * presigned URL comes straight from the client.
     */
    override suspend fun submitDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, CreateDisputeDocumentResponse> {
        return scribeClient.createDisputeDocumentRequest(
            scribeUserId(),
            scribeActionIdMapper.toClient(disputeActionId)
        ).fold(
            ifLeft = { errors -> scribeDomainErrorMapper.mapErrors(errors).fromErrors() },
            ifRight = { clientResponse -> createDisputeDocumentResponseMapper.map(clientResponse as ClientCreateDisputeDocumentResponse).wrapValue() }
        )
    }

    override suspend fun downloadDocument(
        url: URL,
        file: File
    ): Either<OpenRequestErrors, Any> {
        return openRequestClient.uploadFile(url, file)
    }

    override suspend fun uploadDocument(file: File) {
        fileUtils.deleteFile(file)
    }

    /**
     * Runs the bitmap load and the temporary-file save on the default dispatcher, off the caller's
     * context, and returns the saved File on success.
     */
    override suspend fun uploadDocumentFromUri(uri: Uri): Either<Throwable, File> {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // Decoding and writing the scaled image may fail; the error is returned instead of thrown.
            Either.catch {
                val bitmap = ImageLoaderUtil.getInstance().getBitmap(uri, 2048, 1600)
                // A null bitmap makes the !! throw a NullPointerException, which Either.catch
                // turns into a Left just like any other load or save failure.
                fileUtils.saveBitmapToTempFile(bitmap!!, 90)
            }
        }
    }

    /**
     * Marks the document request as COMPLETE for the given document, with each domain ID converted
     * by its own mapper; on success the response body is discarded and Unit is returned.
     */
    override suspend fun updateDispute(
        documentRequestId: DocumentRequestId,
        documentId: DocumentId
    ): Either<List<ErrorDetail>, Unit> {
        return scribeClient.updateDisputeDocumentRequestStatus(
            scribeUserId(),
            documentRequestIdMapper.toClient(documentRequestId),
            documentIdMapper.toClient(documentId),
            UpdateDocumentStatus.COMPLETE
        ).fold(
            ifLeft = { errors -> scribeDomainErrorMapper.mapErrors(errors).fromErrors() },
            ifRight = { Unit.wrapValue() }
        )
    }

    /**
     * Calls the scribe sign-agreement endpoint for the action; success carries no data, so only
     * Unit comes back.
     */
    override suspend fun cancelDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, Unit> {
        return scribeClient.signDisputeAgreement(
            scribeUserId(),
            scribeActionIdMapper.toClient(disputeActionId)
        ).fold(
            ifLeft = { errors -> scribeDomainErrorMapper.mapErrors(errors).fromErrors() },
            ifRight = { Unit.wrapValue() }
        )
    }

    /**
     * Fetches the agreement for the action and maps it into the domain agreement with its title,
     * sections and agreement text.
     */
    override suspend fun refreshDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, DisputeAgreement> {
        return scribeClient.getDisputeAgreement(
            scribeUserId(),
            scribeActionIdMapper.toClient(disputeActionId)
        ).fold(
            ifLeft = { errors -> scribeDomainErrorMapper.mapErrors(errors).fromErrors() },
            ifRight = { disputeAgreementResponseMapper.map(it as DisputeAgreementResponse).wrapValue() }
        )
    }

    /**
     * Both user ID helpers read the same current user's uuid and differ only in which client's
     * UserId type wraps it; each call asks the user manager afresh, with no cached value.
     */
    fun checkingUserId(): UserId = UserId(userManager.requireUser().id.uuid)

    fun scribeUserId(): ScribeUserId = ScribeUserId(userManager.requireUser().id.uuid)

    companion object
}
