/*
 * Moshi-mapped result saying whether a transfer was authorized, with the destination's account
 * type and UUID.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.AccountType
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TransferAuthorization(
    val authorized: Boolean,
    val destinationType: AccountType,
    val destinationAccountId: UUID
)
