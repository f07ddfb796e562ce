/*
 * Lists the schedule kinds; SetScheduleState stores one and defaults to AUTO_STASH.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.model

enum class SetScheduleType {
    AUTO_STASH,
    ROBO_PERSONAL_BROKERAGE,
}
