/*
 * Holds the date window that keys each page of account history loads.
 */
package com.velvomex.features.invest.accounthistory.ui.utils.paging

import java.time.LocalDate

/**
 * afterDate is the older bound; load never builds one later than beforeDate.
 */
data class DateRange(
    val beforeDate: LocalDate,
    val afterDate: LocalDate,
)
