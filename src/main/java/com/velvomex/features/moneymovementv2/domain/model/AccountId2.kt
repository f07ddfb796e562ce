package com.velvomex.features.moneymovementv2.domain.model

import java.util.UUID

/**
 * The id of the account a transfer was made to, as the transfer router names it.
 */
data class AccountId2(
    val id: UUID,
)
