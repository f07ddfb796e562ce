/*
 * Tag category; the fallback annotation lets Moshi decode unrecognized names as UNKNOWN.
 */
package com.velvomex.features.invest.card.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class TagType {
	COLLECTION,
	SECTOR,
	UNKNOWN
}
