package com.velvomex.features.verification.domain.model.recap

/**
 * The recap of a user's proofs of request: one entry per requested proof, with its document when
 * one was uploaded.
 */
data class RecapOverview(
    val recapData: List<RecapData2>
)
