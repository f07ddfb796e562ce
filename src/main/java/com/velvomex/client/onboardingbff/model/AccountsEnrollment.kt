/*
 * Holds an optional address and a required list of account types, and its JSON adapter is
 * generated by Moshi.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsEnrollment(
  val address: Address?,
  val accounts: List<AccountType>,
)
