/*
 * Upload and verification states; their ordinal order matters for comparisons elsewhere.
 */
package com.velvomex.alnozo.verification;

public enum UploadState {
    NotUploaded,
    UploadFailed,
    UploadSucceeded,
    Verified,
    VerificationFailed
}
