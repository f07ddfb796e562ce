package com.velvomex.features.verification.ui.model.createdocument

/**
 * The document a create-document call returned; null when the response carried none.
 */
data class CreateDocumentResult(
    val document: Document?
)
