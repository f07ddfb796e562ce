/*
 * Pairs an upload URL with the UploadDocumentId it belongs to, as one immutable value.
 */
package com.velvomex.features.verification.ui.model.createdocument

import com.velvomex.client.identity.model.document.UploadDocumentId

import java.net.URL

data class CreateUploadUrlForDocumentResponse(
    val url: URL,
    val uploadDocumentId: UploadDocumentId
)
