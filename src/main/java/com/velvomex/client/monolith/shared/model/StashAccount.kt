/*
 * Holds one account, read from snake_case JSON keys. Only atlasId, eSignatureAgreedAt and identity
 * may be null or missing. Decoding eSignatureAgreedAt requires a ZonedDateTime adapter to be
 * registered with Moshi, since Moshi has none built in.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class StashAccount(
@Json(name = "id")
val id: StashAccountId,
@Json(name = "type")
val type: StashAccountType,
@Json(name = "atlas_id")
val atlasId: String?,
@Json(name = "state")
val state: StashAccountState,
@Json(name = "title")
val title: String,
@Json(name = "short_title")
val shortTitle: String,
@Json(name = "e_signature_agreed_at")
val eSignatureAgreedAt: ZonedDateTime?,
@Json(name = "type_title")
val typeTitle: String,
@Json(name = "identity")
val identity: Identity?,
)
