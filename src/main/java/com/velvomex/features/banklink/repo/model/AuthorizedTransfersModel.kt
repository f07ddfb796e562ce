package com.velvomex.features.banklink.repo.model

/** The answers sent for the automatic transfers. */
data class AuthorizedTransfersModel(
    val transfers: List<AutoTransactionRequest>,
)
