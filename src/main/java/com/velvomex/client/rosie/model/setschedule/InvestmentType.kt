/*
 * Lists investment types, and the fallback annotation decodes any unrecognized JSON name to
 * UNKNOWN.
 */
package com.velvomex.client.rosie.model.setschedule

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class InvestmentType {
    ETF,
    CASH,
    STOCK,
    UNKNOWN,
}
