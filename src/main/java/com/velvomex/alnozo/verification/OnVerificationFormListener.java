package com.velvomex.alnozo.verification;

import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import java.util.List;

/**
 * The hosting activity implements this: success swaps in the thank-you screen, and a documents
 * request opens DocumentsActivity.
 */
public interface OnVerificationFormListener {

    /**
     * Called when the user successfully submits the form. Will navigate the user to the
     * "all done" screen.
     */
    public void onDataSubmitSuccess();

    /**
     * Called when documents are required from the user for their verification form.
     *
     * @param documentsRequired The list of documents needed by the user.
     */
    public void onDocumentsRequired(List<VerificationDocument> documentsRequired, VerificationAws awsIdentity);
}
