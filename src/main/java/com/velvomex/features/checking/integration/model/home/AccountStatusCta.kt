/*
 * Pairs a title string with one AccountStatusAction; neither field is nullable.
 */
package com.velvomex.features.checking.integration.model.home

data class AccountStatusCta(
    val title: String,
    val action: AccountStatusAction
)
