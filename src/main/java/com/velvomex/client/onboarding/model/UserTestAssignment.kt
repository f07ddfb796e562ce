/*
 * Holds a required test name and an optional assignment name.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTestAssignment(
  val assignmentName: String?,
  val testName: String
)
