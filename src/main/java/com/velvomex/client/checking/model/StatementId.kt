package com.velvomex.client.checking.model

import java.util.UUID

/**
 * The id of a statement; StatementIdAdapter reads and writes it as a bare UUID string.
 */
data class StatementId(
    val value: UUID,
)
