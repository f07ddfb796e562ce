/*
 * Lists three auto-stash frequencies: monthly, bi-weekly and weekly.
 */
package com.velvomex.features.invest.portfolio.domain.models

enum class AutoStashFrequency {
    MONTHLY,
    BI_WEEKLY,
    WEEKLY
}
