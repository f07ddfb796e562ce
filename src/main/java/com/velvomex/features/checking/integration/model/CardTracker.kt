/*
 * Pairs a card tracker status with an estimated delivery date that may be null.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.response.CardTrackerStatus
import java.time.LocalDate

data class CardTracker(
	val status: CardTrackerStatus,
	val estimatedDeliveryOn: LocalDate?
)
