/*
 * Holds three required values: next step, account-locked flag and account list.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnrollmentV3(
    public val nextStep: AccountType,
    public val isAccountLocked: Boolean,
    public val accounts: List<Account>,
)
