/*
 * Wraps the domain password reset token's value, unchanged, in the client token type for outgoing
 * requests.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.PasswordResetToken

class PasswordResetTokenMapper {
    fun toClient(domainModel: com.velvomex.api.alnozo.model.request.PasswordResetToken): PasswordResetToken {
        return PasswordResetToken(
            value = domainModel.value
        )
    }
}
