/*
 * Wraps the optional schedule and owned cards; either can be null and both print under the
 * unsuffixed name.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

data class ManageSetScheduleResponse2(
    val manageSetSchedule: ManageSetSchedule2?,
    val ownedCards: OwnedCards?
) {
    override fun toString(): String =
        "ManageSetScheduleResponse(manageSetSchedule=$manageSetSchedule, ownedCards=$ownedCards)"
}
