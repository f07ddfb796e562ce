/*
 * Uploads identity-verification documents and reports one result per document. For each document,
 * the image URI is turned into a file path through cameraHelper, the file goes to S3 through
 * s3Uploader, and only after a successful upload is the document data posted through
 * verificationService. The per-document streams are zipped into one combined response. A missing
 * file path and a failed upload each become an error response, not a stream error, and neither
 * goes on to the later steps.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.networking.s3.S3Uploader;
import com.velvomex.alnozo.api.model.DocumentUploadResponse;
import com.velvomex.alnozo.api.model.DocumentsUploadResponse;
import com.velvomex.alnozo.api.model.ResponseFactory;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.ValidationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DocumentsUploader {

    @Inject
    CameraHelper cameraHelper;

    @Inject
    ResponseFactory responseFactory;

    @Inject
    S3Uploader s3Uploader;

    @Inject
    VerificationService verificationService;

    @Inject
    public DocumentsUploader() {}

    /**
     * Starts one upload chain per document in the collection's iteration order and combines their
     * results; nothing is posted here beyond what each single-document chain does.
     */
    public Observable<DocumentsUploadResponse> uploadToS3AndNotifyApi(Collection<VerificationDocument> documents,
                                                                      VerificationAws uploadInfo) {
        List<Observable<DocumentUploadResponse>> observables = new ArrayList<>();
        for (VerificationDocument document : documents) {
            observables.add(uploadToS3AndNotifyApi(document, uploadInfo));
        }
        // zip emits only once every chain has emitted, and it hands the results over in the same
        // order the observables were added, so the combined response follows the document order.
        return Observable.zip(observables, objects -> {
            DocumentsUploadResponse response = new DocumentsUploadResponse();
            for (Object object : objects) {
                response.addResponse((DocumentUploadResponse)object);
            }
            return response;
        });
    }

    /**
     * Resolves the document's image URI to a real file path before uploading, because the S3 step
     * needs a File rather than a URI.
     */
    public Observable<DocumentUploadResponse> uploadToS3AndNotifyApi(VerificationDocument document,
                                                                     VerificationAws uploadInfo) {
        return cameraHelper.getRealPathFromUriObservable(document.getImageUri())
                .flatMap(filePath -> {
                    // A null or empty path ends this document's chain with a "File not found"
                    // error response, so no upload or API call is made for it.
                    if (ValidationUtils.isNullOrEmpty(filePath)) {
                        return Observable.just(responseFactory.makeDocumentUploadErrorResponse(document,
                                "File not found"));
                    }
                    return uploadToS3AndNotifyApi(new File(filePath), document, uploadInfo);
                });
    }

    /**
     * Uploads the file to the S3 location taken from document.getPath(), then notifies the API;
     * the two steps run strictly in that order.
     */
    public Observable<DocumentUploadResponse> uploadToS3AndNotifyApi(File file,
                                                                     VerificationDocument document,
                                                                     VerificationAws uploadInfo) {
        return s3Uploader.getUploadFileObservable(file, uploadInfo, document.getPath())
                .flatMap(success -> {
                    // A false result from the uploader yields a "Failed to upload document" error
                    // response, and the document data is not posted.
                    if (!success) {
                        return Observable.just(responseFactory.makeDocumentUploadErrorResponse(document,
                                "Failed to upload document"));
                    }
                    return verificationService.postVerificationDocumentData(document)
                            .flatMap(simpleResponse -> {
                                DocumentUploadResponse response = new DocumentUploadResponse(document);
                                // Any request error from the API post is copied onto the
                                // per-document response, so a successful upload can still report a
                                // failed notification.
                                response.setRequestError(simpleResponse.getRequestError());
                                return Observable.just(response);
                            });
                });
    }
}
