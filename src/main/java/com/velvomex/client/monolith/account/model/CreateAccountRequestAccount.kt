/*
 * Account section of a create-account request. Every field is nullable, and each @Json name sets
 * the snake_case key used in JSON; dateOfBirth, for example, is written as date_of_birth.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccountType
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CreateAccountRequestAccount(
    @Json(name = "account_type") val accountType: StashAccountType?,
    @Json(name = "e_signature_agreed") val eSignatureAgreed: Boolean?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "date_of_birth") val dateOfBirth: LocalDate?,
    @Json(name = "subscription_schedule") val subscriptionSchedule: CustodianSubscriptionSchedule?
)
