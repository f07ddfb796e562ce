/*
 * Wraps an internal UserId2's uuid in the experiences client's UserId type.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.experiences.model.UserId
import com.velvomex.internal.models.UserId2

internal class ExperienceUserIdMapper {
    fun toExperienceUserId(domainModel: UserId2)
            = UserId(domainModel.uuid)
}
