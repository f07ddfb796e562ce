/*
 * Pairs a Message header with a list of PhoneVerificationViaModelNew entries; Moshi generates the
 * adapter.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.Message

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationNew(
    val header: Message,
    val vias: List<PhoneVerificationViaModelNew>,
)
