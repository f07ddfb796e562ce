/*
 * Pairs a SetSchedule with its stash-bank and external-bank funding sources.
 */
package com.velvomex.api.rosie.model

import com.velvomex.api.autostash.model.SetSchedule

data class ManageSetSchedule(
    val setSchedule: SetSchedule,
    val fundingSources: SetScheduleFundingSources
)
