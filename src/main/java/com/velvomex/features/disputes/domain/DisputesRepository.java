package com.velvomex.features.disputes.domain;

import android.net.Uri;

import java.io.File;
import java.net.URL;

import kotlin.coroutines.Continuation;

/**
 * Each method takes the caller's Continuation and returns either its result or the
 * kotlin.coroutines suspension marker, so callers resume through that continuation.
 */
public interface DisputesRepository {
    Object fetchDisputes(Continuation continuation);
    Object submitDispute(DisputeActionId disputeActionId, Continuation continuation);
    Object uploadDocument(File file, Continuation continuation);
    Object downloadDocument(URL url, File file, Continuation continuation);

    Object uploadDocumentFromUri(Uri documentUri, Continuation continuation);

    Object updateDispute(DocumentRequestId documentRequestId, DocumentId documentId, Continuation continuation);
    Object cancelDispute(DisputeActionId disputeActionId, Continuation continuation);
    Object refreshDispute(DisputeActionId disputeActionId, Continuation continuation);
}
