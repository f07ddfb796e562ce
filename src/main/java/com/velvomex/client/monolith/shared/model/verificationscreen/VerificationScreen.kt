/*
 * Describes one verification screen: its type and the fields it shows.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationScreen(
    val screen: ScreenType,
    val fields: List<VerificationField>
)
