package com.velvomex.api.checking.model

import java.io.Serializable
import java.util.UUID

/**
 * The id of a checking partition (a savings goal inside the account). Serializable, since the
 * screens pass it between them as an extra.
 */
data class PartitionId(val uuid: UUID) : Serializable
