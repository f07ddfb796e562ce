/*
 * Wraps a UUID so that retention identifiers are typed apart from other UUIDs.
 */
package com.velvomex.api.coach.model

import java.util.UUID

data class RetentionId(val value: UUID)
