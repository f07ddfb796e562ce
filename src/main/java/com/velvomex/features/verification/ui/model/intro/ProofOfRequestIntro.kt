/*
 * Intro content made of animation and text strings plus a list of ProofOfRequestSummary items.
 */
package com.velvomex.features.verification.ui.model.intro

data class ProofOfRequestIntro(
    val animation: String,
    val title: String,
    val body: String,
    val proofRequests: List<ProofOfRequestSummary>
)
