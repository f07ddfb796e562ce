/*
 * Reports whether any automation in the list has active status; an empty list yields false.
 */
package com.velvomex.features.home.factory

import com.velvomex.features.home.domain.model.AutomationStatus
import com.velvomex.features.home.domain.model.AutomationsData

class ActiveAutomationChecker {

    fun hasActiveAutomation(automations: List<AutomationsData>): Boolean = automations
        .any { it.status == AutomationStatus.AUTOMATION_STATUS_ACTIVE }
}
