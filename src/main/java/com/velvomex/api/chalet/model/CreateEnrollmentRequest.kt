/*
 * Wraps exactly one non-null Enrollment as a single request object.
 */
package com.velvomex.api.chalet.model

data class CreateEnrollmentRequest(
    val enrollment: Enrollment
)
