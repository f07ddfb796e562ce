/*
 * Status of a stock-back reward, decoded from lowercase JSON strings.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * When the fallback adapter factory is registered with Moshi, unrecognized status strings decode
 * to UNKNOWN instead of throwing.
 */
@FallbackEnum(name = "UNKNOWN")
public enum class StockBackRewardStatus {

	@Json(name = "pending")
	PENDING,

	@Json(name = "complete")
	COMPLETE,

	UNKNOWN
}
