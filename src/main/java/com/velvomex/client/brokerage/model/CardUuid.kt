package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Wrapper around a card's UUID, serialized as `{ "id": "<uuid>" }`.
 */
@JsonClass(generateAdapter = true)
public data class CardUuid(val id: UUID)
