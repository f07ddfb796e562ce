/*
 * Wraps exactly one UserTestAssignment, which is non-null in this wrapper.
 */
package com.velvomex.features.onboarding.shared.model.user

data class UserTestAssignmentResponse(
    val userTestAssignment: UserTestAssignment
)
