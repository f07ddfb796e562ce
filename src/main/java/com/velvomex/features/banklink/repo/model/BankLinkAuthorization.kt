package com.velvomex.features.banklink.repo.model

/** What Rosie says about the automatic transfers of a newly linked bank. */
data class BankLinkAuthorization(
    val shouldShowAuthorizationScreen: Boolean,
    val screen: AuthorizationScreen,
    val transfers: List<AutoTransaction>,
)
