package com.velvomex.features.disputes.domain

import android.net.Uri
import arrow.core.Either
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.features.disputes.domain.esig.DisputeAgreement
import com.velvomex.repo.shared.error.ErrorDetail
import java.io.File
import java.net.URL

/**
 * The customer's disputes and what each one's action asks for: the agreement to sign, the documents to upload.
 * Every method suspends; the caller resumes with its result.
 */
interface DisputesRepository {
    suspend fun fetchDisputes(): Either<List<ErrorDetail>, List<Dispute>>
    suspend fun submitDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, CreateDisputeDocumentResponse>
    suspend fun uploadDocument(file: File)
    suspend fun downloadDocument(url: URL, destinationFile: File): Either<OpenRequestErrors, Any>

    suspend fun uploadDocumentFromUri(documentUri: Uri): Either<Throwable, File>

    suspend fun updateDispute(disputeRequestId: DocumentRequestId, docId: DocumentId): Either<List<ErrorDetail>, Unit>
    suspend fun cancelDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, Unit>
    suspend fun refreshDispute(disputeActionId: DisputeActionId): Either<List<ErrorDetail>, DisputeAgreement>
}
