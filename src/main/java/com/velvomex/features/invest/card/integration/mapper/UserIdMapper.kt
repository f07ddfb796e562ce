/*
 * Produces the user-id type each downstream client expects from the single internal user id,
 * copying its uuid unchanged; the coach and monolith variants differ only in target type, and
 * BookmarksMapper uses the monolith one.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.internal.models.UserId2 as UserId
import com.velvomex.client.coach.model.UserId as ExternalCoachUserId
import com.velvomex.client.monolith.shared.model.UserId as ExternalMonolithUserId

class UserIdMapper() {
    fun mapToCoachUserId(domainModel: UserId): ExternalCoachUserId {
        return ExternalCoachUserId(
                uuid = domainModel.uuid
        )
    }
    fun mapToMonolithUserId(domainModel: UserId): ExternalMonolithUserId {
        return ExternalMonolithUserId(
                uuid = domainModel.uuid
        )
    }
}
