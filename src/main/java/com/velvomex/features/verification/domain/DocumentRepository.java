package com.velvomex.features.verification.domain;

import android.graphics.Bitmap;

import com.velvomex.features.verification.domain.model.recap.CaptureMethod;
import com.velvomex.features.verification.domain.model.recap.DocumentSide;
import com.velvomex.features.verification.domain.model.recap.DocumentType;
import com.velvomex.features.verification.ui.model.createdocument.CreateDocumentUiModel;

import kotlin.coroutines.Continuation;

/**
 * Document creation and image upload. Both take a Continuation and return Object, so callers
 * suspend and get the result through the coroutine.
 */
public interface DocumentRepository {
    Object uploadDocumentImage(CreateDocumentUiModel document, DocumentSide documentSide, Bitmap bitmap, Continuation continuation);

    abstract class DefaultImpls {
        // Default-argument bridge: bit 2 of the mask leaves the optional string argument unset
        public static Object createDocument$default(DocumentRepository documentRepository, DocumentType documentType, CaptureMethod captureMethod, String str, Continuation continuation, int i, Object obj) {
            // A non-null last argument marks a super call, which this bridge rejects below.
            if (obj == null) {
                if ((i & 4) != 0) {
                    str = null;
                }
                return documentRepository.createDocument(documentType, captureMethod, str, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createDocument");
        }
    }

    /**
     * The string may be null, and the default bridge passes null when it is omitted.
     */
    Object createDocument(DocumentType documentType, CaptureMethod captureMethod, String str, Continuation continuation);
}
