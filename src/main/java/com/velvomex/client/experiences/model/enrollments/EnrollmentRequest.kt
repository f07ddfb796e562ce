/*
 * Pairs a UserId with an Enrollment; Moshi generates its JSON adapter from this class.
 */
package com.velvomex.client.experiences.model.enrollments

import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.UserId

@JsonClass(generateAdapter = true)
data class EnrollmentRequest(
  val userId: UserId,
  val enrollment: Enrollment,
)
