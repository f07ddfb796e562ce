/*
 * Account data read through a generated Moshi adapter; only accountNumber and routingNumber may be
 * null, and the other properties must be present.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Account(
    val id: AccountId,
    val status: AccountStatus,
    val nextStep: AccountNextStep,
    val accountNumber: String?,
    val routingNumber: String?,
    val disabledFeatures: Set<AccountFeature>,
    val statusUpdatedAt: ZonedDateTime,
    val partnerType: AccountPartnerType,
)
