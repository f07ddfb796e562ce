package com.velvomex.features.banklink.repo.model

/** The texts of the automatic transfers' authorization screen. */
data class AuthorizationScreen(
    val title: String,
    val ctaTitle: String,
    val bankName: String?,
)
