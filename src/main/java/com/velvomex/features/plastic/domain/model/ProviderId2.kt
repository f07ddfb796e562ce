package com.velvomex.features.plastic.domain.model

import java.util.UUID

/** The card provider's id of a funding source, as the client's ProviderId carries it. */
data class ProviderId2(
    val id: UUID,
)
