/*
 * Holds one required opt-in flag, read from and written to JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementStatus(val optedIn: Boolean)
