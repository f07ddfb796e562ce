/*
 * Builds the monolith change-password request from the API request, copying both password values
 * unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.user

import com.velvomex.client.monolith.user.model.ChangePasswordRequest

/** Mapper class to map from [com.velvomex.api.alnozo.model.request.ChangePasswordRequest] to [com.velvomex.client.monolith.user.model.ChangePasswordRequest]. */
class ChangePasswordRequestMapper {
    fun mapChangePasswordRequest(domainModel: com.velvomex.api.alnozo.model.request.ChangePasswordRequest): ChangePasswordRequest {
        // The old password comes first and the new password second; the order must match the
        // client constructor.
        return ChangePasswordRequest(
            domainModel.oldPassword,
            domainModel.newPassword
        )
    }
}
