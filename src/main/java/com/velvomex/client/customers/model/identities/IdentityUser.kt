/*
 * Identity user: a required birthdate and an encryptedSsn string.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityUser(
    val birthdate: IdentityBirthDate,
    val encryptedSsn: String
)
