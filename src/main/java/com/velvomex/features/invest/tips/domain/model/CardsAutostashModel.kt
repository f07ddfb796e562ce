/*
 * Bundles a cards response with a set schedule that may be null when no schedule is carried.
 */
package com.velvomex.features.invest.tips.domain.model

import com.velvomex.api.autostash.model.SetSchedule
import com.velvomex.api.alnozo.model.CardsResponse

data class CardsAutostashModel(
    val cards: CardsResponse,
    val manageSetSchedule: SetSchedule?
)
