/*
 * Pairs a Message header with a list of PhoneVerificationViaModel entries; Moshi generates the
 * adapter.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.Message

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerification(
    val header: Message,
    val vias: List<PhoneVerificationViaModel>,
)
