package com.velvomex.features.goals.goaldetails.domain.model

import java.util.UUID

/**
 * A recommended security's card uuid, as the goal details keep it.
 */
data class CardUuid2(val value: UUID)
