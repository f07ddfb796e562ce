/*
 * Lists sort orders for securities: by name ascending or descending, or by one-year return
 * descending.
 */
package com.velvomex.features.invest.discover.domain.model

enum class InvestmentSecuritySortOptionKey {
    NAME_ASC,
    NAME_DESC,
    RETURN_ONE_YEAR_DESC,
    UNKNOWN
}
