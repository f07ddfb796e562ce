/*
 * Birth date split into year, month and day integers, with no checks.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityBirthDate(
    val year: Int,
    val month: Int,
    val day: Int
)
