/*
 * Wraps the client's count of active goals in the domain Goals, or gives null when the client has
 * no data.
 */
package com.velvomex.features.home.domain.mapper

internal class GoalsMapper {

    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.Goals
    ): com.velvomex.features.home.domain.model.Goals? = clientModel
        .data
        ?.let { com.velvomex.features.home.domain.model.Goals(it.totalActive) }
}
