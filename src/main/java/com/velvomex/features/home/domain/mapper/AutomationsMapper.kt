/*
 * Maps every client automation to a domain automation through AutomationsDataMapper, keeping the
 * server's order. An empty data list gives an empty list.
 */
package com.velvomex.features.home.domain.mapper

internal class AutomationsMapper(
    private val automationsDataMapper: AutomationsDataMapper
) {

    fun toDomain(
        automations: com.velvomex.client.experiences.model.home.Automations
    ): List<com.velvomex.features.home.domain.model.AutomationsData> = automations
        .data
        .map { automationsDataMapper.toDomain(it) }
}
