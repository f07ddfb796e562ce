/*
 * Holds what creating a dispute document returns: its request id, the new document's id and a
 * presigned URL to use with it.
 */
package com.velvomex.features.disputes.domain

import java.net.URL

data class CreateDisputeDocumentResponse(
    val documentRequestId: DocumentRequestId,
    val id: DocumentId,
    val presignedURL: URL
) {
    /**
     * Prints all three fields in declaration order, with the URL in full.
     */
    override fun toString(): String {
        return "CreateDisputeDocumentResponse(documentRequestId=" + documentRequestId + ", id=" + id +
            ", presignedURL=" + presignedURL + ")"
    }
}
