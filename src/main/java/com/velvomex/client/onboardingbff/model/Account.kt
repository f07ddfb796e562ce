/*
 * Holds one account as the onboarding service sends it. Moshi codegen builds its adapter, and only
 * the nullable properties may be absent or null in JSON.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Account(
    val id: AccountId,
    val type: AccountType,
    val atlasId: String?,
    val state: AccountState,
    val title: String,
    val shortTitle: String,

    val eSignatureAgreedAt: ZonedDateTime?,
    val typeTitle: String,
    val identity: Identity?,
    val isCryptoEnrolled: Boolean
)
