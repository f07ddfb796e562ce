/*
 * Maps the client automation frequency enum to the domain enum of the same names, one case each.
 */
package com.velvomex.features.home.domain.mapper

internal class AutomationFrequencyMapper {

    /**
     * The exhaustive when lists daily, weekly, biweekly, monthly and unspecified with no else. A
     * constant added on the client side therefore breaks the build here and is not mapped to a
     * guess.
     */
    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AutomationFrequency
    ): com.velvomex.features.home.domain.model.AutomationFrequency = when (clientModel) {
        com.velvomex.client.experiences.model.home.AutomationFrequency.AUTOMATION_FREQUENCY_DAILY ->
            com.velvomex.features.home.domain.model.AutomationFrequency.AUTOMATION_FREQUENCY_DAILY
        com.velvomex.client.experiences.model.home.AutomationFrequency.AUTOMATION_FREQUENCY_WEEKLY ->
            com.velvomex.features.home.domain.model.AutomationFrequency.AUTOMATION_FREQUENCY_WEEKLY
        com.velvomex.client.experiences.model.home.AutomationFrequency.AUTOMATION_FREQUENCY_BIWEEKLY ->
            com.velvomex.features.home.domain.model.AutomationFrequency.AUTOMATION_FREQUENCY_BIWEEKLY
        com.velvomex.client.experiences.model.home.AutomationFrequency.AUTOMATION_FREQUENCY_MONTHLY ->
            com.velvomex.features.home.domain.model.AutomationFrequency.AUTOMATION_FREQUENCY_MONTHLY
        // Unspecified frequency is kept as it is and is not treated as any real schedule.
        com.velvomex.client.experiences.model.home.AutomationFrequency.AUTOMATION_FREQUENCY_UNSPECIFIED ->
            com.velvomex.features.home.domain.model.AutomationFrequency.AUTOMATION_FREQUENCY_UNSPECIFIED
    }
}
