/*
 * Header content of the advice center: a non-null title and body, with a Moshi-generated adapter.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdviceCenterHeader(
  val title: String,
  val body: String,
)
