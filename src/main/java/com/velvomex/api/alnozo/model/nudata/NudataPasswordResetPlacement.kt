/*
 * Moshi-mapped placement made of a required name and page number.
 */
package com.velvomex.api.alnozo.model.nudata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudataPasswordResetPlacement(val name: String, val page: Int)
