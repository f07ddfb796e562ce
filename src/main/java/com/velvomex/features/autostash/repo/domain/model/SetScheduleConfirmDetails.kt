package com.velvomex.features.autostash.repo.domain.model

import java.util.UUID

/**
 * The ticker a set schedule invests in, as the confirmation queue names it.
 */
data class SetScheduleConfirmDetails(
    val tickerId: UUID,
)
