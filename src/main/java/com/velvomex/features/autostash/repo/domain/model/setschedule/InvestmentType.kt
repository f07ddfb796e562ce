/*
 * Lists the kinds of holding an allocation can be, with UNKNOWN as a catch-all.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

enum class InvestmentType {
    ETF,
    CASH,
    STOCK,
    UNKNOWN
}
