/*
 * Same shape as PhoneNumberChooseVerification, but vias holds PhoneVerificationViaModelNew
 * entries.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationNew(
    val header: Message,
    val vias: List<PhoneVerificationViaModelNew>
)
