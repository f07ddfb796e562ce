package com.velvomex.base.util.purchase.models

/**
 * Enumerates violations that can affect a purchase.
 */
enum class PurchaseProperty {
    /**
     * Flags are collected in an EnumSet, so each appears at most once per check.
     */
    AMOUNT_TOO_LOW,
    MIN_AMOUNT,
    IRA_MAX_CONTRIBUTIONS_REACHED,
    OVER_MAX_DAILY_DEPOSIT
}
