package com.velvomex.features.verification.ui.model.intro

/**
 * One proof the intro screen lists: its type key and its display name.
 */
data class ProofOfRequestSummary(
    val type: String,
    val typeName: String,
)
