/*
 * Groups an existing SetSchedule with a SetScheduleFundingSources2 value in one object.
 */
package com.velvomex.features.autostash.repo.domain.model

data class ManageSetSchedule(
    val setSchedule: SetSchedule,
    val fundingSources: SetScheduleFundingSources2,
)
