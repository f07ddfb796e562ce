/*
 * Summary of a set schedule, with its frequency, total amount and ticker id all required and
 * non-null.
 */
package com.velvomex.api.rosie.model

import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.alnozo.model.TickerId
import com.velvomex.utils.MoneyLegacy

data class SetScheduleInformationResponse(
    val frequency: SetScheduleFrequency,
    val total: MoneyLegacy,
    val tickerUUID: TickerId
)
