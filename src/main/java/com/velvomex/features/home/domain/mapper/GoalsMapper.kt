package com.velvomex.features.home.domain.mapper

internal class GoalsMapper {

    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.Goals
    ): com.velvomex.client.experiences.model.home.Goals? = clientModel
        .data
        ?.let { com.velvomex.client.experiences.model.home.Goals(it.goals) }
}
