/*
 * Wraps a list of required documents in per-document holders and answers questions about the whole
 * set: whether every holder has an image, whether every upload reached an end state, and which
 * uploads failed.
 */
package com.velvomex.alnozo.verification;

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import java.util.ArrayList;
import java.util.List;

public class VerificationDocumentsDataSource {
    public ArrayList<DocumentImageObject> documentObjects;

    public VerificationDocumentsDataSource(List<VerificationDocument> documents) {
        ArrayList<DocumentImageObject> tmp = new ArrayList<>();

        // Each holder's index is its position in the list, since tmp.size() is read before adding;
        // three documents get indexes 0, 1 and 2.
        for (VerificationDocument document : documents) {
            DocumentImageObject dio = new DocumentImageObject();
            dio.setDocument(document);
            dio.setIndex(tmp.size());

            tmp.add(dio);
        }

        this.documentObjects = new ArrayList<>(tmp);
    }

    public boolean areAllDocumentsPopulated() {
        // An empty list returns true, because a count of 0 equals a target of 0.
        int targetCount= documentObjects.size();
        int count = 0;

        for (DocumentImageObject object : documentObjects) {
            if (null!=object.getImageFile()) {
                count++;
            }
        }

        return (count == targetCount);
    }

    public boolean didAllDocumentsCompleteUpload() {
        int targetCount= documentObjects.size();
        int count = 0;

        for (DocumentImageObject dio : documentObjects) {
            // Upload state is an int matched against enum ordinals; only failed, verified and
            // verification-failed count as finished, so with three documents where one is still
            // UploadSucceeded the count is 2 of 3 and the result is false.
            if (dio.getUploadState() == UploadState.UploadFailed.ordinal() ||
                    dio.getUploadState() == UploadState.Verified.ordinal() ||
                    dio.getUploadState() == UploadState.VerificationFailed.ordinal()) {
                ++count;
            }
        }

        return (count == targetCount);
    }

    public ArrayList<DocumentImageObject> failedUploads() {
        ArrayList<DocumentImageObject> tmp = new ArrayList<>();

        for (DocumentImageObject dio : documentObjects) {
            if (dio.getUploadState() == UploadState.UploadFailed.ordinal()) {
                tmp.add(dio);
            }
        }

        // The returned list is new, but it holds the same holder objects, so changes to them show
        // in documentObjects too.
        return new ArrayList<>(tmp);
    }
}
