/*
 * Holds three nullable strings and one required hasSsn flag for Moshi to read.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Identity(
    public val firstName: String?,
    public val citizenshipCountry: String?,
    public val address: String?,
    public val hasSsn: Boolean,
)
