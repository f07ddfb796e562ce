/*
 * Says whether a schedule exists: NoSchedule has none, while SetSchedule holds its amount and
 * frequency.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.utils.MoneyLegacy

internal sealed class ScheduleState {

    object NoSchedule : ScheduleState()

    data class SetSchedule(
        val amount: MoneyLegacy,
        val frequency: SetScheduleFrequency
    ) : ScheduleState()
}
