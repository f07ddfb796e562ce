/*
 * Wraps optional goal data that can be null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goals(
    val data: GoalsData?
)
