/*
 * Supplies a DocumentRepository by calling provideDocumentRepository on a
 * DocumentRepositoryProvider and passing the twelve collaborators straight through. The class
 * keeps no state and has only this static method. Callers invoke it directly with every dependency
 * already resolved, and they get back whatever instance the parent component builds.
 */
package com.velvomex.features.verification.injection.component;

import com.velvomex.base.integration.mapper.identity.IdentityErrorMapper;
import com.velvomex.client.identity.IdentityClient;
import com.velvomex.client.openrequest.OpenRequestClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.verification.domain.DocumentRepository;
import com.velvomex.features.verification.integration.mapper.CaptureMethodMapper;
import com.velvomex.features.verification.integration.mapper.CreateDocumentResponseMapper;
import com.velvomex.features.verification.integration.mapper.CreateUploadUrlForDocumentResponseMapper;
import com.velvomex.features.verification.integration.mapper.DocumentSideMapper;
import com.velvomex.features.verification.integration.mapper.DocumentTypeMapper;
import com.velvomex.features.verification.integration.mapper.UploadDocumentRequestIdMapper;
import com.velvomex.utils.ImageFileManager;
import com.velvomex.utils.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that relays the twelve collaborators to the parent component and returns
 * the DocumentRepository that comes back.
 */
public abstract class DocumentRepositoryFactory implements Factory {
    /**
     * Each argument is forwarded unchanged. Nothing here checks the inputs, so a null collaborator
     * reaches the parent component as is. The result goes through checkNotNullFromProvides, which
     * throws NullPointerException when the parent returns null, so this path never hands a null
     * repository to its caller.
     */
    public static DocumentRepository provideDocumentRepository(DocumentRepositoryProvider parentComponent, UserManager userManager, IdentityClient documentManagementClient, DocumentTypeMapper documentTypeMapper, IdentityErrorMapper errorResponseMapper, CreateDocumentResponseMapper createDocumentResponseMapper, CreateUploadUrlForDocumentResponseMapper createUploadUrlForDocumentResponseMapper, OpenRequestClient openRequestsClient, UploadDocumentRequestIdMapper uploadDocumentRequestIdMapper, ImageFileManager imageFileManager, DispatcherProvider dispatcherProvider, DocumentSideMapper documentSideMapper, CaptureMethodMapper captureMethodMapper) {
        // The parent component builds the repository. Only the argument order lives here, so it
        // must follow the parent's method.
        return Preconditions.checkNotNullFromProvides(parentComponent.provideDocumentRepository(userManager, documentManagementClient, documentTypeMapper, errorResponseMapper, createDocumentResponseMapper, createUploadUrlForDocumentResponseMapper, openRequestsClient, uploadDocumentRequestIdMapper, imageFileManager, dispatcherProvider, documentSideMapper, captureMethodMapper));
    }
}
