/*
 * Builds the domain response by converting its single test assignment through
 * UserTestAssignmentMapper. Only the client-to-domain direction exists here, although the inner
 * mapper also converts back.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.UserTestAssignmentResponse
import com.velvomex.client.onboarding.model.UserTestAssignmentResponse as ClientUserTestAssignmentResponse

class UserTestAssignmentResponseMapper(private val userTestAssignmentMapper: UserTestAssignmentMapper) {

    fun toUserTestAssignmentResponse(clientModel: ClientUserTestAssignmentResponse): UserTestAssignmentResponse =
        UserTestAssignmentResponse(
            userTestAssignment = userTestAssignmentMapper.toUserTestAssignment(
                clientModel = clientModel.userTestAssignment
            )
        )

}
