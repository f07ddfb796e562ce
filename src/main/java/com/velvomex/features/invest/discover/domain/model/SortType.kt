/*
 * Offers the two sort keys that InvestmentSort2 uses: name ascending and year to date.
 */
package com.velvomex.features.invest.discover.domain.model

enum class SortType {
    NAME_ASC,
    YEAR_TO_DATE
}
