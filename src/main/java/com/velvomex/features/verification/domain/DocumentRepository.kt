package com.velvomex.features.verification.domain

import android.graphics.Bitmap
import arrow.core.Either
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentSide
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.model.createdocument.CreateDocumentResult
import com.velvomex.features.verification.ui.model.createdocument.Document
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Document creation and image upload. Both are Kotlin suspending calls.
 */
interface DocumentRepository {
    suspend fun uploadDocumentImage(document: Document, documentSide: DocumentSide, bitmap: Bitmap): Either<List<ErrorDetail>, Unit>

    /**
     * The string may be null, and it is null when omitted.
     */
    suspend fun createDocument(documentType: DocumentType, captureMethod: CaptureMethod, country: String? = null): Either<List<ErrorDetail>, CreateDocumentResult>
}
