/*
 * Converts test assignments in both directions between the client and domain types, copying the
 * assignment name and test name field for field.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.client.onboarding.model.UserTestAssignment as ClientUserTestAssignment

class UserTestAssignmentMapper {
    fun toUserTestAssignment(clientModel: ClientUserTestAssignment): UserTestAssignment =
        UserTestAssignment(
            assignmentName = clientModel.assignmentName,
            testName = clientModel.testName
        )

    /**
     * The reverse of toUserTestAssignment, so converting one way and back keeps both names.
     */
    fun toClientUserTestAssignment(domainModel: UserTestAssignment): ClientUserTestAssignment =
        ClientUserTestAssignment(
            assignmentName = domainModel.assignmentName,
            testName = domainModel.testName
        )
}
