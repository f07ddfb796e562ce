package com.velvomex.features.verification.ui.mvp.model

import com.velvomex.features.verification.domain.model.recap.ProofOfRequestType

/**
 * Display content for one proof request and the document choices it offers.
 */
data class ProofOfRequest(
    val type: ProofOfRequestType,
    val typeName: String,
    val title: String,
    val body: String,
    val documentOptions: List<DocumentOption>,
    val footer: String
)

/** The name the next-step mapper and the choose-ID screen use for this class. */
typealias ProofOfRequest2 = ProofOfRequest
