/*
 * Pairs the funding sources with the schedule they fund, and prints itself as ManageSetSchedule
 * without the 2 suffix.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2

data class ManageSetSchedule2(
    val fundingSources: SetScheduleFundingSources2,
    val setSchedule: SetSchedule2
) {
    override fun toString(): String =
        "ManageSetSchedule(fundingSources=$fundingSources, setSchedule=$setSchedule)"
}
