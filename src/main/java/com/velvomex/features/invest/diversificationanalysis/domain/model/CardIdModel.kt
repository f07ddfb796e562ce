package com.velvomex.features.invest.diversificationanalysis.domain.model

import java.util.UUID

/**
 * Domain id of a recommended investment (its card).
 */
data class CardIdModel(val id: UUID) {

    /** The UUID, by the name the recommendation cells key on. */
    val uuid: UUID get() = id
}
