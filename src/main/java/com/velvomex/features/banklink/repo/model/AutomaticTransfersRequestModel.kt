package com.velvomex.features.banklink.repo.model

/** The authorization request for the automatic transfers. */
data class AutomaticTransfersRequestModel(
    val authorizedTransfers: AuthorizedTransfersModel,
)
