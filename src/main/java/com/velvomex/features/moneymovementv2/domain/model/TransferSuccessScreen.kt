package com.velvomex.features.moneymovementv2.domain.model

/**
 * Copy for the transfer success screen.
 */
public data class TransferSuccessScreen(
    val title: String,
    val body: String?,
    val disclosure: String?,
    val cta: String,
)
