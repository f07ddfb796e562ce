/*
 * Maps the client automation day enum to the domain enum, constant for constant.
 */
package com.velvomex.features.home.domain.mapper

internal class AutomationDayMapper {

    /**
     * Only Monday to Friday plus unspecified are listed, and there is no else branch. Any constant
     * added to the client enum must be matched here before this compiles.
     */
    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AutomationDay
    ): com.velvomex.features.home.domain.model.AutomationDay = when (clientModel) {
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_MONDAY ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_MONDAY
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_TUESDAY ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_TUESDAY
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_WEDNESDAY ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_WEDNESDAY
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_THURSDAY ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_THURSDAY
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_FRIDAY ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_FRIDAY
        // Unspecified stays unspecified, so whoever reads the domain value chooses the default.
        com.velvomex.client.experiences.model.home.AutomationDay.AUTOMATION_DAY_UNSPECIFIED ->
            com.velvomex.features.home.domain.model.AutomationDay.AUTOMATION_DAY_UNSPECIFIED
    }
}
