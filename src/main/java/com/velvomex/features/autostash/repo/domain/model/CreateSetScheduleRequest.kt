/*
 * Wraps one CreateSetSchedule as the single field of a request object.
 */
package com.velvomex.features.autostash.repo.domain.model

data class CreateSetScheduleRequest(
    val createSetSchedule: CreateSetSchedule,
)
