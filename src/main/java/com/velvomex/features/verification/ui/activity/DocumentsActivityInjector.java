/*
 * Hilt_DocumentsActivity.inject casts its component to this interface to fill a DocumentsActivity.
 */
package com.velvomex.features.verification.ui.activity;

public interface DocumentsActivityInjector {
    void injectDocumentsActivity(DocumentsActivity documentsActivity);
}
