/*
 * Investment kinds; JSON strings matching no constant are read as UNKNOWN.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN") public enum class InvestmentType { STOCK, ETF, UNKNOWN }
