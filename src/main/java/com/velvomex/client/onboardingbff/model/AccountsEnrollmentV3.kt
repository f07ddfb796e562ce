package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * The address may be null or absent, but accounts must be present and non-null.
 */
@JsonClass(generateAdapter = true)
public data class AccountsEnrollmentV3(
    public val address: Address?,
    public val accounts: List<AccountType>,
)
