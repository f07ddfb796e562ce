/*
 * Pairs a call-to-action title with its action; both are required.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AccountStatusCta(
    val title: kotlin.String,
    val action: AccountStatusAction,
)
