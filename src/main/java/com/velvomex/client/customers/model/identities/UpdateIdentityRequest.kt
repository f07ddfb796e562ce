/*
 * Identity update body; birthdate and ssn may each be null.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateIdentityRequest(
    val birthdate: IdentityBirthDate?,
    val ssn: String?
)
