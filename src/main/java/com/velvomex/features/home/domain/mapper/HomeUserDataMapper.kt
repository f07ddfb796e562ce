/*
 * Builds the domain home user from the client user, or gives null when the client has no data.
 */
package com.velvomex.features.home.domain.mapper

import java.time.LocalDate

internal class HomeUserDataMapper {

    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.HomeUser
    ): com.velvomex.features.home.domain.model.HomeUserData? = clientModel.data?.let {
        com.velvomex.features.home.domain.model.HomeUserData(
            subscriptionTier = it.subscriptionTier,
            subscriptionStartDate = LocalDate.ofYearDay(
                it.subscriptionSinceYear.toInt(),
                1
            )
        )
    }
}
