/*
 * Maps the client automation status to the domain status, one case per constant.
 */
package com.velvomex.features.home.domain.mapper

internal class AutomationStatusMapper {

    /**
     * Active, paused, off and unspecified each map to the value of the same name. With no else
     * branch, a new client status must be handled here before this compiles.
     */
    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AutomationStatus
    ): com.velvomex.features.home.domain.model.AutomationStatus = when (clientModel) {
        com.velvomex.client.experiences.model.home.AutomationStatus.AUTOMATION_STATUS_ACTIVE ->
            com.velvomex.features.home.domain.model.AutomationStatus.AUTOMATION_STATUS_ACTIVE
        com.velvomex.client.experiences.model.home.AutomationStatus.AUTOMATION_STATUS_PAUSED ->
            com.velvomex.features.home.domain.model.AutomationStatus.AUTOMATION_STATUS_PAUSED
        com.velvomex.client.experiences.model.home.AutomationStatus.AUTOMATION_STATUS_OFF ->
            com.velvomex.features.home.domain.model.AutomationStatus.AUTOMATION_STATUS_OFF
        // Unspecified is passed through and is not read as off.
        com.velvomex.client.experiences.model.home.AutomationStatus.AUTOMATION_STATUS_UNSPECIFIED ->
            com.velvomex.features.home.domain.model.AutomationStatus.AUTOMATION_STATUS_UNSPECIFIED
    }
}
