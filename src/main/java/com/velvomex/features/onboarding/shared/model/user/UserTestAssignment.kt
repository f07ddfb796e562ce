/*
 * The test name is always present; the assignment name may be null.
 */
package com.velvomex.features.onboarding.shared.model.user

data class UserTestAssignment(
    val assignmentName: String?,
    val testName: String
)
