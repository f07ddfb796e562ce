/*
 * Pairs a header Message with a list of PhoneVerificationViaModel entries named vias.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerification(
    val header: Message,
    val vias: List<PhoneVerificationViaModel>
)
