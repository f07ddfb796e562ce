/*
 * Declares one method that fills an existing DocumentUploadFragment's dependencies; no fragment is
 * created by it.
 */
package com.velvomex.features.disputes.ui.fragment;

public interface DocumentUploadFragmentComponent {
    void injectDocumentUploadFragment(DocumentUploadFragment fragment);
}
