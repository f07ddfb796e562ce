/*
 * Wraps a single UUID key, compared by value through data-class equality.
 */
package com.velvomex.features.checking.integration.model

import java.util.UUID

data class AnswerKey(
    val key: UUID,
)
