/*
 * Describes one document that could meet a proof request: its type and display name, whether it
 * was uploaded and is complete, whether it satisfies the request, and an optional image URL.
 */
package com.velvomex.features.verification.domain.model.recap

import java.net.URL

/**
 * Description of a document that would satisfy a given ProofOfRequest
 */
data class RecapDocument2(
    val type: DocumentType,
    val typeName: String,
    val uploaded: Boolean,
    val complete: Boolean,
    val satisfiesProofRequest: Boolean,
    val imageUrl: URL?,
) {
    override fun toString(): String =
        "RecapDocument(type=$type, typeName=$typeName, uploaded=$uploaded, complete=$complete" +
            ", satisfiesProofRequest=$satisfiesProofRequest, imageUrl=$imageUrl)"
}
