/*
 * Holds one verification document's captured image file together with its index and upload state,
 * and reports whether the image still has to be sent.
 */
package com.velvomex.alnozo.verification;

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import java.io.File;

public class DocumentImageObject {

    private VerificationDocument mDocument;
    private File mImageFile;
    private int mIndex;
    /**
     * Stores an UploadState ordinal as an int; needsUpload compares it against those ordinals, so
     * reordering UploadState changes its meaning.
     */
    private int mUploadState;

    public DocumentImageObject() {
    }

    public VerificationDocument getDocument() {
        return mDocument;
    }

    public void setDocument( VerificationDocument document ) {
        mDocument = document;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile( File imageFile ) {
        mImageFile = imageFile;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex( int index ) {
        mIndex = index;
    }

    public int getUploadState() {
        return mUploadState;
    }

    public void setUploadState( int uploadState ) {
        mUploadState = uploadState;
    }

    /**
     * True for both states that leave the image unsent: not uploaded yet and a failed upload.
     */
    public boolean needsUpload() {
        return mUploadState == UploadState.NotUploaded.ordinal()
                || mUploadState == UploadState.UploadFailed.ordinal();
    }
}
