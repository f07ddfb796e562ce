/*
 * Builds the verification feature's DocumentRepository by passing user, identity and open-request
 * clients, response and type mappers, an image file helper and a dispatcher provider into
 * DocumentRepositoryImpl. The result is returned as the interface type. The provider keeps no
 * state, so each call constructs a new repository instance.
 */
package com.velvomex.features.verification.injection.component

import com.velvomex.base.integration.mapper.identity.IdentityErrorMapper
import com.velvomex.client.identity.IdentityClient
import com.velvomex.client.openrequest.OpenRequestClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.verification.domain.DocumentRepository
import com.velvomex.features.verification.integration.mapper.CaptureMethodMapper
import com.velvomex.features.verification.integration.mapper.CreateDocumentResponseMapper
import com.velvomex.features.verification.integration.mapper.CreateUploadUrlForDocumentResponseMapper
import com.velvomex.features.verification.integration.mapper.DocumentSideMapper
import com.velvomex.features.verification.integration.mapper.DocumentTypeMapper
import com.velvomex.features.verification.integration.mapper.UploadDocumentRequestIdMapper
import com.velvomex.features.verification.integration.service.DocumentRepositoryImpl
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider

/**
 * The parameter order of provideDocumentRepository differs from the constructor's. For example,
 * userManager comes first here but seventh in the constructor, and openRequestClient comes eighth.
 * Match arguments against DocumentRepositoryImpl's constructor by position, not by the order
 * listed here. Each parameter has a distinct type, so a swapped argument fails to compile rather
 * than silently miswiring.
 */
internal class DocumentRepositoryProvider {

    /**
     * Provides a document repository object
     *
     * @return implementation of a [DocumentRepository]
     */
    fun provideDocumentRepository(
        userManager: UserManager,
        identityClient: IdentityClient,
        documentTypeMapper: DocumentTypeMapper,
        identityErrorMapper: IdentityErrorMapper,
        createDocumentResponseMapper: CreateDocumentResponseMapper,
        createUploadUrlForDocumentResponseMapper: CreateUploadUrlForDocumentResponseMapper,
        openRequestClient: OpenRequestClient,
        uploadDocumentRequestIdMapper: UploadDocumentRequestIdMapper,
        fileUtils: ImageFileManager,
        dispatcherProvider: DispatcherProvider,
        documentSideMapper: DocumentSideMapper,
        captureMethodMapper: CaptureMethodMapper,
    ):
        DocumentRepository = DocumentRepositoryImpl(
        identityClient,
        documentTypeMapper,
        identityErrorMapper,
        createDocumentResponseMapper,
        createUploadUrlForDocumentResponseMapper,
        uploadDocumentRequestIdMapper,
        userManager,
        openRequestClient,
        fileUtils,
        dispatcherProvider,
        documentSideMapper,
        captureMethodMapper
        )
}
