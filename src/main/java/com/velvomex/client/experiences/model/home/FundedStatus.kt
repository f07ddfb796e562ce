/*
 * Holds an optional funded flag that can be null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundedStatus(
    val data: Boolean?
)
