/*
 * Warning kind; Moshi's fallback annotation decodes unrecognized names as UNKNOWN.
 */
package com.velvomex.features.invest.card.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class WarningType {
	HIGH_VOLATILITY,
	UNKNOWN
}
