/*
 * Pairs a requested proof type and its display name with an optional matching document.
 */
package com.velvomex.features.verification.domain.model.recap

data class RecapData2(
    val type: ProofOfRequestType,
    val typeName: String,
    val document: RecapDocument2?
) {
    override fun toString(): String =
        "RecapData(type=$type, typeName=$typeName, document=$document)"
}
