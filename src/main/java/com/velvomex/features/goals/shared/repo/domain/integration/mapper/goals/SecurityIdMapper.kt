/*
 * Builds a domain SecurityId2 from a client SecurityId by copying its uuid; there is no reverse
 * direction here.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.security.SecurityId
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2

class SecurityIdMapper {
    fun toDomain(clientModel: SecurityId): SecurityId2 {
        return SecurityId2(clientModel.uuid)
    }
}
