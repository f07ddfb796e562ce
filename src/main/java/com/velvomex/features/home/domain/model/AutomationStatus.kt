/*
 * Enumerates automation states; the Checker companion's isRunning counts ACTIVE and PAUSED as
 * running, and OFF and UNSPECIFIED as not.
 */
package com.velvomex.features.home.domain.model

enum class AutomationStatus {
    AUTOMATION_STATUS_ACTIVE,
    AUTOMATION_STATUS_PAUSED,
    AUTOMATION_STATUS_OFF,
    AUTOMATION_STATUS_UNSPECIFIED;

    companion object Checker {
        fun isRunning(status: AutomationStatus): Boolean = when (status) {
            AUTOMATION_STATUS_ACTIVE, AUTOMATION_STATUS_PAUSED -> true
            else -> false
        }
    }
}
